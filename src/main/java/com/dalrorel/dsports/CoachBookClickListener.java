/*
 * Forwards each click that passes the ButterKnife debouncing base class to the held
 * CoachBookActivity's onClick, passing the clicked view through unchanged.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachBookClickListener extends DebouncingOnClickListener {
  final CoachBookActivity$$ViewBinder.BookBinding binding;
  final CoachBookActivity activity;

  CoachBookClickListener(CoachBookActivity$$ViewBinder.BookBinding binding,
      CoachBookActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
