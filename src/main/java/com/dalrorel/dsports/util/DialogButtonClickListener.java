package com.dalrorel.dsports.util;

import android.view.View;

/**
 * Dismisses the dialog before running the optional listener. The listener may be null and is
 * passed a null view.
 */
class DialogButtonClickListener implements e.g.b.b.a_2 {
    final LoadingDialogHelper owner;
    final e.g.b.d.e_2 dialog;
    final View.OnClickListener listener;

    DialogButtonClickListener(LoadingDialogHelper owner, e.g.b.d.e_2 dialog, View.OnClickListener listener) {
        this.owner = owner;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void a() {
        this.dialog.dismiss();
        View.OnClickListener listener = this.listener;
        if (listener != null) {
            listener.onClick(null);
        }
    }
}
