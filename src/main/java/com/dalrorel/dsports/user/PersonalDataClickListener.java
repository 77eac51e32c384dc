/*
 * Debounced click listener that forwards each accepted tap to PersonalDataActivity.onClick,
 * holding the binding that created it and the activity.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDataClickListener extends DebouncingOnClickListener {

  final PersonalDataActivity$$ViewBinder.PersonalDataUnbinder binding;
  final PersonalDataActivity activity;

  PersonalDataClickListener(PersonalDataActivity$$ViewBinder.PersonalDataUnbinder binding, PersonalDataActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
