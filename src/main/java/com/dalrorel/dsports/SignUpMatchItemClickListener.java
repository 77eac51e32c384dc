/*
 * Opens the applicant dialog for the tapped row, taking the applicant from the activity's
 * applicants list at the clicked position, so that list must follow the adapter's order.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.AdapterView;

class SignUpMatchItemClickListener implements AdapterView.OnItemClickListener {
  final SignUpMatchActivity activity;

  SignUpMatchItemClickListener(SignUpMatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.showApplicantDialog(activity.applicants.get(position));
  }
}
