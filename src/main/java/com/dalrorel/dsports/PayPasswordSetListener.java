/*
 * Each click starts PayPassActivity through its startInstance helper, passing PayActivity and the
 * fixed value 1006.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.pay.PayPassActivity;

class PayPasswordSetListener implements View.OnClickListener {
    final PayActivity activity;

    PayPasswordSetListener(final PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PayPassActivity.startInstance(activity, 1006);
    }
}
