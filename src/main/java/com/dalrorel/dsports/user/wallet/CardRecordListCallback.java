/*
 * Passes the card record list from CardRecordPresenter.loadCardRecords to the presenter's
 * activity, or passes on the failure code and message. Neither path does anything when the
 * activity has been detached, which leaves it null, or when the activity is finishing.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CardRecordBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class CardRecordListCallback extends BaseCallback<ObjModeBean<List<CardRecordBean>>> {

    final CardRecordPresenter presenter;

    CardRecordListCallback(CardRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<CardRecordBean>>> response) {
        // The finishing check covers the gap before detachView runs, when the activity field is
        // still set but the screen is closing.
        if (presenter.activity != null
                && !presenter.activity.isFinishing()) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.activity != null
                && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(code, error);
        }
    }
}
