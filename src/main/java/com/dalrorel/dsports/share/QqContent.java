/*
 * Share payload for the QQ target. It sets platform to QQ and adds a content type, and isValid
 * uses that type to decide which fields must be filled. QqSharer sends the payload only after
 * isValid returns true.
 */
package com.dalrorel.dsports.share;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class QqContent extends ShareContent {

    public ContentType type;
    private String tag = QqContent.class.getSimpleName();

    public QqContent(Context context) {
        this.context = context;
        platform = Platform.QQ;
    }

    public enum ContentType {
        TEXT,
        IMG,
        WEBPAGE
    }

    /**
     * Fills every field in one call. params is read only for IMG and WEBPAGE, so it may be null
     * when type is TEXT.
     */
    public static QqContent create(Context context,
                                   ContentType type,
                                   String title,
                                   String text,
                                   String targetUrl,
                                   ShareParams params) {
        QqContent content = new QqContent(context);
        content.type = type;
        content.title = title;
        content.text = text;
        content.targetUrl = targetUrl;
        content.params = params;
        return content;
    }

    @Override
    public boolean isValid() {
        // A missing type is logged and rejected before any field is checked.
        if (type == null) {
            Log.w(tag, "QQ分享配置错误----没有配置分享类型");
            return false;
        }

        // TEXT needs non-empty text, IMG needs a media source in params, and WEBPAGE needs a
        // target URL, media and text. For example, a WEBPAGE whose targetUrl is empty returns
        // false before params is ever touched, because && stops at the first false operand.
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
