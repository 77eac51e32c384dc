/*
 * Opens the activity's applicant dialog for the tapped row, using its position as an index into
 * activity.applicants, so rows must keep that list's order.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.AdapterView;

class SingUpItemClickListener implements AdapterView.OnItemClickListener {
  final SingUpActivityActivity activity;

  SingUpItemClickListener(SingUpActivityActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    activity.showApplicantDialog(activity.applicants.get(position));
  }
}
