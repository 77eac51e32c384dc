package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Result of BookPresenter.requestOrder. The caller's code is passed back so the course screen can
 * match the reply to its request; failures are ignored.
 */
class BookTipsCallback extends BaseCallback<ObjModeBean<BaseBean>> {
    final int code;
    final BookPresenter owner;

    BookTipsCallback(BookPresenter presenter, int i) {
        this.owner = presenter;
        this.code = i;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean<BaseBean>> response) {
        if (this.owner.buyCourseActivity != null) {
            this.owner.buyCourseActivity.loadDataOKWithCode(this.code, response.body());
        }
    }

    @Override
    public void onFailure(int i, final String str) {
    }
}
