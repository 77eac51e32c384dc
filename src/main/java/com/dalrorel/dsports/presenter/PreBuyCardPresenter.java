/*
 * Requests the package list of one site for PreBuyCardActivity through loadSitePackage and hands
 * the reply to PreChargeCardCallback. attachView stores the activity used as the request context.
 * detachView cancels the pending call before clearing that activity.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.PreBuyCardActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PreChargeCardBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class PreBuyCardPresenter implements BasePresenter<ObjDataView> {
    PreBuyCardActivity activity;

    private Call<ObjModeBean<PreChargeCardBean>> cardCall;

    public PreBuyCardPresenter(ObjDataView view){
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        this.activity = (PreBuyCardActivity)objDataView;
    }

    @Override
    public void detachView() {

        if (cardCall != null) {
            cardCall.cancel();
            cardCall = null;
        }
        activity = null;
    }

    /**
     * A second call before the reply replaces cardCall, so detachView can then cancel only the
     * newer request.
     */
    public void loadPreBuyCards(String site_id) {
        Map<String, String> cardMap = new HashMap<>();
        // A fixed version "5.0" is sent with the site id, and a null site_id is stored as a null
        // map value.
        cardMap.put("version", "5.0");
        cardMap.put("site_id", site_id);
        Request<Map<String, String>> cardRequest = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", cardMap);
        cardCall = ApiClient.create(ApiService.class).loadSitePackage(cardRequest);
        cardCall.enqueue(new PreChargeCardCallback(this));
    }
}
