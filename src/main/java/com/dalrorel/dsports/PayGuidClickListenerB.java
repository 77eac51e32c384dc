/*
 * Forwards debounced clicks on PayByDsCardGuid's views to its shared onClick(View), which branches
 * on the view it receives.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayGuidClickListenerB extends DebouncingOnClickListener {
  final PayByDsCardGuid$$ViewBinder.GuidBindingUnbinder binder;

  final PayByDsCardGuid guid;

  PayGuidClickListenerB(PayByDsCardGuid$$ViewBinder.GuidBindingUnbinder binder, PayByDsCardGuid guid) {
    this.binder = binder;
    this.guid = guid;
  }

  /**
   * The base class filters out rapid repeat clicks before calling this.
   */
  @Override public void doClick(View view) {
    guid.onClick(view);
  }
}
