/*
 * Copies a fixed string to the system clipboard when a view is clicked, then closes the popup
 * window held by the owning ReportAdapter.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class CopyTextClickListener implements View.OnClickListener {
    final ReportAdapter popup;
    final String text;

    CopyTextClickListener(ReportAdapter popup, String t) {
        this.popup = popup;
        this.text = t;
    }

    @Override
    public void onClick(View v) {
        // The clipboard service is looked up from the adapter's context on every click.
        ClipboardManager cm = (ClipboardManager) popup.context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        cm.setText(text);
        this.popup.popupWindow.dismiss();
    }
}
