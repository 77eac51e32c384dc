package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReportBean;

import java.util.List;

/**
 * Same handling as NoticeListCallback: list results go to showData, failures to getDataFial, and
 * both are skipped when no activity is attached.
 */
class ReportDataCallback extends BaseCallback<ObjModeBean<List<ReportBean>>> {
    final AllReportPresenter parent;

    ReportDataCallback(AllReportPresenter reportPresenter) {
        this.parent = reportPresenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<ReportBean>>> response) {
        if (this.parent.activity != null) {
            this.parent.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.parent.activity != null) {
            this.parent.activity.getDataFial(code, msg);
        }
    }
}
