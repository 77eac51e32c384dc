/*
 * Sends a remove click for a note to the ReportAdapter's actionListener.delNote with the row
 * position and the report's notid. Without a listener, the click has no effect.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ReportBean;

class NoteRemoveListener implements View.OnClickListener {
    final ReportAdapter adapter;
    final int position;
    final ReportBean report;

    NoteRemoveListener(ReportAdapter reportAdapter, int i, ReportBean reportBean) {
        this.adapter = reportAdapter;
        this.position = i;
        this.report = reportBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.delNote(this.position, this.report.getNotid());
        }
    }
}
