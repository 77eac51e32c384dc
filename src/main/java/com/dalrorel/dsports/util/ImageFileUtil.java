package com.dalrorel.dsports.util;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names a new file for the camera to write a photo into, in the external Pictures directory.
 */
public class ImageFileUtil {

    public static File createImageFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg");
    }

    public static File createCaptureFile() {
        return createImageFile();
    }

    public static File createTempImageFile() {
        return createImageFile();
    }
}
