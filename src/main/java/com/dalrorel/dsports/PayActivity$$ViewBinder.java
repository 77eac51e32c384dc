/*
 * Connects a PayActivity instance to its layout using ButterKnife. bind() creates an unbinder, and
 * the unbinder's constructor does all the work: it looks up each view by id, stores it in the
 * matching field of the activity, and sends clicks on the pay button, back image and coupon text
 * to the activity's onClick. unbind() reverses this by clearing every field and removing the three
 * click listeners. It may run only once per bind.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.ScrollListView;

/**
 * The target is passed into the unbinder so that unbind can clear the same instance that bind
 * filled.
 */
public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PayActivityUnbinder<>(target, finder, source);
  }

  protected static class PayActivityUnbinder<T extends PayActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the views that received click listeners, so unbind can detach those listeners even
     * after the target's fields are nulled.
     */
    private View viewPayUseCoupon;

    private View viewBackImg;

    private View viewBtnPay;

    protected PayActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an exception that includes this description when the id is
      // missing from the layout, so a layout change without a matching field change fails at bind
      // time.
      view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
      target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
      viewBtnPay = view;
      // The debouncing listener filters rapid repeat clicks before it calls doClick, so a double
      // tap on the pay button does not reach onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // findRequiredViewAsType also casts the view to the given class, so a layout view of another
      // type fails here.
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.lvPay = finder.findRequiredViewAsType(source, R.id.lv_pay, "field 'lvPay'", ScrollListView.class);
      target.tvDiscount = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
      target.tvCouponTitle = finder.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_pay_use_coupon, "field 'tvPayUseCoupon' and method 'onClick'");
      target.tvPayUseCoupon = finder.castView(view, R.id.tv_pay_use_coupon, "field 'tvPayUseCoupon'");
      viewPayUseCoupon = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvBackRule = finder.findRequiredViewAsType(source, R.id.tv_back_rule, "field 'tvBackRule'", TextView.class);
      target.tvBackTips = finder.findRequiredViewAsType(source, R.id.tv_back_tips, "field 'tvBackTips'", TextView.class);
      target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
      target.llDiscount = finder.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of repeating
      // the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.btnPay = null;
      target.tvAmount = null;
      target.backImg = null;
      target.commonTitleText = null;
      target.titleHead = null;
      target.lvPay = null;
      target.tvDiscount = null;
      target.tvCouponTitle = null;
      target.tvPayUseCoupon = null;
      target.tvBackRule = null;
      target.tvBackTips = null;
      target.tvTotal = null;
      target.llDiscount = null;

      // Removing the listeners drops the anonymous listeners, which capture the target, so the
      // views no longer hold the activity.
      viewBtnPay.setOnClickListener(null);
      viewBtnPay = null;
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewPayUseCoupon.setOnClickListener(null);
      viewPayUseCoupon = null;

      // Clearing the target is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
