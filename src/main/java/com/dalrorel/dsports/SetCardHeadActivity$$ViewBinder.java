/*
 * Binds SetCardHeadActivity's views and click handlers by resource id, and later clears them. bind
 * hands everything to CardHeadUnbinder, whose constructor looks up each required view from source
 * through the Finder and stores it on the target. It also attaches separate click listeners to the
 * add, upload and back views. unbind reverses this by nulling the target's view fields and
 * detaching those three listeners, and it works once per unbinder.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SetCardHeadActivity$$ViewBinder<T extends SetCardHeadActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CardHeadUnbinder<>(target, finder, source);
  }

  protected static class CardHeadUnbinder<T extends SetCardHeadActivity> implements Unbinder {
    protected T target;

    private View addView;

    private View btnUpView;

    private View backView;

    protected CardHeadUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
      // The add view is also kept in addView, so unbind can still reach it to remove its listener
      // after the target field is nulled.
      view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
      target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
      addView = view;
      view.setOnClickListener(new SetCardHeadClickListener(this,target));

      view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onClick'");
      target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
      btnUpView = view;
      view.setOnClickListener(new SetCardHeadUploadClickListener(this,target));

      target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
      target.tvSuc = finder.findRequiredViewAsType(source, R.id.tv_suc, "field 'tvSuc'", TextView.class);
      target.lineSuc = finder.findRequiredView(source, R.id.line_suc, "field 'lineSuc'");

      // back_img has no field on the target, so backView is the only reference unbind has for
      // detaching its listener.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backView = view;
      view.setOnClickListener(new SetCardHeadBackClickListener(this,target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here rather than touching views that
      // were released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.ivHead = null;
      target.ivAdd = null;
      target.btnUp = null;
      target.llBottom = null;
      target.tvSuc = null;
      target.lineSuc = null;
      addView.setOnClickListener(null);
      addView = null;
      btnUpView.setOnClickListener(null);
      btnUpView = null;
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
