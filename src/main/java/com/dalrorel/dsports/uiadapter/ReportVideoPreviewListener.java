/*
 * Opens TempVideoPreviewActivity from the ReportAdapter's context for a report's video. The video
 * URL goes under "url" and the report's cover URL under "img".
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.bean.ReportBean;
import com.dalrorel.dsports.video.TempVideoPreviewActivity;

class ReportVideoPreviewListener implements View.OnClickListener {
    final ReportAdapter adapter;
    final String url;
    final ReportBean report;

    ReportVideoPreviewListener(ReportAdapter reportAdapter, String str, ReportBean reportBean) {
        this.adapter = reportAdapter;
        this.url = str;
        this.report = reportBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, TempVideoPreviewActivity.class);
        intent.putExtra("url", this.url);
        intent.putExtra("img", this.report.getCover_url());
        // Unlike the other report listeners, this one starts the activity directly instead of
        // going through actionListener, so it works even when none is set.
        this.adapter.context.startActivity(intent);
    }
}
