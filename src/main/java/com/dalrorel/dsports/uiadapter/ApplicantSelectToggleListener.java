/*
 * Toggles one applicant in or out of the host activity's selection, reading only the check image's
 * visibility as the state. Visible means selected, so a click removes the applicant and hides the
 * image; otherwise it adds the applicant and shows the image, keeping view and selection in step.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;
import android.widget.ImageView;

import com.dalrorel.dsports.bean.ApplicantBean;

class ApplicantSelectToggleListener implements View.OnClickListener {
    final SelectApplicantListAdapter owner;
    final ImageView toggleView;
    final ApplicantBean applicant;

    ApplicantSelectToggleListener(SelectApplicantListAdapter adapter, ImageView toggleView, ApplicantBean applicant) {

        this.owner = adapter;
        this.toggleView = toggleView;
        this.applicant = applicant;
    }

    @Override
    public void onClick(View v) {
        if (toggleView.getVisibility() == View.VISIBLE) {
            owner.activity.delSel(applicant);
            toggleView.setVisibility(View.GONE);
        } else {
            owner.activity.addSel(applicant);
            toggleView.setVisibility(View.VISIBLE);
        }
    }
}
