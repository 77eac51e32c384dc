/*
 * Closes the dialog's current PopupWindow when the certificate popup's cancel entry is tapped,
 * leaving the chosen type unchanged.
 */
package com.dalrorel.dsports.widget;

import android.view.View;

class CancelPopupListener implements View.OnClickListener {

    final AddUserDialog dialog;

    CancelPopupListener(AddUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.popupWindow.dismiss();
    }
}
