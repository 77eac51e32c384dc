/*
 * Returns the outcome of FindPasswordRequester.requestMsgCode to its presenter. The string body is
 * paired with the caller's index in showResultWithCode, and the index with the error message in
 * showFailure; the numeric failure code is dropped.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import retrofit2.Response;

class MsgCodeCallback extends BaseCallback<ObjModeBean<String>> {
	final FindPasswordRequester owner;
	final int index;

	MsgCodeCallback(FindPasswordRequester owner, int idx) {
		this.owner = owner;
		index = idx;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<String>> response) {
		if (owner.listener != null) {
			owner.listener.showResultWithCode(response.body(), index);
		}
	}

	@Override
	public void onFailure(int code, String message) {
		if (owner.listener != null) {
			owner.listener.showFailure(index, message);
		}
	}
}
