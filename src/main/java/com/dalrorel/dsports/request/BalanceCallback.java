/*
 * Relays the outcome of PayRequester.loadBalance to its PayActivityPresenter: the body and the
 * caller's index go to showPayOk, and a failure code and message go to showFailure. Nothing is
 * delivered while the listener is null.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.BalanceBeanPay;
import com.dalrorel.dsports.bean.ObjModeBean;
import retrofit2.Response;

class BalanceCallback extends BaseCallback<ObjModeBean<BalanceBeanPay>> {
	final PayRequester owner;
	/**
	 * The caller's index, handed back unchanged with a successful body so the presenter can match
	 * it to its request.
	 */
	final int index;

	BalanceCallback(PayRequester owner, int idx) {
		this.owner = owner;
		index = idx;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<BalanceBeanPay>> response) {
		if (owner.listener != null) {
			owner.listener.showPayOk(response.body(), index);
		}
	}

	@Override
	public void onFailure(int code, String message) {
		if (owner.listener != null) {
			owner.listener.showFailure(code, message);
		}
	}
}
