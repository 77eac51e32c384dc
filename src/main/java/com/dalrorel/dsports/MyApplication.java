/*
 * Sets up app-wide services at start-up: multidex in attachBaseContext, then the map SDK, push,
 * Fresco image loading over a shared OkHttp client, host configuration, crash reporting,
 * AppDataHelper and share platform keys in onCreate. It also keeps a static list of activities
 * that finishAllActivities closes, and one HttpProxyCacheServer per application, created lazily on
 * first request. Shared state is static, so any caller reaches it without the instance except
 * getRequestManager, which needs a Context.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.dalrorel.dsports.api.AppConfigInitializer;
import com.dalrorel.dsports.location.AppDataHelper;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.LinkedList;

import okhttp3.OkHttpClient;

import org.litepal.LitePalApplication;

public class MyApplication extends LitePalApplication {

    /**
     * Start at -1 and are not changed in this class.
     */
    public static double latitude = -1;
    public static double longitude = -1;

    public AppDataHelper dataHelper;

    /**
     * 300 * 1024 * 1024 = 314,572,800 bytes, well within int range.
     */
    public static final int MAX_CACHE_SIZE = 300 * 1024 * 1024;
    private static final String IMAGE_CACHE_DIR = "dsports_image_cache";
    /**
     * maxMemory is a long cast to int; with a 256 MiB heap MAX_MEMORY is 268,435,456 and
     * MEMORY_CACHE_SIZE is 89,478,485.
     */
    private static final int MAX_MEMORY = (int) Runtime.getRuntime().maxMemory();
    public static final int MEMORY_CACHE_SIZE = MAX_MEMORY / 3;

    public static void addActivity(Activity activity) {
        // Activities are appended in call order; finishAllActivities walks this list.
        activityStack.add(activity);
    }

    private static LinkedList<Activity> activityStack = new LinkedList<Activity>();

    private OkHttpClient okHttpClient;

    private com.danikula.videocache.HttpProxyCacheServer requestManager;

    private void initShareSdk() {
        UMShareAPI.get(this);

        //微信 appId appSecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes from secondary dex files can load during
        // start-up.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SDKInitializer.initialize(this); // 在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        okHttpClient = new OkHttpClient();
        // Fresco fetches images through okHttpClient, with downsampling on, memory cache limits
        // from MemoryCacheParamsSupplier and a disk cache named IMAGE_CACHE_DIR under
        // FrescoImageUtils' directory, capped at MAX_CACHE_SIZE.
        ImagePipelineConfig imagePipelineConfig = OkHttpImagePipelineConfigFactory.newBuilder(this, okHttpClient).
                setDownsampleEnabled(true).
                setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(this)).
                setMainDiskCacheConfig(DiskCacheConfig.newBuilder(this)
                        .setBaseDirectoryPath(FrescoImageUtils.getDiskCacheDir(this))
                        .setBaseDirectoryName(IMAGE_CACHE_DIR)
                        .setMaxCacheSize(MAX_CACHE_SIZE).build())
                .build();

        // Must run before any Fresco view or pipeline call elsewhere in the app.
        Fresco.initialize(this, imagePipelineConfig);
        AppConfigInitializer.loadHost(getApplicationContext());

        // The last argument turns Bugly's debug mode off.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);

        dataHelper = new AppDataHelper(getApplicationContext());

        initShareSdk();
    }

    public static void finishAllActivities() {
        // The try wraps the whole loop, so an exception from one finish stops the loop and is only
        // logged.
        try {
            for (Activity activity : activityStack) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The cast requires the application context to be a MyApplication; the first call creates the
     * server and later calls return the same one.
     */
    public static com.danikula.videocache.HttpProxyCacheServer getRequestManager(Context context) {
        MyApplication application = (MyApplication) context.getApplicationContext();
        com.danikula.videocache.HttpProxyCacheServer manager = application.requestManager;
        if (manager == null) {
            manager = application.createRequestManager();
            application.requestManager = manager;
        }

        return manager;
    }

    private com.danikula.videocache.HttpProxyCacheServer createRequestManager() {
        return new com.danikula.videocache.HttpProxyCacheServer(this);
    }


}
