/*
 * Debounced click listener that forwards each accepted tap to CategoryActivity.onClick, which
 * takes no view argument. It also keeps the binding object that created it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryActivityClickListener extends DebouncingOnClickListener {
  final CategoryActivity$$ViewBinder.CategoryBinding binder;

  final CategoryActivity activity;

  CategoryActivityClickListener(final CategoryActivity$$ViewBinder.CategoryBinding binder, final CategoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick();
  }
}
