/*
 * Sends a WeixinContent to WeChat through the Umeng ShareAction API. share() screens the incoming
 * ShareContent by its type and by its isValid() check. shareContent() then builds one ShareAction
 * for the content type, wires it to the inherited listener and fires it.
 */
package com.dalrorel.dsports.share;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WeixinShareHandler  extends Sharer {

    private String tag=WeixinShareHandler.class.getSimpleName();

    public WeixinShareHandler(Context context, ShareCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void share(ShareContent content) {
        // A content object of any other subclass is only logged, and no ShareAction is built;
        // content that fails isValid() is dropped without a log.
        if (!(content instanceof WeixinContent)) {
            Log.w(tag, "微信分享配置错误----类型不匹配");
            return;
        }
        WeixinContent weixinContent = (WeixinContent) content;
        if (!weixinContent.isValid()) {
            return;
        }
        shareContent(weixinContent);
    }

    private void shareContent(WeixinContent content) {
        // content.context is cast to Activity in every branch, so it must be an Activity. A type
        // other than TEXT, IMG or WEBPAGE matches no branch, and nothing is sent.
        if (content.type == WeixinContent.ContentType.TEXT) {
            new ShareAction((Activity) content.context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(listener)
                    .withText(content.text.toString()).share();
        } else if (content.type == WeixinContent.ContentType.IMG) {

                new ShareAction((Activity) content.context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(listener)
                        .withMedia(content.buildMedia()).share();

        } else if (content.type == WeixinContent.ContentType.WEBPAGE) {
            new ShareAction((Activity) content.context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(listener)
                    .withTitle((content.title != null ? content.title.toString() : null))
                    .withText(content.text.toString())
                    .withMedia(content.buildMedia())
                    .withTargetUrl(content.targetUrl.toString()).share();
        }
    }
}
