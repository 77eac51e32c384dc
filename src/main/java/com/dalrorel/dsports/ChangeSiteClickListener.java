/*
 * Debounced click handler that passes each accepted click and its view straight to
 * ChangeSiteActivity.onClick(View).
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeSiteClickListener extends DebouncingOnClickListener {
  final ChangeSiteActivity$$ViewBinder.Binding bindings;
  
  final ChangeSiteActivity activity;
  
  ChangeSiteClickListener(ChangeSiteActivity$$ViewBinder.Binding binding, ChangeSiteActivity activity) {
    this.bindings = binding;
    this.activity = activity;
  }
  
  /**
   * Called by the debouncing base class, so a rapid second tap does not reach the activity twice.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
