package com.dalrorel.dsports.api;

import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Simple callback: a reply with code 0 reaches onSuccess as its body, any other outcome reaches
 * onFailure with the code as text. Both do nothing unless overridden.
 */
public class ApiCallbackSimpleImpl<T extends ObjModeBean> extends BaseApiCallback<T> {

    @Override
    public void onSuccess(Response<T> response) {
        onSuccess(response.body());
    }

    @Override
    public void onApiError(int code, String msg, Response<T> response) {
        onFailure(String.valueOf(code), msg);
    }

    public void onSuccess(T result) {
    }

    public void onFailure(String code, String msg) {
    }
}
