/*
 * Supplies HolderView with holders for VenueDetailInfoView: each create call returns a new
 * VenueNoticeHolder, so no holder is reused across items.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.HolderView;

class VenueDetailInfoItemViewFactory implements HolderView.ViewFactory<com.dalrorel.dsports.view.VenueNoticeHolder> {
  final VenueDetailInfoView view;

  VenueDetailInfoItemViewFactory(VenueDetailInfoView view) {
    this.view = view;
  }

  @Override public com.dalrorel.dsports.view.VenueNoticeHolder create() {
    return new com.dalrorel.dsports.view.VenueNoticeHolder();
  }
}
