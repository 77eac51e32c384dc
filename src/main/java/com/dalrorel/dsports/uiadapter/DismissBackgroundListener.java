/*
 * When the ReportAdapter's popup window closes, resets the anchor view's background to white,
 * reading the color through the adapter's context resources.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;
import android.widget.PopupWindow;

import com.dasheng.userclient.R;

class DismissBackgroundListener implements PopupWindow.OnDismissListener {
    final ReportAdapter popup;
    final View anchorView;

    DismissBackgroundListener(ReportAdapter popup, View anchorView) {
        this.popup = popup;
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss() {
        this.anchorView.setBackgroundColor(popup.context.getResources().getColor(R.color.white));
    }
}
