package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.FindPasswordPresenter;

import java.util.Map;
import retrofit2.Call;

/**
 * Runs the password reset and message code requests for one presenter. Each kind keeps its own
 * call field, so both can be in flight at once and both can be cancelled.
 */
public class StringLoader {
	FindPasswordPresenter listener;
	private Call<ObjModeBean<String>> firstCall;
	private Call<ObjModeBean<String>> secondCall;

	public StringLoader(FindPasswordPresenter listener) {
		this.listener = listener;
	}

	public void loadSecondString(Context context, Map<String, String> params,
			int index) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		secondCall = ApiClient.create(ApiService.class).requestMsgCode(
				request);
		secondCall.enqueue(new IndexedStringCallback(this, index));
	}

	public void loadFirstString(Context context, Map<String, String> params,
			int index) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		firstCall = ApiClient.create(ApiService.class)
				.resetMemberPassword(request);
		firstCall.enqueue(new StringCallback2(this, index));
	}

	/**
	 * Each call still held is cancelled and then cleared, so calling this twice is harmless.
	 */
	public void cancelRequests() {
		if (firstCall != null) {
			firstCall.cancel();
			firstCall = null;
		}
		if (secondCall != null) {
			secondCall.cancel();
			secondCall = null;
		}
	}
}
