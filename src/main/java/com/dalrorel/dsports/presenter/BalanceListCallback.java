/*
 * Forwards the result of a balance-list request to the view held by a BalancePresenter, and drops
 * it once the presenter has been detached and its view reference cleared.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.BalanceBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class BalanceListCallback extends BaseCallback<ObjModeBean<List<BalanceBean>>> {
	final BalancePresenter presenter;

	BalanceListCallback(BalancePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(
			retrofit2.Response<ObjModeBean<List<BalanceBean>>> data) {
		if (presenter.activity != null) {
			// Code 1 marks this response; the other BalancePresenter callbacks use 2 and 3, so the
			// view can tell the three apart.
			presenter.activity.loadDataOKWithCode(1, data.body());
		}
	}

	@Override
	public void onFailure(int code, String result) {
		if (presenter.activity != null) {
			presenter.activity.loadDataFailureWithCode(code, result);
		}
	}
}
