/*
 * Relays the response to SignInfoLoader.loadSignInfo to its LoginPresenter. The SignInfo body goes
 * to showData and a failure code and message go to showFailure. Neither is delivered while the
 * loader's listener is null.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import retrofit2.Response;

class LoginMemberCallback extends BaseCallback<ObjModeBean<SignInfo>> {
	final SignInfoLoader owner;

	LoginMemberCallback(SignInfoLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Response<ObjModeBean<SignInfo>> response) {
		if (owner.listener != null) {
			owner.listener.showData(response.body());
		}
	}

	@Override
	public void onFailure(int code, String message) {
		if (owner.listener != null) {
			owner.listener.showFailure(code, message);
		}
	}
}
