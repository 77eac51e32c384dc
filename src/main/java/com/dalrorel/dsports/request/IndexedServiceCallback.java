/*
 * Handles the response to UserInfoRequester.loadServiceIndexed. The ServiceBean body and the
 * caller's index go to showResultWithCode, or the index and error message go to showFailure. The
 * failure code is not passed on, and a null listener silences both outcomes.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ServiceBean;
import retrofit2.Response;

class IndexedServiceCallback extends BaseCallback<ObjModeBean<ServiceBean>> {
	final UserInfoRequester owner;
	final int index;

	IndexedServiceCallback(UserInfoRequester owner, int idx) {
		this.owner = owner;
		index = idx;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<ServiceBean>> response) {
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
