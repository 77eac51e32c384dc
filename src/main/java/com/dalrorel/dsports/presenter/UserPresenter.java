package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.request.UserCenterRequester;
import com.dalrorel.dsports.user.UserFragment;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the Mine tab. UserCenterRequester sends the calls; its callbacks come back through
 * the show methods below, which reach the fragment only while it is attached.
 */
public class UserPresenter implements BasePresenter<ObjDataView> {

    private UserFragment fragment;
    private UserCenterRequester model;

    public UserPresenter(ObjDataView view) {
        attachView(view);
        model = new UserCenterRequester(this);
    }

    @Override
    public void attachView(ObjDataView view) {
        fragment = (UserFragment) view;
    }

    @Override
    public void detachView() {
        fragment = null;
        model.cancel();
    }

    /**
     * Message, unpaid-order and new-reply counts of the member.
     */
    public void loadUserBalance(String memid) {
        Map<String, String> params = new HashMap<>();
        params.put("memid", memid);
        model.loadPersonInfo(fragment.getActivity(), params);
    }

    /**
     * Order counts by pay state for the phone in params.
     */
    public void loadPayment(Map<String, String> params) {
        model.loadOrderCount(fragment.getActivity(), params);
    }

    public void showUserInfo(ObjModeBean bean) {
        if (fragment != null) {
            fragment.showData(bean);
        }
    }

    public void showResult(ObjModeBean bean) {
        if (fragment != null) {
            fragment.showPersonInfo(bean);
        }
    }

    public void showBalance(ObjModeBean bean) {
        if (fragment != null) {
            fragment.showUnreadMsg(bean);
        }
    }

    public void showSuccess(ObjModeBean bean) {
        if (fragment != null) {
            fragment.loadDataOKWithCode(0, bean);
        }
    }

    public void showError(int code, String msg) {
        if (fragment != null) {
            fragment.loadDataFailureWithCode(code, msg);
        }
    }
}
