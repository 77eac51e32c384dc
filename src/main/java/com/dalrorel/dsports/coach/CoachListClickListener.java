/*
 * Turns a debounced click into a call to the list fragment's onClick, passing the clicked view;
 * ButterKnife's base class drops repeat clicks that arrive before it re-enables clicking.
 */
package com.dalrorel.dsports.coach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachListClickListener extends DebouncingOnClickListener {
  final CoachListFragment$$ViewBinder.CoachListFragmentUnbinder binder;
  final CoachListFragment fragment;
  
  CoachListClickListener(CoachListFragment$$ViewBinder.CoachListFragmentUnbinder paramCoachListFragmentUnbinder, CoachListFragment paramCoachListFragment)
  {
    this.binder = paramCoachListFragmentUnbinder;
    this.fragment = paramCoachListFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.fragment.onClick(paramView);
  }
}
