/*
 * Sends registerJpush requests and reports each result through DataLoadCallback to the
 * JPushManager held as view. The view is cleared on cancel or detach so later results are dropped.
 */
package com.dalrorel.dsports.jpush;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

public class ObjModePresenter implements BasePresenter<ObjDataView> {
    private Call<ObjModeBean> call;

    JPushManager view;

    public ObjModePresenter(ObjDataView view) {
        attachView(view);
    }

    /** 取消网络调用 */
    public void cancelRequest() {
        // The view is cleared before cancelling, so a callback that still arrives finds null and
        // delivers nothing.
        view = null;

        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    @Override
    public void attachView(ObjDataView view) {
        // The cast means any ObjDataView other than a JPushManager fails here with
        // ClassCastException.
        this.view = (JPushManager) view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * 加载信息数据
     */
    public void loadData(Context context, Map<String, String> map, final int requestCode) {
        Request request = new Request<>(
                context, "EF99DEB6B708EEEC8580812823F54B1F", map);
        // Only the latest call is kept, so cancelRequest cancels just the most recent request.
        call = ApiClient.create(ApiService.class).registerJpush(request);
        call.enqueue(new DataLoadCallback(this, requestCode));
    }
}
