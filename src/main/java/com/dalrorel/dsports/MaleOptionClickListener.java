/*
 * Closes NewApplicantActivity's popup and sets the sex field to "男" when this option is clicked.
 */
package com.dalrorel.dsports;

import android.view.View;

class MaleOptionClickListener implements View.OnClickListener {
    final NewApplicantActivity activity;

    MaleOptionClickListener(final NewApplicantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before the text changes.
        activity.popupWindow.dismiss();
        activity.txtSex.setText("男");
    }
}
