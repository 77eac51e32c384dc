/*
 * Forwards a debounced click on back_img to SignReportFragment.onClick(View), which dispatches on
 * the view id and runs handleBackPress. The binder reference is stored but not read.
 */
package com.dalrorel.dsports.sportsign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportBackClickListener extends DebouncingOnClickListener {
  final SignReportFragment$$ViewBinder.ReportViewBinderUnbinder binder;
  final SignReportFragment fragment;

  ReportBackClickListener(SignReportFragment$$ViewBinder.ReportViewBinderUnbinder binder, SignReportFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
