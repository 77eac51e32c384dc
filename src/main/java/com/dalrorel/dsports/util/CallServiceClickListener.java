/*
 * Button handler for a NormalDialog: dismisses the dialog first, then, if a listener was supplied,
 * calls its onClick with a null view, so that listener must not use its view argument.
 */
package com.dalrorel.dsports.util;

import android.view.View;

class CallServiceClickListener implements com.flyco.dialog.listener.OnBtnClickL {
    final LoadingDialogHelper owner;
    final com.flyco.dialog.widget.NormalDialog dialog;
    final View.OnClickListener listener;

    CallServiceClickListener(LoadingDialogHelper owner, com.flyco.dialog.widget.NormalDialog dialog, View.OnClickListener listener) {
        this.owner = owner;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onBtnClick() {
        this.dialog.dismiss();
        View.OnClickListener listener = this.listener;
        if (listener != null) {
            listener.onClick(null);
        }
    }
}
