/*
 * Asks for confirmation before deleting one applicant row: a click opens a two-button dialog with
 * cancel and confirm buttons on the adapter's activity. The only non-null listener passed is an
 * ApplicantDeleteListener built around this object, so it can reach both the adapter and the
 * applicant.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.util.LoadingDialogHelper;

class ApplicantDeleteClickListener implements View.OnClickListener {
    final ApplicantListAdapter adapter;
    final ApplicantBean applicant;

    ApplicantDeleteClickListener(ApplicantListAdapter adapter, ApplicantBean applicant) {
        this.adapter = adapter;
        this.applicant = applicant;
    }

    @Override
    public void onClick(View v) {
        LoadingDialogHelper.getInstance().showTwoButtonDialog(adapter.activity, "", "确认删除该报名人？", "取消", "确定", null, new ApplicantDeleteListener(this));
    }
}
