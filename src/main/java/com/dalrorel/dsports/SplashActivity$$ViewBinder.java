/*
 * Finds the splash image view and the back image in the splash layout and stores them in
 * SplashActivity's fields through ButterKnife's Finder. bind returns a SplashUnbinder that does
 * both lookups in its constructor. Its unbind clears both fields and then the target, so a second
 * call throws IllegalStateException.
 */
package com.dalrorel.dsports;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new SplashUnbinder<>(target, finder, source);
  }

  protected static class SplashUnbinder<T extends SplashActivity> implements Unbinder {
    protected T target;

    protected SplashUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.sdvPic = finder.findRequiredViewAsType(source, R.id.sdv_pic, "field 'sdvPic'", SimpleDraweeView.class);
      target.imgSpBack = finder.findRequiredViewAsType(source, R.id.img_sp_back, "field 'imgSpBack'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sdvPic = null;
      target.imgSpBack = null;

      this.target = null;
    }
  }
}
