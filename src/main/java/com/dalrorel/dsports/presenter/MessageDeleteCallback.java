/*
 * Handles the result of MessagePresenter.deleteMessage. On success the fragment calls reloadData
 * and the body is ignored; on failure the code and message are forwarded. Both paths do nothing
 * after detachView clears the fragment.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class MessageDeleteCallback extends BaseCallback<ObjModeBean> {
    final MessagePresenter presenter;

    MessageDeleteCallback(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
        if (presenter.fragment != null) {
            presenter.fragment.reloadData();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, message);
        }
    }
}
