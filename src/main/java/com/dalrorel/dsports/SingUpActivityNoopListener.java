/*
 * Click listener for SingUpActivityActivity whose onClick has an empty body, so taps on its view
 * have no effect.
 */
package com.dalrorel.dsports;

import android.view.View;

class SingUpActivityNoopListener implements View.OnClickListener {
  final SingUpActivityActivity activity;

  SingUpActivityNoopListener(SingUpActivityActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
  }
}
