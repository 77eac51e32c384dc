/*
 * Paged, pull-to-refresh list of training items with a filter dialog, kept as one static instance.
 * The presenter lives from onAttach to onDetach. onViewCreated builds the list and requests the
 * filters and page 1, and the presenter answers through showData for items and loadDataOKWithCode
 * for filters. The page field holds the next page to fetch: it moves forward only when a response
 * brings items, and refresh resets it to 1. Tapping an item opens the match screen for that item.
 */
package com.dalrorel.dsports;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.FilterBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.TrainItemBean;
import com.dalrorel.dsports.presenter.TrainingPresenter;
import com.dalrorel.dsports.uiadapter.FilterAdapter;
import com.dalrorel.dsports.uiadapter.TrainItemAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.view.ObjDataView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TrainingFragment extends Fragment implements ObjDataView,
        SuperRecyclerView.LoadingListener,  SuperBaseAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    private static TrainingFragment instance;
    private List<TrainItemBean> items;
    private TrainItemAdapter adapter;
    private FilterAdapter filterAdapter;
    private TrainingPresenter presenter;
    Context context;

    String keyword="";
    /**
     * Next page to request; it starts at 1 and grows by one per non-empty response, so two full
     * responses leave it at 3.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * This list survives view re-creation on the shared instance, so a new filterAdapter may start
     * with the list from an earlier view.
     */
    List<FilterBean> filters;
    Dialog filterDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
        presenter=new TrainingPresenter(this);
    }

    @Override
    public void onLoadMore() {
        // The delayed load runs on the main thread after 1000 ms and requests whatever page is
        // current at that time.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage(page,pageSize);
            }
        }, 1000);
    }

    @Override
    public void onRefresh() {
        // Reset before the delay so that the reload 800 ms later asks for page 1 and showData
        // replaces the list instead of appending to it.
        page = 1;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage(page,pageSize);
            }
        }, 800);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_training, container, false);
        ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        frLoading.setVisibility(View.VISIBLE);
        filterAdapter = new FilterAdapter(getActivity(),filters);//筛选列表adapter
        // Clearing the dialog makes onViewClicked build a new one for this view and the new
        // filterAdapter.
        filterDialog = null;
        presenter.loadFilters();
        // The adapter and its items list must exist before loadPage, because showData adds into
        // items.
        initLayoutManager();
        initAdapter();
        page = 1;
        loadPage(page,pageSize);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the shared instance is cleared, and only when the activity is leaving or being
        // re-created, so the next getInstance makes a new one.
        if(instance==this&&getActivity()!=null&&(getActivity().isFinishing()||getActivity().isChangingConfigurations()))
            instance=null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After release, loadPage returns early, so a delayed refresh or load-more that fires
        // later sends nothing.
        if(presenter!=null){
            presenter.release();
            presenter=null;
        }
    }

    @Override
    public void loadDataOKWithCode(int likeState, ObjModeBean obj) {
        // Code 1 marks the filter list, and other codes are ignored here. If the data is not a
        // List, the cast fails, the error is printed and filters keeps its old value.
        if(likeState==1){
            try{//筛选列表
                filters= (List<FilterBean>) obj.getData();
                filterAdapter.appendItems(filters);
            }catch(ClassCastException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int likeState, String msg) {
        frLoading.setVisibility(View.GONE);
        if(rcyView!=null){
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
        AppUtils.showShortToast(getActivity(),msg);
        // A failed first page shows the empty view; a failed later page keeps the current list
        // visible.
        if(page==1)
            rlEmpty.setVisibility(View.VISIBLE);
        else
            rlEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showData(ObjModeBean obj) {
        frLoading.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.GONE);
        if(rcyView!=null){
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
        List<TrainItemBean> bookbeans=null;
        try{
            // A payload that is not a List leaves bookbeans null, which is then handled as an
            // empty page.
            bookbeans=(List<TrainItemBean>)obj.getData();
        }catch(ClassCastException e){
            e.printStackTrace();
        }

        // Page 1 replaces the list: 20 items give a 20-item list and move page to 2, while no
        // items give an empty list with the empty view.
        if(page==1){//第一页
            items.clear();
            if(bookbeans!=null&&bookbeans.size()>0){
                items.addAll(bookbeans);
                page++;
            }else
                rlEmpty.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }else{//更新
            // A later page appends and advances; an empty one turns off further load-more.
            if(bookbeans!=null&&bookbeans.size()>0){
                items.addAll(bookbeans);
                adapter.notifyDataSetChanged();
                page++;
            }else
                rcyView.setNoMore(true);
        }
    }

    private void initAdapter() {
        items = new ArrayList<>();
        adapter = new TrainItemAdapter(getContext(),items);
        adapter.setOnItemClickListener(this);
        rcyView.setAdapter(adapter);
    }
    private void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);//加载更多
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
    }

    /**
     * Creates the instance on the first call, and again after the host activity goes away.
     * Other calls return the same one.
     */
    public static TrainingFragment getInstance(MainActivity context) {
        if (instance == null) {
            instance = new TrainingFragment();
        }
        return instance;
    }

    @Override
    public void onItemClick(View itemView, Object data, int position) {
        // The extras are type 4, the item's sports id and its sign info; position indexes items
        // directly, so it must match the adapter's list.
        Intent intent = new Intent(getContext(), GameMatchActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("id", items.get(position).getSportsid());
        intent.putExtra("status", items.get(position).getSignInfo());
        startActivity(intent);
        AppUtils.slideInFromRight(getActivity());
    }

    @OnClick(R.id.tv_filter)
    public void onViewClicked() {//选择项目
        // The dialog is built once per view and reused. It shares filterAdapter, so filters loaded later
        // appear in it too.
        if(filterDialog==null){
            View dialog=LayoutInflater.from(getContext()).inflate(R.layout.fil_dialog,null);
            RelativeLayout rlView= (RelativeLayout) dialog.findViewById(R.id.dialog_view);
            SuperRecyclerView rcyFil= (SuperRecyclerView)dialog.findViewById(R.id.rcy_fil);
            // Filters are laid out four per row, with refresh and load-more turned off.
            GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 4);
            rcyFil.setRefreshEnabled(false);
            rcyFil.setLoadMoreEnabled(false);
            rcyFil.setLayoutManager(layoutManager2);
            rcyFil.setAdapter(filterAdapter);
            filterAdapter.setOnItemClickListener(new TrainingFilterItemClickListener(this));
            filterDialog=new Dialog(getContext(), R.style.loading_dialog);
            filterDialog.setContentView(rlView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            filterDialog.setCanceledOnTouchOutside(true);
        }
        filterDialog.show();
    }

    final void loadPage(int page,int pageSize){
        // Returns without a request once the presenter is released, which can happen to a delayed
        // call.
        if(presenter==null)
            return;
        presenter.loadTrainItems(page,pageSize,keyword);
    }
}
