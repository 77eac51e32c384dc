/*
 * Forwards clicks to SelectTicketsActivity.onClick through ButterKnife's debouncing base class,
 * which drops taps that arrive before it re-enables clicks.
 */
package com.dalrorel.dsports;

class SelectTicketsClickListener2 extends butterknife.internal.DebouncingOnClickListener {

  /**
   * doClick is called by the base class only for clicks that pass debouncing.
   */
  @Override public void doClick(android.view.View view) {
    activity.onClick(view);
  }

  final com.dalrorel.dsports.SelectTicketsActivity$$ViewBinder.InnerUnbinder binder;
  final com.dalrorel.dsports.SelectTicketsActivity activity;

  SelectTicketsClickListener2(com.dalrorel.dsports.SelectTicketsActivity$$ViewBinder.InnerUnbinder binder, com.dalrorel.dsports.SelectTicketsActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
}
