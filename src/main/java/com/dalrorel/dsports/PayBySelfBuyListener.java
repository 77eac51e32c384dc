package com.dalrorel.dsports;

import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.BalanceBean;

class PayBySelfBuyListener implements View.OnClickListener {
  final PayBySelf target;

  PayBySelfBuyListener(PayBySelf target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    // Only tv_buy clicks act; its tag must hold an Integer index into balanceList.
    if (view.getId() == R.id.tv_buy) {
      // Set before openSiteChoose is called so the payment counts as in progress from the start.
      target.payInProgress = true;
      BalanceBean bean = target.balanceList.get((Integer) view.getTag());
      PayBySelf.openSiteChoose(target, bean);
    }
  }
}
