/*
 * Sends a member's new head picture URL to the server for a SetCardHeadActivity. It keeps the
 * pending call so detachView can cancel it, and HeadPicUploadCallback receives the response.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.SetCardHeadActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

public class HeadPicPresenter implements BasePresenter<ObjDataView> {
    SetCardHeadActivity activity;
    private retrofit2.Call<ObjModeBean> call;

    public HeadPicPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        this.activity = (SetCardHeadActivity) view;
    }

    @Override
    public void detachView() {
        if (this.call != null) {
            this.call.cancel();
            this.call = null;
        }
        this.activity = null;
    }

    /**
     * Posts memid and head_pic taken from the arguments. Calling again replaces call, so
     * detachView cancels only the newest upload.
     */
    public void updateHeadPic(String userId, String url) {
        Map<String, Object> params = new HashMap();
        params.put("memid", userId);
        params.put("head_pic", url);
        this.call = ApiClient.create(ApiService.class).uploadCardHeadpic(new Request(this.activity, "YOUR_API_KEY", params));
        this.call.enqueue(new HeadPicUploadCallback(this));
    }
}
