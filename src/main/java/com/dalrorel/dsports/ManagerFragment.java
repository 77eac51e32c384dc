/*
 * Shows the signed-in user's ManagerItem list in a pull-to-refresh list and opens confirm dialogs
 * for locker, light and end-of-use actions. onCreate makes the presenter, onCreateView binds the
 * views, and onViewCreated sets up the list and starts the first load. loadData reads the first
 * stored SignInfo and asks the presenter for data; results return through the ObjDataView
 * callbacks, which hide the loading overlay, fill the list or show a toast. The code passed to
 * loadDataOKWithCode tells which action finished and whether to reload.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ManagerItem;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.ManagerPresenter;
import com.dalrorel.dsports.uiadapter.ManagerItemAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.view.LinearDividerDecoration;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class ManagerFragment extends Fragment implements ObjDataView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    private ManagerItemAdapter adapter;
    /**
     * The adapter is built on this exact list, and showData refills it in place and notifies, so
     * it must not be replaced by another instance.
     */
    private List<ManagerItem> items = new ArrayList<ManagerItem>();
    ManagerPresenter presenter;
    /**
     * Codes passed back to loadDataOKWithCode to say which action finished; closeLightCode (4) is
     * declared further down.
     */
    public final int openLightCode = 1;
    public final int openCabinetCode = 2;
    public final int reloadCode = 3;

    public ManagerFragment() {
        // Required empty public constructor
    }

    private void initRecyclerView() {
        llButtom.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(manager);
        // Pull-down refresh calls onRefresh; load-more is off, which is why onLoadMore does
        // nothing.
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(false);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        adapter = new ManagerItemAdapter(this, items);
        rcyView.setAdapter(adapter);
        rcyView.addItemDecoration(new LinearDividerDecoration(getContext(), R.drawable.vertical_divider_10dp, LinearLayoutManager.VERTICAL));
        // The first load shows the full-screen overlay; later refreshes pass false because the
        // list's refresh header already shows progress.
        loadData(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onViewCreated triggers the first loadData.
        presenter = new ManagerPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_manager, container, false);
        // Binding must happen here, because onViewCreated runs next and uses rcyView, llButtom and
        // frLoading.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        //下拉刷新
        loadData(false);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    @Override
    public void loadDataFailureWithCode(int code, String error) {
        // On any failure code the overlay is hidden and the refresh spinner stopped, so neither
        // stays on screen after the error toast.
        AppUtils.showShortToast(getContext(), error);
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {
        frLoading.setVisibility(View.GONE);
        // For example, code 2 shows a toast and reloads with the overlay, code 3 reloads with no
        // toast, code 4 only shows a toast, and any other code only hides the overlay.
        if (code == openCabinetCode) {
            AppUtils.showShortToast(getContext(), "开柜成功");
            loadData(true);
        } else if (code == openLightCode) {
            AppUtils.showShortToast(getContext(), "开灯成功");
            loadData(true);
        } else if (code == reloadCode) {
            loadData(true);
        } else if (code == closeLightCode){
            AppUtils.showShortToast(getContext(), "关灯成功");
        }
    }

    @Override
    public void showData(ObjModeBean modeBean) {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        // A null bean or null data leaves the current list and the empty view unchanged.
        if (modeBean != null && modeBean.getData() != null) {
            List<ManagerItem> list = null;
            try {
                // The cast checks only that data is a List; if it is not, the exception is logged,
                // list stays null and the empty branch below runs.
                list = (List<ManagerItem>) modeBean.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            // Three items replace the old rows and hide the empty view; an empty or null list
            // clears the rows and shows rl_empty instead.
            if (list != null && list.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
                items.clear();
                items.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                items.clear();
                adapter.notifyDataSetChanged();
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadData(boolean isProgress) {
        // With no stored sign-in record no request is made, but completeRefresh still runs so a
        // pull-down spinner does not hang.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info != null) {
            if (isProgress) {
                frLoading.setVisibility(View.VISIBLE);
            }
            presenter.fetchUserProfile(info.getMobile(), info.getMemid());
        } else {
            rcyView.completeRefresh();
        }
    }


    /**
     * SignInfo is read when the dialog opens and may be null; it goes to the confirm handler
     * together with the locker name, cost and use time.
     */
    public void showOpenCabinetDialog(String lockerName, String cost, String useTime) {
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        LoadingDialogHelper.getInstance().showTwoButtonDialog(getContext(), "开储物柜", "使用完储物柜后请及时关闭柜门以防财物丢失。", "取消", "确定", null,
                new ManagerFragmentSubmitClickListener(ManagerFragment.this, lockerName, cost, useTime,
                        info));
    }

    /**
     * Any EventBus subscriber for Bundle receives this; the site id travels under the key
     * "site_id".
     */
    public void postSiteId(String siteId) {
        Bundle bundle = new Bundle();
        bundle.putString("site_id", siteId);
        EventBus.getDefault().post(bundle);
    }

    public final int closeLightCode = 4;

    /**
     * The cancel button gets no handler; the confirm button is handled by
     * ManagerFragmentQueryClickListener, which receives this fragment, the order number and the
     * site id.
     */
    public void showCloseLightDialog(final String orderNo, String siteId) {
        LoadingDialogHelper.getInstance().showTwoButtonDialog(getContext(), "关灯", "是否关闭球场结束使用?", "取消", "确定", null,
                new ManagerFragmentQueryClickListener(ManagerFragment.this, orderNo, siteId));
    }

    /**
     * Confirm is handled by ManagerFragmentRefreshClickListener with this fragment, the order
     * number and the site id.
     */
    public void showOpenLightDialog(final String orderNo, String siteId) {
        LoadingDialogHelper.getInstance().showTwoButtonDialog(getContext(), "开灯使用", "开启场位灯使用场位?", "取消", "确定", null,
                new ManagerFragmentRefreshClickListener(ManagerFragment.this, orderNo, siteId));
    }

    /**
     * Confirm is handled by ManagerFragmentLoadClickListener with this fragment, the order number
     * and the site id.
     */
    public void showEndUseDialog(String orderNo, String siteId) {
        LoadingDialogHelper.getInstance().showTwoButtonDialog(getContext(), "结束使用", "储物柜结束使用后无法再次打开，\n是否结束使用", "取消", "确定", null,
                new ManagerFragmentLoadClickListener(ManagerFragment.this, orderNo, siteId));
    }
}
