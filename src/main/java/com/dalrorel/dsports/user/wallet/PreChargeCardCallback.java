/*
 * Passes the site's pre-charge packages from AllCardPresenter.loadPreChargeCard to the presenter's
 * fragment. It uses the same showData method as AllCardCallback, so the fragment receives both
 * results there. Failures and a detached fragment are handled the same way as in that callback.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PreChargeCardBean;

import retrofit2.Response;

class PreChargeCardCallback extends BaseCallback<ObjModeBean<PreChargeCardBean>> {

    final AllCardPresenter presenter;

    PreChargeCardCallback(AllCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<PreChargeCardBean>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, error);
        }
    }
}
