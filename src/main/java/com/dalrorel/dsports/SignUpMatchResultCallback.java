/*
 * Receives a submitted applicant form: shows a cancelable loading indicator, records addMode and
 * clothSize on the activity, then asks the presenter to load applicant details with the form data.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.widget.AddUserDialog;

import java.util.Map;

class SignUpMatchResultCallback implements AddUserDialog.SubmitCallback {
  final SignUpMatchActivity activity;

  SignUpMatchResultCallback(SignUpMatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubmit(Map<String, String> data, boolean addMode,String
      clothSize) {
    LoadingDialogHelper.getInstance().showCancelableLoading(activity.activityContext);
    // Only when addMode is false is the list redrawn here, before the request goes out.
    if (!addMode) {
      activity.applicantAdapter.notifyDataSetChanged();
    }
    activity.addMode = addMode;
    activity.clothSize = clothSize;
    activity.presenter.loadApplicantDetails(200, activity.activityContext, data);
  }
}
