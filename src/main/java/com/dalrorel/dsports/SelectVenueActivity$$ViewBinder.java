/*
 * Binds the select-venue screen's views and click handlers through ButterKnife's ViewBinder
 * interface. bind hands the finder, target and source to BoundViews. The BoundViews constructor
 * looks up each required view by resource id, stores eight of them in the activity's fields, and
 * attaches click listeners to three views. It keeps the target and those three clickable views so
 * that unbind can undo exactly what the constructor set.
 */
package com.dalrorel.dsports;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class SelectVenueActivity$$ViewBinder<T extends SelectVenueActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BoundViews<>(target,finder,source);
  }

  protected static class BoundViews<T extends SelectVenueActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these three fields holds one view that received a click listener, so unbind can
     * detach that listener later.
     */
    private View view2131296334;

    private View view2131296354;

    private View view2131296841;

    protected BoundViews(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView is used here rather than findRequiredViewAsType because the same view
      // also needs a listener. The description string names both the field and the method, so the
      // finder's error message covers both uses when the id is missing.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      view2131296334 = view;
      view.setOnClickListener(new SelectVenueClickListener(this, target));
      target.vwNenue = finder.findRequiredViewAsType(source, R.id.vw_nenue, "field 'vwNenue'", ViewPager.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      target.llDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
      target.hsvDate = finder.findRequiredViewAsType(source, R.id.hsv_date, "field 'hsvDate'", HorizontalScrollView.class);
      target.llVenue = finder.findRequiredViewAsType(source, R.id.ll_venue, "field 'llVenue'", LinearLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // btn_confirm and rl_order only get listeners; no activity field receives these views.
      view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
      view2131296354 = view;
      view.setOnClickListener(new SelectVenueConfirmClickListener(this, target));
      view = finder.findRequiredView(source, R.id.rl_order, "method 'onClick'");
      view2131296841 = view;
      view.setOnClickListener(new SelectVenueDebounceClick(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.vwNenue = null;
      target.tvCount = null;
      target.llDate = null;
      target.hsvDate = null;
      target.llVenue = null;
      target.rlEmpty = null;
      target.tvTitle = null;

      // Removing the listeners stops the views from keeping references to this binder and its
      // target after unbinding.
      view2131296334.setOnClickListener(null);
      view2131296334 = null;
      view2131296354.setOnClickListener(null);
      view2131296354 = null;
      view2131296841.setOnClickListener(null);
      view2131296841 = null;

      this.target = null;
    }
  }
}
