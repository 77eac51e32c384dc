/*
 * Loads goods for a BuyGoodsActivity through two requests: a list for a site, and a result for a
 * site and a position id. Each pending Retrofit call is stored so detachView can cancel it. Both
 * callbacks read the activity field, which detachView clears first.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.BuyGoodsActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.bean.SaleSiteGoodsResult;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleGoodsPresenter implements BasePresenter<ObjDataView> {
    BuyGoodsActivity activity;
    /**
     * Only the latest call of each kind is kept, so a repeat load replaces the stored reference.
     */
    retrofit2.Call<ObjModeBean<List<SaleGoodsBean>>> goodsCall;
    retrofit2.Call<ObjModeBean<SaleSiteGoodsResult>> siteGoodsCall;

    public SaleGoodsPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        this.activity = (BuyGoodsActivity) view;
    }

    /**
     * Sends only site_id; the list reaches the activity through showData.
     */
    public void loadSaleGoods(String siteId) {
        Map<String, Object> params = new HashMap();
        params.put("site_id", siteId);
        Request request = new Request(this.activity, "YOUR_API_KEY", params);
        this.goodsCall = ApiClient.create(ApiService.class).listServiceGoods(request);
        this.goodsCall.enqueue(new SaleGoodsCallback(this));
    }

    /**
     * Sends site_id, coachId as posi_id, and version 3.0. The result arrives through
     * loadDataOKWithCode with code 0, apart from the list.
     */
    public void loadSiteGoods(String siteId, String coachId) {
        Map<String, Object> params = new HashMap();
        params.put("site_id", siteId);
        params.put("posi_id", coachId);
        params.put("version", "3.0");
        Request request = new Request(this.activity, "YOUR_API_KEY", params);
        this.siteGoodsCall = ApiClient.create(ApiService.class).loadSellingGoodsBySite(request);
        this.siteGoodsCall.enqueue(new SaleSiteGoodsCallback(this));
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (this.goodsCall != null) {
            this.goodsCall.cancel();
            this.goodsCall = null;
        }
        if (this.siteGoodsCall != null) {
            this.siteGoodsCall.cancel();
            this.siteGoodsCall = null;
        }
    }
}
