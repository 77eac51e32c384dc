/*
 * Reports the result of a coach comment request to the activity held by ScoreCoachPresenter.
 * Success goes to loadDataOKWithCode with fixed request code 1 and the response body, and failure
 * passes the code and message. Both are skipped when the activity is null or finishing.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class ScoreCoachCallback extends BaseCallback<ObjModeBean> {

    ScoreCoachCallback(ScoreCoachPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
        if (owner.scoreActivity != null && !owner.scoreActivity.isFinishing()) {
            owner.scoreActivity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.scoreActivity != null && !owner.scoreActivity.isFinishing()) {
            owner.scoreActivity.loadDataFailureWithCode(code, msg);
        }
    }

    final ScoreCoachPresenter owner;
}
