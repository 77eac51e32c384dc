/*
 * Handles the XL choice in a clothing-size dialog: a click stores "XL" on the applicant given at
 * construction, has the sign-up adapter refresh, then dismisses that dialog.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;

class ClothSizeXLClickListener implements View.OnClickListener {
    /**
     * All three fields are final, so each listener is tied to one applicant and one dialog.
     */
    final UserSignUpAdapter adapter;
    final ApplicantBean applicant;
    final android.support.v7.app.AlertDialog dialog;

    ClothSizeXLClickListener(UserSignUpAdapter adapter, ApplicantBean applicant, android.support.v7.app.AlertDialog dialog) {
        this.adapter = adapter;
        this.applicant = applicant;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        applicant.setClothSize("XL");
        adapter.refreshView();
        dialog.dismiss();
    }
}
