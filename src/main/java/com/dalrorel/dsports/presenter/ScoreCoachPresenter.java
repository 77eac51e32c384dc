/*
 * Sends a coach comment for the score screen. loadScoreCoach wraps the parameters with the given
 * context and the app key, starts the commentCoach call and hands the reply to ScoreCoachCallback.
 * The pending Call is kept so that cancelCall, which detachView also uses, can stop it.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.ScoreCoachActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

public class ScoreCoachPresenter implements BasePresenter<ObjDataView> {
    private retrofit2.Call<ObjModeBean> call;
    ScoreCoachActivity scoreActivity;

    public ScoreCoachPresenter(ObjDataView fragment) {
        attachView(fragment);
    }

    /**
     * Can be called without detaching. A second call does nothing because the field is nulled
     * after the cancel.
     */
    public void cancelCall() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    @Override
    public void attachView(ObjDataView fragment) {
        scoreActivity = (ScoreCoachActivity) fragment;
    }

    @Override
    public void detachView() {
        scoreActivity = null;
        cancelCall();
    }

    /**
     * The context comes from the caller, not the attached activity, so the request can be built
     * even if the view field is null.
     */
    public void loadScoreCoach(Context context, Map<String, String> param) {
        Request<Map<String, String>> request =
                new Request<>(context, "YOUR_APP_KEY", param);
        call = ApiClient.create(ApiService.class).commentCoach(request);
        call.enqueue(new ScoreCoachCallback(this));
    }
}
