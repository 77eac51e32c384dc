/*
 * ButterKnife view binder for WebContentActivity. bind builds an unbinder whose constructor finds
 * the WebView and title TextView, stores them in the activity's fields, and puts a debounced click
 * listener on the back image. unbind reverses all of this.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class WebContentActivity$$ViewBinder<T extends com.dalrorel.dsports.WebContentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new WebContentUnbinder<>(target, finder, source);
  }

  protected static class WebContentUnbinder<T extends com.dalrorel.dsports.WebContentActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    protected WebContentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
      // string names the field in that error.
      target.webWv = finder.findRequiredViewAsType(source, R.id.web_wv, "field 'webWv'", WebView.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      // The back view is kept so that unbind can remove its listener later.
      backImgView = view;
      view.setOnClickListener(new WebContentBackClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one clears target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.webWv = null;
      target.commonTitleText = null;

      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
