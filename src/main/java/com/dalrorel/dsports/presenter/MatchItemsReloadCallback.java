/*
 * Shows a match-item list from a SportsFragmentPresenter request in the fragment via showData, or
 * forwards the failure code and message. Both paths are skipped if the fragment is null by then.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class MatchItemsReloadCallback extends BaseCallback<ObjModeBean<List<MatchItemBean>>> {
    final SportsFragmentPresenter presenter;

    MatchItemsReloadCallback(SportsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<MatchItemBean>>> response) {
        // Guards against a response that arrives after the fragment is gone.
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, message);
        }
    }
}
