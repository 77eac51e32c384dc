/*
 * Delivers store information to BalancePresenter's view under code 3 while the view is attached.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.StoreInfo;

class StoreInfoCallback extends BaseCallback<ObjModeBean<StoreInfo>> {
	final BalancePresenter presenter;

	StoreInfoCallback(BalancePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean<StoreInfo>> data) {
		if (presenter.activity != null) {
			presenter.activity.loadDataOKWithCode(3, data.body());
		}
	}

	@Override
	public void onFailure(int code, String result) {
		if (presenter.activity != null) {
			// Failures also report code 3 in place of the code received, so the view sees the same
			// code either way.
			presenter.activity.loadDataFailureWithCode(3, result);
		}
	}
}
