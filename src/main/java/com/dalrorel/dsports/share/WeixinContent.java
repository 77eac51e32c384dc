/*
 * Share payload for the WEIXIN target. It fixes platform to WEIXIN and carries a content type that
 * tells isValid which fields are required. addWebpage in ShareDialog.Builder creates one of type
 * WEBPAGE.
 */
package com.dalrorel.dsports.share;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class WeixinContent extends ShareContent {

    public ContentType type;
    private String tag = WeixinContent.class.getSimpleName();

    public WeixinContent(Context context) {
        this.context = context;
        platform = Platform.WEIXIN;
    }

    public enum ContentType {
        TEXT,
        IMG,
        WEBPAGE
    }

    /**
     * Fills all fields in one call. For TEXT, params may be null, because only the IMG and WEBPAGE
     * checks read it.
     */
    public static WeixinContent create(Context context,
                                       ContentType type,
                                       String title,
                                       String text,
                                       String targetUrl,
                                       ShareParams params) {
        WeixinContent content = new WeixinContent(context);
        content.type = type;
        content.title = title;
        content.text = text;
        content.targetUrl = targetUrl;
        content.params = params;
        return content;
    }

    @Override
    public boolean isValid() {
        // Without a content type nothing can be sent, so this is logged and treated as invalid.
        if (type == null) {
            Log.w(tag, "微信分享配置错误----没有配置分享类型");
            return false;
        }

        // For example, TEXT with an empty text is rejected, while IMG only needs some media source
        // in params. WEBPAGE checks targetUrl, then media, then text, stopping at the first one
        // that fails.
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
