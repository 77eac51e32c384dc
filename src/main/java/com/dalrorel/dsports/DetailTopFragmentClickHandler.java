/*
 * Forwards a debounced click to DetailTopFragment.onClick, so the fragment's single handler
 * chooses the action by the view it receives.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailTopFragmentClickHandler extends DebouncingOnClickListener {
  final DetailTopFragment$$ViewBinder.FragmentUnbinder binder;

  final DetailTopFragment owner;

  DetailTopFragmentClickHandler(DetailTopFragment$$ViewBinder.FragmentUnbinder binder,
      DetailTopFragment owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    owner.onClick(view);
  }
}
