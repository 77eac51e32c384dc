/*
 * Connects a coach list fragment to CoachListLoader. loadCoachList hands the fragment's activity
 * and the query map to the loader, which reports back through showData or showFailure. detachView
 * nulls the fragment and cancels the loader's request, after which the show methods drop any
 * result.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.coach.CoachListFragment;
import com.dalrorel.dsports.request.CoachListLoader;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

public class CoachListPresenter implements BasePresenter<ObjDataView> {

    private CoachListFragment listFragment;
    private CoachListLoader model;

    public CoachListPresenter(ObjDataView fragment) {
        attachView(fragment);
        model = new CoachListLoader(this);
    }

    @Override
    public void attachView(ObjDataView fragment) {
        // The cast requires the view to be a CoachListFragment; any other type throws
        // ClassCastException.
        listFragment = (CoachListFragment) fragment;
    }

    @Override
    public void detachView() {
        listFragment = null;
        model.cancelRequest();
    }

    /**
     * Must be called while attached, because the fragment is dereferenced here without a null
     * check.
     */
    public void loadCoachList(Map<String, String> request) {
        model.loadCoaches(listFragment.getActivity(), request);
    }

    public void showData(ObjModeBean dataList) {
        if (listFragment != null && !listFragment.getActivity().isFinishing()) {
            listFragment.showData(dataList);
        }
    }

    public void showFailure(int code, String msg) {
        if (listFragment != null && !listFragment.getActivity().isFinishing()) {
            listFragment.loadDataFailureWithCode(code, msg);
        }
    }
}
