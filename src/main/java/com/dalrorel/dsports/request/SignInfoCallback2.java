package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import j.u;

/**
 * Passes the login result to the presenter. Failures pass the failure code and message through
 * unchanged.
 */
class SignInfoCallback2 extends BaseCallback<ObjModeBean<SignInfo>> {
	final SignInfoLoader owner;

	SignInfoCallback2(SignInfoLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(u<ObjModeBean<SignInfo>> response) {
		if (owner.listener != null) {
			owner.listener.showData(response.a());
		}
	}

	@Override
	public void onFailure(int code, String message) {
		if (owner.listener != null) {
			owner.listener.showFailure(code, message);
		}
	}
}
