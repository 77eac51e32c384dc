/*
 * Supplies HolderView with picture holders for VenueDetailInfoView: each create call returns a new
 * PicUrlHolder rather than a shared one.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.HolderView;

class VenueDetailItemViewFactory implements HolderView.ViewFactory<com.dalrorel.dsports.view.PicUrlHolder> {
  final VenueDetailInfoView view;

  VenueDetailItemViewFactory(VenueDetailInfoView view) {
    this.view = view;
  }

  @Override public com.dalrorel.dsports.view.PicUrlHolder create() {
    return new com.dalrorel.dsports.view.PicUrlHolder();
  }
}
