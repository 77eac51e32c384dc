/*
 * Wires SingUpCommonWealActivity's views to its fields for ButterKnife. bind() returns a
 * BoundViews that finds each view by resource id and stores it on the target. It also attaches
 * click listeners to the go button, the back image and the category row. unbind() undoes all of
 * this, so it can run only once per bind; afterwards the target holds no view references.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class SingUpCommonWealActivity$$ViewBinder<T extends SingUpCommonWealActivity> implements ViewBinder<T> {
  /**
   * Each call builds a fresh BoundViews, and the returned Unbinder is the only handle that can
   * clear these bindings.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new BoundViews<>(target, finder, source);
  }

  protected static class BoundViews<T extends SingUpCommonWealActivity> implements Unbinder {
    /**
     * unbind() sets this to null, and a null here marks the bindings as already cleared.
     */
    protected T target;

    /**
     * These three fields keep the clickable views so that unbind() can still detach their
     * listeners after it has nulled the target's fields.
     */
    private View btnGoView;

    private View backImgView;

    private View llCategoryView;

    protected BoundViews(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when source has no view with this id, so a layout lacking any of
      // these ids cannot be bound; the string names the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
      btnGoView = view;
      view.setOnClickListener(new SingUpCommonWealDebounceClick(this, target));
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new SingUpCommonWealBinderClick(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
      target.scContent = finder.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
      target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
      target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
      llCategoryView = view;
      view.setOnClickListener(new SingUpCommonWealButtonClick(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind() throws here instead of dereferencing view fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.btnGo = null;
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.tvName = null;
      target.tvTime = null;
      target.tvAddress = null;
      target.tvFee = null;
      target.scContent = null;
      target.tvCategory = null;
      target.llCategory = null;

      // Removing the listeners stops these views from keeping references to this binder and the
      // target.
      btnGoView.setOnClickListener(null);
      btnGoView = null;
      backImgView.setOnClickListener(null);
      backImgView = null;
      llCategoryView.setOnClickListener(null);
      llCategoryView = null;

      this.target = null;
    }
  }
}
