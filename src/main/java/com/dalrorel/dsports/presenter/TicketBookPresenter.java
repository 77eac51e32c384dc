package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.TicketBookActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

/**
 * Books a ticket from a caller-built map; the result reaches TicketBookActivity through
 * BookTicketCallback.
 */
public class TicketBookPresenter implements BasePresenter<ObjDataView> {
    TicketBookActivity activity;
    private retrofit2.Call<ObjModeBean<OrderBean>> bookCall;

    public TicketBookPresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        this.activity = (TicketBookActivity) objDataView;
    }

    @Override
    public void detachView() {
        // Here the call is cancelled before activity is cleared; BookTicketCallback still ignores
        // replies once activity is null.
        if (this.bookCall != null) {
            this.bookCall.cancel();
            this.bookCall = null;
        }
        this.activity = null;
    }

    public void bookTicket(Map<String, Object> map) {
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", map);
        this.bookCall = ApiClient.create(ApiService.class).buyTicket(request);
        this.bookCall.enqueue(new BookTicketCallback(this));
    }
}
