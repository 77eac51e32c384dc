/*
 * Passes a debounced click to PayBySelf.onClick with the tapped view, the handler
 * PayBySelfBookClickListener also uses.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayBySelfBackClickListener extends DebouncingOnClickListener {
  final PayBySelf$$ViewBinder.PayBySelfUnbinder unbinder;
  final PayBySelf target;

  PayBySelfBackClickListener(PayBySelf$$ViewBinder.PayBySelfUnbinder unbinder, PayBySelf target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
