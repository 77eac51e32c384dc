/*
 * Feeds SportsFragment with filter categories and paged match lists. Three loaders build the same
 * page request from page, size and filter term but call different endpoints with different
 * callbacks, and all of them store into the single matchCall field; the filter request has its own
 * field. cancelMatches clears the fragment and cancels the latest match call, and detachView just
 * delegates to it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.SportsFragment;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.FilterBean;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.bean.MutiPageRequest;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SportsFragmentPresenter implements BasePresenter<ObjDataView> {

    /**
     * Shared by loadMatches, loadMoreMatches and refreshMatches, so it holds only the most
     * recently started call.
     */
    private  Call<ObjModeBean<List<MatchItemBean>>> matchCall;
    private  Call<ObjModeBean<List<FilterBean>>> filterCall;
    SportsFragment fragment;

    public SportsFragmentPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        fragment = (SportsFragment) view;
    }

    @Override
    public void detachView() {
        cancelMatches();
    }

    public void loadFilters() {
        // Sends an empty parameter map; the categories come back through FilterListCallback.
        Request<Map<String, String>> request = new Request<>(fragment.getActivity(),
                "YOUR_APP_KEY", new HashMap<String, String>());

        filterCall = ApiClient.create(ApiService.class).listSiteCategories(request);
        filterCall.enqueue(new FilterListCallback(this));
    }

    public void cancelMatches() {
        // After this, the loaders need attachView to run again, since each one reads
        // fragment.getActivity().
        fragment = null;
        if (matchCall != null) {
            matchCall.cancel();
            matchCall = null;
        }
    }

    /**
     * Example: page 1, size 10 and filter "run" become one MutiPageRequest sent to
     * listCommonWeals.
     */
    public void loadMatches(int page, int size, String filterTerm) {
        MutiPageRequest mutiPageRequest = new MutiPageRequest(page, size, filterTerm);

        Request<MutiPageRequest> request = new Request<>(fragment.getActivity(),
                "YOUR_APP_KEY", mutiPageRequest);
        matchCall = ApiClient.create(ApiService.class).listCommonWeals(request);
        matchCall.enqueue(new MatchItemsStrictCallback(this));

    }

    public void loadMoreMatches(int page, int size, String filterTerm) {
        MutiPageRequest mutiPageRequest = new MutiPageRequest(page, size, filterTerm);
        Request<MutiPageRequest> request = new Request<>(fragment.getActivity(),
                "YOUR_APP_KEY", mutiPageRequest);
        // Same request body as loadMatches; only the endpoint and the callback differ.
        matchCall = ApiClient.create(ApiService.class).listRaces(request);
        matchCall.enqueue(new MatchListCallback(this));
    }


    public void refreshMatches(int page, int size, String filterTerm) {
        MutiPageRequest mutiPageRequest = new MutiPageRequest(page, size, filterTerm);
        Request<MutiPageRequest> request = new Request<>(fragment.getActivity(),
                "YOUR_APP_KEY", mutiPageRequest);
        matchCall = ApiClient.create(ApiService.class).listActivities(request);
        matchCall.enqueue(new MatchItemsReloadCallback(this));

    }


}
