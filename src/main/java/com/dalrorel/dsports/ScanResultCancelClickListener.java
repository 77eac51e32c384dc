/*
 * Shows a cancelable loading dialog, then asks the presenter to reportUsageEnd with the scanned
 * siteBean's posid and endtime; the dialog goes up before the request starts.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.util.LoadingDialogHelper;

class ScanResultCancelClickListener implements View.OnClickListener {
  final ScanResultActivity activity;

  ScanResultCancelClickListener(ScanResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    LoadingDialogHelper.getInstance().showCancelableLoading(activity);
    activity.presenter.reportUsageEnd(activity.siteBean.getPosid(), activity.siteBean.getEndtime());
  }
}
