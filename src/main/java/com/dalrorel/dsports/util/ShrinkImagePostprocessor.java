/*
 * Image-pipeline postprocessor that passes each bitmap it receives to BitmapUtils.shrink with 20,
 * under a fixed name.
 */
package com.dalrorel.dsports.util;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

final class ShrinkImagePostprocessor extends BasePostprocessor {
    @Override
    public void process(Bitmap bitmap) {
        BitmapUtils.shrink(bitmap, 20);
    }

    @Override
    public String getName() {
        return "shrinkImageProcessor";
    }
}
