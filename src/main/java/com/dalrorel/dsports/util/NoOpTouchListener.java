/*
 * Touch listener for an X5WebView that consumes nothing. Returning false lets every event continue
 * to the view's own handling.
 */
package com.dalrorel.dsports.util;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
    final X5WebView view;

    NoOpTouchListener(X5WebView owner) {
        this.view = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
