/*
 * Closes SignUpMatchActivity's category dialog without applying any choice.
 */
package com.dalrorel.dsports;

import android.view.View;

class CategoryDialogDismissListener implements View.OnClickListener {
    final SignUpMatchActivity activity;

    CategoryDialogDismissListener(SignUpMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A second click finds the field null and does nothing; nulling it after dismiss records
        // that no dialog is shown.
        if (activity.categoryDialog != null) {
            activity.categoryDialog.dismiss();
            activity.categoryDialog = null;
        }
    }
}
