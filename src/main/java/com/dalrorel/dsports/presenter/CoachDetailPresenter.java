/*
 * Presenter for a coach detail screen. loadCoach delegates to a CoachRequester, showData and
 * showFailure relay results to the view, and addShareCount fires a request whose reply is ignored.
 * Each relay first checks that the view is still attached and not finishing.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.request.CoachRequester;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

@SuppressWarnings("unchecked")
public class CoachDetailPresenter implements BasePresenter<ObjDataView> {

    /**
     * Held as a TranSlucentActivity so isFinishing is available, and cast back to ObjDataView to
     * deliver results.
     */
    private TranSlucentActivity activity;
    Call<ObjModeBean> shareCall;
    private CoachRequester requester;

    public CoachDetailPresenter(ObjDataView view) {
        attachView(view);
        // Created once per presenter and cancelled in detachView.
        this.requester = new CoachRequester(this);
    }

    public void loadCoach(Map<String, String> param) {
        this.requester.loadCoach(this.activity, param);
    }

    @Override
    public void attachView(ObjDataView view) {
        // The view must be a TranSlucentActivity, or the cast throws ClassCastException.
        this.activity = (TranSlucentActivity) view;
    }

    @Override
    public void detachView() {
        // Once the activity is null, showData and showFailure ignore anything that arrives
        // afterwards.
        this.activity = null;
        this.requester.cancel();
    }

    public void showData(ObjModeBean data) {
        // Skips delivery when the activity is detached or finishing, so a late result never
        // updates a closing screen.
        if (null != this.activity && !this.activity.isFinishing()) {
            ((ObjDataView) this.activity).showData(data);
        }
    }

    public void showFailure(int code, String msg) {
        if (null != this.activity && !this.activity.isFinishing()) {
            ((ObjDataView) this.activity).loadDataFailureWithCode(code, msg);

        }
    }

    public void addShareCount(Map<String, String> param) {
        // Uses the attached activity as context, so call this only while a view is attached.
        Request<Map<String, String>> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", param);
        ApiService apiService = ApiClient.create(ApiService.class);
        shareCall = apiService.addShareCount(mapRequest);
        shareCall.enqueue(new CoachDetailNoopCallback(this));
    }
}
