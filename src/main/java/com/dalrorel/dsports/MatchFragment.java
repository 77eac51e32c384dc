/*
 * Fragment that inflates match_fragment_layout and implements ObjDataView, but only the failure
 * callback does anything: it closes the shared loading dialog and shows the error as a toast. The
 * attached context is kept from onAttach.
 */
package com.dalrorel.dsports;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.view.ObjDataView;

public class MatchFragment extends Fragment implements ObjDataView {

    public MatchFragment() {
        // Required empty public constructor
    }

    private static MatchFragment instance;

    /**
     * Returns a new fragment on every call; the MainActivity argument is not stored.
     */
    public static MatchFragment newInstance(MainActivity mainActivity) {
        MatchFragment fragment = new MatchFragment();
        return fragment;
    }

    Context context;
    MainActivity activity;

    @Override
    public void showData(ObjModeBean modeBean) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String error) {
        // Closing the LoadingDialogHelper singleton's dialog first keeps it from staying over the
        // screen after the error toast.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(getActivity(), error);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from attach so later code has a context without calling getActivity.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.match_fragment_layout, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
