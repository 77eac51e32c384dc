/*
 * Closes the sex popup and sets the form's sex text to 男, which submit sends as sex code 0.
 */
package com.dalrorel.dsports.widget;

import android.view.View;

class MaleSexListener implements View.OnClickListener {

    final AddUserDialog dialog;

    MaleSexListener(AddUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.popupWindow.dismiss();

        this.dialog.sexValueView.setText("男");
    }
}
