/*
 * Builds a 300 ms decelerating AnimatorSet that moves and scales a view between a thumbnail rect
 * and a full rect. Both public methods go through animate and differ only in direction.
 */
package com.dalrorel.dsports.util;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Zooms a full-size photo view out of, and back into, a thumbnail's rect. Rects are in screen
 * coordinates and are moved in place into the view's parent, whose screen offset is offset.
 */
public class ZoomAnimator {

    public static AnimatorSet createZoomInAnimator(View view, Rect fullRect, Rect thumbRect, Point offset, AnimatorListenerAdapter listener) {
        return animate(view, fullRect, thumbRect, offset, listener, true);
    }

    public static AnimatorSet createZoomOutAnimator(Activity activity, View view, Rect fullRect, Rect thumbRect, Point offset, AnimatorListenerAdapter listener) {
        return animate(view, fullRect, thumbRect, offset, listener, false);
    }

    private static AnimatorSet animate(View view, Rect fullRect, Rect thumbRect, Point offset, AnimatorListenerAdapter listener, boolean zoomIn) {
        // The caller's Rect objects are shifted in place, so passing the same rects again shifts
        // them a second time.
        thumbRect.offset(-offset.x, -offset.y);
        fullRect.offset(-offset.x, -offset.y);
        float scale = AppUtils.fitScale(thumbRect, fullRect);
        // A top-left pivot keeps the view's X and Y on its top-left corner while it scales, so the
        // position animators can target the rects' corners directly.
        view.setPivotX(0);
        view.setPivotY(0);
        float[] x = {thumbRect.left, fullRect.left};
        float[] y = {thumbRect.top, fullRect.top};
        float[] s = {scale, 1f};
        // Zooming out swaps each pair, e.g. x {thumb.left, full.left} becomes {full.left,
        // thumb.left} and scale {scale, 1} becomes {1, scale}, so the view shrinks back onto the
        // thumbnail.
        if (!zoomIn) {
            x = new float[]{x[1], x[0]};
            y = new float[]{y[1], y[0]};
            s = new float[]{s[1], s[0]};
        }
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.X, x)).with(ObjectAnimator.ofFloat(view, View.Y, y))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_X, s)).with(ObjectAnimator.ofFloat(view, View.SCALE_Y, s));
        set.setDuration(300);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(listener);
        return set;
    }
}
