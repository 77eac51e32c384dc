/*
 * On click, asks the presenter's activity to create an order with the flag true and then dismisses
 * the dialog; the activity must still be attached.
 */
package com.dalrorel.dsports.presenter;

import android.app.Dialog;
import android.view.View;

class ConfirmOrderListener implements View.OnClickListener {
    final TicketPayPresenter owner;
    final Dialog dialog;

    ConfirmOrderListener(TicketPayPresenter presenter, Dialog dialog) {
        this.owner = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.createOrder(true);
        this.dialog.dismiss();
    }
}
