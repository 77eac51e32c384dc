package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

/**
 * Reports a note deletion to AllReportPresenter's activity, handing back the noteId given at
 * construction so the screen knows which note went.
 */
class DelNoteCallback extends BaseCallback<ObjModeBean> {
    final AllReportPresenter parent;
    final int noteId;

    DelNoteCallback(AllReportPresenter reportPresenter, int noteId) {
        this.parent = reportPresenter;
        this.noteId = noteId;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
        // Skipped when no activity is attached.
        if (this.parent.activity != null) {
            this.parent.activity.delNoteSuc(this.noteId, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.parent.activity != null) {
            this.parent.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
