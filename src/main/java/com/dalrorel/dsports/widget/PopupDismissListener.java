/*
 * Closes the sex popup from its cancel entry, leaving the sex text as it was.
 */
package com.dalrorel.dsports.widget;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {

    final AddUserDialog dialog;

    PopupDismissListener(AddUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.popupWindow.dismiss();
    }
}
