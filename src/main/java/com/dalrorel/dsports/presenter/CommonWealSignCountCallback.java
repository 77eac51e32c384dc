/*
 * Passes a sign-up count response to the SignUpCommonWealPresenter's view through
 * getSinCountReseult while that view is still attached; a failed count request leaves the view
 * unchanged.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignCount;

class CommonWealSignCountCallback extends BaseCallback<ObjModeBean<SignCount>> {
	final SignUpCommonWealPresenter presenter;

	CommonWealSignCountCallback(SignUpCommonWealPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean<SignCount>> data) {
		if (presenter.activity != null) {
			presenter.activity.getSinCountReseult(data.body());
		}
	}

	@Override
	public void onFailure(int code, String result) {
		// failures are not reported to the view
	}
}
