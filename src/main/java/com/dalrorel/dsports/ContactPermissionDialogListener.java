/*
 * On a click in the dialog, has the activity held by ContactPickPermissionCallback request contact
 * permission.
 */
package com.dalrorel.dsports;

import android.view.View;

class ContactPermissionDialogListener implements View.OnClickListener {
    final ContactPickPermissionCallback callback;

    ContactPermissionDialogListener(ContactPickPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The activity is reached only through callback.activity.
        callback.activity.requestContactPermission();
    }
}
