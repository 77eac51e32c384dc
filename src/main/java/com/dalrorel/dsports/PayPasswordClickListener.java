/*
 * Clicking opens the pay-password screen through PayPassActivity.startInstance, passing the
 * self-pay activity and the fixed value 1006.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.pay.PayPassActivity;

class PayPasswordClickListener implements View.OnClickListener {
  final PayBySelf owner;

  PayPasswordClickListener(PayBySelf owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    PayPassActivity.startInstance(owner, 1006);
  }
}
