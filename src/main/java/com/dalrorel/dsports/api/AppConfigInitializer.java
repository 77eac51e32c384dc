/*
 * Holds the static base URL that ApiClient reads, chosen from a host name saved in LocalSettings
 * under HOST_SETTING_KEY; with nothing stored, loadHost resets it to the production URL.
 */
package com.dalrorel.dsports.api;

import android.content.Context;
import android.text.TextUtils;

import com.dalrorel.dsports.util.LocalSettings;

public class AppConfigInitializer {
    public static String baseUrl = "http://api.service.example";
    public  static final String HOST_SETTING_KEY = "host_setting";


    public static void loadHost(Context context) {
        String host = LocalSettings.getStringValue(context, HOST_SETTING_KEY);
        if (!TextUtils.isEmpty(host)) {
            setHost(host);
        } else {
            baseUrl = "http://api.service.example";
        }
    }

    /**
     * Only test, dev, stage and product are recognised; any other name, e.g. "qa", leaves baseUrl
     * unchanged, and a null host throws NullPointerException.
     */
    public static void setHost(String host) {
        if (host.equals("test")) {
            baseUrl = "http://192.168.0.9:20011";
        } else if (host.equals("dev")) {
            baseUrl = "http://192.168.0.8:20011";
        } else if (host.equals("stage")) {
            baseUrl = "http://203.0.113.44:20011";
        } else if (host.equals("product")) {
            baseUrl = "http://api.service.example";
        }
    }
}
