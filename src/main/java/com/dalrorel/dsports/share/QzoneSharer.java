/*
 * Sends QzoneContent to the QZONE target using the Umeng ShareAction. A type or validity mismatch
 * makes share return after at most a log line, with no callback. Valid content goes to
 * shareContent, which builds a single action for its content type. The action reports back through
 * the inherited listener, which shows a toast and then calls the optional callback.
 */
package com.dalrorel.dsports.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * QQ空间分享处理类
 */

public class QzoneSharer extends Sharer {

    private String tag = QzoneSharer.class.getSimpleName();

    public QzoneSharer(Context context, ShareCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void share(ShareContent content) {
        // Rejects null as well as every other ShareContent subclass, because instanceof is false
        // for null.
        if (!(content instanceof QzoneContent)) {
            Log.w(tag, "QZone分享配置错误----类型不匹配");
            return;
        }
        QzoneContent myContent = (QzoneContent) content;
        // isValid has already logged a missing type, so no further log is written here.
        if (!myContent.isValid()) {
            return;
        }
        shareContent(myContent);
    }

    /**
     * content.context is cast to Activity in every branch, so the content must hold an Activity.
     */
    private void shareContent(QzoneContent content) {
        if (content.type == QzoneContent.ContentType.TEXT) {
            // Text-only share: params and buildMedia are not used on this path.
            new ShareAction((Activity) content.context)
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(listener)
                    .withText(content.text.toString())
                    .share();
        } else if (content.type == QzoneContent.ContentType.IMG) {
            // buildMedia picks one source from params, and isValid has already ensured that at
            // least one is set.
            new ShareAction((Activity) content.context)
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(listener)
                    .withMedia(content.buildMedia())
                    .share();
        } else if (content.type == QzoneContent.ContentType.WEBPAGE) {
            // The text serves as the title unless it is empty, in which case title is used. The
            // target URL makes the share a link.
            new ShareAction((Activity) content.context)
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(listener)
                    .withTitle(TextUtils.isEmpty(content.text.toString()) ?
                            content.title.toString() : content.text.toString())
                    .withText(content.text.toString())
                    .withMedia(content.buildMedia())
                    .withTargetUrl(content.targetUrl.toString())
                    .share();
        }
    }
}
