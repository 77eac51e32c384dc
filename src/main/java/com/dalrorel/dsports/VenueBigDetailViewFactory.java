/*
 * Makes a new VenueInfoView on every create() call and gives each one a WrapperClickListener built
 * around this factory, so its clicks can reach the owning activity.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.VenueInfoView;
import com.dalrorel.dsports.view.factory.ViewFactory;

class VenueBigDetailViewFactory implements ViewFactory<VenueInfoView> {
  final VenueBigDetailInfoActivity activity;

  VenueBigDetailViewFactory(VenueBigDetailInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public VenueInfoView create() {
    VenueInfoView venueImageView = new VenueInfoView();
    venueImageView.setClickListener(new WrapperClickListener(this));
    return venueImageView;
  }
}
