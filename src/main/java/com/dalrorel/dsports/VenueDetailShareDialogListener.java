/*
 * When any share-dialog item is selected, asks the venue presenter to load a favorite, sending
 * siteId as objectid, categoryId as gcategoryid and type 4; the selected position is ignored.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.share.ShareDialog;

import java.util.HashMap;
import java.util.Map;

class VenueDetailShareDialogListener implements ShareDialog.ItemSelectedListener {
  final VenueDetailInfoView target;

  VenueDetailShareDialogListener(VenueDetailInfoView target) {
    this.target = target;
  }

  @Override public void onItemSelected(int position) {
    // With no presenter the selection does nothing.
    if (target.venuePresenter != null) {
      Map<String,String> map = new HashMap<String, String>();
      map.put("objectid", target.siteId);
      map.put("type", "4");
      map.put("gcategoryid", target.categoryId);
      target.venuePresenter.loadVenueFavorite(map);
    }
  }
}
