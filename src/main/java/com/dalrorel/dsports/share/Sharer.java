/*
 * Base for a sender that targets one platform. Subclasses set context and callback, and pass
 * listener to Umeng so that each result is shown as a toast and forwarded to the callback.
 */
package com.dalrorel.dsports.share;

import android.content.Context;

import com.umeng.socialize.UMShareListener;

public abstract class Sharer {

  public ShareCallback   callback;
  public Context         context;
  /**
   * Created in a field initializer with this, before the subclass constructor sets context and
   * callback. It reads them only when a result arrives.
   */
  public UMShareListener listener = new PlatformShareListener(this);

  public abstract void share(ShareContent content);
}
