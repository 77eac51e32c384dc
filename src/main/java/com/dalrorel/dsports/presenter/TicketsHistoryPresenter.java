/*
 * Loads the ticket history for a TicketsHistoryActivity through ApiService.listInvoices, and
 * TicketItemCallback delivers the list. detachView cancels the one pending call and clears the
 * activity that the callback reads.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.TicketsHistoryActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.TicketItemBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TicketsHistoryPresenter implements BasePresenter<ObjDataView> {
    private Call<ObjModeBean<List<TicketItemBean>>> call;
    TicketsHistoryActivity activity;


    public TicketsHistoryPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void detachView() {

        // Because of the null check, a second detachView, or one made before any load started,
        // only clears activity.
        if (call != null){
            call.cancel();
            call = null;
        }

        activity = null;

    }

    public void loadTickets(Map<String,String> params){
        // The activity also serves as the request context, so a load after detachView builds the
        // Request with null.
        Request<Map<String, String>> request = new Request<Map<String, String>>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        call = service.listInvoices(request);
        call.enqueue(new TicketItemCallback(this));
    }

    @Override
    public void attachView(ObjDataView view) {
        this.activity = (TicketsHistoryActivity) view; //初始化，这样在其他地方回调该view时，都是这个view
    }
}
