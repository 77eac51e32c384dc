package com.dalrorel.dsports.util;

import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;

import java.io.File;
import java.io.IOException;

/**
 * Region decoder and size of a picture file; the size is read from the file header only.
 */
public class BitmapRegionSource implements RegionDecoderSource {
    private final File file;

    public BitmapRegionSource(File file) {
        this.file = file;
    }

    @Override
    public BitmapRegionDecoder getRegionDecoder() throws IOException {
        return BitmapRegionDecoder.newInstance(file.getAbsolutePath(), false);
    }

    @Override
    public int[] getImageSize() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
