/*
 * Sends a member password update for a ChangePassPresenter through updateMemberPassword, and
 * StringCallback carries the reply back. cancel stops the pending call and clears the field, so a
 * later cancel does nothing.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.ChangePassPresenter;

import java.util.Map;

import retrofit2.Call;

public class StringRequester {

    private Call<ObjModeBean<String>> call;
    ChangePassPresenter view;

    public StringRequester(ChangePassPresenter view) {
        this.view = view;
    }

    public void loadText(Context context, Map<String, String> parameter) {
        Request request = new Request(context, "EF99DEB6B708EEEC8580812823F54B1F", parameter);
        // Replaces any earlier call, so only the newest update can be cancelled.
        call = ApiClient.create(ApiService.class).updateMemberPassword(request);
        call.enqueue(new StringCallback(this));
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

}
