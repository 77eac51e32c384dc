/*
 * Passes a string-valued response for BalancePresenter to its view under code 2, keeping it apart
 * from the balance list (1) and store info (3), and forwards failures with their own code.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class StringDataCallback extends BaseCallback<ObjModeBean<String>> {
	final BalancePresenter presenter;

	StringDataCallback(BalancePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean<String>> data) {
		if (presenter.activity != null) {
			presenter.activity.loadDataOKWithCode(2, data.body());
		}
	}

	@Override
	public void onFailure(int code, String result) {
		if (presenter.activity != null) {
			presenter.activity.loadDataFailureWithCode(code, result);
		}
	}
}
