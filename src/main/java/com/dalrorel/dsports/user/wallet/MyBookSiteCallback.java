/*
 * Passes the booked-site reply from GrantManagerPresenter.requestMyBookSites to the fragment's
 * showData, or the error code and message to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.MyBookSite;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

/**
 * 我订场的场馆授权人信息请求回调
 *
 */
class MyBookSiteCallback extends BaseCallback<ObjModeBean<List<MyBookSite>>> {
    final GrantManagerPresenter presenter;

    MyBookSiteCallback(GrantManagerPresenter p){presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean<List<MyBookSite>>> response) {
        // A null view means detachView already ran; the reply is then ignored.
        if(presenter.view != null){
            presenter.view.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        if(presenter.view != null){
            presenter.view.loadDataFailureWithCode(code,errorMsg);
        }
    }
}
