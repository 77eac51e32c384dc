package com.dalrorel.dsports.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.jpush.JPushManager;
import com.dalrorel.dsports.share.QqContent;
import com.dalrorel.dsports.share.QqSharer;
import com.dalrorel.dsports.share.QzoneContent;
import com.dalrorel.dsports.share.QzoneSharer;
import com.dalrorel.dsports.share.ShareCallback;
import com.dalrorel.dsports.share.ShareContent;
import com.dalrorel.dsports.share.ShareDialog;
import com.dalrorel.dsports.share.ShareManager;
import com.dalrorel.dsports.share.WeChatCircleContent;
import com.dalrorel.dsports.share.WeChatCircleSharer;
import com.dalrorel.dsports.share.WeixinContent;
import com.dalrorel.dsports.share.WeixinShareHandler;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.litepal.LitePalApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide helpers: toasts, screen transitions, number parsing, OSS image URLs, codes, sharing.
 */
public class AppUtils {

    public static void showShortToast(Context context, String msg) {
        // A null context shows nothing and throws nothing, so callers whose screen is already gone
        // can still call this.
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToastRes(Context context, int resId) {
        if (context != null) Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * showToast and showMessage are both aliases of showShortToast, so they also use the short
     * duration.
     */
    public static void showToast(Context context, String msg) {
        showShortToast(context, msg);
    }

    public static void showMessage(Context context, String msg) {
        showShortToast(context, msg);
    }

    public static void showLongToast(Context context, String msg) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // When nothing has focus, the decor view's window token is used, so the keyboard of the
        // window is still hidden.
        if (imm != null) imm.hideSoftInputFromWindow((focus != null ? focus : activity.getWindow().getDecorView()).getWindowToken(), 0);
    }

    /**
     * Forward transition, after starting a screen: the new one slides in from the right.
     */
    public static void slideInFromRight(Activity activity) {
        // This sets only the transition about to play, so it has to follow startActivity at once.
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Back transition, after finishing a screen: the previous one slides in from the left.
     */
    public static void slideInFromLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * This and the next three methods are aliases that play the forward transition through
     * slideInFromRight.
     */
    public static void startAnim(Activity activity) {
        slideInFromRight(activity);
    }

    public static void startTransition(Activity activity) {
        slideInFromRight(activity);
    }

    public static void applyEnterAnimation(Activity activity) {
        slideInFromRight(activity);
    }

    public static void afterStartActivity(Activity activity) {
        slideInFromRight(activity);
    }

    /**
     * This and the next three methods are aliases that play the back transition through
     * slideInFromLeft.
     */
    public static void finishAnim(Activity activity) {
        slideInFromLeft(activity);
    }

    public static void finishTransition(Activity activity) {
        slideInFromLeft(activity);
    }

    public static void backTransition(Activity activity) {
        slideInFromLeft(activity);
    }

    public static void prepareBack(Activity activity) {
        slideInFromLeft(activity);
    }

    /**
     * Number parsing that never throws: null or text that is no number gives 0. "8.0" gives 8.
     */
    public static double toDoubleSafe(Object value) {
        try {
            // String.valueOf turns null into "null", which fails to parse and falls into the
            // catch, giving 0. Surrounding spaces are trimmed first, so " 8.0 " gives 8.
            return Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int toIntSafe(Object value) {
        // The cast drops the fraction toward zero: "3.9" gives 3 and "-3.9" gives -3. Values
        // outside int range are clamped to Integer.MAX_VALUE or MIN_VALUE.
        return (int) toDoubleSafe(value);
    }

    public static int toInt(Object value) {
        return toIntSafe(value);
    }

    public static float toFloatSafe(Object value) {
        return (float) toDoubleSafe(value);
    }

    public static float toFloat(String value) {
        return toFloatSafe(value);
    }

    public static String trimOrEmpty(String text) {
        // Null becomes "", so callers can call length or equals on the result without checking.
        return text == null ? "" : text.trim();
    }

    /**
     * "12.50" gives "12.5" and "30.00" gives "30"; text that is no number comes back as it is.
     */
    public static String trimTrailingZeros(String number) {
        try {
            // toPlainString keeps the result out of exponent form. "100" would strip to 1E+2, but
            // it comes back as "100". A null number throws NullPointerException in trim, which
            // this catch also handles, so null is returned.
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            // The original text is returned, untrimmed.
            return number;
        }
    }

    /**
     * At most two decimals, trailing zeros dropped: 12.5 gives "12.5", 30 gives "30".
     */
    public static String formatDecimal(float value) {
        // DecimalFormat rounds HALF_EVEN, and the decimal separator follows the device's default
        // locale.
        return new DecimalFormat("#.##").format(value);
    }

    /**
     * Full-width letters, digits, signs and spaces turned into their half-width forms.
     */
    public static String toHalfWidth(String text) {
        // Null gives "", not null.
        if (text == null) return "";
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The ideographic space U+3000 becomes an ASCII space. U+FF01 to U+FF5E move down by
            // 0xFEE0 onto U+0021 to U+007E, so full-width 'Ａ' (U+FF21) becomes 'A' (U+0041).
            if (chars[i] == '\u3000') chars[i] = ' ';
            else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') chars[i] = (char) (chars[i] - 0xFEE0);
        }
        return new String(chars);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String md5Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // MD5 yields 16 bytes, so the result is always 32 hex characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // Masking with 0xff makes the byte unsigned, so 0xF0 prints as "f0" and not a
                // sign-extended value. %02x pads, so 0x0a gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // A missing algorithm, a missing charset, or a NullPointerException from null text is
            // rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A pay password as the server takes it: its md5Hex.
     */
    public static String encodePassword(String password) {
        return md5Hex(password);
    }

    /**
     * Aliyun OSS image processing: the picture at url resized by mode to width x height.
     */
    private static String ossResize(String url, String mode, int width, int height) {
        // Null or empty urls come back unchanged, with no processing query added.
        if (TextUtils.isEmpty(url)) return url;
        // For example, ("a.jpg", "fill", 200, 100) gives
        // "a.jpg?x-oss-process=image/resize,m_fill,w_200,h_100".
        return url + "?x-oss-process=image/resize,m_" + mode + ",w_" + width + ",h_" + height;
    }

    public static String ossFixedImageUrl(String url, int width, int height) {
        return ossResize(url, "fixed", width, height);
    }

    public static String ossFillImageUrl(String url, int width, int height) {
        return ossResize(url, "fill", width, height);
    }

    /**
     * Scaled to fit and padded with the hex colour, e.g. "666666".
     */
    public static String ossPadImageUrl(String url, int width, int height, String color) {
        // The colour is added as one more parameter of the same resize step, so the result ends
        // ",h_<height>,color_666666".
        return TextUtils.isEmpty(url) ? url : ossResize(url, "pad", width, height) + ",color_" + color;
    }

    public static String ossRoundedImageUrl(String url, int width, int height, int radius) {
        // The rounded-corners step follows the fill resize after a slash, so OSS applies it to the
        // resized picture.
        return TextUtils.isEmpty(url) ? url : ossResize(url, "fill", width, height) + "/rounded-corners,r_" + radius;
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        // Empty content or a size of zero or less gives null at once, before ZXing is called.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // UTF-8 is set so that non-Latin text such as Chinese encodes correctly.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set bits become black and the rest white, stored row by row. With width 200,
                    // point (5, 2) lands at index 2 * 200 + 5 = 405.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // Any encoding failure is logged and gives null, the same as the empty-input case, so
            // callers check only for null.
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap createQrCodeBitmap(String content, int width, int height) {
        return encode(content, BarcodeFormat.QR_CODE, width, height);
    }

    /**
     * A Code 128 bar code.
     */
    public static Bitmap createBarcodeBitmap(String content, int width, int height) {
        return encode(content, BarcodeFormat.CODE_128, width, height);
    }

    /**
     * Writes the bitmap as a JPEG into directory and tells the media scanner, so the gallery shows
     * it. Answers whether the file was written.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String directory, String fileName) {
        File dir = new File(directory);
        // If the folder already exists, mkdirs does nothing. If it cannot be made, the
        // FileOutputStream below throws and the method answers false.
        dir.mkdirs();
        File file = new File(dir, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the least lossy JPEG setting. The answer is whether compress reported
            // success.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // The scan broadcast is sent after the stream is closed, so the scanner reads the
            // finished file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return written;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String formatDateTime(Date date) {
        // A new SimpleDateFormat is built on each call because the class is not thread-safe, so
        // callers on different threads do not share one.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    public static String formatDate(Date date) {
        // Despite its name, this gives the time as well as the day.
        return formatDateTime(date);
    }

    /**
     * "刚刚", "n分钟前", "n小时前" or "n天前" within a month of the given server time, else its
     * day.
     */
    public static String formatRelativeTime(String time) {
        Date date = DateUtil.getInstance().parseDate(time);
        // Integer division truncates, so an age of 59 minutes 59 seconds counts as 59 minutes. A
        // time in the future gives a negative count and falls under "刚刚".
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        // For example, 150 minutes gives 150 / 60 = 2, so "2小时前".
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        // The limit is 30 days of 1440 minutes. For example, 3000 minutes gives 3000 / 1440 = 2,
        // so "2天前".
        if (minutes < 30 * 24 * 60) return minutes / (24 * 60) + "天前";
        // Anything older goes through DateUtil's own date format.
        return DateUtil.getInstance().formatDate(date);
    }

    /**
     * The label of an order's payway code.
     */
    public static String getPaymentTypeLabel(int payway) {
        // Any code not listed, such as 4 to 9, gives "".
        switch (payway) {
            case 1:
                return "支付宝";
            case 2:
                return "微信";
            case 3:
                return "单馆卡";
            case 10:
                return "备用金";
            case 11:
                return "通用卡";
            default:
                return "";
        }
    }

    /**
     * The sport name of a category id: 1 羽毛球, 2 高尔夫球, 3 网球, 4 篮球, 5 足球, 6 乒乓球, 7 游泳,
     * 8 排球; any other id gives "".
     */
    public static String sportNameOfCategory(String categoryId) {
        String[] names = {"羽毛球", "高尔夫球", "网球", "篮球", "足球", "乒乓球", "游泳", "排球"};
        int id = toIntSafe(categoryId);
        // The id is read by toIntSafe, so "3" and "3.7" both give 网球, while "abc" gives 0 and so
        // "".
        return id >= 1 && id <= names.length ? names[id - 1] : "";
    }

    /**
     * An HTML fragment made a page whose pictures fit the screen width.
     */
    public static String wrapHtmlPage(String body) {
        // The viewport makes the page as wide as the device. max-width with height auto shrinks
        // wide pictures and keeps their proportions.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + body + "</body></html>";
    }

    public static String maskPhoneNumber(String phone) {
        // Null and numbers shorter than 11 characters come back unchanged. Otherwise characters 4
        // to 7 are masked: "12345678901" gives "123****8901".
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * An 18-character mainland ID number: a real birth date and the ISO 7064 check character.
     */
    public static boolean isValidIdCard(String id) {
        // The pattern requires 17 digits and then a digit, X or x, so any other length or
        // character fails before any parsing.
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            // With lenient parsing off, a birth part with month 13 or day 32 is rejected instead
            // of rolling over into the next month.
            format.setLenient(false);
            // Indices 6 to 13 hold the yyyyMMdd birth date.
            format.parse(id.substring(6, 14));
        } catch (Exception e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Each of the first 17 digits is multiplied by the weight at its position and the products
        // are added up.
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        // The remainder picks the expected last character from the string. Remainder 0 expects '1'
        // and remainder 2 expects 'X'. Upper-casing lets a final 'x' match.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means it is installed.
            LitePalApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Baidu's web map page with a marker at the place.
     */
    public static String buildBaiduMarkerUrl(String title, String content, String latitude, String longitude) {
        // Title and content are URI-encoded, but latitude and longitude go in as given. src is set
        // to this app's package name.
        return "http://api.map.baidu.com/marker?location=" + latitude + "," + longitude + "&title=" + Uri.encode(title)
                + "&content=" + Uri.encode(content) + "&output=html&src=" + LitePalApplication.getContext().getPackageName();
    }

    /**
     * The intent URI that opens the Baidu Map app with a marker at the place.
     */
    public static String buildMapIntentUrl(String title, String content, String latitude, String longitude) {
        // The #Intent;...;end tail is Android's intent-URI form, naming the bdapp scheme and the
        // Baidu Map package.
        return "intent://map/marker?location=" + latitude + "," + longitude + "&title=" + Uri.encode(title) + "&content="
                + Uri.encode(content) + "&src=" + LitePalApplication.getContext().getPackageName()
                + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
    }

    public static String readVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package cannot be found, the result is "", not null.
            return "";
        }
    }

    public static String getVersionName(Activity activity) {
        return readVersionName(activity);
    }

    public static int getStatusBarHeight(Activity activity) {
        // This looks up the platform's status_bar_height dimen by name. getIdentifier returns 0
        // when it is missing, and the height then falls back to 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Every caller calls this right after finish(), where the others play the back transition.
     */
    public static void playBackTransition(Activity activity) {
        // Same transition as the other back aliases: slideInFromLeft.
        slideInFromLeft(activity);
    }

    /**
     * Registers the member id as this device's push alias.
     */
    public static void pushMessage(String alias, Context context) {
        // Note the argument order: alias first, then context, which is the reverse of
        // JPushManager.setAlias.
        JPushManager.getInstance().setAlias(context, alias);
    }

    public static Rect getVisibleRect(View view) {
        Rect rect = new Rect();
        // A null view gives an empty rect (all zeros) instead of throwing.
        if (view != null) view.getGlobalVisibleRect(rect);
        return rect;
    }

    public static List<Rect> getVisibleRects(List<? extends View> views) {
        List<Rect> rects = new ArrayList<>();
        // The rects keep the order of the views. Null entries give empty rects.
        for (View view : views) rects.add(getVisibleRect(view));
        return rects;
    }

    /**
     * The scale that makes a rect the shape of to cover from: matched on height when to is
     * relatively wider, else on width.
     */
    public static float fitScale(Rect from, Rect to) {
        // For example, from 300x200 (ratio 1.5) and to 100x100 (ratio 1.0): to is not wider, so
        // the scale is 300 / 100 = 3, and 300x300 covers 300x200.
        if ((float) to.width() / to.height() > (float) from.width() / from.height()) {
            return (float) from.height() / to.height();
        }
        return (float) from.width() / to.width();
    }

    public static float heightScale(int height, Rect rect, float ratio) {
        // For example, a rect 300 high with height 200 and ratio 0.5 gives 300 / 100 = 3.0.
        return rect.height() / (height * ratio);
    }

    public static float widthScale(int width, Rect rect, float ratio) {
        return rect.width() / (width * ratio);
    }

    /**
     * Whether position is in the last column of a grid with span columns.
     */
    public static boolean isLastInRow(int position, int span) {
        // With span 3, positions 2, 5 and 8 are last in their rows. Span 0 throws
        // ArithmeticException.
        return (position + 1) % span == 0;
    }

    /**
     * Whether position is in the first column.
     */
    public static boolean isFirstInRow(int position, int span) {
        // With span 3, positions 0, 3 and 6 start their rows.
        return position % span == 0;
    }

    /**
     * The colour fraction of the way from start to end, each ARGB channel alike.
     */
    public static int evaluateArgb(float fraction, int start, int end) {
        // Each channel moves in a straight line and is truncated to int. Halfway (0.5) from red 0
        // to red 255 gives 127.
        return Color.argb(
                (int) (Color.alpha(start) + fraction * (Color.alpha(end) - Color.alpha(start))),
                (int) (Color.red(start) + fraction * (Color.red(end) - Color.red(start))),
                (int) (Color.green(start) + fraction * (Color.green(end) - Color.green(start))),
                (int) (Color.blue(start) + fraction * (Color.blue(end) - Color.blue(start))));
    }

    public static int evaluateColor(float fraction, int start, int end) {
        return evaluateArgb(fraction, start, end);
    }

    /**
     * Opens the share panel for a web page (WeChat and Moments), imageUrl as its picture.
     */
    public static void shareWebPage(Activity activity, String imageUrl, String title, String text, String url, ShareCallback callback,
                                    ShareDialog.ItemSelectedListener listener) {
        // The cast means activity must be a FragmentActivity, or this throws ClassCastException.
        new ShareDialog.Builder(activity).addCallback(callback)
                .addWebpage(title, text, url, new ShareContent.ShareParams().setTitle(imageUrl))
                .showWithListener((FragmentActivity) activity, listener);
    }

    public static void shareWebPage(Activity activity, String imageUrl, String title, String text, String url) {
        // No callback and no item listener are passed on.
        shareWebPage(activity, imageUrl, title, text, url, null, null);
    }

    /**
     * This and the next two methods take the same arguments and pass them unchanged to the full
     * shareWebPage.
     */
    public static void shareWebPageWithCallback(Activity activity, String imageUrl, String title, String text, String url,
                                                ShareCallback callback, ShareDialog.ItemSelectedListener listener) {
        shareWebPage(activity, imageUrl, title, text, url, callback, listener);
    }

    public static void shareVenueWebPage(Activity activity, String imageUrl, String title, String text, String url,
                                         ShareCallback callback, ShareDialog.ItemSelectedListener listener) {
        shareWebPage(activity, imageUrl, title, text, url, callback, listener);
    }

    public static void shareWebPageWithListener(Activity activity, String imageUrl, String title, String text, String url,
                                                ShareCallback callback, ShareDialog.ItemSelectedListener listener) {
        shareWebPage(activity, imageUrl, title, text, url, callback, listener);
    }

    /**
     * Shares a web page straight to one platform: 1 WeChat, 2 Moments, 3 QQ, 4 Qzone.
     */
    public static void shareWebPageTo(Activity activity, String imageUrl, String title, String text, String url, int platform) {
        ShareContent.ShareParams params = new ShareContent.ShareParams().setTitle(imageUrl);
        // A platform other than 1 to 4 shares nothing and reports nothing.
        if (platform == 1) {
            ShareManager.getInstance().share(new WeixinShareHandler(activity, null),
                    WeixinContent.create(activity, WeixinContent.ContentType.WEBPAGE, title, text, url, params));
        } else if (platform == 2) {
            ShareManager.getInstance().share(new WeChatCircleSharer(activity, null),
                    WeChatCircleContent.create(activity, WeChatCircleContent.ContentType.WEBPAGE, title, text, url, params));
        } else if (platform == 3) {
            ShareManager.getInstance().share(new QqSharer(activity, null),
                    QqContent.create(activity, QqContent.ContentType.WEBPAGE, title, text, url, params));
        } else if (platform == 4) {
            ShareManager.getInstance().share(new QzoneSharer(activity, null),
                    QzoneContent.create(activity, QzoneContent.ContentType.WEBPAGE, title, text, url, params));
        }
    }
}
