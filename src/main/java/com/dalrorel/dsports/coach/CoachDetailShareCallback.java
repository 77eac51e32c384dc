/*
 * When a share target is chosen in ShareDialog, reports one share of this coach to the activity's
 * presenter, with objectid set to coachId and type "5". The chosen position is ignored, and
 * nothing is sent while presenter is null.
 */
package com.dalrorel.dsports.coach;

import com.dalrorel.dsports.share.ShareDialog;

import java.util.HashMap;
import java.util.Map;

class CoachDetailShareCallback implements ShareDialog.ItemSelectedListener {
  final CoachDetailActivity activity;

  CoachDetailShareCallback(CoachDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(int position) {
    if (activity.presenter != null) {
      Map<String, String> map = new HashMap<>();
      map.put("objectid", activity.coachId);
      map.put("type", "5");
      activity.presenter.addShareCount(map);
    }
  }
}
