/*
 * Handles a tap on the male option by closing the activity's popup window and writing the male
 * label into its sex text view.
 */
package com.dalrorel.dsports;

import android.view.View;

class MaleSexClickListener implements View.OnClickListener {
    final EditApplicantActivity activity;

    MaleSexClickListener(EditApplicantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.txtSex.setText("男");
    }
}
