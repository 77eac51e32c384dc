/*
 * Binds the views of a GameMatchActivity and attaches its click listeners, and later undoes both.
 * bind creates a ViewUnbinder whose constructor looks up each view by id in the source, stores it
 * in the matching field of the target, and remembers every view that gets a listener. unbind
 * clears those target fields, detaches the remembered listeners and drops the target. unbind may
 * run only once per binding.
 */
package com.dalrorel.dsports;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalrorel.dsports.widget.NoScrollViewPager;
import com.dalrorel.dsports.widget.RecyclerViewPager;

public class GameMatchActivity$$ViewBinder<T extends com.dalrorel.dsports.GameMatchActivity> implements ViewBinder<T> {
  /**
   * Binding happens eagerly here, because all lookups run in the ViewUnbinder constructor. The
   * returned object is the only handle for undoing the binding.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new GameMatchActivity$$ViewBinder.ViewUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target plus its own reference to every view given a listener. unbind needs these
   * references because it has already nulled the target's fields by the time it removes the
   * listeners.
   */
  protected static class ViewUnbinder<T extends com.dalrorel.dsports.GameMatchActivity> implements Unbinder {
    protected T target;

    private View viewTvRead;

    private View viewTvLocation;

    private View viewBtnPhone;

    private View viewIvBack;

    private View viewBtnBookVenue;

    private View viewFab;

    private View viewRlFloataction;

    /**
     * The share button has no field on the target, so this reference is the only way unbind can
     * reach it.
     */
    private View viewBtnShare;

    /**
     * Each required lookup fails if the id is missing from source, and the description string
     * names the field or method that needed it. One absent view therefore stops the whole binding.
     */
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable, reused for each view that gets both a field and a listener.
      View view;
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
      target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
      target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
      target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
      // Clickable views follow the same four steps: find the view once, cast it into the target
      // field, remember it here, then attach a listener built from this unbinder and the target.
      // For example, tv_read ends up in tvRead and viewTvRead, with a GameMatchClickListener
      // attached.
      view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
      target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
      viewTvRead = view;
      view.setOnClickListener(new GameMatchClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
      target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
      viewTvLocation = view;
      view.setOnClickListener(new GameMatchBindingClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
      target.btnPhone = finder.castView(view, R.id.btn_phone, "field 'btnPhone'");
      viewBtnPhone = view;
      view.setOnClickListener(new GameMatchViewClickListener(this, target));
      view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
      target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
      viewIvBack = view;
      view.setOnClickListener(new GameMatchActionClickListener(this, target));
      target.rlTopTitle = finder.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
      target.tvTitile = finder.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
      target.rlOperate = finder.findRequiredViewAsType(source, R.id.rl_operate, "field 'rlOperate'", RelativeLayout.class);
      target.tvStart = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_book_venue, "field 'btnBookVenue' and method 'onClick'");
      target.btnBookVenue = finder.castView(view, R.id.btn_book_venue, "field 'btnBookVenue'");
      viewBtnBookVenue = view;
      view.setOnClickListener(new GameMatchBookVenueClickListener(this, target));
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.topDrawee = finder.findRequiredViewAsType(source, R.id.top_drawee, "field 'topDrawee'", SimpleDraweeView.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
      target.viewpage = finder.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
      target.nestScroll = finder.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
      target.flyLayout = finder.findRequiredViewAsType(source, R.id.fly_layout, "field 'flyLayout'", FrameLayout.class);
      // Looked up without a type check because the target field is a plain View.
      target.viewBg = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
      target.vpPager = finder.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", RecyclerViewPager.class);
      // The id fab is stored in the field actionButton, so the id and field names differ here.
      view = finder.findRequiredView(source, R.id.fab, "field 'actionButton' and method 'onClick'");
      target.actionButton = finder.castView(view, R.id.fab, "field 'actionButton'");
      viewFab = view;
      view.setOnClickListener(new FabClickListener(this, target));
      view = finder.findRequiredView(source, R.id.rl_floataction, "field 'rlFloataction' and method 'onClick'");
      target.rlFloataction = finder.castView(view, R.id.rl_floataction, "field 'rlFloataction'");
      viewRlFloataction = view;
      view.setOnClickListener(new FloatActionClickListener(this, target));
      target.tvFloatAction = finder.findRequiredViewAsType(source, R.id.tv_floataction, "field 'tvFloatAction'", TextView.class);
      // This view gets only a listener; no target field receives it.
      view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
      viewBtnShare = view;
      view.setOnClickListener(new GameMatchShareClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end of a successful unbind, so a second call lands here and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The target's fields are cleared first so the activity stops holding its views. The
      // listener references below belong to this unbinder and are still available.
      target.tvName = null;
      target.tvFee = null;
      target.tvCoupon = null;
      target.tvTag = null;
      target.tvEndTime = null;
      target.tvRead = null;
      target.tvLocation = null;
      target.btnPhone = null;
      target.ivBack = null;
      target.rlTopTitle = null;
      target.tvTitile = null;
      target.rlOperate = null;
      target.tvStart = null;
      target.btnBookVenue = null;
      target.rlEmpty = null;
      target.tvTip = null;
      target.topDrawee = null;
      target.tabLayout = null;
      target.viewpage = null;
      target.nestScroll = null;
      target.flyLayout = null;
      target.viewBg = null;
      target.vpPager = null;
      target.actionButton = null;
      target.rlFloataction = null;
      target.tvFloatAction = null;

      // Removing each listener stops the views from keeping this unbinder and the target reachable
      // after unbinding.
      viewTvRead.setOnClickListener(null);
      viewTvRead = null;
      viewTvLocation.setOnClickListener(null);
      viewTvLocation = null;
      viewBtnPhone.setOnClickListener(null);
      viewBtnPhone = null;
      viewIvBack.setOnClickListener(null);
      viewIvBack = null;
      viewBtnBookVenue.setOnClickListener(null);
      viewBtnBookVenue = null;
      viewFab.setOnClickListener(null);
      viewFab = null;
      viewRlFloataction.setOnClickListener(null);
      viewRlFloataction = null;
      viewBtnShare.setOnClickListener(null);
      viewBtnShare = null;

      // Marks this binding as cleared; the null check above relies on it.
      this.target = null;
    }
  }
}
