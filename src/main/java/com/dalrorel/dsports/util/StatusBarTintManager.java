package com.dalrorel.dsports.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the status bar of a translucent window by laying a view of the bar's height over the
 * top of the window.
 */
public class StatusBarTintManager {
    private final View tintView;

    public StatusBarTintManager(Activity activity) {
        tintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getStatusBarHeight(activity));
        params.gravity = Gravity.TOP;
        tintView.setLayoutParams(params);
        tintView.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int res) {
        tintView.setBackgroundResource(res);
    }
}
