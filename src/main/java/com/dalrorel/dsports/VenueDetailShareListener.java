/*
 * Any selected share item, whatever its position, records a share through the presenter with
 * objectid set to siteId, type "4" and gcategoryid set to categoryId.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.share.ShareDialog;

import java.util.HashMap;
import java.util.Map;

class VenueDetailShareListener implements ShareDialog.ItemSelectedListener {
  final VenueDetailActivity activity;

  VenueDetailShareListener(VenueDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(int position) {
    // When presenter is null the selection is dropped without recording anything.
    if (null != activity.presenter) {
      Map<String, String> map = new HashMap<String, String>();
      map.put("objectid", activity.siteId);
      map.put("type", "4");
      map.put("gcategoryid", activity.categoryId);
      activity.presenter.addShareRecord(map);
    }
  }
}
