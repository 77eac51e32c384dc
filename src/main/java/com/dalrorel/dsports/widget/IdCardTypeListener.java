/*
 * Closes the certificate popup and sets the type text to 身份证, which submit sends as
 * certificate_type 0 and checks as an 18-character ID number.
 */
package com.dalrorel.dsports.widget;

import android.view.View;

class IdCardTypeListener implements View.OnClickListener {

    final AddUserDialog dialog;

    IdCardTypeListener(AddUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.popupWindow.dismiss();
        this.dialog.certificateTypeView.setText("身份证");
    }
}
