/*
 * Issues the cart screen's two requests, one loading the member's cart for a site and one changing
 * an item's quantity. Each reply is routed through its own callback to the attached
 * ShopCartActivity. Both methods look up the stored SignInfo first and return without sending when
 * none exists. Every enqueued call is recorded so that detachView can cancel them together.
 */
package com.dalrorel.dsports.shopcart;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.shopcart.ShopCartBean;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import org.litepal.crud.DataSupport;

public class ShopCartPresenter implements BasePresenter<ObjDataView> {

  /**
   * Package-private so ShopCartCallback and ShopCartAddCallback can deliver results to it.
   */
  ShopCartActivity activity;
  private List<Call> requests = new ArrayList<>();

  public ShopCartPresenter(ObjDataView view) {
    this.attachView(view);
  }

  @Override
  public void attachView(ObjDataView view) {
    // The cast throws ClassCastException unless the view is a ShopCartActivity.
    this.activity = (ShopCartActivity) view;
  }

  @Override
  public void detachView() {
    // Cancels every recorded call; the list is not cleared afterwards.
    for (Call request : requests) {
      if (request != null) {
        request.cancel();
      }
    }
  }

  public void loadShopCart(int what, String site_id){
    SignInfo signinInfo = DataSupport.findFirst(SignInfo.class);
    if(signinInfo == null){
      return;
    }
    Map<String, Object> postMap = new HashMap<>();
    postMap.put("memid", signinInfo.getMemid());
    postMap.put("site_id", site_id);
    Request aRequest = new Request<>(activity, "YOUR_SIGN_KEY", postMap);
    Call<ObjModeBean<ShopCartBean>> request = ApiClient.create(ApiService.class).loadBucketList(aRequest);
    request.enqueue(new ShopCartCallback(this, what));
    requests.add(request);
  }

  /**
   * count is put into the map unchanged. ShopCartChildClickListener passes a change of +1, -1 or 0
   * here, not an absolute quantity.
   */
  public void addToCart(int what, String site_id, String goods_id, int count, String goods_name, String goods_logo){
    SignInfo signinInfo = DataSupport.findFirst(SignInfo.class);
    if(signinInfo == null){
      return;
    }
    Map<String, Object> postMap = new HashMap<>();
    postMap.put("memid", signinInfo.getMemid());
    postMap.put("goods_id", goods_id);
    postMap.put("count", count);
    postMap.put("goods_name", goods_name);
    postMap.put("goods_logo", goods_logo);
    postMap.put("site_id", site_id);
    Request aRequest = new Request<>(activity, "YOUR_SIGN_KEY", postMap);
    Call<ObjModeBean> request = ApiClient.create(ApiService.class).addBucket(aRequest);
    request.enqueue(new ShopCartAddCallback(this, what));
    requests.add(request);
  }
}
