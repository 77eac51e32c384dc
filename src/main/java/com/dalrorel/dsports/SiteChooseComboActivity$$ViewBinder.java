/*
 * Looks up the views of the combo-choosing screen through ButterKnife's Finder, stores them in the
 * activity's fields and puts click listeners on the back image and the open button. bind returns a
 * ChooseComboUnbinder, and its constructor does every lookup at once. The unbinder keeps the two
 * clickable views so that unbind can later remove their listeners and clear the bound fields. Each
 * binding can be unbound once, because unbind clears its target reference and throws on a second
 * call.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SiteChooseComboActivity$$ViewBinder<T extends SiteChooseComboActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ChooseComboUnbinder<>(target, finder, source);
  }

  protected static class ChooseComboUnbinder<T extends SiteChooseComboActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.backImg because unbind nulls that field before it removes the
     * listener.
     */
    private View backView;

    private View btnOpenView;

    protected ChooseComboUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      // Stores the raw view so unbind can still reach it after the activity's field has been
      // cleared.
      backView = view;
      view.setOnClickListener(new SiteChooseComboClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvChoose = finder.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
      target.rcyCombo = finder.findRequiredViewAsType(source, R.id.rcy_combo, "field 'rcyCombo'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
      target.btnOpen = (Button) finder.castView(view, R.id.btn_open, "field 'btnOpen'");
      btnOpenView = view;
      view.setOnClickListener(new SiteChooseComboOpenClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails here, before any stored view is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvChoose = null;
      target.rcyCombo = null;
      target.btnOpen = null;

      // Listeners are removed through the stored views, since the target's fields are already null
      // at this point.
      backView.setOnClickListener(null);
      backView = null;
      btnOpenView.setOnClickListener(null);
      btnOpenView = null;

      this.target = null;
    }
  }
}
