/*
 * Delivers the cart list fetched by ShopCartPresenter.loadShopCart to ShopCartActivity, tagged
 * with the request code the caller passed in.
 */
package com.dalrorel.dsports.shopcart;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.shopcart.ShopCartBean;

import retrofit2.Response;

class ShopCartCallback extends BaseCallback<ObjModeBean<ShopCartBean>> {
  final ShopCartPresenter presenter;

  final int requestCode;

  ShopCartCallback(ShopCartPresenter presenter, int requestCode) {
    super();
    this.presenter = presenter;
    this.requestCode = requestCode;
  }

  @Override
  public void onSuccess(Response<ObjModeBean<ShopCartBean>> response) {
    if(presenter.activity != null){
      presenter.activity.loadDataOKWithCode(requestCode, response.body());
    }
  }

  @Override
  public void onFailure(int code, String msg) {
    // GoodsDetailCartCallback loads the same data but reports requestCode here, whereas this
    // callback passes the server's error code.
    if(presenter.activity != null){
      presenter.activity.loadDataFailureWithCode(code, msg);
    }
  }
}
