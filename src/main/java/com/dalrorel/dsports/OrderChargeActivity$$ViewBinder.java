/*
 * Binds the views of the order detail screen into the matching fields of OrderChargeActivity and
 * attaches click listeners to three of those views. bind() does no lookups itself; it builds a
 * BindingUnbinder, whose constructor performs every lookup and cast. The unbinder keeps the target
 * and the three clickable views. unbind() must run at most once: it nulls each bound field on the
 * target, detaches the listeners, and then marks itself cleared.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

/**
 * Each bind call returns a new unbinder with its own references, so a target bound twice holds two
 * independent sets of bindings.
 */
public class OrderChargeActivity$$ViewBinder<T extends com.dalrorel.dsports.OrderChargeActivity>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new BindingUnbinder<>(target, finder, source);
	}

	/** Binds the views and click listeners of {@link OrderChargeActivity} and clears them again on unbind. */
	protected static class BindingUnbinder<T extends com.dalrorel.dsports.OrderChargeActivity>
			implements Unbinder {
		/**
		 * Non-null while bindings are live; unbind sets it to null and uses it to reject a second
		 * call.
		 */
		protected T target;
		/**
		 * The three clicked views are also kept here so that unbind can remove their listeners,
		 * including the back image, which has no field on the target.
		 */
		private View btnGoView;
		private View tvPhoneView;
		private View backImgView;

		protected BindingUnbinder(final T target, Finder finder, Object source) {
			this.target = target;

			target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field \'commonTitleText\'", TextView.class);
			// The view is looked up once and used both as the field value and as the click source;
			// the description names the field and the method, so a missing view reports both uses.
			View view = finder.findRequiredView(source, R.id.btn_go, "field \'btnGo\' and method \'onClick\'");
			target.btnGo = (Button) finder.castView(view, R.id.btn_go, "field \'btnGo\'");
			btnGoView = view;
			// The listener receives this unbinder and the target, so a click on btn_go reaches the
			// activity through the listener rather than through the field.
			view.setOnClickListener(new OrderChargeClickListener(this, target));
			target.tvSiteName = finder.findRequiredViewAsType(source, R.id.tv_site_name, "field \'tvSiteName\'", TextView.class);
			target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field \'tvAddress\'", TextView.class);
			target.tvPackage = finder.findRequiredViewAsType(source, R.id.tv_package, "field \'tvPackage\'", TextView.class);
			target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field \'tvAmount\'", TextView.class);
			target.llSportType = finder.findRequiredViewAsType(source, R.id.ll_sport_type, "field \'llSportType\'", LinearLayout.class);
			target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field \'tvType\'", TextView.class);
			target.tvOrderno = finder.findRequiredViewAsType(source, R.id.tv_orderno, "field \'tvOrderno\'", TextView.class);
			target.tvOrderstatus = finder.findRequiredViewAsType(source, R.id.tv_orderstatus, "field \'tvOrderstatus\'", TextView.class);
			target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field \'tvOrderTime\'", TextView.class);
			target.tvPayway = finder.findRequiredViewAsType(source, R.id.tv_payway, "field \'tvPayway\'", TextView.class);
			target.llPayway = finder.findRequiredViewAsType(source, R.id.ll_payway, "field \'llPayway\'", LinearLayout.class);
			target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field \'tvPayTime\'", TextView.class);
			target.llPaytime = finder.findRequiredViewAsType(source, R.id.ll_paytime, "field \'llPaytime\'", LinearLayout.class);
			// The view variable is reused; the btn_go reference survives only in btnGoView.
			view = finder.findRequiredView(source, R.id.tv_phone, "field \'tvPhone\' and method \'onClick\'");
			target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field \'tvPhone\'");
			tvPhoneView = view;
			view.setOnClickListener(new OrderChargeSecondClickListener(this, target));
			target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field \'llPhone\'", LinearLayout.class);
			target.tvTimeDuce = finder.findRequiredViewAsType(source, R.id.tv_time_duce, "field \'tvTimeDuce\'", TextView.class);
			target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field \'tvCoupon\'", TextView.class);
			target.llCoupon = finder.findRequiredViewAsType(source, R.id.ll_coupon, "field \'llCoupon\'", LinearLayout.class);
			target.tvPaytotal = finder.findRequiredViewAsType(source, R.id.tv_paytotal, "field \'tvPaytotal\'", TextView.class);
			target.llPaytotal = finder.findRequiredViewAsType(source, R.id.ll_paytotal, "field \'llPaytotal\'", LinearLayout.class);
			target.mTvPackageLeft = finder.findRequiredViewAsType(source, R.id.tv_package_left, "field \'mTvPackageLeft\'", TextView.class);
			target.mTvSiteNameLeft = finder.findRequiredViewAsType(source, R.id.tv_site_name_left, "field \'mTvSiteNameLeft\'", TextView.class);
			target.mTvAmountLeft = finder.findRequiredViewAsType(source, R.id.tv_amount_left, "field \'mTvAmountLeft\'", TextView.class);
			target.mTvCouponLeft = finder.findRequiredViewAsType(source, R.id.tv_coupon_left, "field \'mTvCouponLeft\'", TextView.class);
			// back_img is required only for its click listener, so it is stored in backImgView and
			// never written to the target.
			view = finder.findRequiredView(source, R.id.back_img, "method \'onClick\'");
			backImgView = view;
			view.setOnClickListener(new OrderChargeBackClickListener(this, target));
		}

		@Override
		public void unbind() {
			// A second unbind fails here before any field is touched, so a double call cannot
			// dereference the already-nulled views below.
			if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

			// Every field bound in the constructor is nulled, including btnGo and tvPhone, which
			// also serve as click sources.
			target.commonTitleText = null;
			target.btnGo = null;
			target.tvSiteName = null;
			target.tvAddress = null;
			target.tvPackage = null;
			target.tvAmount = null;
			target.llSportType = null;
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
			target.tvCoupon = null;
			target.llCoupon = null;
			target.tvPaytotal = null;
			target.llPaytotal = null;
			target.mTvPackageLeft = null;
			target.mTvSiteNameLeft = null;
			target.mTvAmountLeft = null;
			target.mTvCouponLeft = null;

			// Listeners are removed through the saved views because back_img is reachable only
			// here.
			btnGoView.setOnClickListener(null);
			btnGoView = null;
			tvPhoneView.setOnClickListener(null);
			tvPhoneView = null;
			backImgView.setOnClickListener(null);
			backImgView = null;

			// Cleared last, so the guard above only trips after a complete unbind.
			this.target = null;
		}
	}
}
