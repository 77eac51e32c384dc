/*
 * Drives the locker booking fragment: loadLockerList asks for lockers at a site between two times,
 * and submitOrder sends an appointment order whose fields the caller supplies. Each request is
 * wrapped with the fragment's context and the app key, and its Call is kept so detachView can
 * cancel it. Replies come back through LockerListCallback and LockerOrderCallback, which read the
 * fragment field and stop delivering once it is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.LockerBookFragment;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.LockerBookBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockerBookPresenter implements BasePresenter<ObjDataView> {
    retrofit2.Call<ObjModeBean<List<LockerBookBean>>> lockerCall;
    retrofit2.Call<ObjModeBean<OrderBean>> orderCall;
    /**
     * Package-private so the callbacks in this package can check and use it; it is null after
     * detachView.
     */
    LockerBookFragment fragment;

    public LockerBookPresenter(ObjDataView fragment) {
        attachView(fragment);
    }

    @Override
    public void attachView(ObjDataView fragment) {
        this.fragment = (LockerBookFragment) fragment;
    }

    /**
     * The fragment must be attached, since its context is read directly. The site id and both
     * times are sent exactly as passed in.
     */
    public void loadLockerList(String venueId, String fromTime, String toTime) {
        Map<String, String> param = new HashMap<>();
        param.put("site_id", venueId);
        param.put("usingStartTime", fromTime);
        param.put("usingEndTime", toTime);
        Request<Map<String, String>> request = new Request<>(fragment.getContext(),
                "YOUR_APP_KEY", param);
        lockerCall = ApiClient.create(ApiService.class).listLockerPreBookings(request);
        lockerCall.enqueue(new LockerListCallback(this));
    }

    public void submitOrder(Map<String, Object> param) {
        Request<Map<String, Object>> request = new Request<>(fragment.getContext(),
                "YOUR_APP_KEY", param);
        orderCall = ApiClient.create(ApiService.class).createAppointmentOrder(request);
        orderCall.enqueue(new LockerOrderCallback(this));
    }

    /**
     * The fragment is nulled first and each Call is then cancelled and cleared, so a late reply
     * finds no fragment to update and a second detach does nothing more.
     */
    @Override
    public void detachView() {
        fragment = null;
        if (lockerCall != null) {
            lockerCall.cancel();
            lockerCall = null;
        }
        if (orderCall != null) {
            orderCall.cancel();
            orderCall = null;
        }
    }
}
