/*
 * Binds the coupon list screen's back button, title, right text, tabs and pager into the
 * activity's fields, and attaches a click listener to the back button. The unbinder keeps the back
 * button view so that unbind can remove that listener after clearing the fields.
 */
package com.dalrorel.dsports.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyCouponListActivity$$ViewBinder<T extends MyCouponListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends MyCouponListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately from target.backImg so the listener can still be removed after the field is
     * set to null.
     */
    private View backImgView;

    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The view is found once as a plain View, then cast for the field and reused to take the
      // click listener.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new MyCouponListClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.tabs = null;
      target.pager = null;

      // The listener is detached before the view reference is dropped.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
