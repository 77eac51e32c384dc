/*
 * Records a share of the current venue: when an item in the share dialog is chosen, the owner's
 * site and category ids are sent through its presenter's addShareCount.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.share.ShareDialog;

import java.util.HashMap;
import java.util.Map;

class VenueShareResultCallback implements ShareDialog.ItemSelectedListener {
  final VenueBigDetailInfoActivity owner;

  VenueShareResultCallback(VenueBigDetailInfoActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onItemSelected(int idx) {
    // With no presenter, the share is not counted.
    if (owner.presenter != null) {
      Map<String, String> map = new HashMap<>();
      map.put("objectid", owner.siteId);
      map.put("type", "4");
      map.put("gcategoryid", owner.categoryId);
      owner.presenter.addShareCount(map);
    }
  }
}
