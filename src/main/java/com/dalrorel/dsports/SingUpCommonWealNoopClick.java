/*
 * Ignores clicks: onClick has an empty body, so attaching it makes clicks do nothing.
 */
package com.dalrorel.dsports;

import android.view.View;

class SingUpCommonWealNoopClick implements View.OnClickListener {
  final SingUpCommonWealActivity activity;

  SingUpCommonWealNoopClick(SingUpCommonWealActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
  }
}
