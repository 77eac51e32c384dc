/*
 * Delivers the outcome of UserInfoRequester.loadSignIndexed. Success passes only the SignInfo body
 * to showResult, without the index, while failure passes the index and message to showFailure. As
 * a result, only failures say which request they came from.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import retrofit2.Response;

class IndexedSignInfoCallback extends BaseCallback<ObjModeBean<SignInfo>> {
	final UserInfoRequester owner;
	final int index;

	IndexedSignInfoCallback(UserInfoRequester owner, int idx) {
		this.owner = owner;
		index = idx;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<SignInfo>> response) {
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
