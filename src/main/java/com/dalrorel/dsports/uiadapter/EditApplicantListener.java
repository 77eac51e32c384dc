/*
 * Opens EditApplicantActivity for the clicked applicant in the select-applicant list, passing the
 * applicant's conid as the "conid" extra. It then applies AppUtils.slideInFromRight to that same
 * activity right after the launch. It reads no other adapter state.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.EditApplicantActivity;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.util.AppUtils;

class EditApplicantListener implements View.OnClickListener {
        final SelectApplicantListAdapter owner;
        final ApplicantBean applicant;

        EditApplicantListener(SelectApplicantListAdapter adapter, ApplicantBean applicant) {
            this.owner = adapter;
            this.applicant = applicant;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(owner.activity, EditApplicantActivity.class);
            intent.putExtra("conid", applicant.getConid());
            owner.activity.startActivity(intent);
            AppUtils.slideInFromRight(owner.activity);
        }
    }
