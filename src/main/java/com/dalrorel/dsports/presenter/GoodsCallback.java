/*
 * Returns the result of a like request started by TrainDetailPresenter.loadGoods, tagging a
 * success with the code the caller passed in.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class GoodsCallback extends BaseCallback<ObjModeBean> {
	final TrainDetailPresenter presenter;
	final int code;
	GoodsCallback(TrainDetailPresenter presenter,int code) {
		this.presenter = presenter;
		this.code= code;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean> data) {
		if (presenter.activity != null) {
			presenter.activity.loadDataOKWithCode(code, data.body());
		}
	}

	@Override
	public void onFailure(int code, String result) {
		// The parameter code shadows the field, so goodFail receives the failure code, not the one
		// given to the constructor.
		if (presenter.activity != null) {
			presenter.activity.goodFail( code,result);
		}
	}
}
