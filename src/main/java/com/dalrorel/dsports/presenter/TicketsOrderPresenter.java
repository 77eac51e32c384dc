/*
 * Lists invoiced ticket orders for TicketsOrderHistoryActivity. loadTicketOrders wraps the
 * caller's map in a Request using the activity as context and enqueues it with a
 * TicketOrderListCallback, which reads this presenter's activity field when the response arrives.
 * detachView cancels the pending call and then clears the activity.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.TicketsOrderHistoryActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.TicketOrderItemBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

public class TicketsOrderPresenter implements BasePresenter<ObjDataView> {

    /**
     * Package-private so TicketOrderListCallback can check it before delivering results.
     */
    TicketsOrderHistoryActivity activity;
    private retrofit2.Call<ObjModeBean<List<TicketOrderItemBean>>> ticketsCall;

    public TicketsOrderPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        this.activity = (TicketsOrderHistoryActivity) view;
    }

    @Override
    public void detachView() {
        if (ticketsCall != null) {
            ticketsCall.cancel();
            ticketsCall = null;
        }
        this.activity = null;
    }

    public void loadTicketOrders(Map<String, String> map) {
        // Must run while attached, since the activity is the Request's context.
        Request<Map<String, String>> bean = new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", map);
        // Reassigning drops any earlier call, so detachView cancels only the most recent one.
        ticketsCall = ApiClient.create(ApiService.class).listInvoicedOrders(bean);
        ticketsCall.enqueue(new TicketOrderListCallback(this));
    }
}
