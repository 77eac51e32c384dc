/*
 * Returns a ReportPresenter response to its fragment through loadDataOKWithCode, tagged with the
 * code given at construction. Nothing happens once the fragment is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class IndexedResultCallback extends BaseCallback<ObjModeBean> {
    final ReportPresenter owner;
    final int code;

    IndexedResultCallback(ReportPresenter owner, final int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
        if (owner.fragment != null) {
            owner.fragment.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // The parameter shadows the field, so failures carry the error code.
        if (owner.fragment != null) {
            owner.fragment.loadDataFailureWithCode(code, message);
        }
    }
}
