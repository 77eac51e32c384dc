/*
 * Forwards each click that passes the ButterKnife debouncing base class to the held
 * OrderCourseActivity's onClick, handing over the clicked view for the activity to branch on.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCourseClickListener2 extends DebouncingOnClickListener {
  final OrderCourseActivity$$ViewBinder.ViewUnbinder binding;
  final OrderCourseActivity activity;

  OrderCourseClickListener2(OrderCourseActivity$$ViewBinder.ViewUnbinder binding,
      OrderCourseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
