/*
 * Forwards a debounced click on tv_right to SignReportFragment.onClick(View), which dispatches on
 * the view id to open NoticeActivity or the login screen. The binder reference is stored but not
 * read.
 */
package com.dalrorel.dsports.sportsign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportRightClickListener extends DebouncingOnClickListener {
  final SignReportFragment$$ViewBinder.ReportViewBinderUnbinder binder;
  final SignReportFragment fragment;

  ReportRightClickListener(SignReportFragment$$ViewBinder.ReportViewBinderUnbinder binder, SignReportFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
