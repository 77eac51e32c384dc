/*
 * Loads the tickets for a site and category and places a ticket order, for a view that may be an
 * Activity or a support Fragment. attachView derives the Context used to build each Request. The
 * two callbacks read the package-visible view field when their reply arrives. Each load method
 * keeps its call in its own field.
 */
package com.dalrorel.dsports.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.DateTicketsBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DateTicketsPresenter implements BasePresenter<ObjDataView> {
    private Call<ObjModeBean<List<DateTicketsBean>>> dateTicketsCall;
    private Call<ObjModeBean<OrderBean>> ordersCall;
    ObjDataView view;

    private Context context;

    public DateTicketsPresenter(ObjDataView view){
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        // A Fragment supplies its own Context. A view of any other type leaves context unchanged,
        // which is null on first attach.
        if (view instanceof Activity) {
            context = (Activity) view;
        } else if (view instanceof Fragment) {
            context = ((Fragment) view).getContext();
        }
        this.view = view;
    }

    @Override
    public void detachView() {
        // Only dateTicketsCall is cancelled; a pending order call keeps running, and when it
        // returns DateTicketsBuyCallback finds view null.
        if (dateTicketsCall != null) {
            dateTicketsCall.cancel();
            dateTicketsCall = null;
        }

        // After this, requests are built with a null context, and replies reach no view.
        context = null;
        view = null;
    }

    public void loadDateTickets(String siteId, String gcategoryId){
        Map<String, String> parames = new HashMap<>();
        parames.put("site_id", siteId);
        parames.put("gcategoryid", gcategoryId);
        Request<Map<String, String>> request = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", parames);
        ApiService service = ApiClient.create(ApiService.class);
        dateTicketsCall = service.listSiteTickets(request);
        dateTicketsCall.enqueue(new DateTicketsCallback(this));
    }

    /**
     * The caller builds the full parameter map, and the reply arrives in DateTicketsBuyCallback
     * with code 0.
     */
    public void loadOrders(Map<String, String> params){
        Request<Map<String, String>> request = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", params);
        ApiService service = ApiClient.create(ApiService.class);
        ordersCall = service.buyTicket(request);
        ordersCall.enqueue(new DateTicketsBuyCallback(this));
    }
}
