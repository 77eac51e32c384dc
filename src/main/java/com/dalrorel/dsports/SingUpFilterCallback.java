package com.dalrorel.dsports;

import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.widget.AddUserDialog;

import java.util.Map;

class SingUpFilterCallback implements AddUserDialog.SubmitCallback {
    final SingUpActivityActivity activity;

    SingUpFilterCallback(SingUpActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(Map<String, String> params, boolean add, String size) {
        LoadingDialogHelper.getInstance().showCancelableLoading(activity.activityContext);
        // When no user is being added, the list is refreshed before the request is sent.
        if (!add) {
            activity.signUpAdapter.notifyDataSetChanged();
        }
        // isAdding and clothSize are stored before loadApplicantDetail, so they are already set by the
        // time its result comes back.
        activity.isAdding = add;
        activity.clothSize = size;
        activity.presenter.loadApplicantDetail(200, activity.activityContext, params);
    }
}
