/*
 * Hands the coupon list from PayRequester.loadCoupons to the presenter through showCouponData, or
 * the failure code and message through showCouponFailure. Both are skipped while the listener is
 * null.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PayCoupon;
import retrofit2.Response;

import java.util.List;

class CouponListCallback extends BaseCallback<ObjModeBean<List<PayCoupon>>> {
	final PayRequester owner;

	CouponListCallback(PayRequester owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<List<PayCoupon>>> response) {
		if (owner.listener != null) {
			owner.listener.showCouponData(response.body());
		}
	}

	@Override
	public void onFailure(int code, String message) {
		if (owner.listener != null) {
			owner.listener.showCouponFailure(code, message);
		}
	}
}
