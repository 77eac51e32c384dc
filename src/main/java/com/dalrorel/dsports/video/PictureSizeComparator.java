/*
 * Orders camera sizes widest first, comparing width only; heights are ignored.
 */
package com.dalrorel.dsports.video;

import android.hardware.Camera;

import java.util.Comparator;

// sorts sizes by width, widest first
class PictureSizeComparator implements Comparator<Camera.Size> {
    final MovieRecorderView recorderView;

    PictureSizeComparator(MovieRecorderView recorderview) {
        recorderView = recorderview;
    }

    public int compare(Camera.Size size, Camera.Size size1) {
        if (size.width > size1.width)
            return -1;
        // Reached when the first size is not wider: 640 vs 1280 gives 1, 720 vs 720 gives 0.
        return size.width != size1.width ? 1 : 0;
    }
}
