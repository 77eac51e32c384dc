/*
 * Handles a buy tap inside a PayActivity balance row: the row's index is taken from the view tag
 * and that BalanceBean is handed to openSiteChoose.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.BalanceBean;

class PayTypeChildClickListener implements View.OnClickListener {
    final PayActivity activity;

    PayTypeChildClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_buy) {
            // payInProgress is set before openSiteChoose runs.
            activity.payInProgress = true;
            // The tag must be the row's Integer index within balanceList.
            Integer index = (Integer) v.getTag();
            BalanceBean balanceBean = (BalanceBean) activity.balanceList.get(index);
            activity.openSiteChoose(balanceBean);
        }
    }
}
