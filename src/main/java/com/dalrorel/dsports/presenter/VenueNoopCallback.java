package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;

/**
 * Both outcomes of the share-count call are ignored, so nothing reaches the view.
 */
class VenueNoopCallback implements j.d_2<ObjModeBean> {
    VenueNoopCallback(VenueDetailPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void a(j.b_2<ObjModeBean> apiCall, j.u<ObjModeBean> response) {
    }

    @Override
    public void a(j.b_2<ObjModeBean> apiCall, Throwable t) {
    }

    final VenueDetailPresenter2 owner;
}
