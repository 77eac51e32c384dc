/*
 * Builds and sends the two requests behind the card-use list screen, consumption records and
 * sites, and routes each response through its own callback back to the attached activity. Both
 * callbacks read the package-visible activity field, so clearing it in detachView turns later
 * responses into no-ops. detachView cancels only the consumption call; a site response arriving
 * afterwards still reaches SiteListCallback, which then drops it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.CardsUseListActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CardListConsumption;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SiteItemBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardUseListPresenter  implements BasePresenter<ObjDataView> {
	CardsUseListActivity  activity;
	retrofit2.Call<ObjModeBean<CardListConsumption>> call;
	retrofit2.Call<ObjModeBean<List<SiteItemBean>>>  siteCall;
	public CardUseListPresenter(ObjDataView activity) {
		attachView(activity);
	}

	//这里网络请求
	public void loadCardConsumption(String memberId, String mobile,String  siteId, int pageIndex, int pageSize, String startTime, String endTime) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("mobile", mobile);
		map.put("memid", memberId);
		map.put("site_id", siteId);
		map.put("version","6.0");
		// Page numbers become strings by concatenation, so pageIndex 2 is sent as "2"; the version
		// is fixed at "6.0".
		map.put("pageIndex", pageIndex+"");
		map.put("pageSize", pageSize+"");
		map.put("starttime", startTime);
		map.put("endtime", endTime);
		Request<Map<String, String>> request = new Request<Map<String, String>>(activity, "YOUR_APP_KEY", map);
		// The call is stored so detachView can cancel it; a second load replaces the reference, so
		// only the latest call is cancelled.
		call = ApiClient.create(ApiService.class).listSiteBalanceCostOrders(request);
		call.enqueue(new CardConsumptionCallback(this));
	}

	//加载场地
	public void loadSites(String memberId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("memid", memberId);
		Request<Map<String, String>> request = new Request<Map<String, String>>(activity, "YOUR_APP_KEY", map);
		siteCall = ApiClient.create(ApiService.class).listSitePreCards(request);
		siteCall.enqueue(new SiteListCallback(this));
	}

	@Override
	public void attachView(ObjDataView data) {
		// Throws ClassCastException unless the view is a CardsUseListActivity.
		activity = (CardsUseListActivity) data;
	}

	@Override
	public void detachView() {
		activity = null;
		if (call != null) {
			call.cancel();
			call = null;
		}
	}

}
