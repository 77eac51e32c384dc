/*
 * Receives the Umeng share results for one Sharer. For each result it shows a short toast for
 * success, failure or cancel. It then passes the result on to that sharer's ShareCallback, with
 * the SHARE_MEDIA value mapped back to a Platform.
 */
package com.dalrorel.dsports.share;

import android.widget.Toast;

import com.dasheng.userclient.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class PlatformShareListener implements UMShareListener {

  /**
   * The sharer's context and callback are read when each result arrives, so values set on the
   * sharer after this listener was built are still used.
   */
  final Sharer sharer;

  PlatformShareListener(Sharer sharer) {
    this.sharer = sharer;
  }

  @Override public void onResult(SHARE_MEDIA platform) {
    Toast.makeText(sharer.context, R.string.share_success, Toast.LENGTH_SHORT).show();
    // The callback is optional, but the toast above is shown either way.
    if (sharer.callback != null) {
      sharer.callback.onSuccess(toPlatform(platform));
    }
  }

  @Override public void onError(SHARE_MEDIA platform, Throwable error) {
    Toast.makeText(sharer.context, R.string.share_failed, Toast.LENGTH_SHORT).show();
    if (sharer.callback != null) {
      sharer.callback.onError(toPlatform(platform), error);
    }
  }

  @Override public void onCancel(SHARE_MEDIA platform) {
    Toast.makeText(sharer.context, R.string.share_cancel, Toast.LENGTH_SHORT).show();
    if (sharer.callback != null) {
      sharer.callback.onCancel(toPlatform(platform));
    }
  }

  /**
   * Reverses ShareConfig.toUmengPlatform for the five targets. Any other SHARE_MEDIA value, or
   * null, yields null, and that null is handed to the callback as it is.
   */
  private Platform toPlatform(SHARE_MEDIA platform) {
    if (platform == SHARE_MEDIA.QQ) {
      return Platform.QQ;
    } else if (platform == SHARE_MEDIA.QZONE) {
      return Platform.QZONE;
    } else if (platform == SHARE_MEDIA.WEIXIN) {
      return Platform.WEIXIN;
    } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
      return Platform.CIRCLE;
    } else if (platform == SHARE_MEDIA.SINA) {
      return Platform.WEIBO;
    }
    return null;
  }
}
