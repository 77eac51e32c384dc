package com.umeng.socialize;

import android.app.Dialog;

/**
 * Stand-in for Umeng share's Config: the loading dialog the app sets for shares.
 */
public class Config {
    public static Dialog dialog;
}
