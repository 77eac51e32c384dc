/*
 * Asks the user to confirm making this applicant the default, naming the applicant in the dialog
 * message. The non-null listener, SetDefaultConfirmedListener, receives this object so it can
 * reach the adapter's activity and the applicant.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.util.LoadingDialogHelper;

class SetDefaultApplicantListener implements View.OnClickListener {
    final ApplicantListAdapter owner;
    final ApplicantBean applicant;

    SetDefaultApplicantListener(ApplicantListAdapter adapter, ApplicantBean applicant) {
        owner = adapter;
        this.applicant = applicant;
    }

    @java.lang.Override
    public void onClick(View v) {
        LoadingDialogHelper.getInstance().showTwoButtonDialog(owner.activity, "", "确认把" + applicant.getName() + "设为默认报名人？", "取消", "确定", null, new SetDefaultConfirmedListener(this));
    }
}
