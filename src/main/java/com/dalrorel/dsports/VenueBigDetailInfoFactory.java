/*
 * A ViewFactory whose create returns a new DetailInfoView on each call. It stores the
 * VenueBigDetailInfoActivity it is given, but create never reads it.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.DetailInfoView;
import com.dalrorel.dsports.view.factory.ViewFactory;

class VenueBigDetailInfoFactory implements ViewFactory<DetailInfoView> {
  final VenueBigDetailInfoActivity activity;

  VenueBigDetailInfoFactory(VenueBigDetailInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public DetailInfoView create() {
    return new DetailInfoView();
  }
}
