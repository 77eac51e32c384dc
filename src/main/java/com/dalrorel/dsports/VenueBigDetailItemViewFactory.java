/*
 * Supplies HolderView with holders for VenueBigDetailInfoActivity: each create call builds a new
 * VenueNoticeHolder, so items never share a holder instance.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.HolderView;

class VenueBigDetailItemViewFactory implements HolderView.ViewFactory<com.dalrorel.dsports.view.VenueNoticeHolder> {
  final VenueBigDetailInfoActivity activity;

  VenueBigDetailItemViewFactory(VenueBigDetailInfoActivity activity) {
    this.activity = activity;
  }

  @Override public com.dalrorel.dsports.view.VenueNoticeHolder create() {
    return new com.dalrorel.dsports.view.VenueNoticeHolder();
  }
}
