/*
 * Click handler for one option in a clothing-size dialog: it writes size "M" into the applicant it
 * was built with, has the sign-up adapter refresh, then dismisses the dialog it was given.
 */
package com.dalrorel.dsports.uiadapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;

class ClothSizeMediumListener implements View.OnClickListener {
    final UserSignUpAdapter adapter;
    final ApplicantBean bean;

    final AlertDialog dialog;

    ClothSizeMediumListener(UserSignUpAdapter userSignUpAdapter, ApplicantBean applicantBean, AlertDialog mm) {

        adapter = userSignUpAdapter;
        bean = applicantBean;
        dialog = mm;
    }

    @Override
    public void onClick(View v) {

        bean.setClothSize("M");
        adapter.refreshView();
        dialog.dismiss();
    }
}
