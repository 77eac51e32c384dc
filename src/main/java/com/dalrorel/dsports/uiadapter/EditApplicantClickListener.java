/*
 * Opens EditApplicantActivity for one applicant when its row is clicked. It starts the activity
 * from the adapter's activity, then applies AppUtils' slide-in-from-right transition to it.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.EditApplicantActivity;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.util.AppUtils;

class EditApplicantClickListener implements View.OnClickListener {
    final ApplicantListAdapter adapter;
    final ApplicantBean applicant;

    EditApplicantClickListener(ApplicantListAdapter applicantListAdapter, ApplicantBean applicantBean) {
        this.adapter = applicantListAdapter;
        this.applicant = applicantBean;
    }

    @Override
    public void onClick(View view) {
        Intent edit = new Intent(adapter.activity, EditApplicantActivity.class);

        // The applicant is identified only by its conid under the key "conid", so a reader of this
        // Intent must use that exact key.
        edit.putExtra("conid", applicant.getConid());

        adapter.activity.startActivity(edit);

        AppUtils.slideInFromRight(adapter.activity);
    }
}
