/*
 * Reports the result of a sign-up order request to the SignUpCommonWealPresenter's view, success
 * under code 1 and failure with the received code and message, unless the view has been detached.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

class CommonWealSignUpOrderCallback extends BaseCallback<ObjModeBean<OrderBean>> {
	final SignUpCommonWealPresenter presenter;

	CommonWealSignUpOrderCallback(SignUpCommonWealPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean<OrderBean>> data) {
		if (presenter.activity != null) {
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
