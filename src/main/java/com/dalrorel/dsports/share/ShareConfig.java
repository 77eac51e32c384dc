package com.dalrorel.dsports.share;

import android.content.Context;

import com.umeng.socialize.b.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder filled by ShareDialog.Builder. Both lists start empty.
 */
public class ShareConfig {

  public Context          context;
  public List<Sharer>     sharers;
  public List<ShareContent> contents;

  public ShareConfig(Context context) {
    this.context = context;
    this.sharers = new ArrayList<>();
    this.contents = new ArrayList<>();
  }

  /**
   * Platforms without a branch, including null, return null.
   */
  public static f_2 toUmengPlatform(Platform platform) {
    if (platform == Platform.QQ) {
      return f_2.QQ;
    } else if (platform == Platform.QZONE) {
      return f_2.QQ;
    } else if (platform == Platform.WEIXIN) {
      return f_2.WEIXIN;
    } else if (platform == Platform.CIRCLE) {
      return f_2.WEIXIN_CIRCLE;
    } else if (platform == Platform.WEIBO) {
      return f_2.SINA;
    }
    return null;
  }
}
