/*
 * Handles a like tap on a ReportAdapter row. When a listener is set, it calls the actionListener's
 * goodAction with the position, and in every case it then calls the adapter's insertAt for that
 * position.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

class ReportGoodClickListener implements View.OnClickListener {
    final ReportAdapter adapter;
    final int position;

    ReportGoodClickListener(ReportAdapter reportAdapter, int i) {
        this.adapter = reportAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.goodAction(this.position);
        }
        this.adapter.insertAt(this.position);
    }
}
