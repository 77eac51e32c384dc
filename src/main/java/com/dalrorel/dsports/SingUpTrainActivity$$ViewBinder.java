/*
 * Binds the views of SingUpTrainActivity's layout into the activity's fields and wires click
 * handling on three of them: the go button, the back image and the category row. bind hands all
 * work to a binding object whose constructor looks up each view in source and assigns it. unbind
 * reverses this: it clears the activity's fields, detaches the three listeners and marks the
 * binding as used. The binding must be created once and unbound at most once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class SingUpTrainActivity$$ViewBinder<T extends SingUpTrainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside the binding's constructor, so a view id missing from source makes
    // bind itself fail rather than leaving a field null.
    return new SingUpTrainViewBinding<>(target, finder, source);
  }

  protected static class SingUpTrainViewBinding<T extends SingUpTrainActivity> implements Unbinder {
    protected T target;

    /**
     * These three references are kept apart from the target's fields because unbind nulls those
     * fields before it removes the listeners; without them the listeners could not be detached.
     */
    private View viewBtnGo;

    private View viewBackImg;

    private View viewLlCategory;

    protected SingUpTrainViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
      viewBtnGo = view;
      // The listener gets both this binding and the target, so it can reach the activity while the
      // binding is live.
      view.setOnClickListener(new SingUpTrainClickListener(this, target));
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new SingUpTrainBackClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
      // Here the listener is attached before the cast, while the other two clickable views are
      // cast first; both orders give the same result.
      view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
      view.setOnClickListener(new SingUpTrainCategoryClickListener(this, target));
      target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
      viewLlCategory = view;
      target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
      target.scContent = finder.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails instead of touching views
      // that are already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.btnGo = null;
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.tvName = null;
      target.tvTime = null;
      target.tvAddress = null;
      target.tvCategory = null;
      target.llCategory = null;
      target.tvFee = null;
      target.scContent = null;

      // Removing the listeners drops their references to this binding and the activity, so the
      // views no longer keep either of them reachable.
      viewBtnGo.setOnClickListener(null);
      viewBtnGo = null;
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewLlCategory.setOnClickListener(null);
      viewLlCategory = null;

      this.target = null;
    }
  }
}
