/*
 * Fetches the coach list for a CoachListPresenter. loadCoaches wraps the context and parameters in
 * a Request, enqueues the listCoaches call with a CoachListCallback that is given this loader, and
 * keeps the call so cancelRequest can abort it.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.CoachListPresenter;

import java.util.List;
import java.util.Map;
import retrofit2.Call;

public class CoachListLoader {
	CoachListPresenter listener;
	private Call<ObjModeBean<List<CoachBean>>> call;

	public CoachListLoader(CoachListPresenter listener) {
		this.listener = listener;
	}

	/**
	 * Each call overwrites the stored Call, so only the most recent request can be cancelled here.
	 */
	public void loadCoaches(Context context, Map<String, String> params) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		call = ApiClient.create(ApiService.class).listCoaches(
				request);
		call.enqueue(new CoachListCallback(this));
	}

	public void cancelRequest() {
		if (call != null) {
			call.cancel();
			// Clearing the reference makes a second cancelRequest do nothing.
			call = null;
		}
	}
}
