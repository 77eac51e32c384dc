/*
 * Long-click handler for a report row that opens the adapter's copy popup for the report's
 * content. The popup is placed using the pressed view's screen coordinates and the row's content
 * text view.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ReportBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

class ReportLongClickListener implements View.OnLongClickListener {

    final ReportAdapter owner;
    final  ReportBean report;
    final BaseViewHolder viewHolder;

    ReportLongClickListener(ReportAdapter owner, ReportBean report, BaseViewHolder viewHolder) {
        this.owner = owner;
        this.report = report;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        owner.showCopyPopup(report.getContent(), location, viewHolder.getView(R.id.tv_content));
        // Returning false leaves the long click unconsumed, so the view's normal touch handling
        // carries on.
        return false;
    }

}
