/*
 * Binds the title text, tab strip and pager onto MyAllCourseListActivity and attaches a click
 * listener to the back image. unbind nulls the three fields, removes the listener from the back
 * image and drops the target.
 */
package com.dalrorel.dsports.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyAllCourseListActivity$$ViewBinder<T extends MyAllCourseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyAllCourseListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; the back image has no field on the
     * activity.
     */
    private View backImgView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backImgView = view;
      // The listener is given both this unbinder and the target.
      view.setOnClickListener(new MyAllCourseListClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time fails here instead of repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tabs = null;
      target.pager = null;

      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
