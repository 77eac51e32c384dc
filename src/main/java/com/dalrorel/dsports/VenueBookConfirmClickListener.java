/*
 * On click, copies the position id and name of the chosen OrderBean onto every entry of the
 * activity's bookVenueInfos. It then rebuilds the booking views from that same list.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.BookVenueInfo;
import com.dalrorel.dsports.bean.OrderBean;

class VenueBookConfirmClickListener implements View.OnClickListener {
    final VenueBookActivity activity;
    final OrderBean bean;

    VenueBookConfirmClickListener(VenueBookActivity activity, OrderBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        for (BookVenueInfo info : activity.bookVenueInfos) {
            info.setPosId(bean.getPosId());
            info.setName(bean.getName());
        }
        // The views are rebuilt after the loop so that every row shows the updated position.
        activity.addBookInfoViews(activity.bookVenueInfos);
    }
}
