/*
 * Shows a match-item list via showData, or forwards the failure code and message. It calls the
 * fragment without a null check, so the fragment must still be set when either method runs.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class MatchItemsStrictCallback extends BaseCallback<ObjModeBean<List<MatchItemBean>>> {
    final SportsFragmentPresenter presenter;

    MatchItemsStrictCallback(SportsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<MatchItemBean>>> response) {
        presenter.fragment.showData(response.body());
    }

    @Override
    public void onFailure(int code, String message) {
        presenter.fragment.loadDataFailureWithCode(code, message);
    }
}
