/*
 * Shows one paged list whose kind comes from the "type" intent extra and is titled match_list,
 * activity_list or commen_weal_list, with pull-to-refresh and load-more. Requests go out through
 * SportsPresenter via loadData, and its callbacks showData or loadDataFailureWithCode update the
 * list, the adapter and the empty view. The page field links the two halves: loadData asks for the
 * current page, showData advances it only when items arrive, and a refresh resets it to 1 so the
 * next result replaces the list. Tapping an item opens GameMatchActivity with an id and type code
 * that depend on type.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.presenter.SportsPresenter;
import com.dalrorel.dsports.uiadapter.MatchItemAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SportsActivity extends TranSlucentActivity implements ObjDataView,
        SuperRecyclerView.LoadingListener, SuperBaseAdapter.OnItemClickListener {

    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private MatchItemAdapter adapter;
    private List<MatchItemBean> list;

    private SportsPresenter presenter;
    /**
     * Next page to request; starts at 1 and is advanced only by showData when a page returns
     * items.
     */
    int page = 1;
    int pageSize = 20;

    /**
     * 0, 1 or 2; selects the title, the presenter call in loadData and the extras built in
     * onItemClick. Any other value leaves the title unset and makes loadData send no request.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports);
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 0);

        presenter = new SportsPresenter(this);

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

        initRecycler();
        // Must follow initRecycler, because showData and the failure callback read list and
        // adapter, which initRecycler creates.
        loadData(page, pageSize, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detached and nulled on destroy; loadData recreates a presenter if a delayed task still
        // calls it afterwards.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    private void initRecycler() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);

        // The list is created once; after that showData only clears it or appends to it.
        list = new ArrayList<>();
        adapter = new MatchItemAdapter(this, list, type);
        rcyView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
        AppUtils.slideInFromLeft(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.slideInFromLeft(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String data) {

        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, data);

        if (rcyView != null) {
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }

        // Shows the empty view only when the first page failed and nothing is on screen; a failed
        // load-more keeps the rows already shown.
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

        // The cast is unchecked: it fails only when getData is not a List, and then moreList stays
        // null and is handled like an empty page.
        try {
            moreList = (List<MatchItemBean>) data.getData();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        // Example with pageSize 20: a refresh sets page to 1, 20 items replace the list and page
        // becomes 2; a later load-more returning 0 items calls setNoMore and leaves page at 2.
        if (page == 1) {
            list.clear();
            if (moreList != null && moreList.size() > 0) {
                list.addAll(moreList);
                adapter.notifyDataSetChanged();
                page++;
            } else {
                adapter.notifyDataSetChanged();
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

    @Override
    public void onRefresh() {
        // Reset before the delay, so whatever response arrives next is treated as a first page and
        // clears list.
        page = 1;

        new Handler().postDelayed(new SportsDelayedRunnable(this), 1000);
    }

    @Override
    public void onLoadMore() {

        // page is left as is: showData already advanced it past the last page received.
        new Handler().postDelayed(new SportsActivityRunnable(this), 1000);
    }

    // Gives the delayed refresh and load-more tasks access to loadData.
    static void access$3200(SportsActivity activity, int page, int pageSize, boolean showLoading) {
        activity.loadData(page, pageSize, showLoading);
    }

    void loadData(int page, int pageSize, boolean showLoading) {
        // The loading dialog is cancelable; showData and the failure callback both dismiss it.
        if (showLoading)
            LoadingDialogHelper.getInstance().showCancelableLoading(this);

        if (presenter == null)
            presenter = new SportsPresenter(this);

        if (type == 0) {
            presenter.loadMatchHistory(page, pageSize);
        } else if (type == 1) {
            presenter.loadMatchRecords(page, pageSize);
        } else if (type == 2) {
            presenter.loadMatchList(page, pageSize);
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // position indexes list directly. type 0 opens GameMatchActivity with type 1 and
        // getRaceid, type 1 with type 3 and getActivityid, type 2 with type 2 and getCwlid; each
        // also passes getSignInfo as status.
        if (type == 0) {
            Intent intent = new Intent(this, GameMatchActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", list.get(position).getRaceid());
            intent.putExtra("status", list.get(position).getSignInfo());
            startActivity(intent);
            AppUtils.slideInFromRight(this);
        } else if (type == 1) {
            Intent intent = new Intent(this, GameMatchActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("id", list.get(position).getActivityid());
            intent.putExtra("status", list.get(position).getSignInfo());
            startActivity(intent);
            AppUtils.slideInFromRight(this);
        } else if (type == 2) {
            Intent intent = new Intent(this, GameMatchActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("id", list.get(position).getCwlid());
            intent.putExtra("status", list.get(position).getSignInfo());
            startActivity(intent);
            AppUtils.slideInFromRight(this);
        }
    }
}
