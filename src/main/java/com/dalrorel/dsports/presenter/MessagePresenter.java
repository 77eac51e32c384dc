/*
 * Drives a MyMessageFragment: it lists a member's messages page by page, deletes a message and
 * marks messages read. Each request is a Request built from the fragment's context, a key string
 * and a parameter map. Every request method calls fragment.getContext() before sending, so each
 * one needs the fragment attached. The two list calls and the delete call are kept in fields.
 * detachView cancels the two list calls and clears the fragment, after which guarded callbacks
 * such as MessageDeleteCallback do nothing.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.MessageBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.user.MyMessageFragment;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息页
 */
public class MessagePresenter implements BasePresenter<ObjDataView> {
    MyMessageFragment fragment;
    /**
     * messageCall and pagedMessageCall use the same endpoint but are tracked apart, so each can be
     * cancelled on detach.
     */
    retrofit2.Call<ObjModeBean<List<MessageBean>>> messageCall;
    retrofit2.Call<ObjModeBean<List<MessageBean>>> pagedMessageCall;
    retrofit2.Call<ObjModeBean> deleteCall;

    public MessagePresenter(ObjDataView mView) {
        this.attachView(mView);
    }

    public void loadPagedMessages(String userId, int page) {
        Map<String, String> map = new HashMap<>();
        // The page index is sent as a string, so page 3 becomes "3"; the page size is fixed at 20.
        map.put("pageindex", "" + page);
        map.put("pagesize", "20");
        map.put("memid", userId);
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "YOUR_SIGN_KEY", map);
        pagedMessageCall = ApiClient.create(ApiService.class).listMessages(request);
        pagedMessageCall.enqueue(new MessageListCallback(this));
    }

    /**
     * Sends the same parameters to the same endpoint as loadPagedMessages, but with
     * MessageListFallbackCallback.
     */
    public void loadMessages(String userId, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageindex", "" + page);
        map.put("pagesize", "20");
        map.put("memid", userId);
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "YOUR_SIGN_KEY", map);
        messageCall = ApiClient.create(ApiService.class).listMessages(request);
        messageCall.enqueue(new MessageListFallbackCallback(this));
    }

    public void deleteMessage(String userId, String mtype,String msId) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", msId);
        map.put("type", mtype);
        map.put("memid", userId);
        // isdel is fixed at "1", so callers cannot send another value.
        map.put("isdel", "1");
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "YOUR_SIGN_KEY", map);
        deleteCall = ApiClient.create(ApiService.class).deleteMessage(request);
        deleteCall.enqueue(new MessageDeleteCallback(this));
    }

    /**
     * 标记为已读
     *
     * @param type
     * @param memid
     * @param objectId
     */
    public void markRead(int type, String memid, String objectId) {
        Map<String, String> map = new HashMap<>();
        // type goes out as decimal text, so 2 is sent as "2".
        map.put("type", String.valueOf(type));
        map.put("memid", memid);
        map.put("objectid", objectId);
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "YOUR_SIGN_KEY", map);
        // The call is kept only in a local variable, so detachView cannot cancel it, and
        // MessageReadCallback ignores its outcome.
        retrofit2.Call<ObjModeBean> call = ApiClient.create(ApiService.class).readMessage(request);
        call.enqueue(new MessageReadCallback(this));
    }

    @Override
    public void attachView(ObjDataView view) {
        // Throws ClassCastException unless the view is a MyMessageFragment.
        this.fragment = (MyMessageFragment) view;
    }

    @Override
    public void detachView() {
        if (messageCall != null) {
            messageCall.cancel();
            messageCall = null;
        }
        if (pagedMessageCall != null) {
            pagedMessageCall.cancel();
            pagedMessageCall = null;
        }
        fragment = null;
    }
}
