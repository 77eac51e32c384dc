/*
 * Clears the activity's siteDialog reference once the dialog is dismissed, so
 * VenueSiteClickListener's null check then skips a dialog that is already closed.
 */
package com.dalrorel.dsports;

import android.content.DialogInterface;

class VenueSiteDialogDismissListener implements DialogInterface.OnDismissListener {
    final /* synthetic */ VenueBigDetailInfoActivity activity;

    VenueSiteDialogDismissListener(final VenueBigDetailInfoActivity venueBigDetailInfoActivity) {
        activity = venueBigDetailInfoActivity;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        activity.siteDialog = null;
    }
}
