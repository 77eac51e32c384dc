/*
 * Loads the details of one order for an OrderGameMatchActivity and keeps the pending Retrofit call
 * so detachView can cancel it. OrderDetailCallback reads the activity field and skips delivery
 * once it is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.OrderGameMatchActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.bean.OrderLokcerRequest;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

public class GameMatchPresenter implements BasePresenter<ObjDataView> {
    OrderGameMatchActivity activity;
    private retrofit2.Call<ObjModeBean<OrderDetailBean>> detailCall;

    public GameMatchPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        // The cast is unchecked, so any other ObjDataView throws ClassCastException.
        this.activity = (OrderGameMatchActivity) view;
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (this.detailCall != null) {
            this.detailCall.cancel();
            this.detailCall = null;
        }
    }

    /**
     * Sends the order and user ids through loadOrderDetails, using the attached activity. A second
     * call overwrites detailCall, so detachView cancels only the latest.
     */
    public void loadMatchOrder(String orderId, String userId) {
        OrderLokcerRequest contentData = new OrderLokcerRequest();
        contentData.setOrderId(orderId);
        contentData.setUserid(userId);
        Request request = new Request(this.activity, "YOUR_API_KEY", contentData);
        this.detailCall = ApiClient.create(ApiService.class).loadOrderDetails(request);
        this.detailCall.enqueue(new OrderDetailCallback(this));
    }
}
