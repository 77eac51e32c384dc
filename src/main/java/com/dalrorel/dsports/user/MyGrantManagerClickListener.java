/*
 * Debounced click listener that passes the clicked view to MyGrantManagerActivity.onClick.
 * ButterKnife's DebouncingOnClickListener drops clicks that arrive too quickly after one another.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGrantManagerClickListener extends DebouncingOnClickListener {
  final MyGrantManagerActivity$$ViewBinder.GrantManagerBinder binder;
  final MyGrantManagerActivity activity;

  MyGrantManagerClickListener(MyGrantManagerActivity$$ViewBinder.GrantManagerBinder binder,
      MyGrantManagerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
