/*
 * Sends the member login request for a SplashPresenter: the parameters become a Request sent
 * through loginMember, and SignInfoCallback forwards the result. Keeping the single call in a
 * field lets cancel stop a pending login; calling cancel again has no effect.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.SplashPresenter;

import java.util.Map;

import retrofit2.Call;

public class SignInRequester {

    private Call<ObjModeBean<SignInfo>> call;
    SplashPresenter view;

    public SignInRequester(SplashPresenter view) {
        this.view = view;
    }

    public void loadSignInfo(Context context, Map<String, String> parameter) {
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        call = ApiClient.create(ApiService.class).loginMember(request);
        call.enqueue(new SignInfoCallback(this));
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
