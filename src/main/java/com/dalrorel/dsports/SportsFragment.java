/*
 * Fragment form of the paged sports list. It is built with newInstance(context, type), inflates
 * the same activity_sports layout as SportsActivity and adds a keyword filter. onCreate reads type
 * from the arguments and makes a SportsFragmentPresenter; onCreateView binds the views, requests
 * the filter choices, sets up both adapters and loads the first page. Presenter callbacks arrive
 * through loadDataOKWithCode for filters, and through showData or loadDataFailureWithCode for list
 * pages; these share the page counter with onRefresh and onLoadMore. switchType changes the list
 * kind in place, resetting keyword and page before reloading.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.FilterBean;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.presenter.SportsFragmentPresenter;
import com.dalrorel.dsports.uiadapter.FilterAdapter;
import com.dalrorel.dsports.uiadapter.MatchItemAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.view.ObjDataView;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SportsFragment extends Fragment implements ObjDataView, SuperRecyclerView.LoadingListener,
        SuperBaseAdapter.OnItemClickListener {

    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    private MatchItemAdapter adapter;
    private List<MatchItemBean> list;

    /**
     * Built on the first filter tap and reused after that.
     */
    Dialog filterDialog;
    private FilterAdapter filterAdapter;
    /**
     * Filled when loadDataOKWithCode receives code 1; initView passes it to FilterAdapter when the
     * view is set up.
     */
    List<FilterBean> filters;

    private SportsFragmentPresenter presenter;
    int page = 1;
    int pageSize = 20;

    private int type = 0;
    /**
     * Sent with every page request; switchType resets it to the empty string.
     */
    String keyword = "";
    /**
     * Context passed to newInstance, kept per instance. The back button and the filter dialog use
     * the current host activity.
     */
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is null unless arguments were set, so the fragment must be created through
        // newInstance or another path that sets them, or this line throws.
        type = getArguments().getInt("type");

        presenter = new SportsFragmentPresenter(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_sports, container, false);
        ButterKnife.bind(this, rootView);

        // Filter choices are requested once per view creation; the reply is appended to
        // filterAdapter, which initView creates just below.
        presenter.loadFilters();

        initView();
        loadData(page, pageSize, true);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter lives until onDestroy, not onDestroyView, so it outlasts a recreated view.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {

        // Only code 1 is handled, as a list of FilterBean; other codes are ignored, and a failed
        // cast leaves filters and the adapter as they were.
        if (code == 1) {
            try {
                filters = (List<FilterBean>) data.getData();
                filterAdapter.appendItems(filters);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String data) {

        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(getContext(), data);

        if (rcyView != null) {
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }

        // As in SportsActivity, only a failed first page with an empty list shows the empty view.
        if (page == 1 && list.size() <= 0)
            rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(ObjModeBean data) {
        LoadingDialogHelper.getInstance().dismissLoading();

        if (rcyView != null) {
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }

        rlEmpty.setVisibility(View.GONE);

        List<MatchItemBean> moreList = null;

        try {
            moreList = (List<MatchItemBean>) data.getData();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        // An empty first page clears list and shows the empty view. Example: at page 3 after two
        // full pages, 0 items call setNoMore and page stays 3.
        if (page == 1) {
            list.clear();
            if (moreList != null && moreList.size() > 0) {
                list.addAll(moreList);
                adapter.notifyDataSetChanged();
                page++;
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
            }
        } else {

            if (moreList != null && moreList.size() > 0) {
                list.addAll(moreList);
                adapter.notifyDataSetChanged();
                page++;
            } else {
                rcyView.setNoMore(true);
            }
        }
    }

    @OnClick({R.id.back_img, R.id.tv_filter})
    public void onClick(View element) {

        switch (element.getId()) {
            case R.id.back_img:
                // If the host activity is not a MainActivity, the failure is swallowed and the
                // tap does nothing.
                try {
                    ((MainActivity) getActivity()).backHome();
                } catch (Exception e) {
                }
                break;
            case R.id.tv_filter:
                // The dialog is built lazily: a four-column grid with refresh and load-more turned
                // off, fed by the same filterAdapter that loadDataOKWithCode appends to.
                if (filterDialog == null) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fil_dialog, null);
                    RelativeLayout rlDialogView = (RelativeLayout) view.findViewById(R.id.dialog_view);

                    SuperRecyclerView rcyFilHome = (SuperRecyclerView) view.findViewById(R.id.rcy_fil);
                    GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
                    rcyFilHome.setRefreshEnabled(false);
                    rcyFilHome.setLoadMoreEnabled(false);
                    rcyFilHome.setLayoutManager(manager);
                    rcyFilHome.setAdapter(filterAdapter);

                    // Item taps in the filter grid go to SportsFilterItemListener, which is given
                    // this fragment.
                    filterAdapter.setOnItemClickListener(new SportsFilterItemListener(this));

                    filterDialog = new Dialog(getActivity(), R.style.loading_dialog);
                    filterDialog.setContentView(rlDialogView, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    // Tapping outside the content closes the dialog; the next tap on the filter
                    // shows the same instance again.
                    filterDialog.setCanceledOnTouchOutside(true);
                }

                filterDialog.show();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;

        // Half the activity's delay; page is reset first so the next response replaces the list.
        new Handler().postDelayed(new SportsFragmentLoadTask(this), 500);
    }

    @Override
    public void onLoadMore() {

        // No page change: showData has already moved page past the last filled page.
        new Handler().postDelayed(new SportsFragmentReloadTask(this), 500);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Same mapping as SportsActivity: type 0 sends GameMatchActivity type 1 with getRaceid, type 1
     * sends 3 with getActivityid, type 2 sends 2 with getCwlid, each with getSignInfo as status.
     */
    @Override
    public void onItemClick(View view, Object data, int position) {
        if (type == 0) {
            Intent intent = new Intent(getContext(), GameMatchActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", list.get(position).getRaceid());
            intent.putExtra("status", list.get(position).getSignInfo());
            startActivity(intent);
            AppUtils.slideInFromRight(getActivity());
        } else if (type == 1) {
            Intent intent = new Intent(getContext(), GameMatchActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("id", list.get(position).getActivityid());
            intent.putExtra("status", list.get(position).getSignInfo());
            startActivity(intent);
            AppUtils.slideInFromRight(getActivity());
        } else if (type == 2) {
            Intent intent = new Intent(getContext(), GameMatchActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("id", list.get(position).getCwlid());
            intent.putExtra("status", list.get(position).getSignInfo());
            startActivity(intent);
            AppUtils.slideInFromRight(getActivity());
        }
    }

    final void loadData(int page, int pageSize, boolean showLoading) {
        if (showLoading) {
            LoadingDialogHelper.getInstance().showCancelableLoading(getContext());
        }

        // A delayed refresh or load-more can still run after onDestroy has nulled the presenter; a
        // new one is made then.
        if (presenter == null) {
            presenter = new SportsFragmentPresenter(this);
        }

        // type picks the presenter call; any value but 0, 1 or 2 sends nothing, and a loading
        // dialog shown above would then stay open.
        if (type == 0) {
            presenter.loadMoreMatches(page, pageSize, keyword);
        } else if (type == 1) {
            presenter.refreshMatches(page, pageSize, keyword);
        } else if (type == 2) {
            presenter.loadMatches(page, pageSize, keyword);
        }
    }

    /**
     * Stores the context on the new fragment, and passes type in the arguments
     * so onCreate can read it.
     */
    public static SportsFragment newInstance(Context activityContext, int type) {
        SportsFragment sportsFragment = new SportsFragment();
        sportsFragment.context = activityContext;

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        sportsFragment.setArguments(bundle);

        return sportsFragment;
    }

    private void initView() {
        // Both this fragment and SportsActivity inflate activity_sports; only the fragment makes
        // the filter control visible and binds it.
        tvFilter.setVisibility(View.VISIBLE);
        // filters is still null unless a filter reply arrived earlier; later replies are added
        // with appendItems.
        filterAdapter = new FilterAdapter(getActivity(), filters);

        switch (type) {
            case 0:
                commonTitleText.setText(getString(R.string.match_list));
                break;
            case 1:
                commonTitleText.setText(getString(R.string.activity_list));
                break;
            case 2:
                commonTitleText.setText(getString(R.string.commen_weal_list));
                break;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);

        // A new list each time the view is built; the adapter and the paging callbacks all work on
        // it.
        list = new ArrayList<>();
        adapter = new MatchItemAdapter(getContext(), list, type);
        rcyView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Needs the view to exist, since it writes commonTitleText, tvFilter and adapter, and it
     * resets the filter label. Example: switching from type 0 at page 4 to 2 sets page to 1 and
     * keyword to "", then loadData calls loadMatches(1, 20, "") and the result replaces the list.
     */
    public void switchType(int t) {
        switch (t) {
            case 0:
                commonTitleText.setText(getString(R.string.match_list));
                break;
            case 1:
                commonTitleText.setText(getString(R.string.activity_list));
                break;
            case 2:
                commonTitleText.setText(getString(R.string.commen_weal_list));
                break;
        }

        keyword = "";
        tvFilter.setText("筛选");

        adapter.setTimeType(t);
        // type must be set before loadData, which chooses the presenter call from it.
        type = t;
        page = 1;

        loadData(page, pageSize, true);
    }
}
