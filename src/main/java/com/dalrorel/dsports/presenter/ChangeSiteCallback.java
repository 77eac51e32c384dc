/*
 * One generic callback serves both ChangeSitePresenter requests; the code given at construction
 * picks which activity method receives a successful body.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

/**
 * Code 0 delivers through showData, any other code through loadDataOKWithCode. Nothing is
 * delivered after detach.
 */
class ChangeSiteCallback<T extends ObjModeBean> extends BaseCallback<T> {
    final ChangeSitePresenter owner;
    final int code;

    ChangeSiteCallback(ChangeSitePresenter owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onSuccess(retrofit2.Response<T> response) {
        if (owner.activity == null) {
            return;
        }
        // loadPosition passes 0, so the free courts go to showData; changePosition passes 1, so
        // its result arrives as loadDataOKWithCode(1, body).
        if (code == 0) {
            owner.activity.showData(response.body());
        } else {
            owner.activity.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // Failures ignore the code and pass only the server's errorCode, so these arguments do not
        // say which request failed.
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(errorCode, msg);
        }
    }
}
