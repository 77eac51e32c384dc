/*
 * Performs member login for a LoginPresenter. loadSignInfo wraps the context and parameters in a
 * Request, enqueues the loginMember call with a LoginMemberCallback that reports back through
 * listener, and keeps the call so cancelRequest can abort it.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.LoginPresenter;

import java.util.Map;
import retrofit2.Call;

public class SignInfoLoader {
	LoginPresenter listener;
	private Call<ObjModeBean<SignInfo>> call;

	public SignInfoLoader(LoginPresenter listener) {
		this.listener = listener;
	}

	/**
	 * A new call overwrites the stored one, so only the most recent login attempt can be
	 * cancelled.
	 */
	public void loadSignInfo(Context context, Map<String, String> params) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		call = ApiClient.create(ApiService.class).loginMember(
				request);
		call.enqueue(new LoginMemberCallback(this));
	}

	public void cancelRequest() {
		if (call != null) {
			call.cancel();
			call = null;
		}
	}
}
