/*
 * Connects a venue detail screen's views to the fields and click handlers of its
 * VenueDetailInfoView target. bind does no work of its own: it builds a ViewUnbinder, and that
 * constructor looks up every view by resource id, stores it in the target's fields and installs a
 * click listener on each clickable one. The unbinder keeps its own reference to every view that
 * got a listener. unbind later clears the target's fields, removes those listeners and drops the
 * target. It can be called only once per bind.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.view.ConvenientBanner;
import com.dalrorel.dsports.widget.StickyScrollView;

public class VenueDetailInfoView$$ViewBinder<T extends VenueDetailInfoView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring finish inside the constructor, so by the time bind returns
    // every field listed there is set on target; the returned object is the only handle for
    // undoing it.
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus one reference per clickable view, which is the state unbind needs
   * to reverse the constructor's work.
   */
  protected static class ViewUnbinder<T extends VenueDetailInfoView> implements Unbinder {
    /**
     * Set in the constructor and cleared as the last step of unbind; unbind reads it to tell
     * whether the bindings are already gone.
     */
    protected T target;

    /**
     * Each View field below is the exact view a listener was installed on. This lets unbind remove
     * listeners even from views that have no field on the target, such as rl_order, tv_manager or
     * rel_coach.
     */
    private View phoneView;

    private View readView;

    private View addressView;

    private View closeNoticeView;

    private View backView;

    private View shareView;

    private View detailView;

    private View scanView;

    private View venueTabView;

    private View ticketTabView;

    private View confirmView;

    private View orderView;

    private View managerView;

    private View bookView;

    private View buyCardView;

    private View shopView;

    private View coachView;

    private View recommendView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One scratch reference, reused for each view that needs both a field and a listener, before
      // it is stored in its own field.
      View view;
      // findRequiredViewAsType finds the id under source and casts it to the given class in one
      // step. The quoted text names the field in the error Finder raises when the id is missing or
      // the view is of another type.
      target.cbBanner = finder.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
      // Views that are both fields and click targets follow a four-step pattern: find the view,
      // cast it into the target field, keep it in the unbinder, then attach the listener. The
      // description names both the field and the handler so a lookup failure points at either.
      view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
      target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
      phoneView = view;
      view.setOnClickListener(new PhoneClickBinding(this,target));
      target.llP = finder.findRequiredViewAsType(source, R.id.ll_p, "field 'llP'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
      target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
      readView = view;
      view.setOnClickListener(new ReadClickBinding(this,target));
      view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
      target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
      addressView = view;
      view.setOnClickListener(new AddressClickBinding(this,target));
      target.rcyCoachIc = finder.findRequiredViewAsType(source, R.id.rcy_coach_ic, "field 'rcyCoachIc'", SuperRecyclerView.class);
      target.rcyRecommend = finder.findRequiredViewAsType(source, R.id.rcy_recommend, "field 'rcyRecommend'", RecyclerView.class);
      target.tvNotice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
      view = finder.findRequiredView(source, R.id.close_notice, "field 'closeNotice' and method 'onClick'");
      target.closeNotice = finder.castView(view, R.id.close_notice, "field 'closeNotice'");
      closeNoticeView = view;
      view.setOnClickListener(new CloseNoticeClickBinding(this,target));
      target.llNotice = finder.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
      target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
      backView = view;
      view.setOnClickListener(new BackClickBinding(this,target));
      target.tvTitile = finder.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
      target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
      shareView = view;
      view.setOnClickListener(new ShareClickBinding(this,target));
      target.rlTopTitle = finder.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
      target.llBtns = finder.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
      target.svScroll = finder.findRequiredViewAsType(source, R.id.sv_scroll, "field 'svScroll'", StickyScrollView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
      target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
      detailView = view;
      view.setOnClickListener(new DetailClickBinding(this,target));
      view = finder.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onClick'");
      target.btnScan = finder.castView(view, R.id.btn_scan, "field 'btnScan'");
      scanView = view;
      view.setOnClickListener(new ScanClickBinding(this,target));
      // The field name differs from its id here: rcy_item is stored in recyclerView.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.rcy_item, "field 'recyclerView'", SuperRecyclerView.class);
      // thirdSpace is declared as a plain View, so findRequiredView is enough and no cast is made.
      target.thirdSpace = finder.findRequiredView(source, R.id.third_space, "field 'thirdSpace'");
      target.layoutVenueAndTicket = finder.findRequiredViewAsType(source, R.id.ll_venue_ticket, "field 'layoutVenueAndTicket'", LinearLayout.class);
      // The two tab containers name 'onTabClick' in their descriptions rather than 'onClick'.
      view = finder.findRequiredView(source, R.id.ll_venue, "field 'layoutVenue' and method 'onTabClick'");
      target.layoutVenue = finder.castView(view, R.id.ll_venue, "field 'layoutVenue'");
      venueTabView = view;
      view.setOnClickListener(new VenueTabClickBinding(this,target));
      view = finder.findRequiredView(source, R.id.ll_ticket, "field 'layoutTicket' and method 'onTabClick'");
      target.layoutTicket = finder.castView(view, R.id.ll_ticket, "field 'layoutTicket'");
      ticketTabView = view;
      view.setOnClickListener(new TicketTabClickBinding(this,target));
      target.tvVenue = finder.findRequiredViewAsType(source, R.id.tv_venue, "field 'tvVenue'", TextView.class);
      target.tvTicket = finder.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
      target.flBook = finder.findRequiredViewAsType(source, R.id.fl_book, "field 'flBook'", FrameLayout.class);
      target.layoutBook = finder.findRequiredViewAsType(source, R.id.ll_book_all, "field 'layoutBook'", LinearLayout.class);
      target.tvContentMsg = finder.findRequiredViewAsType(source, R.id.tv_content_msg, "field 'tvContentMsg'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      // btn_confirm and rl_order are the two views whose descriptions name 'onBookClick'.
      view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onBookClick'");
      target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
      confirmView = view;
      view.setOnClickListener(new ConfirmClickBinding(this,target));
      target.rlHeadContent = finder.findRequiredViewAsType(source, R.id.rl_head_content, "field 'rlHeadContent'", RelativeLayout.class);
      // From here on, views are looked up only to receive a listener. The target has no field for
      // them, so the local reference is the only one kept.
      view = finder.findRequiredView(source, R.id.rl_order, "method 'onBookClick'");
      orderView = view;
      view.setOnClickListener(new OrderClickBinding(this,target));
      view = finder.findRequiredView(source, R.id.tv_manager, "method 'onClick'");
      managerView = view;
      view.setOnClickListener(new ManagerClickBinding(this,target));
      view = finder.findRequiredView(source, R.id.tv_book, "method 'onClick'");
      bookView = view;
      view.setOnClickListener(new BookClickBinding(this,target));
      view = finder.findRequiredView(source, R.id.tv_buycard, "method 'onClick'");
      buyCardView = view;
      view.setOnClickListener(new BuyCardClickBinding(this,target));
      view = finder.findRequiredView(source, R.id.tv_shop, "method 'onClick'");
      shopView = view;
      view.setOnClickListener(new ShopClickBinding(this,target));
      view = finder.findRequiredView(source, R.id.rel_coach, "method 'onClick'");
      coachView = view;
      view.setOnClickListener(new CoachClickBinding(this,target));
      view = finder.findRequiredView(source, R.id.rel_recommend, "method 'onClick'");
      recommendView = view;
      view.setOnClickListener(new RecommendClickBinding(this,target));
    }

    @Override
    public void unbind() {
      // Copied to a local so each of the field resets below goes through one read of the checked
      // value.
      T target = this.target;
      // A second unbind finds target already null and throws here, before touching the view
      // references that the first call set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the target's references to the view hierarchy it was bound
      // against.
      target.cbBanner = null;
      target.tvName = null;
      target.tvPrice = null;
      target.tvCoupon = null;
      target.ivPhone = null;
      target.llP = null;
      target.tvRead = null;
      target.tvAddress = null;
      target.rcyCoachIc = null;
      target.rcyRecommend = null;
      target.tvNotice = null;
      target.closeNotice = null;
      target.llNotice = null;
      target.ivBack = null;
      target.tvTitile = null;
      target.btnShare = null;
      target.rlTopTitle = null;
      target.llBtns = null;
      target.svScroll = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.tvTag = null;
      target.tvDetail = null;
      target.btnScan = null;
      target.recyclerView = null;
      target.thirdSpace = null;
      target.layoutVenueAndTicket = null;
      target.layoutVenue = null;
      target.layoutTicket = null;
      target.tvVenue = null;
      target.tvTicket = null;
      target.flBook = null;
      target.layoutBook = null;
      target.tvContentMsg = null;
      target.tvCount = null;
      target.btnConfirm = null;
      target.rlHeadContent = null;

      // Each listener was built from this unbinder and the target. Removing it means a click that
      // arrives after unbind finds no listener, instead of one tied to a target whose view fields
      // are now null.
      phoneView.setOnClickListener(null);
      phoneView = null;
      readView.setOnClickListener(null);
      readView = null;
      addressView.setOnClickListener(null);
      addressView = null;
      closeNoticeView.setOnClickListener(null);
      closeNoticeView = null;
      backView.setOnClickListener(null);
      backView = null;
      shareView.setOnClickListener(null);
      shareView = null;
      detailView.setOnClickListener(null);
      detailView = null;
      scanView.setOnClickListener(null);
      scanView = null;
      venueTabView.setOnClickListener(null);
      venueTabView = null;
      ticketTabView.setOnClickListener(null);
      ticketTabView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;
      orderView.setOnClickListener(null);
      orderView = null;
      managerView.setOnClickListener(null);
      managerView = null;
      bookView.setOnClickListener(null);
      bookView = null;
      buyCardView.setOnClickListener(null);
      buyCardView = null;
      shopView.setOnClickListener(null);
      shopView = null;
      coachView.setOnClickListener(null);
      coachView = null;
      recommendView.setOnClickListener(null);
      recommendView = null;

      // Cleared last because it is the flag the check at the top reads. Once it is null, every
      // later unbind throws.
      this.target = null;
    }
  }
}
