/*
 * Passes each debounced click on to OrderCourseActivity.onClick with the view that was clicked.
 * The binder and activity are set at construction.
 */
package com.dalrorel.dsports;

import android.view.View;

class OrderCourseClickListener  extends  butterknife.internal.DebouncingOnClickListener {
  final OrderCourseActivity$$ViewBinder.ViewUnbinder binder;
  final OrderCourseActivity activity;


  OrderCourseClickListener(OrderCourseActivity$$ViewBinder.ViewUnbinder binder, OrderCourseActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
