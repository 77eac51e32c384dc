/*
 * Delivers the goods-detail reply requested by GoodsDetailPresenter.loadGoodsDetail to the detail
 * activity. On success the response body goes out under the caller's request code, and on failure
 * the server's code and message are passed on.
 */
package com.dalrorel.dsports.shopcart;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SaleGoodsBean;

import retrofit2.Response;

class GoodsDetailCallback extends BaseCallback<ObjModeBean<SaleGoodsBean>> {
  final GoodsDetailPresenter presenter;

  final int requestCode;

  GoodsDetailCallback(GoodsDetailPresenter presenter, int requestCode) {
    super();
    this.presenter = presenter;
    this.requestCode = requestCode;
  }

  @Override
  public void onSuccess(Response<ObjModeBean<SaleGoodsBean>> response) {
    // The null check stops a reply from being delivered when the presenter has no activity.
    if(presenter.activity != null){
      presenter.activity.loadDataOKWithCode(requestCode, response.body());
    }
  }

  @Override
  public void onFailure(int code, String msg) {
    if(presenter.activity != null){
      presenter.activity.loadDataFailureWithCode(code, msg);
    }
  }
}
