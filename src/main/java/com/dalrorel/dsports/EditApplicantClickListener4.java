package com.dalrorel.dsports;

import android.view.View;

/**
 * Not debounced, so every tap calls del() directly.
 */
class EditApplicantClickListener4 implements View.OnClickListener {
  final EditApplicantActivity activity;

  EditApplicantClickListener4(EditApplicantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.del();
  }

}
