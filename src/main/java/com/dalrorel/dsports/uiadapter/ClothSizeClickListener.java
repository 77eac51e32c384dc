/*
 * Sets the applicant's cloth size to the fixed value "XXXL" whichever view was clicked, then
 * refreshes the sign-up adapter and dismisses the dialog, in that order.
 */
package com.dalrorel.dsports.uiadapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;

class ClothSizeClickListener implements View.OnClickListener {
    final UserSignUpAdapter adapter;
    final ApplicantBean applicant;
    final AlertDialog dialog;

    ClothSizeClickListener(UserSignUpAdapter adapter, ApplicantBean applicant, AlertDialog dialog) {
        this.adapter = adapter;
        this.applicant = applicant;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        applicant.setClothSize("XXXL");
        adapter.refreshView();
        dialog.dismiss();
    }
}
