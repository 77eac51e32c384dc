/*
 * Sends the sports-detail response requested by TrainDetailPresenter.loadDetail to its view
 * through showData, and failures through loadDataFailureWithCode, skipping both after the
 * presenter's view has been cleared.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;

class CommonWealCallback extends BaseCallback<ObjModeBean<CommonWealBean>> {
	final TrainDetailPresenter presenter;

	CommonWealCallback(TrainDetailPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean<CommonWealBean>> data) {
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
