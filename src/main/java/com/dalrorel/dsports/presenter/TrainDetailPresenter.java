/*
 * Loads sports detail and sends like actions for the train-detail screen, each through its own
 * call field and callback, with responses ending at the attached TrainDetailActivity. detachView
 * clears the view and cancels both stored calls; a response that slips past cancellation is
 * dropped by the callbacks' null check.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.TrainDetailActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.GetDetailById;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

public class TrainDetailPresenter implements BasePresenter<ObjDataView> {
	TrainDetailActivity activity;
	private retrofit2.Call<ObjModeBean<CommonWealBean>> call;
	private retrofit2.Call<ObjModeBean> goodCall;
	
	public TrainDetailPresenter(ObjDataView data) {
		attachView(data);
	}

	@Override
	public void attachView(ObjDataView data) {
		// Throws ClassCastException unless the view is a TrainDetailActivity.
		activity = (TrainDetailActivity) data;
	}

	@Override
	public void detachView() {
		activity = null;
		if (call != null) {
			call.cancel();
			call = null;
		}
		if (goodCall != null) {
			goodCall.cancel();
			goodCall = null;
		}
	}
	
	public void loadDetail(String data) {
		GetDetailById data1= new GetDetailById();
		// The id string is wrapped in a GetDetailById object, so this request body is that object
		// rather than a map.
		data1.setSportsid(data);
		Request<GetDetailById> request = new Request<GetDetailById>(activity, "YOUR_APP_KEY", data1);
		call = ApiClient.create(ApiService.class).loadSportsDetails(request);
		call.enqueue(new CommonWealCallback(this));
	}
	
	public void loadGoods(int code, Map<String, String> data) {
		Request<Map<String, String>> request = new Request<Map<String, String>>(activity, "YOUR_APP_KEY", data);
		goodCall = ApiClient.create(ApiService.class).useLike(request);
		// The caller's code travels with the callback and comes back in loadDataOKWithCode on
		// success.
		goodCall.enqueue(new GoodsCallback(this,code));
	}
}
