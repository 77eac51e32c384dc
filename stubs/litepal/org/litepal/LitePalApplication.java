package org.litepal;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for LitePal's LitePalApplication: an Application that keeps itself as the context
 * DataSupport opens its database with.
 */
public class LitePalApplication extends Application {

    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
