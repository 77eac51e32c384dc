/*
 * Click handler that passes its row position to goodAction on the adapter's context when that
 * context is a DetailEntryActivity; otherwise the failed cast is only printed.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.DetailEntryActivity;

class GoodClickListener implements View.OnClickListener {
    final DetailReportAdapter adapter;
    final int position;

    GoodClickListener(DetailReportAdapter detailReportAdapter, int pos) {
        adapter = detailReportAdapter;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        try {
            DetailEntryActivity entry = (DetailEntryActivity) adapter.context;
            entry.goodAction(position);
        }catch(ClassCastException e){
            e.printStackTrace();
        }
    }
}
