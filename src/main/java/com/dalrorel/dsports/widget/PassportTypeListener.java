/*
 * Closes the certificate popup and sets the type text to 护照, which submit sends as
 * certificate_type 2.
 */
package com.dalrorel.dsports.widget;

import android.view.View;

class PassportTypeListener implements View.OnClickListener {

    final AddUserDialog dialog;

    PassportTypeListener(AddUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.popupWindow.dismiss();
        this.dialog.certificateTypeView.setText("护照");
    }
}
