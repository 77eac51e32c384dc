/*
 * On click, opens PayPassActivity through its startInstance helper, passing the PayByDsCard screen
 * and the value 1006.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.pay.PayPassActivity;

class PayByDsCardPayPassClickListener implements View.OnClickListener {
  final PayByDsCard card;

  PayByDsCardPayPassClickListener(PayByDsCard card) {
    this.card = card;
  }

  @Override public void onClick(View view) {
    PayPassActivity.startInstance(card, 1006);
  }
}
