/*
 * Forwards a delete click for an interaction note to the ReportAdapter's actionListener, with the
 * row position and the report's iti_id. If no listener is set, the click does nothing.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ReportBean;

class InteractNoteDeleteListener implements View.OnClickListener {
    final ReportAdapter adapter;
    final int position;
    final ReportBean report;

    InteractNoteDeleteListener(ReportAdapter reportAdapter, int i, ReportBean reportBean) {
        this.adapter = reportAdapter;
        this.position = i;
        this.report = reportBean;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.delInteractNote(this.position, this.report.getIti_id());
        }
    }
}
