/*
 * Behaves the same as DelNoteCallback: on success it gives AllReportPresenter's activity the
 * noteId fixed at construction together with the reply body, and on failure the code and message;
 * nothing happens once the activity is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class NoteDeleteCallback extends BaseCallback<ObjModeBean> {
    final AllReportPresenter parent;
    final int noteId;

    NoteDeleteCallback(AllReportPresenter reportPresenter, int noteId) {
        this.parent = reportPresenter;
        this.noteId = noteId;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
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
