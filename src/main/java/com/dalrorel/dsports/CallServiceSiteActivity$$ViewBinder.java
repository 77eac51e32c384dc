/*
 * Wires the views of a CallServiceSiteActivity target to its fields and sends clicks on back_img
 * and back to its onClick. The SiteActivityUnbinder constructor looks up eight views. It keeps its
 * own reference only to the two clickable ones, so unbind can remove their listeners. unbind then
 * clears the fields and listeners and rejects a second call.
 */
package com.dalrorel.dsports;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.flyco.tablayout.CommonTabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CallServiceSiteActivity$$ViewBinder<T extends CallServiceSiteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SiteActivityUnbinder<>(target, finder, source);
  }

  /**
   * target is non-null exactly while the bindings are live; unbind uses that to detect a repeated
   * call.
   */
  protected static class SiteActivityUnbinder<T extends CallServiceSiteActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    private View backView;

    protected SiteActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The title and right-hand text views are bound as fields only; they get no click listener
      // here, so taps on them never reach onClick.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.tlCommon = finder.findRequiredViewAsType(source, R.id.tl_common, "field 'tlCommon'", CommonTabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
      // back needs no cast because its field is a plain View.
      target.back = view;
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llVenue = finder.findRequiredViewAsType(source, R.id.ll_venue, "field 'llVenue'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.tlCommon = null;
      target.mViewPager = null;
      target.rcyView = null;
      target.back = null;
      target.llVenue = null;

      // Only the two views that were given listeners are kept, so only they are reset before their
      // references are dropped.
      backImgView.setOnClickListener(null);
      backImgView = null;
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
