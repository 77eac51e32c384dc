/*
 * Binds the views in a CommonWealActivity layout to the activity's fields and attaches click
 * listeners, then undoes both on unbind. bind creates a ViewBinding. Its constructor looks up each
 * id through the Finder on source, casts the view to the field's type and assigns it to target.
 * For the six clickable views it also keeps the view in a private field, so that unbind can later
 * remove the listener. unbind nulls every target field, detaches those six listeners and drops
 * target, so a second call throws IllegalStateException.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

public class CommonWealActivity$$ViewBinder<T extends CommonWealActivity> implements ViewBinder<T> {
  /**
   * Returns a new ViewBinding, which the caller keeps as the Unbinder that releases these views
   * later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewBinding<>(target, finder, source);
  }

  /**
   * Holds the target from construction until unbind. A null target marks the binding as already
   * cleared.
   */
  protected static class ViewBinding<T extends CommonWealActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.btnGo because unbind nulls the target's fields before it removes the
     * listeners, so the view must still be reachable from here.
     */
    private View btnGoView;

    private View btnPhoneView;

    private View tvLocationView;

    private View tvJoinedPsersonView;

    private View ivBackView;

    private View btnShareView;

    /**
     * Lookups run in order against source. ButterKnife's findRequiredView throws when an id is
     * absent, so a layout missing any of these ids fails here instead of leaving a null field.
     */
    protected ViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the onClick method, so an error for a missing
      // view reports that the click binding needed it too.
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      // castView checks the found view against the field's type, and fails here if the layout
      // holds a different widget class under this id.
      target.btnGo = (Button) finder.castView(view, R.id.btn_go, "field 'btnGo'");
      btnGoView = view;
      // Each clickable view gets its own listener class, built with this binding and the target.
      view.setOnClickListener(new CommonWealClickListener(this, target));
      target.topDrawee = finder.findRequiredViewAsType(source, R.id.top_drawee, "field 'topDrawee'", SimpleDraweeView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
      target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
      target.btnPhone = (ImageButton) finder.castView(view, R.id.btn_phone, "field 'btnPhone'");
      btnPhoneView = view;
      view.setOnClickListener(new CommonWealBindingClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
      target.tvLocation = (TextView) finder.castView(view, R.id.tv_location, "field 'tvLocation'");
      tvLocationView = view;
      view.setOnClickListener(new CommonWealViewClickListener(this, target));
      target.tvStart = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
      target.tvRules = finder.findRequiredViewAsType(source, R.id.tv_rules, "field 'tvRules'", TextView.class);
      target.rcyHeadIc = finder.findRequiredViewAsType(source, R.id.rcy_head_ic, "field 'rcyHeadIc'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_joined_pserson, "field 'tvJoinedPserson' and method 'onClick'");
      target.tvJoinedPserson = (TextView) finder.castView(view, R.id.tv_joined_pserson, "field 'tvJoinedPserson'");
      tvJoinedPsersonView = view;
      view.setOnClickListener(new CommonWealJoinedClickListener(this, target));
      target.rcyReport = finder.findRequiredViewAsType(source, R.id.rcy_report, "field 'rcyReport'", SuperRecyclerView.class);
      // viewBg is declared as a plain View, so it is assigned without a type cast.
      target.viewBg = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
      target.vpPager = finder.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", RecyclerViewPager.class);
      target.flyLayout = finder.findRequiredViewAsType(source, R.id.fly_layout, "field 'flyLayout'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
      target.ivBack = (ImageButton) finder.castView(view, R.id.iv_back, "field 'ivBack'");
      ivBackView = view;
      view.setOnClickListener(new CommonWealBackClickListener(this, target));
      target.tvTitile = finder.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
      target.rlTopTitle = finder.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
      target.webDetail = finder.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
      target.svJoining = finder.findRequiredViewAsType(source, R.id.sv_joining, "field 'svJoining'", ObserveChangeScrollView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.llUsers = finder.findRequiredViewAsType(source, R.id.ll_users, "field 'llUsers'", LinearLayout.class);
      target.detailTitle = finder.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
      target.tvCoach = finder.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
      target.btnShare = (ImageButton) finder.castView(view, R.id.btn_share, "field 'btnShare'");
      btnShareView = view;
      view.setOnClickListener(new CommonWealShareClickListener(this, target));
    }

    @Override
    public void unbind() {
      // The target is read into a local once. The null check turns a second unbind into an
      // IllegalStateException instead of a silent no-op.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field leaves the activity holding no references to the bound views after
      // unbind.
      target.btnGo = null;
      target.topDrawee = null;
      target.tvName = null;
      target.tvFee = null;
      target.tvEndTime = null;
      target.btnPhone = null;
      target.tvLocation = null;
      target.tvStart = null;
      target.tvRules = null;
      target.rcyHeadIc = null;
      target.tvJoinedPserson = null;
      target.rcyReport = null;
      target.viewBg = null;
      target.vpPager = null;
      target.flyLayout = null;
      target.ivBack = null;
      target.tvTitile = null;
      target.rlTopTitle = null;
      target.webDetail = null;
      target.svJoining = null;
      target.tipPic = null;
      target.tvTip = null;
      target.llUsers = null;
      target.detailTitle = null;
      target.tvCoach = null;
      target.btnShare = null;

      // The views may outlive this binding, and their listeners were built with the target, so
      // each listener is removed before the retained view is dropped.
      btnGoView.setOnClickListener(null);
      btnGoView = null;
      btnPhoneView.setOnClickListener(null);
      btnPhoneView = null;
      tvLocationView.setOnClickListener(null);
      tvLocationView = null;
      tvJoinedPsersonView.setOnClickListener(null);
      tvJoinedPsersonView = null;
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      btnShareView.setOnClickListener(null);
      btnShareView = null;

      // Cleared last. This is the state that the null check at the top of unbind detects.
      this.target = null;
    }
  }
}
