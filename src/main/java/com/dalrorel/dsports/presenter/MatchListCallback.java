/*
 * Shows a match-item list from a SportsFragmentPresenter request through the fragment's showData,
 * or forwards the failure code and message. Both paths are skipped if the fragment is null by
 * then.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class MatchListCallback extends BaseCallback<ObjModeBean<List<MatchItemBean>>> {
    final SportsFragmentPresenter presenter;

    MatchListCallback(SportsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<MatchItemBean>>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // The code and message pass through unchanged.
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, message);
        }
    }
}
