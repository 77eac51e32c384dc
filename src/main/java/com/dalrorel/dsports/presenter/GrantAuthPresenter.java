/*
 * Runs two requests for a GrantAuthActivity. One fetches a list of site granters for an account,
 * phone and site; the other takes a single granter id. Each pending Retrofit call has its own
 * field so detachView can cancel both, and each callback checks the activity field before
 * delivering.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.GrantAuthActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SiteGranterBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrantAuthPresenter implements BasePresenter<ObjDataView> {
    retrofit2.Call<ObjModeBean<List<SiteGranterBean>>> granterCall;
    retrofit2.Call<ObjModeBean> memberCall;
    GrantAuthActivity activity;

    public GrantAuthPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        this.activity = (GrantAuthActivity) view;
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (this.granterCall != null) {
            this.granterCall.cancel();
            this.granterCall = null;
        }
        if (this.memberCall != null) {
            this.memberCall.cancel();
            this.memberCall = null;
        }
    }

    /**
     * Sends mobile, memid, site_id and version 2.1 through listSiteBalanceGranters;
     * SiteGranterCallback passes the resulting list to showData.
     */
    public void grantAuth(String accountId, String phoneNumber, String siteId) {
        Map<String, Object> params = new HashMap();
        params.put("mobile", phoneNumber);
        params.put("memid", accountId);
        params.put("site_id", siteId);
        params.put("version", "2.1");
        Request request = new Request(this.activity, "YOUR_API_KEY", params);
        this.granterCall = ApiClient.create(ApiService.class).listSiteBalanceGranters(request);
        this.granterCall.enqueue(new SiteGranterCallback(this));
    }

    /**
     * Posts only gmembid through cancelSiteBalanceGranter. GranterInfoCallback reports success as
     * loadDataOKWithCode with code 0, keeping it apart from the list result.
     */
    public void loadGranter(String granterId) {
        Map<String, Object> params = new HashMap();
        params.put("gmembid", granterId);
        Request request = new Request(this.activity, "YOUR_API_KEY", params);
        this.memberCall = ApiClient.create(ApiService.class).cancelSiteBalanceGranter(request);
        this.memberCall.enqueue(new GranterInfoCallback(this));
    }
}
