/*
 * Drives the grant-order screen: loadGrantOrders posts a map the caller builds, loadGrantMembers
 * builds one holding the member id, and each response returns through its own callback to the
 * attached GrantOrderActivity. Both calls are kept so detachView can cancel them after clearing
 * the view, which also turns any response already in flight into a no-op.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.GrantOrderActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.GrantMembers;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrantOrderPresenter implements BasePresenter<ObjDataView> {
	GrantOrderActivity activity;
	private retrofit2.Call<ObjModeBean> call;
	retrofit2.Call<ObjModeBean<List<GrantMembers>>> membersCall;
	public GrantOrderPresenter(ObjDataView data) {
		attachView(data);
	}
	
	@Override
	public void attachView(ObjDataView data) {
		// Throws ClassCastException unless the view is a GrantOrderActivity.
		activity = (GrantOrderActivity) data;
	}

	@Override
	public void detachView() {
		activity = null;
		if (call != null) {
			call.cancel();
			call = null;
		}
		if (membersCall != null) {
			membersCall.cancel();
			membersCall = null;
		}
	}
	
	public void loadGrantOrders(Map<String, String> data) {
		Request<Map<String, String>> request = new Request<Map<String, String>>(activity, "YOUR_APP_KEY", data);
		// Each call to this method overwrites the stored call, and detachView cancels whichever
		// one is stored.
		call = ApiClient.create(ApiService.class).grantOrder(request);
		call.enqueue(new GrantOrderCallback(this));
	}
	
	  
	public void loadGrantMembers(String memberid) {
		Map<String, String> data=new HashMap<String, String>();
		data.put("memid",memberid);
		Request<Map<String, String>> request = new Request<Map<String, String>>(activity, "YOUR_APP_KEY", data);
		membersCall = ApiClient.create(ApiService.class).listGranters(request);
		membersCall.enqueue(new	GrantOrderMembersCallback(this));
	}
}
