/*
 * Delivers the list of grant members fetched by GrantOrderPresenter.loadGrantMembers to the view
 * under code 0, and failures with their own code, ignoring both once the presenter has been
 * detached.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.GrantMembers;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class GrantOrderMembersCallback extends BaseCallback<ObjModeBean<List<GrantMembers>>> {
	final GrantOrderPresenter presenter;

	GrantOrderMembersCallback(GrantOrderPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean<List<GrantMembers>>> data) {
		if (presenter.activity != null) {
			presenter.activity.loadDataOKWithCode(0, data.body());
		}
	}

	@Override
	public void onFailure(int code, String result) {
		if (presenter.activity != null) {
			presenter.activity.loadDataFailureWithCode(code, result);
		}
	}
}
