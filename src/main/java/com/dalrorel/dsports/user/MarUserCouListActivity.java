/*
 * Shows the signed-in user's coupons in a list. onCreate binds the views and sets up the recycler
 * view, which at once asks MarUserCouponListPresenter for coupons using the member id and mobile
 * from the first stored SignInfo. The presenter replies through the ObjDataView callbacks, which
 * hide the loading frame and switch between the list and the empty view. Tapping a coupon opens
 * MarUserCouponActivity with that coupon's id and share URL.
 */
package com.dalrorel.dsports.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.adapter.CouponListAdapter;
import com.dalrorel.dsports.user.wallet.MarUserCouponListPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class MarUserCouListActivity extends TranSlucentActivity implements ObjDataView, SuperBaseAdapter.OnItemClickListener {

    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.title_head)
    RelativeLayout titleHead;

    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;

    @BindView(R.id.fr_loading)
    FrameLayout frLoading;

    @BindView(R.id.tip_pic)
    ImageView tipPic;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private MarUserCouponListPresenter presenter;

    /**
     * This is the instance given to CouponListAdapter in initRecyclerView; showData clears and
     * refills it instead of assigning a new list.
     */
    private List<CouponListBean> couponList = new ArrayList<>();

    private CouponListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marcouponlist);
        ButterKnife.bind(this);
        commonTitleText.setText(R.string.user_house);
        tvRight.setVisibility(View.GONE);
        presenter = new MarUserCouponListPresenter(this);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both switched off, and the list is filled by the
        // single request made at the end of this method.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        rcyView.addItemDecoration(new SpaceItemDecoration(5));
        adapter = new CouponListAdapter(this, couponList);
        adapter.setOnItemClickListener(this);
        rcyView.setAdapter(adapter);

        // Loading starts only after the adapter is attached, so the first reply has an adapter to
        // notify.
        loadCoupons(true);
    }

    /**
     * isLoading decides whether the loading frame is shown first. Without a network nothing
     * happens and the frame stays as it was. With no stored SignInfo there is no user to ask
     * about, so the frame is hidden and no request is made.
     */
    private void loadCoupons(boolean isLoading) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }

        if (isLoading) {
            frLoading.setVisibility(View.VISIBLE);
        }

        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (null != info) {
            Map<String, String> params = new HashMap<>();
            params.put("userid", info.getMemid());
            params.put("mobile", info.getMobile());
            presenter.loadCoupons(this, params);
        } else {
            frLoading.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                AppUtils.hideKeyboard(this);
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadDataFailureWithCode(int type, String msg) {
        // A failed load always ends on the empty area, with the list and the loading frame hidden.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msg);
        rlEmpty.setVisibility(View.VISIBLE);
        rcyView.setVisibility(View.GONE);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int type, ObjModeBean obj) {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        // Only a type 1 reply with code "0" shows the success toast and closes the screen; other
        // replies just stop the loading indicators.
        if (type == 1 && null != obj && obj.getCode().equals("0")) {
            AppUtils.showShortToast(this, "领取成功！");
            finish();
        }
    }

    @Override
    public void showData(ObjModeBean obj) {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        if (null != obj && obj.getCode().equals("0")) {
            // The whole list is replaced by the returned items, which are cast to a List of
            // CouponListBean.
            couponList.clear();
            couponList.addAll((List<CouponListBean>) obj.getData());
            adapter.notifyDataSetChanged();
            // An empty result, for example zero coupons, hides the list and shows the empty area
            // with its tip text; any other count shows the list instead.
            if (couponList.size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                rcyView.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                rcyView.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showShortToast(this, "获取信息失败！" + obj.getMsg());
            rlEmpty.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches this screen from the presenter and drops the reference.
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // The click is handled only when the adapter's data still has an entry at position and the
        // item is a CouponListBean. For example, position 3 with two items is ignored.
        if (null != adapter && null != adapter.mData && adapter.mData.size() > position && null != data && data instanceof CouponListBean) {
            Intent intent = new Intent(activityContext, MarUserCouponActivity.class);
            CouponListBean cp = (CouponListBean) data;
            // The next screen receives the coupon id under "couponId" and the share URL under
            // "qr".
            intent.putExtra("couponId", cp.getCp_id());
            intent.putExtra("qr", cp.getShareUrl());
            startActivity(intent);
            AppUtils.slideInFromRight((Activity) activityContext);
        }
    }
}
