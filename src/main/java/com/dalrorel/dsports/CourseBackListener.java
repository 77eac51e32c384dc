/*
 * Hands each debounced click on a DetailTopFragment view to the same DetailTopFragment.onClick as
 * the other back listener, with the clicked view as its argument.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseBackListener extends DebouncingOnClickListener {
  final DetailTopFragment$$ViewBinder.FragmentUnbinder unbinder;
  final DetailTopFragment target;

  CourseBackListener(DetailTopFragment$$ViewBinder.FragmentUnbinder unbinder, DetailTopFragment target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
