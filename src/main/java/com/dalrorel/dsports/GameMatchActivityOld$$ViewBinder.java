/*
 * Connects a GameMatchActivityOld to the views of its inflated layout through ButterKnife's
 * Finder, and later disconnects it. bind builds an ActivityUnbinder. Its constructor looks up each
 * view id in source and stores the view in the matching field of the activity. For clickable ids
 * it also attaches a listener object that is given both the unbinder and the activity. The
 * unbinder keeps its own references to the clickable views, so unbind can detach those listeners,
 * null every bound field on the activity and then drop the activity. One unbinder serves one bind
 * followed by one unbind; a second unbind throws.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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
import com.dalrorel.dsports.widget.FlowLayout;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;

/**
 * ButterKnife's ViewBinder for the activity; T is bounded to GameMatchActivityOld so the unbinder
 * can assign its fields directly.
 */
public class GameMatchActivityOld$$ViewBinder<T extends GameMatchActivityOld>
    implements ViewBinder<T> {
  /**
   * All lookups happen eagerly, so the returned Unbinder is fully wired when this returns, and a
   * missing required id fails here rather than at first use.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  /**
   * Holds the state of one binding: the target and the clickable views whose listeners must be
   * removed later.
   */
  protected static class ActivityUnbinder<T extends GameMatchActivityOld>
      implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    protected T target;

    /**
     * Fourteen views that got click listeners. They are kept here because lin_per and btn_scan
     * have no field on the activity, and unbind needs every one of them.
     */
    private View readClickView;
    private View phoneView;
    private View locationView;
    private View detailView;
    private View reportView;
    private View rulesView;
    private View reportAllView;
    private View addSelfView;
    private View backView;
    private View shareView;
    private View bookVenueView;
    private View showAllView;
    private View perView;
    private View scanView;
    /**
     * Views are looked up in the order of the statements below. If a required view is absent,
     * Finder throws, and the fields already assigned stay set on the target.
     */
    protected ActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable id; it carries the raw View from lookup through cast, retention
      // and listener attachment.
      View view;
      target.topDrawee = finder.findRequiredViewAsType(source, R.id.top_drawee, "field 'topDrawee'", SimpleDraweeView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
      target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
      // Clickable views are fetched untyped first, so the same instance can be cast for the field,
      // saved for unbind and given a listener. The description string only feeds Finder's error
      // message when the id is missing or has the wrong type.
      view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
      target.tvRead = (TextView) finder.castView(view, R.id.tv_read, "field 'tvRead'");
      readClickView = view;
      // The listener receives this unbinder and the target, so the target stays reachable from the
      // view until unbind removes the listener.
      view.setOnClickListener(
        new GameMatchOldClickListener(this,target));
      view = finder.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
      target.btnPhone = (ImageButton) finder.castView(view, R.id.btn_phone, "field 'btnPhone'");
      phoneView = view;
      view.setOnClickListener(
        new GameMatchOldPhoneClickListener(this,target));
      view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
      target.tvLocation = (TextView) finder.castView(view, R.id.tv_location, "field 'tvLocation'");
      locationView = view;
      view.setOnClickListener(
        new GameMatchOldLocationClickListener(this,target));
      target.tvStart = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
      target.tvDetail = (TextView) finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
      detailView = view;
      view.setOnClickListener(
        new GameMatchOldClickListenerD(this,target));
      view = finder.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
      target.tvReport = (TextView) finder.castView(view, R.id.tv_report, "field 'tvReport'");
      reportView = view;
      view.setOnClickListener(
        new GameMatchOldReportClickListener(this,target));
      view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onClick'");
      target.tvRules = (TextView) finder.castView(view, R.id.tv_rules, "field 'tvRules'");
      rulesView = view;
      view.setOnClickListener(
        new RulesClickListener(this,target));
      target.tvJoinedPserson = finder.findRequiredViewAsType(source, R.id.tv_joined_pserson, "field 'tvJoinedPserson'", TextView.class);
      target.rcyHeadIc = finder.findRequiredViewAsType(source, R.id.rcy_head_ic, "field 'rcyHeadIc'", RecyclerView.class);
      target.llUsers = finder.findRequiredViewAsType(source, R.id.ll_users, "field 'llUsers'", LinearLayout.class);
      target.reportT = finder.findRequiredViewAsType(source, R.id.report_t, "field 'reportT'", TextView.class);
      view = finder.findRequiredView(source, R.id.report_all, "field 'reportAll' and method 'onClick'");
      target.reportAll = (TextView) finder.castView(view, R.id.report_all, "field 'reportAll'");
      reportAllView = view;
      view.setOnClickListener(
        new ReportAllClickListener(this,target));
      view = finder.findRequiredView(source, R.id.tv_add_self, "field 'tvAddSelf' and method 'onClick'");
      target.tvAddSelf = (TextView) finder.castView(view, R.id.tv_add_self, "field 'tvAddSelf'");
      addSelfView = view;
      view.setOnClickListener(
        new AddSelfClickListener(this,target));
      target.rlToReport = finder.findRequiredViewAsType(source, R.id.rl_to_report, "field 'rlToReport'", RelativeLayout.class);
      target.svScroll = finder.findRequiredViewAsType(source, R.id.sv_scroll, "field 'svScroll'", ObserveChangeScrollView.class);
      view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
      target.ivBack = (ImageButton) finder.castView(view, R.id.iv_back, "field 'ivBack'");
      backView = view;
      view.setOnClickListener(
        new GameMatchOldBackClickListener(this,target));
      target.tvTitile = finder.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
      target.btnShare = (ImageButton) finder.castView(view, R.id.btn_share, "field 'btnShare'");
      shareView = view;
      view.setOnClickListener(
        new ShareClickListener(this,target));
      target.rlTopTitle = finder.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.btn_book_venue, "field 'btnBookVenue' and method 'onClick'");
      target.btnBookVenue = (Button) finder.castView(view, R.id.btn_book_venue, "field 'btnBookVenue'");
      bookVenueView = view;
      view.setOnClickListener(
        new BookVenueClickListener(this,target));
      target.rlOperate = finder.findRequiredViewAsType(source, R.id.rl_operate, "field 'rlOperate'", RelativeLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.llDetail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
      target.llReport = finder.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
      // lineRules is a plain View on the activity, so no type check or cast is needed.
      target.lineRules = finder.findRequiredView(source, R.id.line_rules, "field 'lineRules'");
      target.llRules = finder.findRequiredViewAsType(source, R.id.ll_rules, "field 'llRules'", LinearLayout.class);
      target.flowInter = finder.findRequiredViewAsType(source, R.id.flow_inter, "field 'flowInter'", FlowLayout.class);
      target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
      target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
      target.webDetail = finder.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
      view = finder.findRequiredView(source, R.id.txt_showall, "field 'txtShowall' and method 'onClick'");
      target.txtShowall = (TextView) finder.castView(view, R.id.txt_showall, "field 'txtShowall'");
      showAllView = view;
      view.setOnClickListener(
        new GameMatchOldClickListenerA(this,target));

      // lin_per and btn_scan are bound only for clicks. With no activity field, this local
      // reference is the only way unbind can reach them.
      view = finder.findRequiredView(source, R.id.lin_per, "method 'onClick'");
      perView = view;
      view.setOnClickListener(
        new GameMatchOldClickListenerB(this,target));

      view = finder.findRequiredView(source, R.id.btn_scan, "method 'onClick'");
      scanView = view;
      view.setOnClickListener(
        new GameMatchOldClickListenerC(this,target));

    }

    /**
     * Reverses the constructor: first the activity's view fields, then the listeners, then the
     * target reference.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second call, after the target was nulled, fails here instead of running on cleared
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, any code in the activity that reads these fields sees null, so it must not
      // touch views once unbind has run.
      target.topDrawee = null;
      target.tvName = null;
      target.tvFee = null;
      target.tvEndTime = null;
      target.tvRead = null;
      target.btnPhone = null;
      target.tvLocation = null;
      target.tvStart = null;
      target.tvDetail = null;
      target.tvReport = null;
      target.tvRules = null;
      target.tvJoinedPserson = null;
      target.rcyHeadIc = null;
      target.llUsers = null;
      target.reportT = null;
      target.reportAll = null;
      target.tvAddSelf = null;
      target.rlToReport = null;
      target.svScroll = null;
      target.ivBack = null;
      target.tvTitile = null;
      target.btnShare = null;
      target.rlTopTitle = null;
      target.btnBookVenue = null;
      target.rlOperate = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.llDetail = null;
      target.llReport = null;
      target.lineRules = null;
      target.llRules = null;
      target.flowInter = null;
      target.tvCoupon = null;
      target.tvTag = null;
      target.webDetail = null;
      target.txtShowall = null;
      // Each listener is removed before its view reference is dropped, so the view no longer holds
      // an object that points back at the activity.
      readClickView.setOnClickListener(null);
      readClickView = null;
      phoneView.setOnClickListener(null);
      phoneView = null;
      locationView.setOnClickListener(null);
      locationView = null;
      detailView.setOnClickListener(null);
      detailView = null;
      reportView.setOnClickListener(null);
      reportView = null;
      rulesView.setOnClickListener(null);
      rulesView = null;
      reportAllView.setOnClickListener(null);
      reportAllView = null;
      addSelfView.setOnClickListener(null);
      addSelfView = null;
      backView.setOnClickListener(null);
      backView = null;
      shareView.setOnClickListener(null);
      shareView = null;
      bookVenueView.setOnClickListener(null);
      bookVenueView = null;
      showAllView.setOnClickListener(null);
      showAllView = null;
      perView.setOnClickListener(null);
      perView = null;
      scanView.setOnClickListener(null);
      scanView = null;


      // Cleared last; this null is what makes a repeated unbind throw.
      this.target = null;
    }
  }
}
