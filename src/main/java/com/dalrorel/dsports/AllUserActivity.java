/*
 * Shows, in a six-column grid, the signed-up users handed over in the "allUser" parcelable list
 * extra, with a fixed title. Nothing is fetched here: onCreate binds the views, reads the extra
 * and hands it to a HeadPicAdapter once, with refresh and load-more turned off. The back icon just
 * leaves through onBackPressed.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.SignPerson;
import com.dalrorel.dsports.uiadapter.HeadPicAdapter;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.util.List;

public class AllUserActivity extends TranSlucentActivity {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    private List<SignPerson> signUsers;
    private HeadPicAdapter adapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_users);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this);
        // getParcelableArrayListExtra gives null when the extra is absent, and that value goes to
        // the adapter as is.
        signUsers = getIntent().getParcelableArrayListExtra("allUser");
        initViews();
    }

    private void initViews() {
        commonTitleText.setText("报名用户");
        // Six avatars per row; the list never reloads because refresh and load-more are off.
        rcyView.setLayoutManager(new GridLayoutManager(this, 6));
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        adapter = new HeadPicAdapter(this,signUsers);
        rcyView.setAdapter(adapter);
    }
}
