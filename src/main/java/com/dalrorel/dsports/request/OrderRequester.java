/*
 * Sends appointment-order creation requests for a BookPresenter in two forms that share one call
 * field. loadOrders reports through OrderDetailCallback, while loadOrder uses OrderErrorHandler,
 * which also recognises a recommendation code. Both methods add a version entry to the parameters
 * before building the Request.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BookPresenter;

import java.util.Map;

import retrofit2.Call;

public class OrderRequester {
    /**
     * Shared by both load methods, so starting either one replaces the stored call and cancel
     * reaches only the newest request.
     */
    private Call<ObjModeBean<OrderBean>> call;
    BookPresenter view;


    public OrderRequester(BookPresenter view) {
        this.view = view;
    }

    public void loadOrders(Context context, Map<String, Object> parameter) {
        // Writes into the caller's map, so the map must be mutable, keeps the entry afterwards,
        // and has any existing version value overwritten.
        parameter.put("version", "8.0");
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        call = ApiClient.create(ApiService.class).createAppointmentOrder(request);
        call.enqueue(new OrderDetailCallback(this));
    }

    public void loadOrder(Context context, Map<String, Object> parameter) {
        parameter.put("version", "8.0");
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        call = ApiClient.create(ApiService.class).createAppointmentOrder(request);
        call.enqueue(new OrderErrorHandler(this));
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

}
