/*
 * Shows the sites returned for the signed-in user, each followed by its granted users, and offers
 * a link to the card-use list. loadGrants sends the stored member id, mobile number and site id to
 * the presenter behind a cancelable loading dialog. showData turns the returned site list into the
 * flat sections list that the adapter reads. cancelGrant starts another presenter call with a gId,
 * and a success reported with code 0 shows a toast and calls loadGrants again. Each of the three
 * callbacks dismisses the dialog first.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantUser;
import com.dalrorel.dsports.bean.MySection;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SiteGranterBean;
import com.dalrorel.dsports.presenter.GrantAuthPresenter;
import com.dalrorel.dsports.uiadapter.GrantUserSectionAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class GrantAuthActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy_view)
    RecyclerView rcyView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private GrantUserSectionAdapter grantAdapter;
    /**
     * Only created and cleared in this class; the rows the adapter shows come from sections.
     */
    private List<SiteGranterBean> granters;
    private GrantAuthPresenter grantPresenter;
    /**
     * The adapter holds this same list, so buildSections clears and refills it before notifying.
     */
    List<MySection> sections = new ArrayList<>();
    private String siteId;

    /**
     * 加载授权计划
     */
    private void loadGrants() {
        // Without a stored SignInfo row, nothing is requested and no loading dialog appears.
        SignInfo userBeanSign = DataSupport.findFirst(SignInfo.class);
        if (userBeanSign != null) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            grantPresenter.grantAuth(userBeanSign.getMemid(), userBeanSign.getMobile(), siteId);
        }
    }

    private void initViews() {
        commonTitleText.setText("授权管理");

        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        rcyView.setLayoutManager(linearLayout);

        // Created here because showData clears it on every response.
        if (granters == null) {
            granters = new ArrayList<>();
        }

        grantAdapter = new GrantUserSectionAdapter(R.layout.grant_use_item, R.layout.layout_section_head, sections);
        rcyView.addOnItemTouchListener(new GrantAuthSectionClickListener(this));
        rcyView.setAdapter(grantAdapter);
    }

    public void cancelGrant(String gId) {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        grantPresenter.loadGranter(gId);
    }

    @Override
    public void loadDataFailureWithCode(int codeId, String errorStr) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, errorStr);
    }

    @Override
    public void loadDataOKWithCode(int codeId, ObjModeBean objModeBean) {
        //加载数据成功
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only code 0 is acted on; any other success code just closes the dialog.
        if (codeId == 0) {
            //取消授权成功，重新加载授权计划
            AppUtils.showShortToast(this, "取消授权成功");
            loadGrants();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 1 with RESULT_OK; any other result changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadGrants();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.back_img, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.slideInFromLeft(this);
                break;
            case R.id.tv_right:
                Intent intent5 = new Intent(this, CardsUseListActivity.class);
                intent5.putExtra("site_id", siteId);
                startActivity(intent5);
                AppUtils.slideInFromRight(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grant_activity);
        ButterKnife.bind(this);
        grantPresenter = new GrantAuthPresenter(this);
        // Read before loadGrants, which sends it on. A missing extra leaves it null, and null is
        // passed along.
        siteId = getIntent().getStringExtra("site_id");
        initViews();
        loadGrants();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (grantPresenter != null) {
            grantPresenter.detachView();
            grantPresenter = null;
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

    @Override
    public void showData(ObjModeBean data) {
        //授权列表数据
        LoadingDialogHelper.getInstance().dismissLoading();
        // The empty view is hidden first and shown again only for a non-list or empty result. For
        // a null data object nothing else changes, and the view stays hidden.
        rlEmpty.setVisibility(View.GONE);
        List<SiteGranterBean> granterBeans = null;
        if (data != null) {
            try {
                // Only the List type is checked at run time, not the element type.
                granterBeans = (List<SiteGranterBean>) data.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

            granters.clear();
            if (granterBeans != null && granterBeans.size() > 0) {
                buildSections(granterBeans);
            } else {
                buildSections(new ArrayList<SiteGranterBean>());
                rlEmpty.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Flattens sites into rows: one header per site, followed by one row per granted user. Two
     * sites, the first with two users and the second with none, give header, user, user, header.
     */
    private void buildSections(List<SiteGranterBean> bean) {
        sections.clear();
        for (SiteGranterBean siteGranterBean : bean) {
            sections.add(new MySection(true, siteGranterBean.getSite_id(), siteGranterBean.getSite_name(), true));
            if (siteGranterBean.getGrantedList() != null && siteGranterBean.getGrantedList().size() > 0) {
                for (GrantUser grantUser : siteGranterBean.getGrantedList()) {
                    // Each user is copied into a new GrantUser holding only the id, name and
                    // phone.
                    sections.add(new MySection(new GrantUser(grantUser.getGmembid(), grantUser.getUserName(), grantUser.getPhone())));
                }
            }
        }

        // Null only before initViews, which builds the adapter over this same list.
        if (grantAdapter != null) {
            grantAdapter.notifyDataSetChanged();
        }
    }
}
