package com.dalrorel.dsports.util;

import android.view.View;

/**
 * The backdrop and the close icon both close the smart-service dialog.
 */
class DialogClickListener implements View.OnClickListener {
    final TranSlucentActivity activity;

    DialogClickListener(TranSlucentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dismissSmartServiceDialog();
    }
}
