/*
 * Reports the reset started by FindPasswordRequester.resetPassword. Success passes only the string
 * body to showResult and ignores the stored index, while failure sends the index and message to
 * showFailure, so the index identifies only failed requests.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import retrofit2.Response;

class ResetPasswordCallback extends BaseCallback<ObjModeBean<String>> {
	final FindPasswordRequester owner;
	final int index;

	ResetPasswordCallback(FindPasswordRequester owner, int idx) {
		this.owner = owner;
		index = idx;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<String>> response) {
		if (owner.listener != null) {
			owner.listener.showResult(response.body());
		}
	}

	@Override
	public void onFailure(int code, String message) {
		if (owner.listener != null) {
			owner.listener.showFailure(index, message);
		}
	}
}
