/*
 * Contract for a source that supplies a BitmapRegionDecoder and its image size.
 */
package com.dalrorel.dsports.util;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface RegionDecoderSource {

    BitmapRegionDecoder getRegionDecoder() throws IOException;

    int[] getImageSize();

}
