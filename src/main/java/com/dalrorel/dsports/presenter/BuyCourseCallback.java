/*
 * Forwards a course purchase reply to the BookPresenter's buyCourseActivity, tagged with the
 * request code the caller chose. Failures are dropped without reaching the view.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class BuyCourseCallback extends BaseCallback<ObjModeBean<BaseBean>> {

    /**
     * Echoed back on success so the activity can tell which purchase request finished.
     */
    final int requestCode;
    final BookPresenter presenter;

    BuyCourseCallback(BookPresenter bookPresenter, int i) {
        this.presenter = bookPresenter;
        this.requestCode = i;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<BaseBean>> response) {
        // The field is read at reply time, and a null activity means the result is discarded.
        if (this.presenter.buyCourseActivity != null) {
            this.presenter.buyCourseActivity.loadDataOKWithCode(this.requestCode, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
