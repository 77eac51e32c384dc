/*
 * Loads a paged list of recommended sports for one site for RecomInVueneActivity and hands
 * RecommendedSportsCallback this presenter to take the reply. Site id, page index and page size go
 * out as string parameters. cancelRequest both drops the activity and cancels the call, and
 * detachView only delegates to it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.RecomInVueneActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class RecomInVuenePresenter implements BasePresenter<ObjDataView> {


    private  Call<ObjModeBean<List<SportSimpleInfo>>> call;

    RecomInVueneActivity activity;

    public RecomInVuenePresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (RecomInVueneActivity) view;
    }

    @Override
    public void detachView() {
        cancelRequest();
    }

    /**
     * Example: siteId "12", page 2, size 20 give site_id=12, pageindex=2, pagesize=20.
     */
    public void loadRecommendedSports(String siteId, int pageIndex, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(pageSize));
        // Fixed version sent with every request.
        params.put("version", "5.0");

        call = ApiClient.create(ApiService.class).listComRaces(new Request<>(activity, "YOUR_APP_KEY", params));
        call.enqueue(new RecommendedSportsCallback(this));

    }

    /**
     * Also clears the activity, so a later load passes a null context until attachView runs again.
     */
    public void cancelRequest() {
        activity = null;
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

}
