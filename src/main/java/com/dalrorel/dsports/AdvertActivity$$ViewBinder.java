/*
 * Binds AdvertActivity's ad image and skip label to views in its layout and attaches a click
 * listener to each, both tied to this Holder and the target. unbind clears the two fields, removes
 * the listeners from the kept views and sets target to null, so a second unbind throws
 * IllegalStateException.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AdvertActivity$$ViewBinder<T extends AdvertActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Holder<T>(target, finder, source);
  }

  protected static class Holder<T extends AdvertActivity> implements Unbinder {
    protected T target;

    private View sdvPicView;

    private View tvSkipView;

    protected Holder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and the onViewClicked method; it is passed to the
      // finder to describe what this lookup binds.
      view = finder.findRequiredView(source, R.id.sdv_pic, "field 'sdvPic' and method 'onViewClicked'");
      target.sdvPic = finder.castView(view, R.id.sdv_pic, "field 'sdvPic'");
      sdvPicView = view;
      view.setOnClickListener(new AdvertViewClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
      target.tvSkip = finder.castView(view, R.id.tv_skip, "field 'tvSkip'");
      tvSkipView = view;
      view.setOnClickListener(new AdvertSkipClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sdvPic = null;
      target.tvSkip = null;

      sdvPicView.setOnClickListener(null);
      sdvPicView = null;
      tvSkipView.setOnClickListener(null);
      tvSkipView = null;

      this.target = null;
    }
  }
}
