/*
 * Starts two independent asynchronous requests for a ShoppingPresenter. loadBookings lists venues
 * through listPlayPreVenues and hands the reply to VenueListBeanCallback. submitBooking sends a
 * request built by the caller to checkRestrictTime and hands the reply to VoidCallback. Each call
 * is kept in its own field so that cancel can stop whichever one is still pending.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.VenueListBean;
import com.dalrorel.dsports.presenter.ShoppingPresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class BookingRequester {

    /**
     * Replaced on every loadBookings call, so if a second load starts before the first reply
     * arrives, cancel can reach only the newer call.
     */
    private Call<ObjModeBean<List<VenueListBean>>> bookingsCall;
    private Call<ObjModeBean<Object>> submitCall;
    ShoppingPresenter view;

    public BookingRequester(ShoppingPresenter view) {
        this.view = view;
    }


    public void loadBookings(Context context, Map<String, String> parameter) {
        // Wraps the parameters together with the context and a fixed key string into the request
        // body.
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        bookingsCall = ApiClient.create(ApiService.class).listPlayPreVenues(request);
        bookingsCall.enqueue(new VenueListBeanCallback(this));
    }

    /**
     * Unlike loadBookings, this method takes a finished Request, so the caller supplies the
     * parameters and key.
     */
    public void submitBooking(Context context, Request request) {
        submitCall = ApiClient.create(ApiService.class).checkRestrictTime(request);
        submitCall.enqueue(new VoidCallback(this));
    }

    public void cancel() {

        if (bookingsCall != null) {
            bookingsCall.cancel();
            bookingsCall = null;
        }
        if (submitCall != null) {
            submitCall.cancel();
        }
    }
}
