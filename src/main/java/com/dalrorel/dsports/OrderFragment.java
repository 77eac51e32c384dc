/*
 * Shows one status tab of the user's order list as a paged, pull-to-refresh list, and opens a
 * detail screen for a tapped order. Each load goes through loadData, which reads the stored
 * sign-in record and sends the page number, page size, tab status and order-type filter to
 * OrderPresenter. Results come back through showData or loadDataFailureWithCode. pageIndex resets
 * to 1 on resume, refresh and filter events, and advances only after a non-empty page arrives.
 * EventBus registration lasts from onAttach to onDetach, and the presenter exists from
 * onCreateView to onDestroyView.
 */
package com.dalrorel.dsports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderItemBean;
import com.dalrorel.dsports.bean.ServiceOffer;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.OrderPresenter;
import com.dalrorel.dsports.uiadapter.OrderItemAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.view.ObjDataView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 订单列表
 */

public class OrderFragment extends Fragment implements ObjDataView,SuperRecyclerView.LoadingListener,
        SuperBaseAdapter.OnItemClickListener {

    /**
     * Next page to request. It starts at 1 and is increased in showData after each non-empty page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Tab status taken from the "type" argument and sent as the "status" request parameter.
     */
    private int type;

    private OrderPresenter presenter;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Backing list shared with orderAdapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<OrderItemBean> orderItems;
    private OrderItemAdapter orderAdapter;
    /**
     * Order-type filter sent with every request. It is "-1" until a ServiceOffer event replaces
     * it.
     */
    private String orderType = "-1";

    /**
     * Stores the tab status in the arguments so that onCreate can read it back, including after
     * the fragment is recreated.
     */
    public static OrderFragment newInstance(int type){
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRecyclerView(){

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        rcyView.setLayoutManager(manager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        // Reuses the existing list if the view is rebuilt, so loaded orders are kept for as long
        // as this fragment instance lives.
        if (orderItems == null) {
            orderItems = new ArrayList<>();
        }
        orderAdapter = new OrderItemAdapter(getContext(), orderItems);
        orderAdapter.setOnItemClickListener(this);
        rcyView.setAdapter(orderAdapter);
    }


    @Override
    public void showData(ObjModeBean result) {
        // Refresh and load-more share this callback, so both spinners are stopped whichever one
        // started the load.
        frLoading.setVisibility(View.GONE);
        if(rcyView != null){
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
        if (result != null) {
            List<OrderItemBean> itemPoJoList = null;
            try {
                // The cast only checks that the data is a List. If it is not, the exception leaves
                // itemPoJoList null and the response is handled as an empty page.
                itemPoJoList = (List<OrderItemBean>) result.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            if (itemPoJoList != null && itemPoJoList.size()>0) {
                rlEmpty.setVisibility(View.GONE);
                // Page 1 replaces the list and later pages append. Example: a first response of 20
                // items clears the list, adds 20 and moves pageIndex from 1 to 2; a load-more then
                // asks for page 2 and appends to the list.
                if(pageIndex == 1){
                    orderItems.clear();
                }
                pageIndex++;
                orderItems.addAll(itemPoJoList);
                orderAdapter.notifyDataSetChanged();
            } else {
                // An empty first page means there are no orders, so the list is emptied and the
                // empty view shown. An empty later page only tells the list that there is nothing
                // more to load.
                if (pageIndex == 1) {
                    orderItems.clear();
                    orderAdapter.notifyDataSetChanged();
                    rlEmpty.setVisibility(View.VISIBLE);
                }else{
                    rcyView.setNoMore(true);
                }
            }
        }
    }


    @Override
    public void loadDataFailureWithCode(int requestCode, String message) {
        frLoading.setVisibility(View.GONE);
        if(rcyView != null){
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
        // The empty view is installed only when the very first page failed and nothing is on
        // screen; otherwise the old items stay.
        if (pageIndex == 1 && orderItems.size() <= 0) {
            rcyView.setEmptyView(rlEmpty);
        }
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(getContext(),message);
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean result) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance.
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderlist, container, false);
        // loadData calls the presenter directly, so it must exist before onResume triggers the
        // first load.
        presenter = new OrderPresenter(this);
        // Binding must come before initRecyclerView, which uses rcyView.
        ButterKnife.bind(this,view);
        initRecyclerView();
        return view;
    }

    @OnClick(R.id.rcy_view)
    public void onClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null){
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null){
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View v, Object obj, int pos) {
        Intent intent = null;
        // Routes by the order's type code to the matching detail activity, passing orderId and
        // type. Type codes not listed here do nothing.
        switch (orderItems.get(pos).getOrderType()){
            case 0:
            case 1:
            case 2:
            case 3:
                intent = new Intent(getContext(), OrderGameMatchActivity.class);
                intent.putExtra("orderId", orderItems.get(pos).getOrderId());
                intent.putExtra("type", orderItems.get(pos).getOrderType());
                startActivity(intent);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 4:
            case 5:
            case 8:
            case 12:
            case 15:
                // Within this group, only type 8 with source 3 opens OrderLockerFromWebActivity.
                if(orderItems.get(pos).getOrderType() == 8 && orderItems.get(pos).getSource() == 3){
                    intent = new Intent(getContext(), OrderLockerFromWebActivity.class);
                }else{
                    intent = new Intent(getContext(), OrderCoachVenueLockerActivity.class);
                }
                intent.putExtra("orderId", orderItems.get(pos).getOrderId());
                intent.putExtra("type", orderItems.get(pos).getOrderType());
                startActivity(intent);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 6:
            case 19:
            case 21:
                intent = new Intent(getContext(), OrderChargeActivity.class);
                intent.putExtra("orderId", orderItems.get(pos).getOrderId());
                intent.putExtra("type", orderItems.get(pos).getOrderType());
                startActivity(intent);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 7:
                intent = new Intent(getContext(), OrderGoodsActivity.class);
                intent.putExtra("orderId", orderItems.get(pos).getOrderId());
                intent.putExtra("type", orderItems.get(pos).getOrderType());
                startActivity(intent);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 17:
            case 18:
            case 20:
                intent = new Intent(getContext(), OrderCardActivity.class);
                intent.putExtra("orderId", orderItems.get(pos).getOrderId());
                intent.putExtra("type", orderItems.get(pos).getOrderType());
                startActivity(intent);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 10:
                intent = new Intent(getContext(), OrderCourseActivity.class);
                intent.putExtra("orderId", orderItems.get(pos).getOrderId());
                intent.putExtra("type", orderItems.get(pos).getOrderType());
                startActivity(intent);
                AppUtils.slideInFromRight(getActivity());
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Keeps pageIndex, which showData has already advanced, so the next page is fetched.
        loadData(false, orderType);
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 so that showData clears the list before adding the results.
        pageIndex = 1;
        loadData(false, orderType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes. Only this path passes show = true,
        // which shows the loading overlay.
        pageIndex = 1;
        loadData(true, orderType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShaiEvent(ServiceOffer serviceOffer){
        // A new filter restarts paging. The presenter check skips the load once onDestroyView has
        // cleared the presenter.
        orderType = serviceOffer.getType();
        pageIndex = 1;
        if (presenter != null) {
            loadData(false, orderType);
        }
    }

    /**
     * 加载订单列表
     * */
    private void loadData(boolean show, String shaiType){
        // LitePal lookup of the stored sign-in. If there is no record, nothing is requested and
        // the list stays as it is.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (null == signInfo) {
            return;
        }
        if(show){
            frLoading.setVisibility(View.VISIBLE);
        }

        Map<String, String> params = new HashMap<>();
        params.put("version", "4.0");
        params.put("orderType", shaiType);
        params.put("userid", signInfo.getMemid());
        params.put("userMobile", signInfo.getMobile());
        // Example: type 2, pageIndex 3 and pageSize 20 send status "2", pageIndex "3" and pageSize
        // "20".
        params.put("status",type+"");
        params.put("pageIndex", pageIndex+"");
        params.put("pageSize",pageSize+"");
        presenter.loadOrders(params);
    }
}
