package com.dalrorel.dsports.util;

import android.app.Activity;

/**
 * Short names for a few AppUtils helpers.
 */
public class CommonUtils {

    /**
     * The OSS image URL resized to exactly width x height.
     */
    public static String getResizedImageUrl(String url, int width, int height) {
        return AppUtils.ossFixedImageUrl(url, width, height);
    }

    public static void playEnterAnimation(Activity activity) {
        AppUtils.slideInFromRight(activity);
    }

    public static void overrideTransition(Activity activity) {
        AppUtils.slideInFromRight(activity);
    }

    public static void showToast(Activity activity, String msg) {
        AppUtils.showShortToast(activity, msg);
    }

    public static void hideKeyboard(Activity activity) {
        AppUtils.hideKeyboard(activity);
    }
}
