/*
 * Forwards the check started by UserInfoRequester.loadRegisIndexed to the RegisterPresenter. The
 * RegisBean body and the caller's index go to showResultWithCode; a failure sends the index and
 * message to showFailure and drops the numeric code.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.RegisBean;
import retrofit2.Response;

class IndexedRegisCallback extends BaseCallback<ObjModeBean<RegisBean>> {
	final UserInfoRequester owner;
	final int index;

	IndexedRegisCallback(UserInfoRequester owner, int idx) {
		this.owner = owner;
		index = idx;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<RegisBean>> response) {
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
