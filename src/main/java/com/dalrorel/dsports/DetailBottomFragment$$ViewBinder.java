/*
 * Binds DetailBottomFragment's web view, image view and scroll view from an inflated source, and
 * clears them again. bind returns a FragmentBinder that assigns the three fields in its
 * constructor. Its unbind sets those fields to null and then clears its own target.
 */
package com.dalrorel.dsports;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.widget.DetailScrollView;

public class DetailBottomFragment$$ViewBinder<T extends DetailBottomFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FragmentBinder<>(target, finder, source);
  }

  protected static class FragmentBinder<T extends DetailBottomFragment> implements Unbinder {
    protected T target;

    protected FragmentBinder(T target, Finder finder, Object source) {
      this.target = target;

      target.wbView = finder.findRequiredViewAsType(source, R.id.web_detail, "field 'wbView'", WebView.class);
      target.ivAds = finder.findRequiredViewAsType(source, R.id.iv_ads, "field 'ivAds'", SimpleDraweeView.class);
      target.svScroll = finder.findRequiredViewAsType(source, R.id.sv_scroll, "field 'svScroll'", DetailScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is set to null at the end, any later unbind call throws here instead of
      // touching the fragment.
      if (null == target) throw new IllegalStateException("Bindings already cleared.");

      target.wbView = null;
      target.ivAds = null;
      target.svScroll = null;

      this.target = null;
    }
  }
}
