/*
 * Handles taps on the tv_change button of an OrderCoachVenueLockerAdapter row. It calls
 * changeSitePosition with that row's bean only while the view's tag is "0".
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.OrderCoachVenueLockerActivity;
import com.dalrorel.dsports.bean.LockerOrderBean;

class LockerSiteClickListener implements View.OnClickListener{
    final OrderCoachVenueLockerAdapter adapter;
    final LockerOrderBean bean;

    LockerSiteClickListener(OrderCoachVenueLockerAdapter adapter2, LockerOrderBean bean) {
        this.adapter = adapter2;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        try {

            // The tag is the row's is_back value as a string. If the context is not an
            // OrderCoachVenueLockerActivity, the cast throws and the catch only prints the trace.
            if( "0".equals(v.getTag())) {
                ((OrderCoachVenueLockerActivity)adapter.context).changeSitePosition(bean);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
