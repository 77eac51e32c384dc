/*
 * Screen for moving a booked locker order to another position at the same site. onCreate reads the
 * order id, the site id and name, and a LockerOrderBean from the launching Intent. initViews then
 * shows the booked time in a four-column grid screen and asks ChangeSitePresenter for the
 * available positions. showData fills the grid and enables the go button when positions come back,
 * and tapping a cell records the selection. The go button sends a change request, and a success
 * reply returns RESULT_OK with the original Intent and finishes the screen.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ChangePosiBean;
import com.dalrorel.dsports.bean.ChangeSiteList;
import com.dalrorel.dsports.bean.LockerOrderBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.presenter.ChangeSitePresenter;
import com.dalrorel.dsports.uiadapter.SiteListAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeSiteActivity extends TranSlucentActivity implements ObjDataView, SuperBaseAdapter.OnItemClickListener {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.btn_go)
    Button btnGo;
    private String orderId;
    private String siteId, siteName;
    private ChangeSitePresenter presenter;
    /**
     * The order arrives as the curSite extra. initViews and both requests dereference it, so the
     * launching Intent must supply it.
     */
    private LockerOrderBean lockerOrder;
    /**
     * This backing list is shared with the adapter. It is cleared and refilled in place so the
     * adapter keeps the same list object.
     */
    private List<ChangeSiteList> sites;
    private SiteListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changesite);
        ButterKnife.bind(this);
        presenter = new ChangeSitePresenter(this);
        orderId = getIntent().getStringExtra("orderId");
        siteId = getIntent().getStringExtra("siteId");
        siteName = getIntent().getStringExtra("siteName");
        lockerOrder = getIntent().getParcelableExtra("curSite");
        initViews();
    }

    private void initViews() {
        commonTitleText.setText(siteName);
        // GridLayoutManager extends LinearLayoutManager, so a vertical orientation with 4 spans
        // lays out four positions per row.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        sites = new ArrayList<>();
        adapter = new SiteListAdapter(this, sites);
        rcyView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // A day difference of zero or less shows the full begin time and only the last five
        // characters of the end time; for a 16-character end time that is substring(11, 16).
        // Otherwise both full strings are joined with "-".
        if (DateUtil.getInstance().getDayDiff(lockerOrder.getBeginTime(), lockerOrder.getEndTime()) <= 0)
            tvTime.setText(getString(R.string.book_time, lockerOrder.getBeginTime().substring(0, lockerOrder.getBeginTime().length()) + "-" + lockerOrder.getEndTime().substring(lockerOrder.getEndTime().length() - 5, lockerOrder.getEndTime().length())));
        else
            tvTime.setText(getString(R.string.book_time, lockerOrder.getBeginTime().substring(0, lockerOrder.getBeginTime().length()) + "-" + lockerOrder.getEndTime().substring(0, lockerOrder.getEndTime().length())));
        requestSiteDetail();
    }

    /**
     * The reply to this request fills the grid through showData.
     */
    private void requestSiteDetail() {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        Map<String, String> params = new HashMap<>();
        params.put("version", "4.0");
        params.put("orderno", orderId);
        params.put("positionid", lockerOrder.getId());
        params.put("site_id", siteId);
        params.put("beginTime", lockerOrder.getBeginTime());
        params.put("endTime", lockerOrder.getEndTime());
        presenter.loadPosition(params);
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
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @OnClick({R.id.back_img, R.id.btn_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_go:
                //换场
                int selectedPosi = adapter.getSelectedPosition();
                // A negative selected position means no cell was chosen, so a toast asks for a
                // target and no request is sent.
                if (selectedPosi >= 0)
                    requestChangeSite(sites.get(selectedPosi));
                else
                    AppUtils.showShortToast(this,"请选择目标场位！");
                break;

        }
    }

    /**
     * The from values and the times come from lockerOrder, and the target id and name come from
     * the chosen list item.
     */
    private void requestChangeSite(ChangeSiteList changeSiteList) {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        Map<String, String> par = new HashMap<>();
        par.put("version", "4.0");
        par.put("from_posi_id", lockerOrder.getId());
        par.put("from_posi_name", lockerOrder.getName());
        par.put("posi_id", changeSiteList.getPosi_id());
        par.put("posi_name", changeSiteList.getPosi_name());
        par.put("site_id", siteId);
        par.put("site_name", siteName);
        par.put("orderNumber", orderId);
        par.put("beginTime", lockerOrder.getBeginTime());
        par.put("endTime", lockerOrder.getEndTime());
        presenter.changePosition(par);
    }


    @Override
    public void showData(ObjModeBean data) {
        LoadingDialogHelper.getInstance().dismissLoading();
        ChangePosiBean bean = null;
        try {
            // A reply whose data is not a ChangePosiBean is caught and treated like a null bean,
            // which disables the button.
            bean = (ChangePosiBean) data.getData();
        } catch (ClassCastException e) {
        }
        if (bean != null) {
            // Only a non-empty position list replaces the grid contents and enables the button. An
            // empty or missing list leaves the previous items in place but disables the button and
            // shows the no-positions label.
            if (bean.getPlay_positions() != null && bean.getPlay_positions().size() > 0) {
                sites.clear();
                sites.addAll(bean.getPlay_positions());
                adapter.notifyDataSetChanged();
                btnGo.setEnabled(true);
                btnGo.setText("确认更换");
            } else {
                btnGo.setEnabled(false);
                btnGo.setText("暂无可更换场地");
            }
        } else {
            btnGo.setEnabled(false);
            btnGo.setText("暂无可更换场地");
        }
    }

    @Override
    public void loadDataOKWithCode(int biz, ObjModeBean data) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, "换场成功！");
        // The result carries the same Intent that started this screen, so the caller gets its own
        // extras back.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void loadDataFailureWithCode(int biz, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The message is shown exactly as given, with no fallback text.
        AppUtils.showShortToast(this, msg);
    }

    @Override
    public void onItemClick(View v, Object data, final int pos) {
        adapter.setSelectedPosition(pos);
    }

}
