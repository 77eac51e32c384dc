/*
 * Click handler that closes the venue info view's partner dialog.
 */
package com.dalrorel.dsports;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final VenueDetailInfoView view;

    DialogDismissClickListener(VenueDetailInfoView infoView) {
        this.view = infoView;
    }

    @Override
    public void onClick(View v) {
        // Skips the dismiss when the view holds no dialog.
        if (this.view.partnerDialog != null)
            this.view.partnerDialog.dismiss();
    }
}
