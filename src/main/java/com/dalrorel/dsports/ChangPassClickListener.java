/*
 * Forwards each click that passes DebouncingOnClickListener's debounce to
 * ChangPassActivity.onClick with the clicked view; the binding is only stored, not consulted here.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangPassClickListener extends DebouncingOnClickListener {
  final ChangPassActivity$$ViewBinder.Binding binder;

  final ChangPassActivity target;

   ChangPassClickListener(ChangPassActivity$$ViewBinder.Binding binder, ChangPassActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
