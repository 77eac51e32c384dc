/*
 * Passes the push registration reply to the HomeDataPresenter's view. Success is sent under the
 * fixed code 2, and failures keep the server's code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class HomeDataCallback extends BaseCallback<ObjModeBean> {

    final HomeDataPresenter presenter;

    HomeDataCallback(HomeDataPresenter homeDataPresenter) {
        this.presenter = homeDataPresenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        // The fragment field is read at reply time, so after cancel or detachView the result is
        // dropped.
        if (this.presenter.fragment != null) {
            this.presenter.fragment.loadDataOKWithCode(2, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.fragment != null) {
            this.presenter.fragment.loadDataFailureWithCode(code, msg);
        }
    }
}
