package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import j.u;

/**
 * Both outcomes are dropped, so the presenter hears nothing from this request.
 */
class EmptyStringCallback extends BaseCallback<ObjModeBean<String>> {
	final PayRequester owner;

	EmptyStringCallback(PayRequester owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(u<ObjModeBean<String>> response) {
	}

	@Override
	public void onFailure(int code, String message) {
	}
}
