/*
 * Finds the activity's views by id, stores them in its fields, and attaches click listeners to the
 * back, share and book-venue views. bind hands all the work to ActivityUnbinder, which holds the
 * target and the three clickable views until unbind clears them. unbind nulls every bound field,
 * detaches the listeners and can run only once, because its second call throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.DetailDragLayout;
import com.dalrorel.dsports.widget.RecyclerViewPager;

public class DetailEntryActivity$$ViewBinder<T extends DetailEntryActivity> implements ViewBinder<T> {
  /**
   * Nothing is bound outside the ActivityUnbinder constructor; the caller must keep the returned
   * Unbinder to release the views later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends DetailEntryActivity> implements Unbinder {
    protected T target;

    /**
     * The three views that get listeners are kept here because unbind nulls the target's fields
     * before it detaches the listeners, so it can't reach these views through the target.
     */
    private View backView;

    private View shareView;

    private View bookVenueView;

    /**
     * Each required lookup fails at once when its id is missing from the layout, instead of
     * leaving a field null; the quoted text only names the field in that error.
     */
    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.flTop = finder.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
      target.flBottom = finder.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
      target.draglayout = finder.findRequiredViewAsType(source, R.id.draglayout, "field 'draglayout'", DetailDragLayout.class);
      // Clickable views are fetched as plain Views and cast afterwards, so one reference serves
      // both the typed field and the listener setup.
      view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
      target.ivBack = (ImageButton) finder.castView(view, R.id.iv_back, "field 'ivBack'");
      backView = view;
      view.setOnClickListener(new DetailEntryClickListener(this, target));
      target.tvTitile = finder.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
      target.btnShare = (ImageButton) finder.castView(view, R.id.btn_share, "field 'btnShare'");
      shareView = view;
      view.setOnClickListener(new DetailEntryShareClickListener(this, target));
      target.rlTopTitle = finder.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.btn_book_venue, "field 'btnBookVenue' and method 'onClick'");
      target.btnBookVenue = (Button) finder.castView(view, R.id.btn_book_venue, "field 'btnBookVenue'");
      bookVenueView = view;
      view.setOnClickListener(new DetailEntryClickListenerB(this, target));
      target.llOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.viewBg = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
      target.vpPager = finder.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", RecyclerViewPager.class);
      target.flyLayout = finder.findRequiredViewAsType(source, R.id.fly_layout, "field 'flyLayout'", FrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of failing later
      // on the cleared view references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.flTop = null;
      target.flBottom = null;
      target.draglayout = null;
      target.ivBack = null;
      target.tvTitile = null;
      target.btnShare = null;
      target.rlTopTitle = null;
      target.btnBookVenue = null;
      target.llOperate = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.viewBg = null;
      target.vpPager = null;
      target.flyLayout = null;

      // The listeners were built with this unbinder and the target; removing them stops the views
      // from holding those objects.
      backView.setOnClickListener(null);
      backView = null;
      shareView.setOnClickListener(null);
      shareView = null;
      bookVenueView.setOnClickListener(null);
      bookVenueView = null;

      // Clearing target last is what makes the check at the top of unbind reject a repeated call.
      this.target = null;
    }
  }
}
