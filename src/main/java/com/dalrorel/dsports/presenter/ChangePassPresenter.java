/*
 * Connects the password-change screen to a StringRequester: changePassword hands the form map to
 * the requester, and showResult or showFailure pass results back to the view only while it is
 * attached and not finishing. detachView clears the view and cancels the requester.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.ChangPassActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.request.StringRequester;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

public class ChangePassPresenter implements BasePresenter<ObjDataView> {
	private ChangPassActivity view;
	private StringRequester model;

	public ChangePassPresenter(ObjDataView view) {
		this.attachView(view);
		model=new 	StringRequester(this);
	}

	@Override
	public void attachView(ObjDataView view) {
		this.view=(ChangPassActivity) view;
	}

	@Override
	public void detachView() {
		this.view=null;
		model.cancel();
	}
	
	public void changePassword(Map<String, String> map){
		 // Passes the view as it stands, so a call after detachView hands null to the requester.
		 model.loadText(this.view,map);
	}

	public void showResult(ObjModeBean objModeBean) {
		if(this.view !=null && !this.view.isFinishing()){
			this.view.showData(objModeBean);
		}
	}

	public void showFailure(int code, String datamsg) {
		if(this.view !=null && !this.view.isFinishing()){
			this.view.loadDataFailureWithCode(code,datamsg);
		}
	}
	
	
	
}
