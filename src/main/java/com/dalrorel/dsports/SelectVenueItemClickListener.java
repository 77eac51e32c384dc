/*
 * Forwards a tapped slot from the venue adapter's item-click callback to the owning fragment's
 * onSlotClicked, passing the slot's position details and the tapped view unchanged.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.uiadapter.SelectVenueAdapter;

class SelectVenueItemClickListener implements SelectVenueAdapter.OnItemClickListener {
    /**
     * Fragment that receives every slot click; fixed at construction.
     */
    final /* synthetic */ SelectVenueFragment fragment;

    SelectVenueItemClickListener(final SelectVenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final PositionDetailBean positionDetailBean, final View view) {
        fragment.onSlotClicked(positionDetailBean, view);
    }
}
