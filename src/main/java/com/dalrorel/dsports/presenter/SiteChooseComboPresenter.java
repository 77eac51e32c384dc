/*
 * Serves SiteChooseComboActivity with package lists, order creation and a tips request. The two
 * list loaders share comboListCall but use different endpoints and callbacks. The order goes
 * through ComboOrderCallback, and the tips request goes through ComboBaseCallback. All requests
 * use the activity stored by attachView as their context.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.SiteChooseComboActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ComboBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import retrofit2.Call;

public class SiteChooseComboPresenter implements BasePresenter<ObjDataView> {

    SiteChooseComboActivity activity;

    /**
     * loadCombos and loadSiteCombo share this field, so starting one replaces the other's call,
     * and detachView cancels only the later one.
     */
    private Call<ObjModeBean<List<ComboBean>>> comboListCall;
    //提交生成的下单动作
    private Call<ObjModeBean<OrderBean>> orderCall;
    private Call<ObjModeBean<BaseBean>> baseCall;

    public SiteChooseComboPresenter(ObjDataView view){
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        this.activity = (SiteChooseComboActivity)objDataView;
    }

    @Override
    public void detachView() {
        if (comboListCall != null) {
            comboListCall.cancel();
            comboListCall = null;
        }
        if (orderCall != null) {
            orderCall.cancel();
            orderCall = null;
        }
        if (baseCall != null) {
            baseCall.cancel();
        }
    }

    /**
     * Posts site_id to listCommonPackages, and ComboListCallback handles the reply.
     */
    public void loadCombos(String site_id) {
        Map<String, String> inputMap = new HashMap<>();
        inputMap.put("site_id", site_id);
        Request<Map<String, String>> comboRequest = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", inputMap);
        comboListCall = ApiClient.create(ApiService.class).listCommonPackages(comboRequest);
        comboListCall.enqueue(new ComboListCallback(this));
    }

    /**
     * Builds the same single site_id map as loadCombos, but sends it to listSitePackages, and
     * ComboCallback handles the reply.
     */
    public void loadSiteCombo(String site_id) {
        Map<String, String> inputMap = new HashMap<>();
        inputMap.put("site_id", site_id);
        Request<Map<String, String>> sitePacketRequest = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", inputMap);
        comboListCall = ApiClient.create(ApiService.class).listSitePackages(sitePacketRequest);
        comboListCall.enqueue(new ComboCallback(this));
    }

    /**
     * The caller's map is sent unchanged, and a successful reply reaches the activity with code 0.
     */
    public void submitOrder(Map<String, String> inputMap) {
        Request<Map<String, String>> inputRequest = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", inputMap);
        orderCall = ApiClient.create(ApiService.class).createAppointmentOrder(inputRequest);
        orderCall.enqueue(new ComboOrderCallback(this));
    }

    /**
     * Reads the first SignInfo row stored locally through LitePal and sends its memid, with type
     * and object_id, to loadTips. If the activity is null or no SignInfo exists, nothing is sent
     * and no callback runs. The code argument is never sent to the server. It is only returned on
     * success, so submitSignAction(5, 1, "abc") leads to loadDataOKWithCode(5, body).
     */
    public void submitSignAction(int code, int type, String object_id) {
        SignInfo count = DataSupport.findFirst(SignInfo.class);
        if (activity != null && count != null) {
            Map<String, String> inputMap = new HashMap<>();
            inputMap.put("type", String.valueOf(type));
            inputMap.put("objectid", object_id);
            inputMap.put("memid", count.getMemid());
            Request<Map<String, String>> inputRequest = new Request<>(activity, "REQUEST_KEY_PLACEHOLDER", inputMap);
            baseCall = ApiClient.create(ApiService.class).loadTips(inputRequest);
            baseCall.enqueue(new ComboBaseCallback(this, code));
        }
    }
}
