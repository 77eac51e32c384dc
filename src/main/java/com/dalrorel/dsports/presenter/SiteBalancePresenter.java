/*
 * Starts two independent Retrofit requests for SiteBalanceListActivity, the member's card balances
 * and the venues near a point, and gives each its own callback class, which reads the activity
 * field when the reply lands. detachView nulls that field and cancels whichever calls are still
 * held, so replies after detach reach no screen. The cast in attachView makes this presenter
 * usable only with that activity; any other view throws ClassCastException.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.SiteBalanceListActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SimpleVenueBean;
import com.dalrorel.dsports.bean.UserCardsBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The member's venue balances (showData) and the venues a card can be opened at
 * (loadDataOKWithCode, code 1).
 */
public class SiteBalancePresenter implements BasePresenter<ObjDataView> {

    /**
     * Package-private so the callbacks in this package can read it; null after detachView.
     */
    SiteBalanceListActivity activity;
    private Call<ObjModeBean<List<UserCardsBean>>> cardsCall;
    private Call<ObjModeBean<List<SimpleVenueBean>>> venueCall;

    public SiteBalancePresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (SiteBalanceListActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        if (cardsCall != null) {
            cardsCall.cancel();
            cardsCall = null;
        }
        if (venueCall != null) {
            venueCall.cancel();
            venueCall = null;
        }
    }

    public void loadUserCards(String memid, String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("memid", memid);
        params.put("mobile", mobile);
        // Each call overwrites cardsCall, so after two quick loads only the newer one is cancelled
        // by detachView.
        cardsCall = ApiClient.create(ApiService.class).listSiteBalances(new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params));
        cardsCall.enqueue(new UserCardsCallback(this));
    }

    public void loadNearbyVenues(String latitude, String longitude) {
        Map<String, String> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        venueCall = ApiClient.create(ApiService.class).listSimpleSites(new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params));
        venueCall.enqueue(new SimpleVenueCallback(this));
    }
}
