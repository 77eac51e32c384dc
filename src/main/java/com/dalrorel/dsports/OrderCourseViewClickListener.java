/*
 * Behaves like OrderCourseClickListener: it forwards debounced clicks to
 * OrderCourseActivity.onClick with the clicked view. Binder and activity are fixed when
 * constructed.
 */
package com.dalrorel.dsports;

import android.view.View;

class OrderCourseViewClickListener  extends  butterknife.internal.DebouncingOnClickListener {
  final OrderCourseActivity$$ViewBinder.ViewUnbinder binder;
  final OrderCourseActivity activity;


  OrderCourseViewClickListener(OrderCourseActivity$$ViewBinder.ViewUnbinder binder, OrderCourseActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
