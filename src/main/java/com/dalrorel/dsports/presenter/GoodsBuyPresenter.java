/*
 * Submits a goods purchase order for a GoodsBuyActivity and hands the reply to
 * GoodsOrderSubmitCallback. submitOrder fills a request map from its arguments plus fixed order
 * fields. It wraps the map in a Request with the activity and a fixed string, and keeps the Call
 * so detachView can cancel it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.GoodsBuyActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsBuyPresenter implements BasePresenter<ObjDataView> {
    GoodsBuyActivity activity;
    private retrofit2.Call<ObjModeBean<OrderBean>> orderCall;

    public GoodsBuyPresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException unless the view is a GoodsBuyActivity.
        this.activity = (GoodsBuyActivity) objDataView;
    }

    @Override
    public void detachView() {
        // Cleared before cancelling so GoodsOrderSubmitCallback ignores late replies.
        this.activity = null;
        if (this.orderCall != null) {
            this.orderCall.cancel();
            this.orderCall = null;
        }
    }

    public void submitOrder(String siteId, String address, String orderTitle, String username, String userId, String userMobile, String amount, List<SaleGoodsBean> goodsDetails, String posiId) {
        Map hashMap = new HashMap();
        hashMap.put("site_id", siteId);
        hashMap.put("address", address);
        hashMap.put("orderTitile", orderTitle);
        // orderType, payWay and source are constants here, not arguments.
        hashMap.put("orderType", "7");
        hashMap.put("payWay", "0");
        hashMap.put("source", "1");
        // The one amount argument fills both amount and payamount.
        hashMap.put("amount", amount);
        hashMap.put("payamount", amount);
        hashMap.put("username", username);
        hashMap.put("userid", userId);
        hashMap.put("userMobile", userMobile);
        // The map is raw, so the SaleGoodsBean list reference is stored beside the String values.
        hashMap.put("goodsDetails", goodsDetails);
        hashMap.put("objectType", "购买商品");
        hashMap.put("posi_id", posiId);
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", hashMap);
        // A second submitOrder before the first reply replaces orderCall, so only the newer call
        // can be cancelled.
        this.orderCall = ApiClient.create(ApiService.class).createGoodsOrder(request);
        this.orderCall.enqueue(new GoodsOrderSubmitCallback(this));
    }
}
