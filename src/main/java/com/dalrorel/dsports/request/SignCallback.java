/*
 * Passes the response to PayRequester.loadSign to the presenter: the SignBean body through
 * showData, or a failure code and message through showFailure. Both are skipped when the
 * requester's listener is null.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignBean;
import retrofit2.Response;

class SignCallback extends BaseCallback<ObjModeBean<SignBean>> {
	final PayRequester owner;

	SignCallback(PayRequester owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<SignBean>> response) {
		if (owner.listener != null) {
			owner.listener.showData(response.body());
		}
	}

	@Override
	public void onFailure(int code, String message) {
		if (owner.listener != null) {
			owner.listener.showFailure(code, message);
		}
	}

}
