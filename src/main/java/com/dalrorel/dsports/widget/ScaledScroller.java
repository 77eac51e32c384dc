/*
 * Stretches or shrinks the duration of scrolls started through the five-argument startScroll by a
 * settable factor, which defaults to 1.0.
 */
package com.dalrorel.dsports.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {
    private double scaleFactor = 1.0D;

    public ScaledScroller(Context context) {
        super(context);
    }

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The scaled duration is truncated to int: 250 ms with factor 1.5 gives 375 ms, and with
        // 0.5 gives 125 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * this.scaleFactor));
    }
}
