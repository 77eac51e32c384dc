/*
 * Click handler for one report row. It passes the row position to the adapter's action listener
 * when one is set, then calls the adapter's insertAt with the same position.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

class GoodActionClickListener implements View.OnClickListener {

    final ReportAdapter owner;
    final  int position;

    GoodActionClickListener(ReportAdapter owner,int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(owner.actionListener != null) {
            owner.actionListener.goodAction(position);
        }
        owner.insertAt(position);
    }

}
