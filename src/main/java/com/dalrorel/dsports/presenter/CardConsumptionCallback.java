/*
 * Hands a card-consumption response or failure to the CardUseListPresenter's current view; once
 * detachView has cleared that view, late results are ignored.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CardListConsumption;
import com.dalrorel.dsports.bean.ObjModeBean;

class CardConsumptionCallback extends BaseCallback<ObjModeBean<CardListConsumption>> {
	final CardUseListPresenter presenter;

	CardConsumptionCallback(CardUseListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(retrofit2.Response<ObjModeBean<CardListConsumption>> data) {
		if (presenter.activity != null) {
			// The body is passed unchecked, so the view must handle a null body.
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
