/*
 * Pairs each sharer with a content and looks up the icon and label resources that the dialog grid
 * shows for that content's platform.
 */
package com.dalrorel.dsports.share;

import com.dasheng.userclient.R;

import java.util.ArrayList;
import java.util.List;

public class ShareItem {

  public Sharer sharer;
  public ShareContent content;
  public int iconRes;
  public int labelRes;

  /**
   * Walks the sharers by index and takes the content at the same index. If contents is shorter,
   * get throws IndexOutOfBoundsException; extra contents are ignored. Icon and label follow the
   * content's platform, not the sharer. For example, sharers [WeixinShareHandler,
   * WeChatCircleSharer] with contents [WEIXIN, CIRCLE] give two items in that order, with the
   * WEIXIN and CIRCLE resources.
   */
  public static List<ShareItem> createItems(List<Sharer> sharers, List<ShareContent> contents) {
    List<ShareItem> items = new ArrayList<>();
    for (int i = 0; i < sharers.size(); i++) {
      ShareItem item = new ShareItem();
      item.sharer = sharers.get(i);
      item.content = contents.get(i);
      item.iconRes = iconResOf(item.content.platform);
      item.labelRes = labelResOf(item.content.platform);
      items.add(item);
    }
    return items;
  }

  private static int iconResOf(Platform platform) {
    if (platform == Platform.QQ) {
      return R.mipmap.img_share_qq;
    } else if (platform == Platform.QZONE) {
      return R.drawable.share_zone;
    } else if (platform == Platform.WEIXIN) {
      return R.mipmap.img_share_wx;
    } else if (platform == Platform.CIRCLE) {
      return R.mipmap.img_share_circle;
    } else if (platform == Platform.WEIBO) {
      return R.mipmap.img_share_wb;
    }
    // Returns 0 for null or an unlisted platform, meaning no icon resource.
    return 0;
  }

  private static int labelResOf(Platform platform) {
    if (platform == Platform.QQ) {
      return R.string.share_qq;
    } else if (platform == Platform.QZONE) {
      return R.string.share_qq_zone;
    } else if (platform == Platform.WEIXIN) {
      return R.string.share_weixin;
    } else if (platform == Platform.CIRCLE) {
      return R.string.share_circle;
    } else if (platform == Platform.WEIBO) {
      return R.string.share_weibo;
    }
    // Returns 0 for null or an unlisted platform, which PlatformAdapter would pass on to
    // getString.
    return 0;
  }
}
