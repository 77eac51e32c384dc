/*
 * Shows a locker screen: it inflates fragment_lockers, binds its views with ButterKnife and sets
 * up a vertical list with pull-to-refresh and load-more turned off. onCreateView must bind before
 * onViewCreated configures the list, since rcyView is assigned by that binding. onDestroyView
 * releases the binding. The ObjDataView callbacks and the click handler have empty bodies.
 */
package com.dalrorel.dsports;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.view.LinearDividerDecoration;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

public class LockerFragment extends Fragment implements ObjDataView {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_venue)
    TextView tvVenue;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_locker)
    TextView tvLocker;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.btn_go)
    Button btnGo;

    /**
     * Outlives the view, so each onViewCreated appends ten more entries: two view creations leave
     * 20.
     */
    private List<SaleGoodsBean> goods = new ArrayList<>();

    private Unbinder unbinder;

    public LockerFragment() {
        // Required empty public constructor
    }

    /**
     * Needs bound views, so it is only reached from onViewCreated.
     */
    private void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(llm);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);

        loadGoods();

        // Added once per view; a recreated view gets its own single decoration.
        rcyView.addItemDecoration(new LinearDividerDecoration(getContext(), R.drawable.vertical_divider_10dp,
            LinearLayoutManager.VERTICAL));
    }

    /**
     * Builds ten entries with ids "0" to "9", one fixed name and unit price "5"; for example i = 3
     * gives id "3".
     */
    private void loadGoods() {
        for (int i = 0; i < 10; i ++) {
            SaleGoodsBean goodsBean = new SaleGoodsBean();
            goodsBean.setgId("" + i);
            goodsBean.setName("雪碧");
            goodsBean.setuPrice("5");

            goods.add(goodsBean);
        }
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean data) {

    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String error) {

    }

    @Override
    public void showData(ObjModeBean data) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lockers, container, false);
        // Kept so onDestroyView can null the bound fields and detach the click listeners.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset prevent a second unbind, which the binder rejects with
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Runs after onCreateView, so the bound rcyView is available to setupRecyclerView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
    }

    /**
     * The generated binder attaches listeners to the same three ids; every case just breaks, so
     * these clicks have no effect.
     */
    @OnClick({R.id.tv_count, R.id.btn_buy, R.id.rcy_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_count:
                break;
            case R.id.btn_buy:
                break;
            case R.id.rcy_view:
                break;
        }
    }
}
