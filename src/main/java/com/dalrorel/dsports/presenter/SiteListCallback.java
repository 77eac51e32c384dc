/*
 * Returns the site list requested by CardUseListPresenter.loadSites to its view, as code 1 on
 * success and with the failure's own code otherwise. The null check on activity is what drops a
 * response that arrives after the view is detached.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SiteItemBean;

import java.util.List;

class SiteListCallback extends BaseCallback<ObjModeBean<List<SiteItemBean>>> {
	final CardUseListPresenter presenter;

	SiteListCallback(CardUseListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean<List<SiteItemBean>>> data) {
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
