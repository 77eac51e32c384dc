/*
 * Supplies PicUrlHolder objects to whatever uses this ViewFactory, building a fresh holder on each
 * create call, so no two calls share one holder.
 */
package com.dalrorel.dsports.coach;

import com.dalrorel.dsports.view.PicUrlHolder;
import com.dalrorel.dsports.view.holder.ViewFactory;

class CoachDetailTopViewFactory implements ViewFactory<PicUrlHolder> {
  final CoachDetailTopFragment fragment;

  CoachDetailTopViewFactory(CoachDetailTopFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public PicUrlHolder create() {
    PicUrlHolder holder = new PicUrlHolder();
    return holder;
  }
}
