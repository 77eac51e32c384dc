package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig: keeps the app keys the app registers per platform.
 */
public class PlatformConfig {
    static String weixinId, weixinSecret, qqZoneId, qqZoneKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }
}
