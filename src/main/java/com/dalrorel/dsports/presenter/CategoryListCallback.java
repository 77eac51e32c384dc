/*
 * Delivers a category-list response, or a failure with its code and message, to the
 * SignUpCommonWealPresenter's attached view, and does nothing once that view has been cleared.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class CategoryListCallback extends BaseCallback<ObjModeBean<List<CategoryBean>>>{
	final SignUpCommonWealPresenter presenter;

	CategoryListCallback(SignUpCommonWealPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean<List<CategoryBean>>> data) {
		if (presenter.activity != null) {
			// The list goes to showData, unlike the sign-count and order callbacks of the same
			// presenter.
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
