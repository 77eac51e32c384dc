/*
 * Passes the response of a grant-order request to GrantOrderPresenter's view via showData, or its
 * failure code and message via loadDataFailureWithCode, only while that view is still attached.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class GrantOrderCallback extends BaseCallback<ObjModeBean> {
	final GrantOrderPresenter presenter;

	GrantOrderCallback(GrantOrderPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean> data) {
		if (presenter.activity != null) {
			presenter.activity.showData(data.body());
		}
	}

	@Override
	public void onFailure(int code, String result) {
		if (presenter.activity != null) {
			presenter.activity.loadDataFailureWithCode(code, result);
		}
	}
	
	
}
