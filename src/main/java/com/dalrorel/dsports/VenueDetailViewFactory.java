/*
 * A ViewFactory for VenueBigDetailInfoActivity that returns a new PicUrlHolder on every create()
 * call, so holders are never shared.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.PicUrlHolder;
import com.dalrorel.dsports.view.holder.ViewFactory;

class VenueDetailViewFactory implements ViewFactory<PicUrlHolder> {
    final VenueBigDetailInfoActivity activity;
    VenueDetailViewFactory(VenueBigDetailInfoActivity activitf){ activity = activitf;}
    @Override
    public PicUrlHolder create() {
        return new PicUrlHolder();
    }
}
