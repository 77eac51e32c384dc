/*
 * Passes HomeDataPresenter's venue-list reply to its fragment: the body on success, the error code
 * and message on failure, and nothing when fragment is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CbItem;
import com.dalrorel.dsports.bean.ObjModeBean;
import java.util.List;

import retrofit2.Response;

/**
 * Delivers the venue list to the fragment under code 1.
 */
class CbItemListCallback extends BaseCallback<ObjModeBean<List<CbItem>>> {
    final HomeDataPresenter presenter;

    CbItemListCallback(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<CbItem>>> response) {
        if (presenter.fragment != null) {
            // Code 1 tags the body so the fragment's shared loadDataOKWithCode handler can tell
            // which request answered.
            presenter.fragment.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, msg);
        }
    }
}
