/*
 * Loads orders for an OrderFragment through ApiService.listOrders, either from typed paging fields
 * or from a map the caller builds. Both methods store their call in the one call field. Starting a
 * second load therefore drops the reference to the first, and detachView cancels only the latest.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.OrderFragment;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderItemBean;
import com.dalrorel.dsports.bean.OrderRequest;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class OrderPresenter implements BasePresenter<ObjDataView> {
    private Call<ObjModeBean<List<OrderItemBean>>> call;
    OrderFragment fragment;

    public OrderPresenter(ObjDataView view){
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        this.fragment = (OrderFragment) view;
    }

    @Override
    public void detachView() {
        // fragment is cleared first; the callbacks read it when the reply arrives and skip
        // delivery when it is null.
        this.fragment = null;
        if (call != null) {
            call.cancel();
            call = null;
        }
    }


    /**
     * Must run while attached: once detachView has cleared fragment, the call to
     * fragment.getContext() throws NullPointerException.
     */
    public void loadOrdersByStatus(String phone, int orderStatus, int currentPage, int pageSize) {
        OrderRequest request1 = new OrderRequest();
        request1.setStatus(orderStatus);
        request1.setUserMobile(phone);
        request1.setPageIndex(currentPage);
        request1.setPageSize(pageSize);
        Request<OrderRequest> request = new Request<OrderRequest>(fragment.getContext(), "EF99DEB6B708EEEC8580812823F54B1F", request1);
        ApiService service = ApiClient.create(ApiService.class);
        call = service.listOrders(request);
        call.enqueue(new OrderItemCallback(this));
    }


    /**
     * Uses the same endpoint as loadOrdersByStatus, but the caller supplies every parameter, and
     * the reply goes to OrderListCallback. It also needs an attached fragment for getContext.
     */
    public void loadOrders(Map<String, String> params) {
        Request<Map<String, String>> request = new Request<Map<String, String>>(fragment.getContext(), "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        call = service.listOrders(request);
        call.enqueue(new OrderListCallback(this));
    }
}
