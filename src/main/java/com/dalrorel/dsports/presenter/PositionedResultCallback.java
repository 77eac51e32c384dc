/*
 * Hands a ReportPresenter response body to the fragment's onDeleteSuccess with the stored code, or
 * passes failures to loadDataFailureWithCode. Both paths are skipped once the fragment is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class PositionedResultCallback extends BaseCallback<ObjModeBean> {
    final ReportPresenter owner;
    final int code;

    /**
     * code is echoed to onDeleteSuccess so the view knows which request answered.
     */
    PositionedResultCallback(ReportPresenter owner, final int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
        if (owner.fragment != null) {
            owner.fragment.onDeleteSuccess(code, response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // The parameter code shadows the field here, so failures report the error code.
        if (owner.fragment != null) {
            owner.fragment.loadDataFailureWithCode(code, message);
        }
    }
}
