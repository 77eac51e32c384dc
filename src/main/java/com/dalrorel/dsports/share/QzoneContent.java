/*
 * Share payload for the QZONE target. It fixes platform to QZONE, and its content type decides
 * what isValid requires before QzoneSharer will send it. The three content types and their checks
 * match those of the other content classes.
 */
package com.dalrorel.dsports.share;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class QzoneContent extends ShareContent {

    public ContentType type;
    private String tag = QzoneContent.class.getSimpleName();

    public QzoneContent(Context context) {
        this.context = context;
        platform = Platform.QZONE;
    }

    public enum ContentType {
        TEXT,
        IMG,
        WEBPAGE
    }

    /**
     * Copies all arguments onto a new instance. params is dereferenced only on the IMG and WEBPAGE
     * paths, so it may be null for TEXT.
     */
    public static QzoneContent create(Context context,
                                      ContentType type,
                                      String title,
                                      String text,
                                      String targetUrl,
                                      ShareParams params) {
        QzoneContent content = new QzoneContent(context);
        content.type = type;
        content.title = title ;
        content.text = text;
        content.targetUrl = targetUrl;
        content.params = params;
        return content;
    }

    @Override
    public boolean isValid() {
        // Without a type nothing can be sent, so this is logged and treated as invalid.
        if (type == null) {
            Log.w(tag, "QQ空间分享配置错误----没有配置分享类型");
            return false;
        }

        // For example, IMG with params whose resId is 0 and whose other sources are empty or null
        // fails hasContent and is rejected. WEBPAGE checks targetUrl first, then media, then text.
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
