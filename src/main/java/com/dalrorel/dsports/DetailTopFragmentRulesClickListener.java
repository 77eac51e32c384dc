/*
 * Relays a debounced click on a bound view to DetailTopFragment.onClick, so the fragment handles
 * it like its other clicks.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailTopFragmentRulesClickListener extends DebouncingOnClickListener {
  final DetailTopFragment$$ViewBinder.FragmentUnbinder binder;

  final DetailTopFragment owner;

  DetailTopFragmentRulesClickListener(DetailTopFragment$$ViewBinder.FragmentUnbinder binder,
      DetailTopFragment owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    owner.onClick(view);
  }
}
