/*
 * Completes the request sent by PayRequester.loadStringInfo without reporting anything. Success
 * and failure are both ignored, so the presenter never hears how that call ended.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import retrofit2.Response;

class EmptyStringCallback extends BaseCallback<ObjModeBean<String>> {
	final PayRequester owner;

	EmptyStringCallback(PayRequester owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<String>> response) {
	}

	@Override
	public void onFailure(int code, String message) {
	}
}
