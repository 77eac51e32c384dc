/*
 * Forwards clicks on a PersonalDataActivity view to the activity's onClick.
 * DebouncingOnClickListener lets through only the first of any clicks that arrive before it
 * re-enables itself.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDataDebouncedClick extends DebouncingOnClickListener {
  final PersonalDataActivity$$ViewBinder.PersonalDataUnbinder viewHolder;
  final PersonalDataActivity activity;
  PersonalDataDebouncedClick(PersonalDataActivity$$ViewBinder.PersonalDataUnbinder viewHolder, PersonalDataActivity activity) {
    this.viewHolder = viewHolder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
