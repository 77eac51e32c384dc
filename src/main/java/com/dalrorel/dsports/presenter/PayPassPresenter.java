/*
 * Handles setting a payment password. sendVerifyCode asks the server to send a message code to a
 * mobile number, and submitPayPassword sends the mobile, member id, new password and that code.
 * Each request is wrapped with the activity and the app key, and its Call is kept in a field.
 * Replies go to VerifyCodeCallback and PayPasswordCallback, which receive this presenter.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.pay.PayPassActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

public class PayPassPresenter implements BasePresenter<ObjDataView> {

    PayPassActivity payPassActivity;
    private retrofit2.Call<ObjModeBean<String>> codeCall;
    private retrofit2.Call<ObjModeBean> passCall;


    public PayPassPresenter(ObjDataView activity) {
        attachView(activity);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(ObjDataView activity) {
        payPassActivity = (PayPassActivity) activity;
    }

    /**
     * The four values are sent as given under the keys mobile, memid, pay_password and code. The
     * message code is expected to come from a prior sendVerifyCode.
     */
    public void submitPayPassword(final String mobile, final String memberId,
                                  final String passWord, final String msgCode) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("memid", memberId);
        map.put("pay_password", passWord);
        map.put("code", msgCode);
        Request<Map<String, String>> request = new Request<>(payPassActivity,
                "YOUR_APP_KEY", map);
        passCall = ApiClient.create(ApiService.class).setPayPassword(request);
        passCall.enqueue(new PayPasswordCallback(this));
    }

    /**
     * Its Call replaces any earlier one in codeCall, so only the most recent code request stays
     * referenced.
     */
    public void sendVerifyCode(String mobile) {
        Map<String, String> param = new HashMap<>();
        param.put("mobile", mobile);
        Request<Map<String, String>> request = new Request<>(payPassActivity,
                "YOUR_APP_KEY", param);
        codeCall = ApiClient.create(ApiService.class).requestMsgCode(request);
        codeCall.enqueue(new VerifyCodeCallback(this));
    }
}
