/*
 * Reports the result of PayRequester.loadRawData to its presenter along with the caller's index.
 * The untyped ObjModeBean body goes to showPayResult, while a failure passes only the message and
 * index to showUpdateFailure and drops the code.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import retrofit2.Response;

class IndexedRawCallback extends BaseCallback<ObjModeBean> {
	final PayRequester owner;
	final int index;

	IndexedRawCallback(PayRequester owner, int idx) {
		this.owner = owner;
		index = idx;
	}

	@Override
	public void onSuccess(Response<ObjModeBean> response) {
		if (owner.listener != null) {
			owner.listener.showPayResult(response.body(), index);
		}
	}

	@Override
	public void onFailure(int code, String message) {
		if (owner.listener != null) {
			owner.listener.showUpdateFailure(message, index);
		}
	}
}
