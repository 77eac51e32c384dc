/*
 * Click handler that asks the activity reached through the holder's adapter to delete the holder's
 * applicant, passing that applicant's conid.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

class ApplicantDeleteListener implements View.OnClickListener {
    final ApplicantDeleteClickListener holder;

    ApplicantDeleteListener(ApplicantDeleteClickListener deleteListener2) {
        this.holder = deleteListener2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.holder.adapter.activity.del(this.holder.applicant.getConid());
    }
}
