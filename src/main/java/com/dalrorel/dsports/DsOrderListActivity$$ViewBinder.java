/*
 * Connects DsOrderListActivity's view fields and click handlers to its inflated layout, in the
 * ButterKnife ViewBinder style. bind creates an unbinder that finds each required view by id,
 * stores it in the activity field and attaches listeners to the back image and right-hand title
 * text. The unbinder keeps the activity and those two clickable views so that unbind can later
 * null the fields and detach the listeners. The unbinder supports exactly one unbind per bind.
 */
package com.dalrorel.dsports;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DsOrderListActivity$$ViewBinder<T extends DsOrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new DsOrderListActivityUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus the two views that got listeners, because unbind must clear
   * listeners on those same views.
   */
  protected static class DsOrderListActivityUnbinder<T extends DsOrderListActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    private View tvRightView;

    protected DsOrderListActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is missing from the layout, and the description string
      // names the field in that error, so a layout change that drops any of these ids breaks
      // binding at creation.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new DsOrderListClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      tvRightView = view;
      view.setOnClickListener(new DsOrderClickListener(this, target));
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws rather than dereferencing
      // the cleared views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.tabs = null;
      target.pager = null;

      // Listeners are removed before the view references are dropped; a later click on a
      // still-attached view would otherwise reach the cleared activity.
      backImgView.setOnClickListener(null);
      backImgView = null;
      tvRightView.setOnClickListener(null);
      tvRightView = null;

      this.target = null;
    }
  }
}
