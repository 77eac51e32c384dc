/*
 * Sends the two password-recovery requests for a FindPasswordPresenter. requestMsgCode and
 * resetPassword each build a Request from the context and parameters, enqueue their own Retrofit
 * call and keep it in a separate field. Their callbacks reach the presenter through listener and
 * echo the caller's index. cancelRequests aborts whichever calls are still held.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.FindPasswordPresenter;

import java.util.Map;
import retrofit2.Call;

public class FindPasswordRequester {
	FindPasswordPresenter listener;
	private Call<ObjModeBean<String>> resetPasswordCall;
	private Call<ObjModeBean<String>> msgCodeCall;

	public FindPasswordRequester(FindPasswordPresenter listener) {
		this.listener = listener;
	}

	/**
	 * The index is not sent with the request; MsgCodeCallback hands it back with the result so the
	 * presenter can tell which request finished.
	 */
	public void requestMsgCode(Context context, Map<String, String> params,
			int index) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		msgCodeCall = ApiClient.create(ApiService.class).requestMsgCode(
				request);
		msgCodeCall.enqueue(new MsgCodeCallback(this, index));
	}

	public void resetPassword(Context context, Map<String, String> params,
			int index) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		resetPasswordCall = ApiClient.create(ApiService.class)
				.resetMemberPassword(request);
		resetPasswordCall.enqueue(new ResetPasswordCallback(this, index));
	}

	/**
	 * Both fields are cleared after cancelling, so calling this twice, or before any request, does
	 * nothing.
	 */
	public void cancelRequests() {
		if (resetPasswordCall != null) {
			resetPasswordCall.cancel();
			resetPasswordCall = null;
		}
		if (msgCodeCall != null) {
			msgCodeCall.cancel();
			msgCodeCall = null;
		}
	}
}
