package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's SDKInitializer. The stand-in map and location classes need no
 * key or engine, so there is nothing to set up.
 */
public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
