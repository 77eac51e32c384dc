/*
 * Provides screen-size and unit-conversion helpers through a lazily created shared instance.
 * getScreenHeight and getScreenWidth fill one shared DisplayMetrics from the activity's window,
 * and getMetrics hands that object out as it is. The display and density methods read the
 * context's resource metrics instead. Conversions round by adding 0.5 and truncating.
 */
package com.dalrorel.dsports.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class ScreenUtil {
    private static ScreenUtil instance;
    /**
     * Shared and overwritten by each screen-size call; getMetrics returns zero sizes until one of
     * those calls has run.
     */
    private DisplayMetrics metrics = null;

    public static ScreenUtil getInstance() {
        if (instance == null) {
            instance = new ScreenUtil();
        }
        return instance;
    }

    public int getScreenHeight(Activity activity) {
        // A null activity yields 0 rather than an exception.
        if (activity == null) {
            return 0;
        }
        if (this.metrics == null) {
            this.metrics = new DisplayMetrics();
        }
        activity.getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
        return this.metrics.heightPixels;
    }

    public int getScreenWidth(Activity activity) {
        if (activity == null) {
            return 0;
        }
        if (this.metrics == null) {
            this.metrics = new DisplayMetrics();
        }
        activity.getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
        return this.metrics.widthPixels;
    }

    public int getDisplayWidth(Context context) {
        // There is no null check here, unlike in the conversions, so a null context throws
        // NullPointerException.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public DisplayMetrics getMetrics() {
        if (this.metrics == null) {
            this.metrics = new DisplayMetrics();
        }
        return this.metrics;
    }

    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28. Truncation goes toward zero, so
        // -10 dp gives -27.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public int pxToDp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public int spToPx(Context context, float sp) {
        if (context == null) {
            return 0;
        }
        // Uses scaledDensity, so the result follows the user's font scale; 14 sp at a
        // scaledDensity of 3.0 gives 42.
        return (int) ((sp * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    public int pxToSp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        return (int) ((px / context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Computes the same value as productRounded, just as divideRounded matches quotientRounded.
     */
    public int multiplyRounded(float fParam1, float fParam2) {
        return (int) ((fParam1 * fParam2) + 0.5f);
    }

    public int divideRounded(float fParam1, float fParam2) {
        // A zero divisor gives Infinity, which the int cast turns into Integer.MAX_VALUE. 0
        // divided by 0 gives NaN, which casts to 0.
        return (int) ((fParam1 / fParam2) + 0.5f);
    }

    public int quotientRounded(float fParam1, float fParam2) {
        return (int) ((fParam1 / fParam2) + 0.5f);
    }

    public int productRounded(float fParam1, float fParam2) {
        return (int) ((fParam1 * fParam2) + 0.5f);
    }
}
