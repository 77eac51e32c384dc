/*
 * Sorts each Retrofit result into two abstract hooks: a 2xx reply whose body code is 0 goes to
 * onSuccess, and any other outcome ends in onApiError. Missing bodies, non-2xx statuses and
 * transport failures go through onFailure, which maps the exception type to an ErrorCodes value
 * and message, with a null response.
 */
package com.dalrorel.dsports.api;

import com.google.gson.JsonSyntaxException;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * Api返回数据的基类Callback
 */

public abstract class BaseApiCallback<T extends ObjModeBean> implements Callback<T> {


    @Override
    public void onResponse(Call<T> call, final Response<T> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Any nonzero code goes to onApiError with the server's own code, msg and
                // response.
                if (Integer.valueOf(response.body().getCode()).intValue() == 0) {
                    onSuccess(response);
                } else {
                    onApiError(Integer.valueOf(response.body().getCode()).intValue(), response.body().getMsg(), response);
                }
            } else {
                onFailure(call, new JsonSyntaxException("data parser error"));
            }
        } else {
            // A plain Exception is not a RuntimeException, so a non-2xx status maps to
            // UNKNOWN_ERROR.
            onFailure(call, new Exception("response error,detail = " + response.errorBody().toString()));
        }
    }


    @Override
    public void onFailure(Call<T> call, Throwable throwable) {

        if (throwable instanceof SocketTimeoutException) {
            onApiError(ErrorCodes.TIMEOUT, "连接超时，稍后重试", null);
        } else if (throwable instanceof ConnectException) {
            onApiError(ErrorCodes.CONNECT_FAILED, "网络连接错误", null);
        } else if (throwable instanceof JsonSyntaxException) {
            onApiError(ErrorCodes.PARSE_ERROR, "返回数据格式错误", null);
        } else if (throwable instanceof RuntimeException) {
            onApiError(ErrorCodes.REQUEST_FAILED, "无法访问，稍后重试", null);
        } else {
            onApiError(ErrorCodes.UNKNOWN_ERROR, "网络异常", null);
        }
    }


    public abstract void onSuccess(Response<T> response);

    public abstract void onApiError(int code, String msg, Response<T> response);


}
