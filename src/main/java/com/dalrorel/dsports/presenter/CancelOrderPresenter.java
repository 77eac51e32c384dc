/*
 * Sends a cancel request for one order and keeps the pending Retrofit call so detachView can
 * cancel it. The attached view must be a GrantCancelOrderActivity. CancelOrderCallback handles the
 * response and reads the activity field.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.GrantCancelOrderActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.IdRequest;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

public class CancelOrderPresenter implements BasePresenter<ObjDataView> {
    /**
     * Package-visible so the callback can check it for null; detachView clears it.
     */
    GrantCancelOrderActivity activity;
    private retrofit2.Call<ObjModeBean> cancelCall;

    public CancelOrderPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        this.activity = (GrantCancelOrderActivity) view;
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (this.cancelCall != null) {
            this.cancelCall.cancel();
            this.cancelCall = null;
        }
    }

    /**
     * Builds the request from the attached activity and the order id, with version 4.0. Calling
     * again replaces cancelCall, so detachView cancels only the latest request.
     */
    public void cancelOrder(String orderId) {
        IdRequest contentData = new IdRequest();
        contentData.setOrderId(orderId);
        contentData.setVersion("4.0");
        Request request = new Request(this.activity, "YOUR_API_KEY", contentData);
        this.cancelCall = ApiClient.create(ApiService.class).cancelGrantOrder(request);
        this.cancelCall.enqueue(new CancelOrderCallback(this));
    }
}
