/*
 * Holder factory for VenueDetailTopFragment. Each create call returns a new PicUrlHolder, so
 * holders are never shared between calls.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.PicUrlHolder;
import com.dalrorel.dsports.view.holder.ViewFactory;

class VenueDetailTopViewFactory implements ViewFactory<PicUrlHolder> {
  final VenueDetailTopFragment fragment;

  VenueDetailTopViewFactory(VenueDetailTopFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public PicUrlHolder create() {
      return new PicUrlHolder();
  }
}
