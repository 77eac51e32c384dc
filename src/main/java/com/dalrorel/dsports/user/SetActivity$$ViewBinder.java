/*
 * Binds SetActivity's views and clicks in the ButterKnife style, with bind() returning a
 * SetActivityBinding. The binding's constructor looks up each required view by id, stores it in
 * the activity's fields, and gives six views a debounced listener that calls target.onClick(v). It
 * keeps its own references to those six views so unbind() can detach them. unbind() nulls the
 * activity fields, clears each listener and reference, then nulls target. A second call throws.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ViewBinder<T> {
  /**
   * The binding is itself the Unbinder, so the caller keeps it to undo this binding.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new SetActivityBinding<>(target, finder, source);
  }

  protected static class SetActivityBinding<T extends SetActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(). A null value marks the binding as already
     * cleared.
     */
    protected T target;

    /**
     * Each of the six View fields holds one clickable view so unbind() can remove its listener.
     */
    private View backImgView;

    private View changePasswordView;

    private View changeMobileView;

    private View aboutView;

    private View logoutView;

    private View setPayPassView;

    protected SetActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is not in the source, and the description string names
      // the field and method in that error.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The title and version views get no listener, so no reference to them is kept here.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onClick'");
      target.tvChangePassword = finder.castView(view, R.id.tv_change_password, "field 'tvChangePassword'");
      changePasswordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_change_mobile, "field 'tvChangeMobile' and method 'onClick'");
      target.tvChangeMobile = finder.castView(view, R.id.tv_change_mobile, "field 'tvChangeMobile'");
      changeMobileView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvVesionCode = finder.findRequiredViewAsType(source, R.id.tv_vesion_code, "field 'tvVesionCode'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
      target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'");
      aboutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
      target.btnLogout = finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
      logoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // tv_set_pay_pass is bound only for its click, because the activity has no field for it.
      view = finder.findRequiredView(source, R.id.tv_set_pay_pass, "method 'onClick'");
      setPayPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled last, so a repeat call finds null here and throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvChangePassword = null;
      target.tvChangeMobile = null;
      target.tvVesionCode = null;
      target.tvAbout = null;
      target.btnLogout = null;

      // Removing each listener drops the anonymous class, which captures target, so the view no
      // longer points at the activity.
      backImgView.setOnClickListener(null);
      backImgView = null;
      changePasswordView.setOnClickListener(null);
      changePasswordView = null;
      changeMobileView.setOnClickListener(null);
      changeMobileView = null;
      aboutView.setOnClickListener(null);
      aboutView = null;
      logoutView.setOnClickListener(null);
      logoutView = null;
      setPayPassView.setOnClickListener(null);
      setPayPassView = null;

      this.target = null;
    }
  }
}
