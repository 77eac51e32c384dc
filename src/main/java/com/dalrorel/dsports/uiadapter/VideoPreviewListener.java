/*
 * Click handler that opens TempVideoPreviewActivity for one report, handing it the report's video
 * and cover URLs.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.bean.ReportBean;
import com.dalrorel.dsports.video.TempVideoPreviewActivity;

class VideoPreviewListener implements View.OnClickListener {

    final ReportBean bean;
    final DetailReportAdapter adapter;

    VideoPreviewListener(DetailReportAdapter detailReportAdapter, ReportBean reportBean) {
        adapter = detailReportAdapter;
        bean = reportBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TempVideoPreviewActivity.class);
        // The video URL travels under the "url" key and the cover URL under "img".
        intent.putExtra("url", bean.getVideo_url());
        intent.putExtra("img", bean.getCover_url());
        adapter.context.startActivity(intent);
    }
}
