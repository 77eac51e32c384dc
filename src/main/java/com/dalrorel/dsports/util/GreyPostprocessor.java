/*
 * A Fresco postprocessor that turns a decoded bitmap grey in place: it draws the bitmap onto a
 * canvas backed by that same bitmap through a zero-saturation color matrix filter, and getName
 * returns a fixed key that names this step.
 */
package com.dalrorel.dsports.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.facebook.imagepipeline.request.BasePostprocessor;

final class GreyPostprocessor extends BasePostprocessor {

    @Override
    public void process(Bitmap b) {
        Canvas c = new Canvas(b);
        Paint p = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        p.setColorFilter(f);
        c.drawBitmap(b, 0, 0, p);
    }

    @Override
    public String getName() {
        return "greyImageProcessor";
    }
}
