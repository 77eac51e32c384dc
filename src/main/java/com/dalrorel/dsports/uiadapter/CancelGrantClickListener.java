/*
 * Handles a tap on a grant row by asking the hosting GrantAuthActivity to cancel the grant of the
 * member stored at this position. Under any other context the cast fails and the tap does nothing.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.GrantAuthActivity;

class CancelGrantClickListener implements View.OnClickListener{

    final int position;

    final GrantUserAdapter adapter;

    CancelGrantClickListener(GrantUserAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        try {
            ((GrantAuthActivity) adapter.context).cancelGrant(adapter.mData.get(position).getGmembid());
        }catch (ClassCastException e){

        }
    }
}
