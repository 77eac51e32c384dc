/*
 * Keeps one VenueListFragment and a VenueSearchRequester built with this presenter; loadVenueList
 * hands the fragment's host activity and the filters to the requester, and onDataReceived and
 * showFailure pass results to the fragment unless detachView has nulled it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.VenueListFragment;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.request.VenueSearchRequester;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

/**
 * Presenter for one venue list page. VenueSearchRequester loads the sites; the result reaches the
 * fragment only while it is attached.
 */
public class VenueListPresenter implements BasePresenter<ObjDataView> {

    private VenueListFragment fragment;
    private VenueSearchRequester model;

    public VenueListPresenter(ObjDataView view) {
        attachView(view);
        model = new VenueSearchRequester(this);
    }

    @Override
    public void attachView(ObjDataView view) {
        fragment = (VenueListFragment) view;
    }

    @Override
    public void detachView() {
        // Cleared before cancel so any result delivered afterwards is dropped.
        fragment = null;
        model.cancel();
    }

    public void loadVenueList(Map<String, String> params) {
        // fragment is dereferenced here, so this must be called before detachView.
        model.loadVenueList(fragment.getActivity(), params);
    }

    public void onDataReceived(ObjModeBean bean) {
        if (fragment != null) {
            fragment.showData(bean);
        }
    }

    public void showFailure(int code, String msg) {
        if (fragment != null) {
            fragment.loadDataFailureWithCode(code, msg);
        }
    }
}
