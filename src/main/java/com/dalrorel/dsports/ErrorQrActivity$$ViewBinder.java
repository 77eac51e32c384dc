/*
 * Binds ErrorQrActivity's views once its layout is in place. bind creates a holder whose
 * constructor finds each required view by id, stores it in the matching activity field and gives
 * the back image a click listener. The holder keeps the target and the back view so that unbind
 * can later clear every field and detach that listener.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class ErrorQrActivity$$ViewBinder<T extends ErrorQrActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ErrorQrViewHolder<>(target, finder, source);
  }

  protected static class ErrorQrViewHolder<T extends ErrorQrActivity> implements Unbinder {
    protected T activity;

    private View backImgView;

    protected ErrorQrViewHolder(final T target, Finder finder, Object source) {
      this.activity = target;

      View view;
      // findRequiredView fails when the id is absent, and the quoted text names the field and
      // method in that error.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // The listener is given both this holder and the target, so clicks on the back image end up
      // calling the activity.
      view.setOnClickListener(new ErrorQrClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.imgTip = finder.findRequiredViewAsType(source, R.id.img_tip, "field 'imgTip'", ImageView.class);
      target.txtTip = finder.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.activity;
      // activity is set to null at the end of unbind, so a second call on the same holder fails
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.imgTip = null;
      target.txtTip = null;

      // Removing the listener breaks the link from the view back to the activity through the
      // listener.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.activity = null;
    }
  }
}
