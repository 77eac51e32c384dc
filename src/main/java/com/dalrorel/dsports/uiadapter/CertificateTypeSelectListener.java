/*
 * Stores the picked action-sheet row in the applicant as its certificate type, written as the row
 * index in decimal text. It then refreshes the sign-up adapter and closes the sheet, so picking
 * the third row stores "2".
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;
import android.widget.AdapterView;

import com.dalrorel.dsports.bean.ApplicantBean;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.listener.OnOperItemClickL;

class CertificateTypeSelectListener implements OnOperItemClickL {
    final UserSignUpAdapter adapter;
    final ApplicantBean applicant;
    final ActionSheetDialog dialog;

    CertificateTypeSelectListener(UserSignUpAdapter adapter, ApplicantBean applicant, ActionSheetDialog dialog) {
        this.adapter = adapter;
        this.applicant = applicant;
        this.dialog = dialog;
    }

    @Override
    public void onOperItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        applicant.setCertificate_type(i + "");
        adapter.refreshView();
        dialog.dismiss();
    }
}
