/*
 * Closes the sex popup and sets the form's sex text to 男's counterpart 女, which submit sends as
 * sex code 1.
 */
package com.dalrorel.dsports.widget;

import android.view.View;

class FemaleSexListener implements View.OnClickListener {

    final AddUserDialog dialog;

    FemaleSexListener(AddUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.popupWindow.dismiss();
        this.dialog.sexValueView.setText("女");
    }
}
