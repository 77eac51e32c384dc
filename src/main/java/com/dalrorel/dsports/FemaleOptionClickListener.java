/*
 * Closes NewApplicantActivity's popup and sets the sex field to "女" when this option is clicked.
 */
package com.dalrorel.dsports;

import android.view.View;

class FemaleOptionClickListener implements View.OnClickListener {
    final NewApplicantActivity activity;

    FemaleOptionClickListener(final NewApplicantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed first, so the choice closes the menu.
        activity.popupWindow.dismiss();
        activity.txtSex.setText("女");
    }
}
