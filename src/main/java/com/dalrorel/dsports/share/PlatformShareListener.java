package com.dalrorel.dsports.share;

import android.widget.Toast;

import com.dasheng.userclient.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.b.f_2;

/**
 * Shows a toast for every outcome, then forwards to the sharer's callback when one is set. The
 * sharer's fields are read at call time.
 */
class PlatformShareListener implements UMShareListener {

  final Sharer sharer;

  PlatformShareListener(Sharer sharer) {
    this.sharer = sharer;
  }

  @Override public void onResult(f_2 platform) {
    Toast.makeText(sharer.context, R.string.share_success, Toast.LENGTH_SHORT).show();
    if (sharer.callback != null) {
      sharer.callback.onSuccess(toPlatform(platform));
    }
  }

  @Override public void onError(f_2 platform, Throwable error) {
    Toast.makeText(sharer.context, R.string.share_failed, Toast.LENGTH_SHORT).show();
    if (sharer.callback != null) {
      sharer.callback.onError(toPlatform(platform), error);
    }
  }

  @Override public void onCancel(f_2 platform) {
    Toast.makeText(sharer.context, R.string.share_cancel, Toast.LENGTH_SHORT).show();
    if (sharer.callback != null) {
      sharer.callback.onCancel(toPlatform(platform));
    }
  }

  /**
   * Platforms not listed here map to null, so callbacks can receive a null Platform.
   */
  private Platform toPlatform(f_2 platform) {
    if (platform == f_2.QQ) {
      return Platform.QQ;
    } else if (platform == f_2.QZONE) {
      return Platform.QZONE;
    } else if (platform == f_2.WEIXIN) {
      return Platform.WEIXIN;
    } else if (platform == f_2.WEIXIN_CIRCLE) {
      return Platform.CIRCLE;
    } else if (platform == f_2.SINA) {
      return Platform.WEIBO;
    }
    return null;
  }
}
