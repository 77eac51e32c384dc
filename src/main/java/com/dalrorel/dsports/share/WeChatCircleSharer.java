/*
 * Posts WeChatCircleContent to the WEIXIN_CIRCLE target through the Umeng ShareAction. Content of
 * the wrong class is logged and dropped, and invalid content is dropped without a log; neither
 * reaches the callback. Valid content goes to shareContent, which builds one action for its
 * content type. Results come back through the inherited listener, which shows a toast and then
 * calls the optional callback.
 */
package com.dalrorel.dsports.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WeChatCircleSharer extends Sharer {

    private String tag = WeChatCircleSharer.class.getSimpleName();

    public WeChatCircleSharer(Context context, ShareCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void share(ShareContent content) {
        // Null fails instanceof, so it is logged and ignored here as well.
        if (!(content instanceof WeChatCircleContent)) {
            Log.w(tag, "朋友圈分享配置错误----类型不匹配");
            return;
        }
        WeChatCircleContent myContent = (WeChatCircleContent) content;
        // A missing type has already been logged by isValid; other validation failures return
        // without any log.
        if (!myContent.isValid()) {
            return;
        }
        shareContent(myContent);
    }

    /**
     * Every branch casts content.context to Activity, so the content must have been created with
     * an Activity.
     */
    private void shareContent(WeChatCircleContent content) {
        if (content.type == WeChatCircleContent.ContentType.TEXT) {
            // Text-only post; params is never read on this path.
            new ShareAction((Activity) content.context)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(listener)
                    .withText(content.text.toString())
                    .share();
        } else if (content.type == WeChatCircleContent.ContentType.IMG) {
            // Attaches the one image that buildMedia chooses by its fixed order of priority.
            new ShareAction((Activity) content.context)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(listener)
                    .withMedia(content.buildMedia())
                    .share();
        } else if (content.type == WeChatCircleContent.ContentType.WEBPAGE) {
            // The text doubles as the title unless it is empty, in which case title is used.
            // Adding the target URL turns the post into a link share.
            new ShareAction((Activity) content.context)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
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
