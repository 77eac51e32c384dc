/*
 * Returns the result of UserInfoRequester.loadStringIndexed to the RegisterPresenter. The string
 * body and the caller's index go to showResultWithCode; on failure the index and message go to
 * showFailure without the code.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import retrofit2.Response;

/**
 * Same handling as MsgCodeCallback, but bound to the presenter held by UserInfoRequester.
 */
class IndexedStringCallbackB extends BaseCallback<ObjModeBean<String>> {
	final UserInfoRequester owner;
	/**
	 * Supplied by the caller and echoed in both outcomes; the request itself never carries it.
	 */
	final int index;

	IndexedStringCallbackB(UserInfoRequester owner, int idx) {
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
