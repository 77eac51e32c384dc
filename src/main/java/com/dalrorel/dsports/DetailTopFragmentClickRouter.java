/*
 * Relays a click, after ButterKnife's debouncing, to the detail-top fragment's onClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailTopFragmentClickRouter extends DebouncingOnClickListener {
  final DetailTopFragment$$ViewBinder.FragmentUnbinder binder;

  final DetailTopFragment owner;

  DetailTopFragmentClickRouter(DetailTopFragment$$ViewBinder.FragmentUnbinder binder,
      DetailTopFragment owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through, so the fragment branches on which view was clicked.
    owner.onClick(view);
  }
}
