/*
 * Forwards a debounced click to PayBySelf.onClick with the tapped view, so a double tap reaches
 * the handler only once.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayBySelfBookClickListener extends DebouncingOnClickListener {
  final PayBySelf$$ViewBinder.PayBySelfUnbinder unbinder;
  final PayBySelf target;

  PayBySelfBookClickListener(PayBySelf$$ViewBinder.PayBySelfUnbinder unbinder, PayBySelf target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
