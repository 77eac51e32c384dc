/*
 * Receives the result of MessagePresenter.markRead and discards both success and failure, so
 * marking a message read gives the view no feedback.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class MessageReadCallback extends BaseCallback<ObjModeBean> {
    final MessagePresenter presenter;

    MessageReadCallback(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {

    }

    @Override
    public void onFailure(int code, String message) {}
}
