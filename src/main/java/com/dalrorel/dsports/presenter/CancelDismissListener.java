/*
 * Click handler that only dismisses the dialog it was given; the presenter reference is stored but
 * onClick never uses it.
 */
package com.dalrorel.dsports.presenter;

import android.app.Dialog;
import android.view.View;

class CancelDismissListener implements View.OnClickListener {
    final TicketPayPresenter owner;
    final Dialog dialog;

    CancelDismissListener(TicketPayPresenter presenter, Dialog dialog) {
        this.owner = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
