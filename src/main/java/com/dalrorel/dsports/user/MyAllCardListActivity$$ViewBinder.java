/*
 * Binds MyAllCardListActivity's views. CardListBindings' constructor finds each required view
 * through the Finder, stores it in the matching activity field, and attaches debounced click
 * listeners on tv_right and back_img that call target.onClick. unbind nulls those fields, removes
 * both listeners and drops the target; a second call throws IllegalStateException.
 */
package com.dalrorel.dsports.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalrorel.dsports.view.photodraweeview.PhotoDraweeView;

public class MyAllCardListActivity$$ViewBinder<T extends MyAllCardListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CardListBindings<>(target, finder, source);
  }

  protected static class CardListBindings<T extends MyAllCardListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove their listeners; back_img has no field on the activity.
     */
    private View tvRightView;
    private View backImgView;

    protected CardListBindings(final T target, Finder finder, Object source) {
      this.target = target;

      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      tvRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
      target.flyLayout = finder.findRequiredViewAsType(source, R.id.fly_layout, "field 'flyLayout'", FrameLayout.class);
      target.cardHeadMax = finder.findRequiredViewAsType(source, R.id.card_head_pic_max, "field 'cardHeadMax'", PhotoDraweeView.class);
      // viewBg is a plain View, so no typed lookup or cast is needed.
      target.viewBg = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvRight = null;
      target.tabs = null;
      target.pager = null;
      target.flyLayout = null;
      target.cardHeadMax = null;
      target.viewBg = null;

      // Removing the listeners drops their captured reference to the activity.
      tvRightView.setOnClickListener(null);
      tvRightView = null;
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
