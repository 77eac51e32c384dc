/*
 * Passes the list of granters for a site, requested by GrantManagerPresenter.requestSiteGranters,
 * to the fragment's showData, or the error code and message on failure.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SiteGranterBean;

import java.util.List;

import retrofit2.Response;

/**
 * 场馆下所有有权限的授权人请求回调
 *
 */
class SiteGranterCallback extends BaseCallback<ObjModeBean<List<SiteGranterBean>>> {
    final GrantManagerPresenter presenter;

    SiteGranterCallback(GrantManagerPresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<SiteGranterBean>>> response) {
        // Both branches check for a null view, which detachView sets, so replies after detach are
        // ignored.
        if(presenter.view != null){
            presenter.view.showData(response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if(presenter.view != null){
            presenter.view.loadDataFailureWithCode(errorCode,errorMsg);
        }
    }
}
