/*
 * Delivers the update started by SignInfoRequester.loadSignInfo to its PersonalDataPresenter. The
 * SignInfo body goes to onDataReceived, or the failure code and message go to showFailure; either
 * is dropped while the listener is null.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import retrofit2.Response;

class SignInfoCheckCallback extends BaseCallback<ObjModeBean<SignInfo>> {
	final SignInfoRequester owner;

	SignInfoCheckCallback(SignInfoRequester owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<SignInfo>> response) {
		if (owner.listener != null) {
			owner.listener.onDataReceived(response.body());
		}
	}

	@Override
	public void onFailure(int code, String message) {
		if (owner.listener != null) {
			owner.listener.showFailure(code, message);
		}
	}
}
