/*
 * Passes the result of ShopCartPresenter.addToCart back to ShopCartActivity. The body goes out
 * with the caller's request code on success, and the server's code and message go out on failure.
 * Nothing happens if no activity is attached.
 */
package com.dalrorel.dsports.shopcart;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class ShopCartAddCallback extends BaseCallback<ObjModeBean> {
  final ShopCartPresenter presenter;

  final int requestCode;

  ShopCartAddCallback(ShopCartPresenter presenter, int requestCode) {
    super();
    this.presenter = presenter;
    this.requestCode = requestCode;
  }

  @Override
  public void onSuccess(Response<ObjModeBean> response) {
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
