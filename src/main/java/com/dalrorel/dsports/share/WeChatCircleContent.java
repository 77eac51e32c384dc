/*
 * Share payload for the CIRCLE target. It sets platform to CIRCLE, and its content type controls
 * which fields isValid insists on before WeChatCircleSharer will send it. addWebpage in
 * ShareDialog.Builder creates one of type WEBPAGE.
 */
package com.dalrorel.dsports.share;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class WeChatCircleContent extends ShareContent {

    public ContentType type;
    private String tag = WeChatCircleContent.class.getSimpleName();

    public WeChatCircleContent(Context context) {
        this.context = context;
        platform = Platform.CIRCLE;
    }

    public enum ContentType {
        TEXT,
        IMG,
        WEBPAGE
    }

    /**
     * Builds a filled-in instance in one call. params is touched only on the IMG and WEBPAGE
     * paths, so TEXT may pass null.
     */
    public static WeChatCircleContent create(Context context,
                                             ContentType type,
                                             String title,
                                             String text,
                                             String targetUrl,
                                             ShareParams params) {
        WeChatCircleContent content = new WeChatCircleContent(context);
        content.type = type;
        content.title = title;
        content.text = text;
        content.targetUrl = targetUrl;
        content.params = params;
        return content;
    }

    @Override
    public boolean isValid() {
        // Rejected when no type is set, with a warning logged under this class's simple name.
        if (type == null) {
            Log.w(tag, "微信分享配置错误----没有配置分享类型");
            return false;
        }

        // TEXT needs non-empty text and IMG needs a media source. WEBPAGE needs a target URL,
        // media and text, checked in that order: with an empty targetUrl it returns false, and
        // hasContent, which reads params, is never reached.
        if (type == ContentType.TEXT) {
            return !TextUtils.isEmpty(text);
        } else if (type == ContentType.IMG) {
            return hasContent();
        } else if (type == ContentType.WEBPAGE) {
            return !TextUtils.isEmpty(targetUrl) && hasContent() && !TextUtils.isEmpty(text);
        }
        return false;
    }
}
