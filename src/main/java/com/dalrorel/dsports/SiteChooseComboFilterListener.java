/*
 * Click handler that places an order for the combo the activity holds in selectedCombo, read when
 * the click happens rather than when the handler is created.
 */
package com.dalrorel.dsports;

import android.view.View;

class SiteChooseComboFilterListener implements View.OnClickListener {
    final SiteChooseComboActivity activity;

    SiteChooseComboFilterListener(SiteChooseComboActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.placeOrder(activity.selectedCombo);
    }
}
