/*
 * Tells the server that a message was read for the MessageDetail screen by sending the member id,
 * type and object id to readMessage. The reply is routed through MessageDetailCallback. The screen
 * stored by attachView serves as the request's context.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.MessageDetail;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.MessageBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MessageDetailPresenter implements BasePresenter<ObjDataView> {
    MessageDetail activity;

    Call<ObjModeBean> sendCall;
    Call<ObjModeBean<List<MessageBean>>> listCall;
    Call<ObjModeBean> deleteCall;

    public MessageDetailPresenter(ObjDataView view){
        attachView(view);
    }

    public void sendMessage(String memid, String type, String objectid) {
        Map<String, String> messageMap = new HashMap<>();
        // type is already a String, so String.valueOf returns it unchanged. A null type becomes
        // the text "null", while a null memid or objectid is stored as a null value.
        messageMap.put("type", String.valueOf(type));
        messageMap.put("memid", memid);
        messageMap.put("objectid", objectid);
        Request<Map<String, String>> messageRequest = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", messageMap);
        sendCall = ApiClient.create(ApiService.class).readMessage(messageRequest);
        sendCall.enqueue(new MessageDetailCallback(this));

    }

    @Override
    public void attachView(ObjDataView objDataView) {
        this.activity = (MessageDetail) objDataView;
    }

    @Override
    public void detachView() {
        // After this method, MessageDetailCallback finds a null activity, so any reply still
        // delivered is dropped.
        if (sendCall != null) {
            sendCall.cancel();
            sendCall = null;
        }
        activity = null;
    }
}
