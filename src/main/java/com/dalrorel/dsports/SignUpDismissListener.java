/*
 * Closes and forgets the SingUpActivityActivity's category dialog when clicked.
 */
package com.dalrorel.dsports;

class SignUpDismissListener implements android.view.View.OnClickListener {

  @Override public void onClick(android.view.View view) {
    // The null check plus the reset below make repeat clicks do nothing once the dialog is gone.
    if (activity.categoryDialog != null) {
      activity.categoryDialog.dismiss();
      activity.categoryDialog = null;
    }
  }

  final com.dalrorel.dsports.SingUpActivityActivity activity;

  SignUpDismissListener(com.dalrorel.dsports.SingUpActivityActivity activity) {
    this.activity = activity;
  }
}
