/*
 * Hands the cart list loaded by GoodsDetailPresenter.loadShopCart to the detail activity, tagged
 * with the request code the caller chose.
 */
package com.dalrorel.dsports.shopcart;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.shopcart.ShopCartBean;

import retrofit2.Response;

class GoodsDetailCartCallback extends BaseCallback<ObjModeBean<ShopCartBean>> {
  final GoodsDetailPresenter presenter;

  final int requestCode;

  GoodsDetailCartCallback(GoodsDetailPresenter presenter, int requestCode) {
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
    // The other callbacks here pass the server's code, but this failure is reported under
    // requestCode, so the server's code is dropped and only the message passes through.
    if(presenter.activity != null){
      presenter.activity.loadDataFailureWithCode(requestCode, msg);
    }
  }
}
