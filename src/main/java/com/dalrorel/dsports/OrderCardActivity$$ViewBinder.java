/*
 * Connects OrderCardActivity to its inflated layout. bind creates a ViewUnbinder whose constructor
 * looks up each required view by id through the Finder, casts it and stores it in the matching
 * activity field, and attaches click listeners to three of the views. The unbinder keeps the
 * target and those three views so that unbind can later null every activity field, detach the
 * listeners and drop its own references. Calls go bind first, then at most one unbind.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

/**
 * Does no work itself; the returned Unbinder is the only handle for undoing the bindings, so the
 * caller has to keep it to release the views later.
 */
public class OrderCardActivity$$ViewBinder<T extends OrderCardActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Owns the bindings for one target: one is created per bind, and it becomes unusable after its
   * first unbind.
   */
  protected static class ViewUnbinder<T extends OrderCardActivity> implements Unbinder {
    protected T target;

    /**
     * Views that get listeners are kept here, apart from the target's fields, because unbind must
     * reach them to clear their listeners; back_img has no field on the activity at all.
     */
    private View viewBtnGo;

    private View viewPhone;

    private View viewBack;

    /**
     * Each findRequired call fails when the id is absent from source or the view has another type,
     * and the quoted text names the field or method in that failure, so a layout change that drops
     * an id breaks here at bind time rather than later with a null.
     */
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      // The view is fetched untyped and then cast, rather than with findRequiredViewAsType,
      // because the same View object is needed both for the field and for the click listener.
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
      viewBtnGo = view;
      // The listener is built with this unbinder and the target; the phone and back views below
      // get their listeners the same way.
      view.setOnClickListener(new OrderCardDebounceClick(this, target));
      target.tvSiteName = finder.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.tvOrderno = finder.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
      target.tvOrderstatus = finder.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tvOrderstatus'", TextView.class);
      target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
      target.tvPayway = finder.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
      target.llPayway = finder.findRequiredViewAsType(source, R.id.ll_payway, "field 'llPayway'", LinearLayout.class);
      target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
      target.llPaytime = finder.findRequiredViewAsType(source, R.id.ll_paytime, "field 'llPaytime'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
      target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
      viewPhone = view;
      view.setOnClickListener(new OrderCardBinderClick(this, target));
      target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
      target.tvTimeDuce = finder.findRequiredViewAsType(source, R.id.tv_time_duce, "field 'tvTimeDuce'", TextView.class);
      target.tvCardName = finder.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
      target.tvCardPrice = finder.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
      target.tvValidate = finder.findRequiredViewAsType(source, R.id.tv_validate, "field 'tvValidate'", TextView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
      target.llRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
      target.tv1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
      target.lv1 = finder.findRequiredViewAsType(source, R.id.lv_1, "field 'lv1'", LinearLayout.class);
      target.lv2 = finder.findRequiredViewAsType(source, R.id.lv_2, "field 'lv2'", LinearLayout.class);
      target.lv3 = finder.findRequiredViewAsType(source, R.id.lv_3, "field 'lv3'", LinearLayout.class);
      target.tvCardTimes = finder.findRequiredViewAsType(source, R.id.tv_card_times, "field 'tvCardTimes'", TextView.class);
      target.lvTimes = finder.findRequiredViewAsType(source, R.id.lv_times, "field 'lvTimes'", LinearLayout.class);
      target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
      target.llCoupon = finder.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
      target.tvPaytotal = finder.findRequiredViewAsType(source, R.id.tv_paytotal, "field 'tvPaytotal'", TextView.class);
      target.llPaytotal = finder.findRequiredViewAsType(source, R.id.ll_paytotal, "field 'llPaytotal'", LinearLayout.class);
      target.tvDiscount = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
      target.llDiscount = finder.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
      target.tvTitl1 = finder.findRequiredViewAsType(source, R.id.tv_titl1, "field 'tvTitl1'", TextView.class);
      target.tvTitl2 = finder.findRequiredViewAsType(source, R.id.tv_titl2, "field 'tvTitl2'", TextView.class);
      target.discTitle = finder.findRequiredViewAsType(source, R.id.disc_title, "field 'discTitle'", TextView.class);
      // back_img only takes a click handler, so the view is stored locally and never assigned to
      // the activity.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      viewBack = view;
      view.setOnClickListener(new OrderCardButtonClick(this, target));
    }

    /**
     * Nulls the same set of fields the constructor filled; a newly bound field must be cleared
     * here too, or the activity keeps holding a view after unbind.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of this method, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.btnGo = null;
      target.tvSiteName = null;
      target.tvAddress = null;
      target.tvAmount = null;
      target.tvType = null;
      target.tvOrderno = null;
      target.tvOrderstatus = null;
      target.tvOrderTime = null;
      target.tvPayway = null;
      target.llPayway = null;
      target.tvPayTime = null;
      target.llPaytime = null;
      target.tvPhone = null;
      target.llPhone = null;
      target.tvTimeDuce = null;
      target.tvCardName = null;
      target.tvCardPrice = null;
      target.tvValidate = null;
      target.tvRemark = null;
      target.llRemark = null;
      target.tv1 = null;
      target.lv1 = null;
      target.lv2 = null;
      target.lv3 = null;
      target.tvCardTimes = null;
      target.lvTimes = null;
      target.tvCoupon = null;
      target.llCoupon = null;
      target.tvPaytotal = null;
      target.llPaytotal = null;
      target.tvDiscount = null;
      target.llDiscount = null;
      target.tvTitl1 = null;
      target.tvTitl2 = null;
      target.discTitle = null;

      // Listeners are removed because each one was built with this unbinder and the target, and a
      // view that outlives the activity would otherwise keep both reachable.
      viewBtnGo.setOnClickListener(null);
      viewBtnGo = null;
      viewPhone.setOnClickListener(null);
      viewPhone = null;
      viewBack.setOnClickListener(null);
      viewBack = null;

      this.target = null;
    }
  }
}
