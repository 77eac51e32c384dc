/*
 * Click handler for the small option in a clothing-size dialog: it writes "S" into its applicant,
 * refreshes the sign-up adapter, then dismisses the dialog, the same steps as the medium-size
 * listener.
 */
package com.dalrorel.dsports.uiadapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;

class ClothSizeSmallListener implements View.OnClickListener {
    final UserSignUpAdapter adapter;
    final ApplicantBean bean;
    final AlertDialog dialog;

    ClothSizeSmallListener(UserSignUpAdapter userSignUpAdapter, ApplicantBean applicantBean, AlertDialog mm) {
        adapter = userSignUpAdapter;
        bean = applicantBean;
        dialog = mm;
    }

    @Override
    public void onClick(View v) {
        bean.setClothSize("S");
        adapter.refreshView();
        dialog.dismiss();
    }
}
