/*
 * Handles a message list reply for MessagePresenter exactly as MessageListCallback does. The body
 * goes to the fragment's showData, failures go to loadDataFailureWithCode, and a null fragment
 * means the reply is ignored.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.MessageBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class MessageListFallbackCallback extends BaseCallback<ObjModeBean<List<MessageBean>>> {
    final MessagePresenter presenter;

    MessageListFallbackCallback(MessagePresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<MessageBean>>> response) {
        if (presenter.fragment == null)return;
        presenter.fragment.showData(response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.fragment == null)return;
        presenter.fragment.loadDataFailureWithCode(code, msg);
    }
}
