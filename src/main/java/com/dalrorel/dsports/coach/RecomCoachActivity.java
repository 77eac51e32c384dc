/*
 * Shows a fixed list of recommended coaches handed over in the launching intent, with refresh and
 * load more turned off; tapping a row opens CoachDetailActivity for that coach. onCreate binds the
 * views before setupCoachList, which uses them.
 */
package com.dalrorel.dsports.coach;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.uiadapter.CoachListAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.widget.DividerDecoration;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class RecomCoachActivity extends TranSlucentActivity implements SuperBaseAdapter.OnItemClickListener {
    private String categoryId;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rv_venue)
    SuperRecyclerView rvVenue;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private List<CoachBean> coachList;
    private CoachListAdapter adapter;

    /**
     * With a null or empty list, the empty layout replaces the recycler and no adapter is created,
     * so onItemClick has nothing to act on.
     */
    private void setupCoachList() {
        commonTitleText.setText("推荐教练");
        if (coachList != null && coachList.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) ;
            rvVenue.setLayoutManager(layoutManager) ;
            // The list comes whole from the intent, so there is nothing to refresh or page.
            rvVenue.setRefreshEnabled(false);
            rvVenue.setLoadMoreEnabled(false);

            rvVenue.setPadding(0, 0, 0, 0);
            rvVenue.addItemDecoration(new DividerDecoration(this));

            // The adapter is built from the intent's list, and onItemClick reads coaches back from
            // adapter.mData.
            adapter = new CoachListAdapter(this, coachList);
            adapter.setOnItemClickListener(this);
            rvVenue.setAdapter(adapter);
        } else {
            rvVenue.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_list);
        ButterKnife.bind(this);

        // getParcelableArrayListExtra returns null when coach_list is absent, and setupCoachList
        // treats that as an empty list.
        coachList = getIntent().getParcelableArrayListExtra("coach_list");
        // Passed on to each coach detail screen, along with the category name derived from it.
        categoryId = getIntent().getStringExtra("category_id");
        setupCoachList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // Reads the coach from the adapter's rows and guards against a position past their end.
        if (adapter != null && adapter.mData != null && adapter.mData.size() > pos) {
            CoachBean coachBean = (CoachBean) adapter.mData.get(pos) ;
            Intent intent = new Intent(this , CoachDetailActivity.class) ;
            intent.putExtra("coach_id" , coachBean.getCoa_id()) ;
            intent.putExtra("coach_name" , coachBean.getCoa_name()) ;
            intent.putExtra("category" , AppUtils.sportNameOfCategory(categoryId));
            intent.putExtra("category_id" , categoryId) ;

            startActivity(intent);
            AppUtils.slideInFromRight(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
