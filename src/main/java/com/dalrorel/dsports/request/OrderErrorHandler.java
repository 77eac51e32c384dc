/*
 * Handles the appointment-order reply directly as a Retrofit callback. A 2xx body is sorted by its
 * code into data (0), recommendation (1) or failure (any other value). Empty bodies, HTTP error
 * statuses and transport errors all go to onFailure, which turns the exception type into an
 * ErrorCodes value and a user-facing Chinese message.
 */
package com.dalrorel.dsports.request;

import com.google.gson.JsonSyntaxException;
import com.dalrorel.dsports.api.ErrorCodes;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OrderErrorHandler implements Callback<ObjModeBean<OrderBean>> {
    final OrderRequester owner;

    OrderErrorHandler(OrderRequester requester) {
        owner = requester;
    }

    @Override
    public void onResponse(Call<ObjModeBean<OrderBean>> call, Response<ObjModeBean<OrderBean>> response) {
        // isSuccessful holds only for HTTP 2xx statuses; for any other status the content is
        // carried in the error body.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                if (Integer.valueOf(response.body().getCode()).intValue() == 0) {
                    if(owner.view!=null) {
                        owner.view.showData(response.body());
                    }
                } else if(Integer.valueOf(response.body().getCode()).intValue() == 1){
                    owner.view.showRecommend(1,response.body(),response.body().getMsg());
                }else {
                    if(owner.view!= null) {
                        // For codes other than 0 and 1, the server's own code and message are
                        // passed on unchanged.
                        owner.view.showFailure(Integer.valueOf(response.body().getCode()).intValue(), response.body().getMsg());
                    }
                }
            } else {
                // A 2xx reply with no body is treated as a parse failure, so the view receives
                // PARSE_ERROR.
                onFailure(call, new JsonSyntaxException("data parser error"));
            }
        } else {
            // A plain Exception is not a RuntimeException, so every non-2xx status falls through
            // to the UNKNOWN_ERROR branch.
            onFailure(call, new Exception(
                    "response error," +
                            "detail = " + response.errorBody().toString()));
        }
    }

    @Override
    public void onFailure(Call<ObjModeBean<OrderBean>> call, Throwable throwable) {
        // SocketTimeoutException and ConnectException are unrelated IOException subclasses, so the
        // order of these two checks does not matter.
        if (throwable instanceof SocketTimeoutException) {
            if(owner.view!= null) {
                owner.view.showFailure(ErrorCodes.TIMEOUT, "连接超时，稍后重试");
            }
        } else if (throwable instanceof ConnectException) {
            if(owner.view!= null) {
                owner.view.showFailure(ErrorCodes.CONNECT_FAILED, "网络连接错误");
            }
        } else if (throwable instanceof JsonSyntaxException) {
            if(owner.view!= null) {
                owner.view.showFailure(ErrorCodes.PARSE_ERROR, "返回数据格式错误");
            }
        } else if (throwable instanceof RuntimeException) {
            if(owner.view!= null) {
                owner.view.showFailure(ErrorCodes.REQUEST_FAILED, "无法访问，稍后重试");
            }
        }else {
            if(owner.view!= null) {
                owner.view.showFailure(ErrorCodes.UNKNOWN_ERROR, "网络异常");
            }
        }
    }
}
