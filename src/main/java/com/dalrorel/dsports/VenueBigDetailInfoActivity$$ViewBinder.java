/*
 * Connects a venue detail activity to the views in its layout and routes their clicks to it. bind
 * creates an ActivityUnbinder, and its constructor does all the work at once. It looks up each
 * view by id in source through the Finder, stores it in the matching field of target, and gives
 * each clickable view a listener that calls target.onClick. The unbinder keeps the target and the
 * fifteen clickable views, and unbind must be called at most once to release them.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.view.ConvenientBanner;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;

/**
 * Binder for VenueBigDetailInfoActivity and its subclasses; it holds no state, so all per-screen
 * state lives in the ActivityUnbinder it returns.
 */
public class VenueBigDetailInfoActivity$$ViewBinder<T extends VenueBigDetailInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup runs inside the constructor, so a layout missing a required id fails here,
    // during bind, and not on a later click.
    return new VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder(target, finder, source);
  }

  /**
   * The Unbinder handed back to the caller; besides the target it keeps references only to the
   * views that got click listeners, since those listeners must be removed in unbind.
   */
  protected static class ActivityUnbinder<T extends VenueBigDetailInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as meaning the bindings were
     * already cleared.
     */
    protected T target;

    /**
     * This field and the fourteen after it keep clickable views only so unbind can detach their
     * listeners; the activity's own fields are cleared separately.
     */
    private View phoneView;

    private View readView;

    private View addressView;

    private View recommendView;

    private View closeNoticeView;

    private View backView;

    private View scanView;

    private View shareView;

    private View shopView;

    private View managerView;

    private View bookView;

    private View buycardView;

    /**
     * This field and the two after it have no matching activity field; those views exist here only
     * to carry a click listener.
     */
    private View detailView;

    private View homeView;

    private View relRecommendView;

    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the field for the error that ButterKnife raises when the id is
      // absent from source.
      target.cbBanner = finder.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      // The view is found once as a plain View and then cast, because the same instance both fills
      // the typed field and receives the click listener.
      phoneView = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
      target.ivPhone = finder.castView(phoneView, R.id.iv_phone, "field 'ivPhone'");
      // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
      // click is still pending, which prevents double taps from starting two screens.
      phoneView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener here forwards to the same onClick, which decides what to do from the
          // clicked view's id.
          target.onClick(p0);
        }
      });
      readView = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
      target.tvRead = finder.castView(readView, R.id.tv_read, "field 'tvRead'");
      readView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llThree = finder.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
      addressView = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
      target.tvAddress = finder.castView(addressView, R.id.tv_address, "field 'tvAddress'");
      addressView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.cbCategory = finder.findRequiredViewAsType(source, R.id.cb_category, "field 'cbCategory'", ConvenientBanner.class);
      target.cbThird = finder.findRequiredViewAsType(source, R.id.cb_third, "field 'cbThird'", ConvenientBanner.class);
      recommendView = finder.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onClick'");
      target.tvRecommend = finder.castView(recommendView, R.id.tv_recommend, "field 'tvRecommend'");
      recommendView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rcyRecommend = finder.findRequiredViewAsType(source, R.id.rcy_recommend, "field 'rcyRecommend'", RecyclerView.class);
      target.tvNotice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
      closeNoticeView = finder.findRequiredView(source, R.id.close_notice, "field 'closeNotice' and method 'onClick'");
      target.closeNotice = finder.castView(closeNoticeView, R.id.close_notice, "field 'closeNotice'");
      closeNoticeView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llNotice = finder.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
      target.svScroll = finder.findRequiredViewAsType(source, R.id.sv_scroll, "field 'svScroll'", ObserveChangeScrollView.class);
      backView = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
      target.ivBack = finder.castView(backView, R.id.iv_back, "field 'ivBack'");
      backView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitile = finder.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
      scanView = finder.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onClick'");
      target.btnScan = finder.castView(scanView, R.id.btn_scan, "field 'btnScan'");
      scanView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      shareView = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
      target.btnShare = finder.castView(shareView, R.id.btn_share, "field 'btnShare'");
      shareView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlTopTitle = finder.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
      shopView = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
      target.tvShop = finder.castView(shopView, R.id.tv_shop, "field 'tvShop'");
      shopView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      managerView = finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onClick'");
      target.tvManager = finder.castView(managerView, R.id.tv_manager, "field 'tvManager'");
      managerView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      bookView = finder.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onClick'");
      target.tvBook = finder.castView(bookView, R.id.tv_book, "field 'tvBook'");
      bookView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      buycardView = finder.findRequiredView(source, R.id.tv_buycard, "field 'tvBuycard' and method 'onClick'");
      target.tvBuycard = finder.castView(buycardView, R.id.tv_buycard, "field 'tvBuycard'");
      buycardView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llBtns = finder.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      // These two spacer views are stored as plain View, so no type cast is requested.
      target.cateSpace = finder.findRequiredView(source, R.id.cate_space, "field 'cateSpace'");
      target.thirdSpace = finder.findRequiredView(source, R.id.third_space, "field 'thirdSpace'");
      target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
      // The description names only the method, because this view has no field in the activity.
      detailView = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
      detailView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      homeView = finder.findRequiredView(source, R.id.tv_home, "method 'onClick'");
      homeView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      relRecommendView = finder.findRequiredView(source, R.id.rel_recommend, "method 'onClick'");
      relRecommendView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Clears everything the constructor set so that views and listeners stop referring to the
     * activity after it is gone.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this block the activity's bound fields are null, and any activity code that runs
      // later must not touch them.
      target.cbBanner = null;
      target.tvName = null;
      target.ivPhone = null;
      target.tvRead = null;
      target.llThree = null;
      target.tvAddress = null;
      target.cbCategory = null;
      target.cbThird = null;
      target.tvRecommend = null;
      target.rcyRecommend = null;
      target.tvNotice = null;
      target.closeNotice = null;
      target.llNotice = null;
      target.svScroll = null;
      target.ivBack = null;
      target.tvTitile = null;
      target.btnScan = null;
      target.btnShare = null;
      target.rlTopTitle = null;
      target.tvShop = null;
      target.tvManager = null;
      target.tvBook = null;
      target.tvBuycard = null;
      target.llBtns = null;
      target.rlEmpty = null;
      target.cateSpace = null;
      target.thirdSpace = null;
      target.tvTag = null;

      // Each listener is removed before the reference is dropped, because the listener captures
      // target and would otherwise keep the activity reachable from the view.
      phoneView.setOnClickListener(null);
      phoneView = null;
      readView.setOnClickListener(null);
      readView = null;
      addressView.setOnClickListener(null);
      addressView = null;
      recommendView.setOnClickListener(null);
      recommendView = null;
      closeNoticeView.setOnClickListener(null);
      closeNoticeView = null;
      backView.setOnClickListener(null);
      backView = null;
      scanView.setOnClickListener(null);
      scanView = null;
      shareView.setOnClickListener(null);
      shareView = null;
      shopView.setOnClickListener(null);
      shopView = null;
      managerView.setOnClickListener(null);
      managerView = null;
      bookView.setOnClickListener(null);
      bookView = null;
      buycardView.setOnClickListener(null);
      buycardView = null;
      detailView.setOnClickListener(null);
      detailView = null;
      homeView.setOnClickListener(null);
      homeView = null;
      relRecommendView.setOnClickListener(null);
      relRecommendView = null;

      // Setting target to null last is what makes a repeated unbind fail at the check above.
      this.target = null;
    }
  }
}
