/*
 * Maps a share platform to its client app's package and asks the PackageManager whether that
 * package is installed, through a lazily created shared instance.
 */
package com.dalrorel.dsports.share;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the app behind a share platform is installed, by asking the PackageManager for
 * its package.
 */
public class AppInstallChecker {
    private static AppInstallChecker instance;

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized AppInstallChecker getInstance() {
        if (instance == null) {
            instance = new AppInstallChecker();
        }
        return instance;
    }

    public boolean isInstalled(Context context, Platform platform) {
        String packageName;
        // QQ and QZONE share one package, as do WEIXIN and CIRCLE; any other platform, null
        // included, returns false without a lookup.
        if (platform == Platform.QQ || platform == Platform.QZONE) {
            packageName = "com.tencent.mobileqq";
        } else if (platform == Platform.WEIXIN || platform == Platform.CIRCLE) {
            packageName = "com.tencent.mm";
        } else if (platform == Platform.WEIBO) {
            packageName = "com.sina.weibo";
        } else {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
