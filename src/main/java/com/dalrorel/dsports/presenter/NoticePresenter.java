/*
 * Sends one of two notice-related requests for NoticeActivity, chosen by a flag, and routes the
 * string result back through NoticeCallback. The call is stored so detachView can cancel it after
 * clearing the activity that the callback checks.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.NoticeActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

public class NoticePresenter implements BasePresenter<ObjDataView> {

    private  Call<ObjModeBean<String>> call;

    NoticeActivity activity;

    public NoticePresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (NoticeActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        cancelRequest();
    }


    /**
     * noticeFlag must not be null, since equals is called on it.
     */
    public void loadNotices(Context context, Map<String, String> params, String noticeFlag) {
        Request<Map<String, String>> request = new Request<>(context, "YOUR_APP_KEY", params);

        // Flag "2" posts via publishNotice and "1" via addInteraction; both endpoints take the
        // same request and return the same result type.
        if(noticeFlag.equals("2")){
            call = ApiClient.create(ApiService.class).publishNotice(request);
        }else if(noticeFlag.equals("1")){
            call = ApiClient.create(ApiService.class).addInteraction(request);
        }
        call.enqueue(new NoticeCallback(this));
    }


    public void cancelRequest() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

}
