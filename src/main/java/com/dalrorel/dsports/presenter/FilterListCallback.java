/*
 * Passes the filter list from a SportsFragmentPresenter request to the fragment under code 1, or
 * forwards the failure code and message. Neither path checks the fragment for null, so it must
 * still be set when the response arrives.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.FilterBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

class FilterListCallback extends BaseCallback<ObjModeBean<List<FilterBean>>> {
    final SportsFragmentPresenter presenter;

    FilterListCallback(SportsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<FilterBean>>> response) {
        presenter.fragment.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFailure(int code, String message) {
        presenter.fragment.loadDataFailureWithCode(code, message);
    }
}
