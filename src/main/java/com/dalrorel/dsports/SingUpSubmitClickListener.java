/*
 * Click listener that submits the sign-up through the owning activity.
 */
package com.dalrorel.dsports;

import android.view.View;

class SingUpSubmitClickListener implements View.OnClickListener {
  final SingUpActivityActivity owner;

  SingUpSubmitClickListener(SingUpActivityActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.submitSignUp();
  }
}
