/*
 * Loads what the on-sale goods fragment shows (category goods, shopping tips, service goods, cart
 * contents) and adds goods to the cart. Each method builds a parameter map keyed by site_id, and
 * the cart methods also add memid from the first stored SignInfo. The map is wrapped in a Request
 * using the fragment's context, and the Retrofit call is enqueued and recorded in calls.
 * detachView cancels every recorded call and drops the fragment. Every loader dereferences
 * fragment, so loaders must only run while a view is attached.
 */
package com.dalrorel.dsports.presenter;

import android.text.TextUtils;

import com.dalrorel.dsports.GoodsFragment;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SaleCategoryGoods;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.shopcart.ShopCartBean;
import com.dalrorel.dsports.bean.shopcart.ShoppingTips;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 在售商品
 */

public class GoodsPresenter implements BasePresenter<ObjDataView> {

    /**
     * Set by the cast in attachView and nulled by detachView, after which any load method fails at
     * fragment.getContext().
     */
    GoodsFragment fragment;

    /**
     * Calls are appended but never removed here, so detachView cancels every request this
     * presenter has started.
     */
    private List<retrofit2.Call> calls = new ArrayList<>();

    public GoodsPresenter(ObjDataView view) {
        attachView(view);
    }

    /**
     * requestCode is passed unchanged to the callback so the view can tell this result apart from
     * others it receives.
     */
    public void loadSaleCategoryGoods(int requestCode, String siteId) {
        Map<String, String> params = new HashMap<>();
        params.put("site_id", siteId);
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "EF99DEB6B708EEEC8580812823F54B1F", params);
        retrofit2.Call<ObjModeBean<List<SaleCategoryGoods>>> call = ApiClient.create(ApiService.class).listSellingGoodsByCategory(request);
        call.enqueue(new SaleCategoryCallback(this, requestCode));
        calls.add(call);
    }

    public void loadShoppingTips(int requestCode, String siteId) {
        Map<String, String> params = new HashMap<>();
        params.put("site_id", siteId);
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "EF99DEB6B708EEEC8580812823F54B1F", params);
        retrofit2.Call<ObjModeBean<ShoppingTips>> call = ApiClient.create(ApiService.class).loadShopTips( request);
        call.enqueue(new ShoppingTipsCallback(this, requestCode));
        calls.add(call);
    }

    @Override
    public void attachView(ObjDataView view) {
        fragment = (GoodsFragment) view;
    }

    /**
     * Unlike the other loaders, this one takes no requestCode.
     */
    public void loadSaleGoods(String _siteId) {
        Map<String, String> params = new HashMap<>();
        params.put("site_id", _siteId);
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "EF99DEB6B708EEEC8580812823F54B1F", params);
        retrofit2.Call<ObjModeBean<List<SaleGoodsBean>>> call = ApiClient.create(ApiService.class).listServiceGoods( request);
        call.enqueue(new ServiceGoodsListCallback(this));
        calls.add(call);
    }

    public void loadShopCart(int requestCode, String site_id) {
        // Reads the first SignInfo row stored through LitePal; its member id identifies whose cart
        // is loaded.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        // Returns without enqueuing when nobody is signed in or site_id is empty, so no callback
        // fires and the view gets no failure either.
        if (info == null || TextUtils.isEmpty(site_id)) return;
        Map<String, String> params = new HashMap<>();
        params.put("memid", info.getMemid());
        params.put("site_id", site_id);
        Request<Map<String, String>> request = new Request<>(fragment.getContext(), "EF99DEB6B708EEEC8580812823F54B1F", params);
        retrofit2.Call<ObjModeBean<ShopCartBean>> call = ApiClient.create(ApiService.class).loadBucketList( request);
        call.enqueue(new ShopCartCallback(this, requestCode));
        calls.add(call);
    }

    public void addToShopCart(int requestCode, String site_id, String goodId, int count, String goods_name, String goods_logo) {
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        // Only missing sign-in info aborts here; an empty site_id is still sent, unlike in
        // loadShopCart.
        if (info == null) return;
        // Values are Objects because count goes in as an int rather than a string.
        Map<String, Object> params = new HashMap<>();
        params.put("memid", info.getMemid());
        params.put("goods_id", goodId);
        params.put("count", count);
        params.put("goods_name", goods_name);
        params.put("goods_logo", goods_logo);
        params.put("site_id", site_id);
        Request<Map<String, Object>> request = new Request<>(fragment.getContext(), "EF99DEB6B708EEEC8580812823F54B1F", params);
        retrofit2.Call<ObjModeBean> call = ApiClient.create(ApiService.class).addBucket(request);
        call.enqueue(new GenericGoodsCallback(this, requestCode));
        calls.add(call);
    }

    @Override
    public void detachView() {
        // Skips null entries, then cancels each call whether or not it has already finished.
        for (retrofit2.Call call : calls) {
            if (call != null) {
                call.cancel();
            }
        }
        this.fragment = null;
    }
}
