/*
 * Passes the result of AllCardPresenter.loadAllCards to the presenter's fragment, or passes on the
 * failure code and message. The fragment field is read when the response arrives, so a presenter
 * that has been detached in the meantime simply drops the result.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.AllcardBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class AllCardCallback extends BaseCallback<ObjModeBean<AllcardBean>> {

    final AllCardPresenter presenter;

    AllCardCallback(AllCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<AllcardBean>> response) {
        // fragment is set to null by detachView, so this check stops a late response from reaching
        // a view that is gone.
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
