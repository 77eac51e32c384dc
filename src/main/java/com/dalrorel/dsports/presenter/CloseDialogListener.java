/*
 * Click handler whose only effect is to dismiss its dialog; it keeps the presenter reference, but
 * onClick never reads it.
 */
package com.dalrorel.dsports.presenter;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final TicketPayPresenter owner;
    final Dialog dialog;

    CloseDialogListener(TicketPayPresenter presenter, Dialog dialog) {
        this.owner = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
