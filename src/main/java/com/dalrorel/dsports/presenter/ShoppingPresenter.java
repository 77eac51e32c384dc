/*
 * Sits between a view and a BookingRequester. The view calls loadWithParams or submitPositions,
 * and the requester does the network work and reports back through showResult, onRequestSuccess,
 * onFailure or showErrorToast. attachView captures a context, and the request methods return early
 * while it is null. detachView drops the view and cancels the requester. After that, every result
 * method except showErrorToast ignores the result.
 */
package com.dalrorel.dsports.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PositionDetailRequestBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.request.BookingRequester;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class ShoppingPresenter implements BasePresenter<ObjDataView> {

    private Context context;
    private ObjDataView view;
    private BookingRequester model;

    public ShoppingPresenter(ObjDataView view) {
        attachView(view);
        // Created after attachView and handed this presenter, so its results route back through
        // the methods below.
        this.model = new BookingRequester(this);
    }

    public void showResult(ObjModeBean obj) {
        if (view != null) {
            view.showData(obj);
        }
    }

    @Override
    public void attachView(ObjDataView view) {
        this.view = view;
        // context stays null for a view that is neither a Fragment nor an Activity, and then both
        // request methods silently do nothing.
        if (view instanceof Fragment) {
            this.context = ((Fragment) view).getContext();
        } else if (view instanceof Activity) {
            // For an Activity the application context is kept rather than the Activity itself.
            this.context = ((Activity) view).getApplicationContext();
        }
    }

    public void onFailure(int code, String msg) {
        if (view != null) {
            view.loadDataFailureWithCode(code, msg);
        }
    }

    @Override
    public void detachView() {
        this.view = null;
        model.cancel();
    }

    public void loadWithParams(Map<String, String> params) {
        if (context == null) return;
        // Mutates the caller's map, which therefore must be modifiable; the caller also sees
        // version and userid added.
        params.put("version", "8.0");
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info != null) {
            // userid is only added when a SignInfo row exists; otherwise the request goes out
            // without it.
            params.put("userid", info.getMemid());
        }
        model.loadBookings(context, params);
    }

    public void submitPositions(List<PositionDetailRequestBean> list) {
        if (context == null) return;
        Request<List<PositionDetailRequestBean>> request = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", list);
        model.submitBooking(context, request);
    }

    public void onRequestSuccess(ObjModeBean obj) {
        // The shared loading dialog is dismissed before the view check, so it closes even after
        // detachView.
        LoadingDialogHelper.getInstance().dismissLoading();
        if (view != null) {
            view.loadDataOKWithCode(10, obj);
        }
    }

    public void showErrorToast(int code, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Uses the stored context rather than the view, so the toast still appears after
        // detachView.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
