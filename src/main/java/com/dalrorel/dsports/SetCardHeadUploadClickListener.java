/*
 * Debounced click listener that forwards the tapped view to SetCardHeadActivity.onClick, so the
 * activity receives which view was clicked. It keeps the unbinder that created it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCardHeadUploadClickListener extends DebouncingOnClickListener {
  final SetCardHeadActivity$$ViewBinder.CardHeadUnbinder binder;

  final SetCardHeadActivity activity;

  SetCardHeadUploadClickListener(final SetCardHeadActivity$$ViewBinder.CardHeadUnbinder binder, final SetCardHeadActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}
