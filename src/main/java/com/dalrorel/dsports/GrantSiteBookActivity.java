/*
 * Lists the signed-in member's fixed-site bookings, each shown as a header row followed by the
 * users it has been authorized to. onCreate binds the views, creates GrantSiteBookPresenter, sets
 * up the RecyclerView with a section adapter over the shared sections list, then calls loadSites.
 * showData rebuilds sections from the returned bookings. Tapping a header opens
 * CardsUseListActivity for that site. cancelGrant starts a cancel request; loadDataOKWithCode
 * treats code 0 as a completed cancellation and reloads the list.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantUser;
import com.dalrorel.dsports.bean.MyBookSite;
import com.dalrorel.dsports.bean.MyBookSiteSection;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.GrantSiteBookPresenter;
import com.dalrorel.dsports.uiadapter.SiteFixSectionAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

//固定场授权界面

public class GrantSiteBookActivity extends TranSlucentActivity implements ObjDataView {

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

    private GrantSiteBookPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grant_activity);
        ButterKnife.bind(this);

        presenter = new GrantSiteBookPresenter(this);

        setupViews();
        loadSites();
    }

    /**
     * Needs a SignInfo row for the member id and mobile; without one no request is sent and the
     * list stays as it was. It is also called again after a cancellation and on a matching
     * activity result.
     */
    private void loadSites() {
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info != null) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.loadBookSites(info.getMemid(), info.getMobile());
        }
    }

    /**
     * The adapter is given the sections field itself. buildSections must therefore change that
     * list in place and then notify the adapter; assigning a new list would leave the adapter
     * showing the old one.
     */
    private void setupViews() {
        commonTitleText.setText(getString(R.string.maintance_grant));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayout.VERTICAL);
        rcyView.setLayoutManager(manager);

        // sites must exist before any response arrives, because showData calls sites.clear().
        if (sites == null) {
            sites = new ArrayList<>();
        }
        adapter = new SiteFixSectionAdapter(R.layout.grant_use_item, R.layout.layout_site_section_head, sections);
        // position indexes straight into sections. A header row starts CardsUseListActivity with
        // the site's objectid as "site_id". Any other row stores the user's gmembid as the tag of
        // its tv_cancel view.
        rcyView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyBookSiteSection section = sections.get(position);
                if (section.isHeader) {
                    Intent intent = new Intent(GrantSiteBookActivity.this, CardsUseListActivity.class);
                    intent.putExtra("site_id", section.getSiteInfo().getObjectid());
                    startActivity(intent);
                    AppUtils.slideInFromRight(GrantSiteBookActivity.this);
                } else {
                    view.findViewById(R.id.tv_cancel).setTag(section.t.getGmembid());
                }
            }
        });
        // A second touch listener, built with this activity, is added alongside the first; both
        // receive the same touch events.
        rcyView.addOnItemTouchListener(new GrantSiteBookItemClickListener(this));
        rcyView.setAdapter(adapter);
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
            // Opens the card-use list with the siteId field as the "site_id" extra, unlike a
            // header tap, which passes that header's own site id.
            case R.id.tv_right:
                Intent intent = new Intent(this, CardsUseListActivity.class);
                intent.putExtra("site_id", siteId);
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                break;
        }
    }

    private String siteId;
    private List<MyBookSite> sites;

    private SiteFixSectionAdapter adapter;
    /**
     * A flat list in display order: each site header is followed directly by its users.
     */
    List<MyBookSiteSection> sections = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
            presenter = null;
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
    public void loadDataFailureWithCode(int code, String reason) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, reason);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only code 0 gets the success message and reload; any other code just closes the loading
        // dialog.
        if (code == 0) {
            AppUtils.showShortToast(this, "取消授权成功");
            loadSites();
        }
    }

    @Override
    public void showData(ObjModeBean modeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        //解析列表
        rlEmpty.setVisibility(View.GONE);
        if (modeBean != null) {
            List<MyBookSite> listCards = null;
            // A failed cast leaves listCards null, which takes the empty branch below.
            try {
                listCards = (List<MyBookSite>) modeBean.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

            sites.clear();
            if (listCards != null && listCards.size() > 0) {
                buildSections(listCards);
            } else {
                //显示提示
                buildSections(new ArrayList<MyBookSite>());
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 生成分段数据
     */
    private void buildSections(List<MyBookSite> crds) {
        // For example, site A with two authorized users and site B with none give four entries: A,
        // user, user, B.
        sections.clear();
        //遍历生成分段数据
        for (MyBookSite site : crds) {
            //添加固定场预定表头
            MyBookSiteSection section = new MyBookSiteSection(true, site.getObjectid(), site.getSite_name(), true, site);
            sections.add(section);

            //添加表头下的数据
            if (site.getGranterList() != null && site.getGranterList().size() > 0) {
                for (GrantUser grantUser : site.getGranterList()) {
                    // Each row gets a new GrantUser holding only the gmembid, user name and phone
                    // copied from the server object.
                    section = new MyBookSiteSection(new GrantUser(grantUser.getGmembid(), grantUser.getUserName(), grantUser.getPhone()));
                    sections.add(section);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void cancelGrant(String objectid) {
        // Shows the loading dialog and asks the presenter to act on the given objectid; the
        // outcome comes back through the presenter callbacks.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.loadGrantInfo(objectid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the list; every other result is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadSites();
        }
    }
}
