/*
 * Sends QqContent to QQ through the Umeng ShareAction. The share method accepts only valid
 * QqContent and returns quietly otherwise. shareContent then builds one action for the content
 * type and hands it the inherited listener, which shows a toast and forwards the result to the
 * callback.
 */
package com.dalrorel.dsports.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * QQ分享处理类
 */

public class QqSharer extends Sharer {

    private String tag = QqSharer.class.getSimpleName();

    public QqSharer(Context context, ShareCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void share(ShareContent content) {
        // Content of any other class, null included, is logged and dropped, and the callback is
        // never called.
        if (!(content instanceof QqContent)) {
            Log.w(tag, "QQ分享配置错误----类型不匹配");
            return;
        }
        QqContent myContent = (QqContent) content;
        // Invalid content is dropped without a log, since isValid has already logged a missing
        // type.
        if (!myContent.isValid()) {
            return;
        }
        shareContent(myContent);
    }

    /**
     * Each branch casts content.context to Activity, so the content must have been created with an
     * Activity, or a ClassCastException is thrown.
     */
    private void shareContent(QqContent content) {
        if (content.type == QqContent.ContentType.TEXT) {
            // TEXT attaches only the text, so buildMedia and params are never read.
            new ShareAction((Activity) content.context)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(listener)
                    .withText(content.text.toString())
                    .share();
        } else if (content.type == QqContent.ContentType.IMG) {
            new ShareAction((Activity) content.context)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(listener)
                    .withMedia(content.buildMedia())
                    .share();
        } else if (content.type == QqContent.ContentType.WEBPAGE) {
            // The title is the text, unless the text is empty, in which case the title field is
            // used. The text, the one image chosen by buildMedia and the target URL are all
            // attached.
            new ShareAction((Activity) content.context)
                    .setPlatform(SHARE_MEDIA.QQ)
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
