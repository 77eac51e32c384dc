/*
 * Wires the views of a CallServiceActivity target to its fields and routes clicks on four of them
 * to its onClick method. bind creates an ActivityUnbinder. Its constructor looks up each view in
 * the source and assigns it to the target. For clickable views it also keeps its own reference, so
 * the listener can be removed later. unbind reverses that work and succeeds once per binding; a
 * second call throws.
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

public class CallServiceActivity$$ViewBinder<T extends CallServiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four clickable views between binding and unbinding; a non-null target
   * marks that the bindings are still live.
   */
  protected static class ActivityUnbinder<T extends CallServiceActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    private View commonTitleTextView;

    private View tvRightView;

    private View backView;

    /**
     * Each required lookup throws if the layout lacks the id, so a missing view fails here during
     * binding rather than later as a null field; the description strings only feed those error
     * messages.
     */
    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // Clicks go through a debouncing listener, so a rapid second tap is dropped; all four
      // clickable views share the target's single onClick, which tells them apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.common_title_text, "field 'commonTitleText' and method 'onClick'");
      target.commonTitleText = finder.castView(view, R.id.common_title_text, "field 'commonTitleText'");
      commonTitleTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      tvRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tlCommon = finder.findRequiredViewAsType(source, R.id.tl_common, "field 'tlCommon'", CommonTabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      // back is stored as a plain View, so it needs no cast, but it still gets a click listener
      // like the other three.
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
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
      // After the first unbind target is null, so a repeated call fails fast here instead of
      // touching views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.tlCommon = null;
      target.mViewPager = null;
      target.rcyView = null;
      target.back = null;
      target.llVenue = null;

      // Listeners are removed before the view references are dropped, so the views stop holding
      // listeners that capture the activity.
      backImgView.setOnClickListener(null);
      backImgView = null;
      commonTitleTextView.setOnClickListener(null);
      commonTitleTextView = null;
      tvRightView.setOnClickListener(null);
      tvRightView = null;
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
