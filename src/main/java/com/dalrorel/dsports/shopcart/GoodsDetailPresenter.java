/*
 * Builds the goods-detail screen's network requests and routes each reply through its own callback
 * class to the attached GoodsDetailActivity. Each method reads the member from the local LitePal
 * store and puts the parameters into a map. It then wraps the map with the activity in a Request
 * and enqueues the Retrofit call asynchronously. The caller's "what" value rides along as the
 * callback's request code. Every enqueued call is added to a list so that detachView can cancel
 * them all.
 */
package com.dalrorel.dsports.shopcart;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SaleGoodsBean;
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

public class GoodsDetailPresenter implements BasePresenter<ObjDataView> {

  /**
   * Package-private so the callback classes in this package can read it to deliver results; it is
   * set only in attachView.
   */
  GoodsDetailActivity activity;
  /**
   * Calls are appended on each request and never removed, so detachView also reaches calls that
   * have already finished.
   */
  private List<Call> requests = new ArrayList<>();

  public GoodsDetailPresenter(ObjDataView view) {
    this.attachView(view);
  }

  @Override
  public void attachView(ObjDataView view) {
    // The cast throws ClassCastException for any other ObjDataView, so this presenter can only be
    // used by GoodsDetailActivity.
    this.activity = (GoodsDetailActivity) view;
  }

  @Override
  public void detachView() {
    // Cancels each tracked call; the list is not cleared and the activity field keeps its value.
    for (Call request : requests) {
      if (request != null) {
        request.cancel();
      }
    }
  }

  public void loadGoodsDetail(int what, String goodsId){
    SignInfo signinInfo = DataSupport.findFirst(SignInfo.class);
    Map<String, Object> postMap = new HashMap<>();
    // Goods detail can load without a signed-in member; in that case memid is simply left out of
    // the map.
    if(signinInfo != null){
      postMap.put("memid", signinInfo.getMemid());
    }
    postMap.put("goodsId", goodsId);
    Request aRequest = new Request<>(activity, "YOUR_SIGN_KEY", postMap);
    Call<ObjModeBean<SaleGoodsBean>> request = ApiClient.create(ApiService.class).loadGoodsInfo(aRequest);
    request.enqueue(new GoodsDetailCallback(this, what));
    // The call is recorded after enqueue, so detachView can cancel it even while the request is
    // still in flight.
    requests.add(request);
  }

  public void loadShopCart(int what, String site_id){
    SignInfo signinInfo = DataSupport.findFirst(SignInfo.class);
    // Cart data needs a member, so with no stored SignInfo the method returns without sending
    // anything and no callback ever fires.
    if(signinInfo == null){
      return;
    }
    Map<String, Object> postMap = new HashMap<>();
    postMap.put("memid", signinInfo.getMemid());
    postMap.put("site_id", site_id);
    Request aRequest = new Request<>(activity, "YOUR_SIGN_KEY", postMap);
    Call<ObjModeBean<ShopCartBean>> request = ApiClient.create(ApiService.class).loadBucketList(aRequest);
    request.enqueue(new GoodsDetailCartCallback(this, what));
    requests.add(request);
  }

  public void addToCart(int what, String site_id, String goods_id, int count, String goods_name
                          , String goods_logo){
    SignInfo signinInfo = DataSupport.findFirst(SignInfo.class);
    if(signinInfo == null){
      return;
    }
    Map<String, Object> postMap = new HashMap<>();
    postMap.put("memid", signinInfo.getMemid());
    postMap.put("goods_id", goods_id);
    // count is sent exactly as given, with no check on its sign or range.
    postMap.put("count", count);
    postMap.put("goods_name", goods_name);
    postMap.put("goods_logo", goods_logo);
    postMap.put("site_id", site_id);
    Request aRequest = new Request<>(activity, "YOUR_SIGN_KEY", postMap);
    Call<ObjModeBean> request = ApiClient.create(ApiService.class).addBucket(aRequest);
    request.enqueue(new GoodsDetailAddCartCallback(this, what));
    requests.add(request);
  }
}
