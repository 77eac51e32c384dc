/*
 * Once the permission result arrives, whatever its value, requests one page of ten venues for the
 * fragment's current page index and category, with version 5.0, through the fragment's presenter.
 */
package com.dalrorel.dsports;

import java.util.HashMap;
import java.util.Map;

class VenueListPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
  final VenueListFragment fragment;

   VenueListPermissionConsumer(VenueListFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public void accept(Boolean result) throws Exception {
    Map params = new HashMap<>();
    params.put("pagesize", "10");
    params.put("pageindex", "" + fragment.pageIndex);
    params.put("gcategoryid", fragment.categoryId);
    params.put("version", "5.0");
    // Coordinates are added only when the latitude differs from -1.0; otherwise the request
    // carries no position.
    if (MyApplication.latitude != -1.0) {
      params.put("latitude", "" + MyApplication.latitude);
      params.put("longitude", "" + MyApplication.longitude);
    }

    fragment.presenter.loadVenueList(params);
  }
}
