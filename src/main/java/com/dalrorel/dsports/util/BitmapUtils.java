package com.dalrorel.dsports.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapUtils {

    /**
     * Shrinks the picture by factor and draws it back over the whole bitmap, in place, which
     * softens it: factor 20 keeps one pixel in 20 each way.
     */
    public static void shrink(Bitmap bitmap, int factor) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, width / factor), Math.max(1, height / factor), true);
        new Canvas(bitmap).drawBitmap(small, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        small.recycle();
    }
}
