/*
 * Passes the tapped row's position in the payment-type list to PayActivity.selectPayType, so
 * positions must line up with the list's row order.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.AdapterView;

class PayTypeItemClickListener implements AdapterView.OnItemClickListener {
    final PayActivity activity;

    PayTypeItemClickListener(final PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.selectPayType(i);
    }
}
