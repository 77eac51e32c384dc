/*
 * Passes debounced clicks from a bound GrantSiteBookActivity view to its onClick; the activity
 * picks the action by view, and ButterKnife's base class drops repeats within one burst.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrantSiteBookViewClickListener extends DebouncingOnClickListener {
  final GrantSiteBookActivity$$ViewBinder.GrantSiteBookBinding holder;
  final GrantSiteBookActivity activity;

  GrantSiteBookViewClickListener(
    GrantSiteBookActivity$$ViewBinder.GrantSiteBookBinding holder, GrantSiteBookActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
