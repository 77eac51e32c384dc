/*
 * Sends the filter and training-list requests for TrainingFragment and routes replies through
 * TrainingCallback, whose code picks the fragment method: 1 for filters, 0 for a list page. Each
 * request takes its context from fragment.getActivity(), so both loads must come before release.
 * release, also reached through detachView, nulls the fragment and cancels the held calls, so late
 * replies are dropped.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.TrainingFragment;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.FilterBean;
import com.dalrorel.dsports.bean.MutiPageRequest;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.TrainItemBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for the training tab: the project filters and the paged training list.
 */
public class TrainingPresenter implements BasePresenter<ObjDataView> {

    /**
     * Package-private so TrainingCallback can read it; whether it is null tells whether a fragment
     * is attached.
     */
    TrainingFragment fragment;
    private Call<ObjModeBean<List<FilterBean>>> filterCall;
    private Call<ObjModeBean<List<TrainItemBean>>> itemCall;

    public TrainingPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        fragment = (TrainingFragment) view;
    }

    @Override
    public void detachView() {
        release();
    }

    /**
     * The filter list comes back through loadDataOKWithCode with code 1.
     */
    public void loadFilters() {
        // The filter request carries no parameters, only an empty map.
        Request<Map<String, String>> request = new Request<>(fragment.getActivity(),
                "YOUR_APP_KEY", new HashMap<String, String>());
        filterCall = ApiClient.create(ApiService.class).listSiteCategories(request);
        // Code 1 makes TrainingCallback use loadDataOKWithCode; 0 would send the filters to
        // showData as if they were a page.
        filterCall.enqueue(new TrainingCallback<ObjModeBean<List<FilterBean>>>(this, 1));
    }

    /**
     * The keyword goes as class_name; the page comes back through showData.
     */
    public void loadTrainItems(int page, int size, String keyword) {
        Request<MutiPageRequest> request = new Request<>(fragment.getActivity(),
                "YOUR_APP_KEY", new MutiPageRequest(page, size, keyword));
        itemCall = ApiClient.create(ApiService.class).listSports(request);
        itemCall.enqueue(new TrainingCallback<ObjModeBean<List<TrainItemBean>>>(this, 0));
    }

    public void release() {
        fragment = null;
        if (filterCall != null) {
            filterCall.cancel();
            filterCall = null;
        }
        if (itemCall != null) {
            itemCall.cancel();
            itemCall = null;
        }
    }
}
