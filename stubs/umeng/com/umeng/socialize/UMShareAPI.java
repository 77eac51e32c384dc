package com.umeng.socialize;

import android.content.Context;

/**
 * Stand-in for Umeng share's UMShareAPI: the one share service of the process. No platform SDK
 * is behind it here.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }
}
