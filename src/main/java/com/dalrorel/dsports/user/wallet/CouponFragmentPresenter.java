/*
 * Backs a MyCouPonFragment with two requests: the member's coupons filtered by use state, and a
 * paged list of suggestion replies. Each request reports through its own callback via the
 * package-visible fragment field. Both methods take their Context from the fragment instead of a
 * parameter, so they need an attached fragment. detachView cancels and clears both stored calls
 * before it clears the fragment.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CouponBean;
import com.dalrorel.dsports.bean.MessageBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MyCouPonFragment;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CouponFragmentPresenter implements BasePresenter<ObjDataView> {

    MyCouPonFragment fragment;
    Call<ObjModeBean<List<MessageBean>>> messageCall;
    Call<ObjModeBean<List<CouponBean>>> couponCall;

    public CouponFragmentPresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    /**
     * The Context comes from fragment.getContext(), so a call made after detachView throws
     * NullPointerException. status is sent under the key use_state.
     */
    public void loadCouponsByState(String memid, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("use_state", status);
        params.put("memid", memid);
        Request<Map<String, String>> listRequest = new Request<>(fragment.getContext(), "YOUR_APP_KEY", params);
        couponCall = ApiClient.create(ApiService.class).listMyCoupons(listRequest);
        couponCall.enqueue(new CouponBeanListCallback(this));
    }

    public void loadMessages(String memid, int pageIndex) {
        Map<String, String> params = new HashMap<>();
        // The page index becomes a string through concatenation, so page 3 is sent as "3". The
        // page size is always 20.
        params.put("pageindex", pageIndex+"");
        params.put("pagesize", "20");
        params.put("memid", memid);
        Request<Map<String, String>> listRequest = new Request<>(fragment.getContext(), "YOUR_APP_KEY", params);
        messageCall = ApiClient.create(ApiService.class).listSuggestReplies(listRequest);
        // MessageListCallback also uses fragment.showData, so the fragment receives both the
        // message list and the coupon list through the same method.
        messageCall.enqueue(new MessageListCallback(this));
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException unless the view is a MyCouPonFragment.
        this.fragment = (MyCouPonFragment)objDataView;
    }

    @Override
    public void detachView() {
        if(messageCall != null) {
            messageCall.cancel();
            messageCall = null;
        }
        if(couponCall != null) {
            couponCall.cancel();
            couponCall = null;
        }

        this.fragment = null;
    }
}
