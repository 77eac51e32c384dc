/*
 * Shows the coupons of one category, chosen by a type string, in a pull-to-refresh list with a
 * loading frame and an empty panel. newInstance stores the type in the arguments, onCreate reads
 * it back, and onAttach creates the presenter that this fragment receives results from.
 * onCreateView binds the views, builds the list and starts the first load. loadData looks up the
 * stored sign-in record and asks the presenter for coupons. The presenter's callbacks, showData
 * and loadDataFailureWithCode, switch between list, empty panel and tip and refill the coupons
 * list that the adapter shares.
 */
package com.dalrorel.dsports.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.SiteChooseComboActivity;
import com.dalrorel.dsports.bean.CouponBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.adapter.MyCouponAdapter;
import com.dalrorel.dsports.user.wallet.CouponFragmentPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 按类型展示的优惠券列表
 */

public class MyCouPonFragment extends Fragment implements ObjDataView, SuperRecyclerView.LoadingListener{

    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;

    private String type;
    private CouponFragmentPresenter presenter;

    /**
     * The adapter holds this same list, so showData clears and refills it in place rather than
     * replacing it.
     */
    List<CouponBean> coupons = new ArrayList<>();
    private MyCouponAdapter adapter;

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(linearLayoutManager);

        rcyView.setRefreshEnabled(true);
        // Only pull-to-refresh is on; refresh and load-more both reload the whole list through
        // loadData(false).
        rcyView.setLoadMoreEnabled(false);
        rcyView.setLoadingListener(MyCouPonFragment.this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);

            adapter = new MyCouponAdapter(this,coupons);
            adapter.setOnItemClickListener(new CouponItemListener(this));
            rcyView.setAdapter(adapter);
    }

    @Override
    public void loadDataFailureWithCode(int code, String str) {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        rlEmpty.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
        rcyView.setVisibility(View.GONE);
        AppUtils.showMessage(getContext(),str);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean entityData) {
        // Only the loading frame is hidden here; the list is filled in showData.
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter is created before onCreateView runs, so the first loadData already has
        // one.
        presenter = new CouponFragmentPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // Requires arguments carrying "type", as newInstance provides; with no arguments b is
        // null.
        type = b.getString("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderlist, container, false);
        ButterKnife.bind(this, view);

        setupRecyclerView();

        // true shows the loading frame for the first request; later reloads rely on the pull
        // indicator.
        loadData(true);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null) presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(presenter != null) presenter.detachView();
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ObjModeBean entityData) {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        // Code "0" is the success case; any other code shows the server message and the empty
        // state.
        if(null == entityData || !entityData.getCode().equals("0")){
            AppUtils.showMessage(getActivity(), entityData.getMsg());
            rlEmpty.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.GONE);
            return ;
        }
        coupons.clear();
        // The cast assumes the presenter put a list of CouponBean into the data for this request.
        coupons.addAll((List<CouponBean>) entityData.getData());
        adapter.notifyDataSetChanged();
        // An empty result shows the empty panel and tip instead of the list, e.g. zero coupons of
        // type "2".
        if(coupons.size() == 0){
            rlEmpty.setVisibility(View.VISIBLE);

            rcyView.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
        }else{
            rlEmpty.setVisibility(View.GONE);
            rcyView.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        }
    }


    /**
     * 创建带优惠券类型参数的实例
     */
    public static MyCouPonFragment newInstance(String type) {
        MyCouPonFragment fragment = new MyCouPonFragment();
        Bundle b = new Bundle();
        b.putString("type",type);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Opens the site chooser with this site's id and name and needPayBack set to true, then plays
     * the opening transition.
     */
    final void openSiteChooser(String siteId, String siteName){
        Intent intent = new Intent(getActivity(), SiteChooseComboActivity.class);
        intent.putExtra("site_id",siteId);
        intent.putExtra("site_name",siteName);
        intent.putExtra("needPayBack",true);
        startActivity(intent);
        AppUtils.startTransition(getActivity());
    }


    /**
     * 请求数据
     */
    private void loadData(boolean isShowLoaing){

        // Without braces, the condition only guards the line that shows the loading frame.
        if(isShowLoaing)
        frLoading.setVisibility(View.VISIBLE);
        // With no stored SignInfo nothing is requested, and the loading frame and refresh
        // indicator are hidden again.
        SignInfo si = DataSupport.findFirst(SignInfo.class);
        if(null != si ){
            presenter.loadCouponsByState(si.getMemid(),type);
        }else{
            frLoading.setVisibility(View.GONE);
            rcyView.completeRefresh();
        }
    }
}
