/*
 * Loads the order list for a TicketsApplyActivity through ApiService.listInvoiceApplyOrders and
 * hands the reply to InvoiceApplyOrdersCallback together with a caller-given int. The single call
 * field lets detachView cancel the pending request before the activity is cleared.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.TicketsApplyActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.TicketOrderItemBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TicketsApplyPresenter implements BasePresenter<ObjDataView> {
    private Call<ObjModeBean<List<TicketOrderItemBean>>> call;
    TicketsApplyActivity activity;

    public TicketsApplyPresenter(ObjDataView view){
        attachView(view);
    }


    @Override
    public void attachView(ObjDataView view) {
        this.activity = (TicketsApplyActivity) view;
    }

    @Override
    public void detachView() {
        if (call != null) {
            call.cancel();
            call = null;
        }

        activity = null;
    }

    /**
     * showLoadingView is passed to the callback unchanged. A second call replaces the stored call
     * without cancelling the first, and the Request uses activity, which is null after detach.
     */
    public void loadTickets(int showLoadingView, Map<String, String> params){
        Request<Map<String, String>> request = new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        call = service.listInvoiceApplyOrders(request);
        call.enqueue(new InvoiceApplyOrdersCallback(this, showLoadingView));
    }

}
