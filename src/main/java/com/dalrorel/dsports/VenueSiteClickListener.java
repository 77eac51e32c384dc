/*
 * Closes the activity's site dialog when the bound view is clicked.
 */
package com.dalrorel.dsports;

import android.view.View;

class VenueSiteClickListener implements View.OnClickListener {
    final VenueBigDetailInfoActivity activity;

    @Override
    public void onClick(View view) {
        // The dismiss listener nulls siteDialog, so a closed dialog is not dismissed again.
        if (activity.siteDialog != null) {
            activity.siteDialog.dismiss();
        }
    }

    VenueSiteClickListener(VenueBigDetailInfoActivity venueBigDetailInfoActivity) {
        this.activity = venueBigDetailInfoActivity;
    }
}
