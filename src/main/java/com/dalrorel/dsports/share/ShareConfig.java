/*
 * Holds the context, sharers and contents that ShareDialog.Builder gathers before the dialog items
 * are built. The two lists are paired by position, so entries must be appended in matching order.
 */
package com.dalrorel.dsports.share;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareConfig {

  public Context          context;
  public List<Sharer>     sharers;
  public List<ShareContent> contents;

  /**
   * Starts with empty, mutable lists that the Builder appends to.
   */
  public ShareConfig(Context context) {
    this.context = context;
    this.sharers = new ArrayList<>();
    this.contents = new ArrayList<>();
  }

  /**
   * Turns a Platform into the Umeng SHARE_MEDIA constant. Null or an unlisted value returns null.
   */
  public static SHARE_MEDIA toUmengPlatform(Platform platform) {
    if (platform == Platform.QQ) {
      return SHARE_MEDIA.QQ;
    } else if (platform == Platform.QZONE) {
      return SHARE_MEDIA.QQ;
    } else if (platform == Platform.WEIXIN) {
      return SHARE_MEDIA.WEIXIN;
    } else if (platform == Platform.CIRCLE) {
      return SHARE_MEDIA.WEIXIN_CIRCLE;
    } else if (platform == Platform.WEIBO) {
      return SHARE_MEDIA.SINA;
    }
    return null;
  }
}
