/*
 * Handles a tap on the size L choice by recording "L" as the applicant's cloth size, asking the
 * sign-up adapter to refresh so the new size shows, and then dismissing the dialog that offered
 * the choice.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;

class ClothSizeLClickListener implements View.OnClickListener {
    final UserSignUpAdapter adapter;
    final ApplicantBean applicant;
    final android.support.v7.app.AlertDialog dialog;

    ClothSizeLClickListener(UserSignUpAdapter adapter, ApplicantBean applicant, android.support.v7.app.AlertDialog dialog) {
        this.adapter = adapter;
        this.applicant = applicant;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        applicant.setClothSize("L");
        adapter.refreshView();
        dialog.dismiss();
    }
}
