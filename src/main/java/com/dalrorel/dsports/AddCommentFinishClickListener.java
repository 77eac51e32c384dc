/*
 * Closes AddCommentActivity with RESULT_OK and returns the intent it was started with as the
 * result data; setResult runs before finish so that result is delivered.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.view.View;

class AddCommentFinishClickListener implements View.OnClickListener {
  final AddCommentActivity activity;

  AddCommentFinishClickListener(AddCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.setResult(Activity.RESULT_OK, activity.getIntent());
    activity.finish();
  }
}
