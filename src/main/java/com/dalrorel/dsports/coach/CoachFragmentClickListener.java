/*
 * Forwards a debounced click to CoachFragment's no-argument onClick, so the tapped view is dropped
 * and rapid repeat taps never reach the fragment.
 */
package com.dalrorel.dsports.coach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachFragmentClickListener extends DebouncingOnClickListener {
  final CoachFragment$$ViewBinder.CoachFragmentUnbinder binder;

  final CoachFragment fragment;

  CoachFragmentClickListener(CoachFragment$$ViewBinder.CoachFragmentUnbinder binder, CoachFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
