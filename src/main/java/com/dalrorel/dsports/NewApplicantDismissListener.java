/*
 * Dismisses NewApplicantActivity's popup without changing any field, for a tap that closes the
 * menu.
 */
package com.dalrorel.dsports;

import android.view.View;

class NewApplicantDismissListener implements View.OnClickListener {
    final NewApplicantActivity activity;

    NewApplicantDismissListener(final NewApplicantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
