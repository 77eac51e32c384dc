/*
 * After confirmation, passes the applicant's conid to the activity's setDefalut. It reaches both
 * through the SetDefaultApplicantListener that created it.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

class SetDefaultConfirmedListener implements View.OnClickListener {
    final SetDefaultApplicantListener owner;

    SetDefaultConfirmedListener(SetDefaultApplicantListener adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {
        owner.owner.activity.setDefalut(owner.applicant.getConid());
    }
}
