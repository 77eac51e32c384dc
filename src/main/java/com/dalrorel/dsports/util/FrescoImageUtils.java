/*
 * Wraps the Fresco image pipeline to load URLs and resources into SimpleDraweeView widgets, and
 * adds cache, directory and process helpers. Most display methods first call clearCacheIfNeeded,
 * which empties Fresco's memory caches once the bitmap counter reaches 384. They then either set a
 * URI directly or build an ImageRequest and install it through a PipelineDraweeController that
 * reuses the view's current controller. The hierarchy builders share FADE_DURATION and put one
 * placeholder drawable in the placeholder, progress and failure slots. On an empty URL several
 * methods show R.mipmap.my_pic with a chosen scale type, while others leave the view as it is.
 * Fresco must be initialized before any of these pipeline calls run.
 */
package com.dalrorel.dsports.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dasheng.userclient.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils.ScaleType;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.memory.BitmapCounterProvider;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalrorel.dsports.view.photodraweeview.PhotoDraweeView;

import java.io.File;
import java.util.List;

/**
 * All members are static and the class keeps no state beyond the fade constant, so methods can be
 * called in any order once Fresco is initialized.
 */
public class FrescoImageUtils {
    //图片透明度渐变的时长
    private static final int FADE_DURATION = 500;

    /**
     * On API 8 and later the Context supplies the external cache directory directly; on older
     * versions the conventional /Android/data/<package>/cache/ path is built under external
     * storage and createDirFile makes the directories.
     */
    public static File getDiskCacheDir(Context context) {
        if (isFroyoOrLater()) {
            return context.getExternalCacheDir();
        } else {
            String cachePath = "/Android/data/" + context.getPackageName() + "/cache/";
            File cacheDir = createDirFile(Environment.getExternalStorageDirectory().getPath() + cachePath, "");
            return cacheDir;
        }
    }
    /**
     * API level 8 is the first release with Context.getExternalCacheDir, which is why
     * getDiskCacheDir branches on it.
     */
    public static boolean isFroyoOrLater() {
        return Build.VERSION.SDK_INT >= 8;
    }
    /**
     * 加载普通图片
     */
    public static void displayImage(SimpleDraweeView draweeView, String url) {
        // Runs before the load so that a high bitmap count is cleared before another decode is
        // requested.
        clearCacheIfNeeded();
        if(!TextUtils.isEmpty(url)){
            // With a URL, setImageURI lets the view build its own controller, and the view's
            // existing hierarchy and scale settings are kept.
            draweeView.setImageURI(Uri.parse(url));
        }else{
            // A null or empty URL falls back to the bundled my_pic resource, centred and scaled
            // down only if it is larger than the view.
            draweeView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            draweeView.setImageResource(R.mipmap.my_pic);
        }
    }

    /**
     * 加载经过 Postprocessor 处理的图片
     */
    public static void displayPostprocessedImage(SimpleDraweeView draweeView, String url) {
        // Unlike displayImage, this skips clearCacheIfNeeded, and an empty URL leaves the view
        // unchanged.
        if(!TextUtils.isEmpty(url)){
            // A new postprocessor is made for each call and attached to the request, so the
            // pipeline runs it on the decoded bitmap before it is shown.
            GreyPostprocessor postprocessor = new GreyPostprocessor();
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(postprocessor)
                    .build();
            //用 Fresco.newDraweeControllerBuilder()设置Controller
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(draweeView.getController())
                    .build();
            // Installing the controller starts the request; because the builder was given the
            // view's previous controller, Fresco can reuse that object instead of allocating
            // another.
            draweeView.setController(controller);
        }
    }

    /**
     * 判断指定应用程序的进程是否正在运行
     */
    public static boolean isCateringAppRunning(Context mContext) {
        // Scans the processes reported by ActivityManager, returning true on the first exact name
        // match and false when none matches.
        ActivityManager am = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> infoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : infoList) {
            // The equals comparison is case-sensitive and needs the full process name, so a prefix
            // or a differently suffixed process name does not count.
            if (appProcess.processName.equals("com.dalrorel.catering"))
                return true;
        }
        return false;
    }

    /**
     * 创建文件夹或文件
     *
     * @param path 文件夹路径
     * @param name 文件名
     * @return 文件
     */
    public static File createDirFile(String path, String name) {
        // mkdirs also creates any missing parent directories; the returned File only names the
        // entry inside the directory and does not create it.
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return new File(path, name);
    }

    /**
     * 显示图片（调用GenericDraweeHierarchyBuilder设置图片占位、进度、失败图片）
     */
    public static void loadImageWithPlaceholder(Context context, SimpleDraweeView draweeView,
                                                String url, int placeHolder) {
        clearCacheIfNeeded();
        // A fresh hierarchy is built on every call and set before the URI, so the placeholder
        // shows while the image loads; an empty URL leaves both the view and its hierarchy
        // untouched.
        if(!TextUtils.isEmpty(url)){
            //Configure the placeholder image and the failure image using a GenericDraweeHierarchy.
            Resources resources = context.getResources();
            // The loaded image is stretched with FIT_XY, which can change its aspect ratio, while
            // the placeholder drawables keep theirs through CENTER_INSIDE.
            GenericDraweeHierarchyBuilder builder =
                    new GenericDraweeHierarchyBuilder(resources);
            //设置实际图片的缩放类型
            builder.setActualImageScaleType(ScaleType.FIT_XY);
            //设置动画持续时间（淡入淡出效果）
            builder.setFadeDuration(FADE_DURATION);
            //设置占位图
            builder.setPlaceholderImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE);
            //设置加载进度
            builder.setProgressBarImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE);
            //设置失败图片
            builder.setFailureImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE);
            GenericDraweeHierarchy hierarchy = builder.build();
            //将hierarchy设置给draweeView
            draweeView.setHierarchy(hierarchy);
            // Only the URI is passed here, so unlike the request-based methods no progressive,
            // resize or postprocessor option applies.
            draweeView.setImageURI(Uri.parse(url));
        }

    }

    /**
     * 获取主文件缓存的大小（单位为mb）
     */
    public static float getCacheSizeMb() {
        // Starting at 0 means a cache size of zero or less returns 0 without any division.
        float cacheSizeMb = 0;
        //获取当前缓存文件的大小
        long cacheFileSize = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        if (cacheFileSize > 0) {
            // The division is on floats and rounds to the nearest megabyte: 5,767,168 bytes (5.5 MB)
            // gives 6, and anything under 524,288 bytes gives 0.
            cacheSizeMb = Math.round(cacheFileSize / 1024f / 1024f);
        }
        return cacheSizeMb;
    }

    /**
     * 显示图片（调用GenericDraweeHierarchyBuilder设置图片占位、进度、失败图片）
     * @param context 上下文
     * @param draweeView 显示图片的控件
     * @param url 图片地址
     * @param placeHolder 占位图资源
     */
    public static void loadImageWithPlaceholderFit(Context context, SimpleDraweeView draweeView,
                                                String url, int placeHolder) {
        clearCacheIfNeeded();
        // Follows the same steps as loadImageWithPlaceholder, including FIT_XY for the loaded
        // image and the same drawable in all three slots.
        if(!TextUtils.isEmpty(url)){
            //Configure the placeholder image and the failure image using a GenericDraweeHierarchy.
            Resources resources = context.getResources();
            GenericDraweeHierarchyBuilder builder =
                    new GenericDraweeHierarchyBuilder(resources);
            //设置实际图片拉伸填满控件
            builder.setActualImageScaleType(ScaleType.FIT_XY);
            //设置动画持续时间（淡入淡出效果）
            builder.setFadeDuration(FADE_DURATION);
            //设置占位图
            builder.setPlaceholderImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE);
            //设置加载进度
            builder.setProgressBarImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE);
            //设置失败图片
            builder.setFailureImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE);
            GenericDraweeHierarchy hierarchy = builder.build();
            //将hierarchy设置给draweeView
            draweeView.setHierarchy(hierarchy);
            draweeView.setImageURI(Uri.parse(url));
        }

    }

    /**
     * Memory-pressure guard shared by most display methods: when the pipeline's bitmap counter
     * reports 384 or more, both Fresco memory caches (decoded and encoded) are cleared before the
     * next load. At 383 or fewer it does nothing, and disk caches are never touched.
     */
    private static void clearCacheIfNeeded() {
        int count = BitmapCounterProvider.get().getCount();
        if (count >= 384) {
            ImagePipeline pipeline = Fresco.getImagePipeline();
            pipeline.clearMemoryCaches();
        }
    }

    /**
     * 加载普通图片，使用 setProgressiveRenderingEnabled(true) 让图片渐显（渐进式加载，对 jpeg 图片支持较好）
     */
    public static void displayProgressiveImage(SimpleDraweeView draweeView, String url) {
        clearCacheIfNeeded();
        if (!TextUtils.isEmpty(url)) {
            // Progressive rendering lets the pipeline show intermediate scans of a progressive
            // JPEG as they arrive; other formats appear only once fully decoded.
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            //用 Fresco.newDraweeControllerBuilder()设置Controller
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(draweeView.getController())
                    .build();
            draweeView.setController(controller);
        } else {
            // An empty URL shows my_pic centred, scaled down only if it does not fit.
            draweeView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            draweeView.setImageResource(R.mipmap.my_pic);
        }
    }

    /**
     * 加载图片，自动播放动图并支持点击重试
     */
    public static void displayAutoPlayImage(SimpleDraweeView draweeView, String url) {
        clearCacheIfNeeded();
        if (!TextUtils.isEmpty(url)) {
            // setUri builds the request internally; animated images start playing once loaded and
            // a failed load can be retried by tapping. No old controller is passed, so a new
            // controller is created on each call.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(url))
                    .setAutoPlayAnimations(true) //设置自动播放动图
                    .setTapToRetryEnabled(true) //设置点击重试
                    .build();
            draweeView.setController(controller);
        }
    }

    /**
     * 加载普通图片（设置ResizeOptions宽高）
     */
    public static void displayResizedImage(SimpleDraweeView draweeView, String url,
                                           int width, int height) {
        clearCacheIfNeeded();
        if (!TextUtils.isEmpty(url)) {
            // The width and height are passed unchanged to ResizeOptions, which lets the decoder
            // downsample a large source toward that size and so use less memory.
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions(new ResizeOptions(width, height))
                    .build();
            //用 Fresco.newDraweeControllerBuilder()设置Controller
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            PipelineDraweeController controller = (PipelineDraweeController) builder.setOldController(draweeView.getController())
                    .setImageRequest(request)
                    .build();
            draweeView.setController(controller);
        } else {
            // Unlike the other fallbacks, this empty-URL branch stretches my_pic to fill the view.
            draweeView.setScaleType(ImageView.ScaleType.FIT_XY);
            draweeView.setImageResource(R.mipmap.my_pic);
        }
    }

    /**
     * 加载普通图片（调用GenericDraweeHierarchyBuilder设置图片占位、进度、失败图片）
     *
     * FadeDuration：设置动画持续时间
     * ActualImageScaleType：实际图片等比例缩放居中（FIT_CENTER）
     * PlaceholderImage：设置占位图
     * ProgressBarImage：设置加载进度
     * FailureImage：设置失败图片
     */
    public static void displayImageWithHierarchy(SimpleDraweeView draweeView, String url, int placeHolder) {
        clearCacheIfNeeded();
        //设置 hierarchy 用于配置占位图以等比例缩小居中的方式展示
        draweeView.setHierarchy(createFitCenterHierarchy(draweeView.getContext(), placeHolder));
        // The hierarchy is replaced on every call, even for an empty URL, before the controller is
        // built; the empty branch then sets my_pic on the view with FIT_CENTER.
        if (!TextUtils.isEmpty(url)) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            //用 Fresco.newDraweeControllerBuilder()设置Controller
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(draweeView.getController())
                    .build();
            draweeView.setController(controller);
        } else {
            draweeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            draweeView.setImageResource(R.mipmap.my_pic);
        }
    }

    /**
     * 加载 Drawable 或者 raw 目录下的资源图
     */
    public static void displayResourceImage(SimpleDraweeView draweeView, int drawableId) {
        clearCacheIfNeeded();
        Resources res = draweeView.getContext().getResources();
        // The URI uses the res scheme with the resource's entry name as authority and its numeric
        // id as path; getResourceEntryName throws Resources.NotFoundException for an id absent
        // from the app's resources.
        Uri uri = Uri.parse("res://" + res.getResourceEntryName(drawableId) + "/" + drawableId);
        draweeView.setImageURI(uri);
    }

    /**
     * 加载普通图片（调用GenericDraweeHierarchyBuilder设置图片占位、进度、失败图片，实际图片拉伸填满控件）
     *
     * FadeDuration：设置动画持续时间
     * ActualImageScaleType：实际图片拉伸填满控件（FIT_XY）
     * PlaceholderImage：设置占位图
     * ProgressBarImage：设置加载进度
     * FailureImage：设置失败图片
     */
    public static void displayImageWithPlaceholder(SimpleDraweeView draweeView, String url, int placeHolder) {
        clearCacheIfNeeded();
        //设置 hierarchy 用于配置占位图以等比例缩小居中的方式展示
        draweeView.setHierarchy(createFitXyHierarchy(draweeView.getContext(), placeHolder));
        // Same flow as displayImageWithHierarchy, except that the installed hierarchy stretches
        // the loaded image with FIT_XY and the empty-URL fallback uses CENTER_INSIDE.
        if (!TextUtils.isEmpty(url)) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            //用 Fresco.newDraweeControllerBuilder()设置Controller
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(draweeView.getController())
                    .build();
            draweeView.setController(controller);
        } else {
            draweeView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            draweeView.setImageResource(R.mipmap.my_pic);
        }
    }

    /**
     * 渐显加载 Drawable 或者 raw 目录下的资源图
     */
    public static void displayResourceProgressiveImage(SimpleDraweeView draweeView, int resId) {
        clearCacheIfNeeded();
        Resources res = draweeView.getContext().getResources();
        // Builds the same res URI as displayResourceImage, but loads it through a progressive
        // ImageRequest and a controller that reuses the old one.
        Uri uri = Uri.parse("res://" + res.getResourceEntryName(resId) + "/" + resId);
        //使用 setProgressiveRenderingEnabled(true) 让图片渐显
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build();
        //用 Fresco.newDraweeControllerBuilder()设置Controller
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(controller);
    }

    /**
     * 显示照片详情，通过 setControllerListener 在图片加载完成后通知缩放控件 PhotoDraweeView
     */
    public static void displayPhoto(PhotoDraweeView draweeView, String url, int resId) {
        clearCacheIfNeeded();
        if (!TextUtils.isEmpty(url)) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            //用 Fresco.newDraweeControllerBuilder()设置Controller
            AbstractDraweeControllerBuilder builder = (PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder();
            // The PhotoDraweeView itself is handed to ImageSizeListener, which the controller
            // calls back as the load progresses.
            builder.setImageRequest(request)
                    .setOldController(draweeView.getController())
                    .setControllerListener(new ImageSizeListener(draweeView));
            // build() runs only after the listener is attached, so the callback is registered
            // before the request can start.
            draweeView.setController(builder.build());
        } else {
            // An empty URL shows my_pic scaled to fit, keeping its aspect ratio.
            draweeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            draweeView.setImageResource(R.mipmap.my_pic);
        }
    }

    /**
     * Used by displayImageWithHierarchy: the loaded image keeps its aspect ratio and fits inside
     * the view (FIT_CENTER), while the placeholder resource fills the placeholder, progress and
     * failure slots, each centred and scaled down only if needed.
     */
    private static GenericDraweeHierarchy createFitCenterHierarchy(Context context, int placeHolder) {
        Resources resources = context.getResources();
        GenericDraweeHierarchyBuilder builder =
                new GenericDraweeHierarchyBuilder(resources);
        builder.setActualImageScaleType(ScaleType.FIT_CENTER)
                .setFadeDuration(FADE_DURATION)
                .setPlaceholderImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE)
                .setProgressBarImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE)
                .setFailureImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE);
        return builder.build();
    }

    /**
     * Used by displayImageWithPlaceholder; it matches createFitCenterHierarchy except that the
     * loaded image is stretched to the view's bounds with FIT_XY.
     */
    private static GenericDraweeHierarchy createFitXyHierarchy(Context context, int placeHolder) {
        Resources resources = context.getResources();
        GenericDraweeHierarchyBuilder builder =
                new GenericDraweeHierarchyBuilder(resources);
        builder.setActualImageScaleType(ScaleType.FIT_XY)
                .setFadeDuration(FADE_DURATION)
                .setPlaceholderImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE)
                .setProgressBarImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE)
                .setFailureImage(ContextCompat.getDrawable(context, placeHolder), ScaleType.CENTER_INSIDE);
        return builder.build();
    }

    /**
     * 加载圆角图片，使用 hierarchy 设置圆角半径
     */
    public static void displayRoundedImage(SimpleDraweeView draweeView, String url, float radius) {
        clearCacheIfNeeded();
        // The rounded hierarchy is installed on every call, before the empty-URL check.
        draweeView.setHierarchy(createRoundedHierarchy(draweeView.getContext(), radius));
        if (!TextUtils.isEmpty(url)) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            //用 Fresco.newDraweeControllerBuilder()设置Controller
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(draweeView.getController())
                    .build();
            draweeView.setController(controller);
        } else {
            draweeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            draweeView.setImageResource(R.mipmap.my_pic);
        }
    }

    /**
     * All four corners get the same radius, in pixels as RoundingParams takes it, and my_pic is
     * used for the placeholder, progress and failure slots instead of a caller-supplied resource.
     */
    private static GenericDraweeHierarchy createRoundedHierarchy(Context context, float radius) {
        Resources resources = context.getResources();
        //Making a Rounded Corner Image Using `RoundingParams`
        RoundingParams params = RoundingParams.fromCornersRadius(radius);
        // With an overlay colour set, corners are rounded by painting the area outside them in
        // color_f0f0f0 instead of clipping the bitmap, so the corners show that colour whatever
        // lies behind the view.
        params.setOverlayColor(context.getResources().getColor(R.color.color_f0f0f0));
        GenericDraweeHierarchyBuilder builder =
                new GenericDraweeHierarchyBuilder(resources);
        builder.setActualImageScaleType(ScaleType.FIT_CENTER)
                .setFadeDuration(FADE_DURATION)
                .setPlaceholderImage(ContextCompat.getDrawable(context, R.mipmap.my_pic), ScaleType.CENTER_INSIDE)
                .setProgressBarImage(ContextCompat.getDrawable(context, R.mipmap.my_pic), ScaleType.CENTER_INSIDE)
                .setFailureImage(ContextCompat.getDrawable(context, R.mipmap.my_pic), ScaleType.CENTER_INSIDE)
                .setRoundingParams(params);
        return builder.build();
    }

    /**
     * 清除内存缓存
     */
    public static void clearMemoryCaches() {
        // Clears both memory caches at once, whatever bitmap count clearCacheIfNeeded would see;
        // disk caches are kept.
        ImagePipeline pipeline = Fresco.getImagePipeline();
        pipeline.clearMemoryCaches();
    }

    /**
     * 从缓存中移除图片（先判断是否已经缓存）
     */
    public static void evictImageCache(String url) {
        // A null or empty URL returns before any cache is touched.
        if(TextUtils.isEmpty(url)){
            return;
        }
        ImagePipeline pipeline = Fresco.getImagePipeline();
        //先判断是否已经缓存
        boolean inMemory = pipeline.isInBitmapMemoryCache(Uri.parse(url));
        if (inMemory) {
            pipeline.evictFromMemoryCache(Uri.parse(url));
        }
        // isInDiskCache returns a DataSource that may still be running, so getResult can be null;
        // only an explicit false skips disk eviction, while a true or not-yet-available result
        // leads to eviction.
        boolean ok = !Boolean.FALSE.equals(pipeline.isInDiskCache(Uri.parse(url)).getResult());
        if (ok) {
            pipeline.evictFromDiskCache(Uri.parse(url));
        }

    }

    /**
     * 通过 ShrinkImagePostprocessor 处理图片
     */
    public static void displayImageWithPostprocessor(Context context, SimpleDraweeView draweeView,
                                                     String url) {
        // Same flow as displayPostprocessedImage but with a ShrinkImagePostprocessor;
        // clearCacheIfNeeded is not called and an empty URL leaves the view unchanged.
        if(!TextUtils.isEmpty(url)){
            ShrinkImagePostprocessor postprocessor = new ShrinkImagePostprocessor();
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(postprocessor)
                    .build();
            //Always use setOldController when changing the uri of Fresco
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            PipelineDraweeController controller = (PipelineDraweeController) builder.setImageRequest(request)
                    .setOldController(draweeView.getController())
                    .build();
            draweeView.setController(controller);
        }
    }

    /**
     * 创建 Hierarchy GenericDraweeHierarchy（isCircle 为 true 时显示为圆形）
     */
    private static GenericDraweeHierarchy createHierarchy(Context context, int res, boolean isCircle) {
        // Builds a FIT_XY hierarchy with res in the placeholder, progress and failure slots; when
        // isCircle is true, circular rounding params are added so the image is drawn as a circle.
        Resources resources = context.getResources();
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(resources);
        builder.setActualImageScaleType(ScaleType.FIT_XY)
                .setFadeDuration(FADE_DURATION)
                .setPlaceholderImage(ContextCompat.getDrawable(context, res), ScaleType.CENTER_INSIDE)
                .setProgressBarImage(ContextCompat.getDrawable(context, res), ScaleType.CENTER_INSIDE)
                .setFailureImage(ContextCompat.getDrawable(context, res), ScaleType.CENTER_INSIDE);
        if (isCircle) {
            builder.setRoundingParams(RoundingParams.asCircle());
        }
        return builder.build();
    }
}
