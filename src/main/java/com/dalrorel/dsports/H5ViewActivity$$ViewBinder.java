/*
 * Butter Knife binder for H5ViewActivity: bind returns a ViewUnbinder whose constructor finds the
 * web view, progress bar, title text and back image in the source, stores them in the activity's
 * fields and attaches a click listener to the back image. unbind undoes this and works once; a
 * second call throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class H5ViewActivity$$ViewBinder<T extends H5ViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends H5ViewActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.wbView = finder.findRequiredViewAsType(source, R.id.web_detail, "field 'wbView'", WebView.class);
      target.progressBar1 = finder.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      // The back image is looked up once and used both for the field and the listener;
      // findRequiredView throws, naming this field and method, if the id is missing.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      // Kept so unbind can detach the listener after the activity's field is nulled.
      backImgView = view;
      view.setOnClickListener(new H5ViewClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.wbView = null;
      target.progressBar1 = null;
      target.commonTitleText = null;
      target.backImg = null;

      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
