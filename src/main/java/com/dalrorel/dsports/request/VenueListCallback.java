/*
 * Passes the venue list for a VenueListRequester to that requester's view. onCoachesLoaded
 * receives the VenueListBean list and onLoadFailed receives the error code and message. Both are
 * skipped while view is null.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueListBean;
import retrofit2.Response;

import java.util.List;

class VenueListCallback extends BaseCallback<ObjModeBean<List<VenueListBean>>> {
	final VenueListRequester owner;

	VenueListCallback(VenueListRequester owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<List<VenueListBean>>> response) {
		if (owner.view != null) {
			owner.view.onCoachesLoaded(response.body());
		}
	}

	@Override
	public void onFailure(int code, String message) {
		if (owner.view != null) {
			owner.view.onLoadFailed(code, message);
		}
	}

}
