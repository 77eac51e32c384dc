/*
 * Reports the call sent by PayRequester.loadWithVersion. The string body and index go to
 * showPayOk, the same presenter method BalanceCallback uses.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import retrofit2.Response;

class IndexedStringErrorCallback extends BaseCallback<ObjModeBean<String>> {
	final PayRequester owner;
	final int index;

	IndexedStringErrorCallback(PayRequester owner, int idx) {
		this.owner = owner;
		index = idx;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<String>> response) {
		if (owner.listener != null) {
			owner.listener.showPayOk(response.body(), index);
		}
	}

	@Override
	public void onFailure(int code, String message) {
		// The first argument given to showFailure here is the index, whereas BalanceCallback and
		// SignCallback pass the error code in that position.
		if (owner.listener != null) {
			owner.listener.showFailure(index, message);
		}
	}
}
