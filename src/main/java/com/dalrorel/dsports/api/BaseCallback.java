/*
 * Adapts Retrofit's Callback into two app-level hooks: onSuccess for a body whose code is 0, and
 * onFailure(int, String) for everything else. Server business errors pass their own code and
 * message straight through. Transport and parse problems go through onFailure(Call, Throwable),
 * which maps the exception type to an ErrorCodes constant and a Chinese user message.
 */
package com.dalrorel.dsports.api;

import com.google.gson.JsonSyntaxException;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class BaseCallback<T extends ObjModeBean> implements Callback<T> {

    public abstract void onSuccess(Response<T> response);

    public abstract void onFailure(int errorCode, String msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Code 0 means success; any other value, e.g. 1001, reaches onFailure together
                // with the body's own message.
                if (Integer.valueOf(response.body().getCode()) == 0) {
                    onSuccess(response);
                } else {
                    onFailure(Integer.valueOf(response.body().getCode()), response.body().getMsg());
                }
            } else {
                // A 2xx response with no body is treated as a parse failure and ends up reported
                // as ErrorCodes.PARSE_ERROR.
                onFailure(call, new JsonSyntaxException("data parser error"));
            }
        } else {
            // This plain Exception is not a RuntimeException, so an HTTP error status is reported
            // as UNKNOWN_ERROR.
            onFailure(call, new Exception("response error,detail = " + response.errorBody().toString()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // JsonSyntaxException is a RuntimeException, so it must be tested before the
        // RuntimeException branch or parse errors would be reported as REQUEST_FAILED.
        if (t instanceof SocketTimeoutException) {
            onFailure(ErrorCodes.TIMEOUT, "连接超时，稍后重试");
        } else if (t instanceof ConnectException) {
            onFailure(ErrorCodes.CONNECT_FAILED, "网络连接错误");
        } else if (t instanceof JsonSyntaxException) {
            onFailure(ErrorCodes.PARSE_ERROR, "返回数据格式错误");
        } else if (t instanceof RuntimeException) {
            onFailure(ErrorCodes.REQUEST_FAILED, "无法访问，稍后重试");
        } else {
            onFailure(ErrorCodes.UNKNOWN_ERROR, "网络异常");
        }
    }

}
