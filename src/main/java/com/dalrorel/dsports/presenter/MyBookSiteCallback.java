/*
 * Forwards a booked-site list response from a GrantSiteBookPresenter to its view via showData and
 * failures via loadDataFailureWithCode, doing nothing when the presenter's view reference is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.MyBookSite;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class MyBookSiteCallback extends BaseCallback<ObjModeBean<List<MyBookSite>>>{
	final GrantSiteBookPresenter presenter;

	MyBookSiteCallback(GrantSiteBookPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean<List<MyBookSite>>> data) {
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
