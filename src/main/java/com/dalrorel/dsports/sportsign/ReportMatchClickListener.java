/*
 * Forwards a debounced click on ll_match to the fragment's no-argument onClick(), which opens the
 * schedule page. The binder reference is stored but not read here.
 */
package com.dalrorel.dsports.sportsign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportMatchClickListener extends DebouncingOnClickListener {
  final SignReportFragment$$ViewBinder.ReportViewBinderUnbinder binder;
  final SignReportFragment fragment;

  ReportMatchClickListener(SignReportFragment$$ViewBinder.ReportViewBinderUnbinder binder, SignReportFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
