/*
 * Clears the venue view's partnerDialog reference when that dialog is dismissed, so the view no
 * longer holds a closed dialog.
 */
package com.dalrorel.dsports;

import android.content.DialogInterface;

class DialogDismissListener implements
        DialogInterface.OnDismissListener {
    final VenueDetailInfoView view;

    DialogDismissListener(VenueDetailInfoView view) {
        this.view = view;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        view.partnerDialog = null;
    }
}
