/*
 * Shows a coach's detail page. onCreate reads the coach id and category from the launching intent,
 * creates a CoachDetailPresenter and starts the load, and the result comes back through the
 * ObjDataView callbacks. On success, showData keeps the CoachBean, shows the operation bar, and
 * fills the top and bottom containers with fragments; until then coach stays null and the booking
 * button does nothing. Booking packs the coach and its first venue into extras for
 * SelectCoachActivity, and drag-page changes switch the title bar between opaque and transparent.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.google.gson.Gson;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.coach.CoachDetailBottomFragment;
import com.dalrorel.dsports.coach.CoachDetailTopFragment;
import com.dalrorel.dsports.presenter.CoachDetailPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.DetailDragLayout;

import java.util.HashMap;
import java.util.Map;

public class CommonWealDetailActivity extends TranSlucentActivity implements ObjDataView, DetailDragLayout.OnDragPageChangeListener {

    private CoachDetailPresenter presenter;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.draglayout)
    DetailDragLayout draglayout;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;

    /**
     * Value of the "coach_id" extra; it is sent to the presenter under the key "coa_id" and
     * forwarded unchanged when booking.
     */
    private String coachId;
    private String category;
    /**
     * Null until showData accepts a response; onClick treats it as the loaded flag.
     */
    private CoachBean coach;

    private void loadCoachDetail() {

        // When offline, the method returns before the loading dialog is shown, so no dialog is
        // left waiting for a callback and the user sees nothing.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }

        LoadingDialogHelper.getInstance().showCancelableLoading(this);

        Map<String, String> args = new HashMap<>();
        args.put("coa_id", coachId);
        presenter.loadCoach(args);
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();

        // A null or empty message falls back to a fixed text.
        AppUtils.showShortToast(this,
                TextUtils.isEmpty(msg) ? "获取场馆详情失败" : msg);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {

    }

    @OnClick({R.id.iv_back, R.id.btn_book_coach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_book_coach:
                // The tap is ignored until a coach has loaded, because every extra below reads
                // from it.
                if(null == coach)
                    return;

                Intent intent = new Intent(this, SelectCoachActivity.class);
                intent.putExtra("coach_id", coachId);
                intent.putExtra("coach_name", null == coach.getCoa_name() ? "" : coach.getCoa_name());
                // Category is sent only when the site list exists; a null list sends an empty
                // string even when the intent carried a category.
                intent.putExtra("category", null == coach.getListCoachSite() ? "" : category);
                // Site id, name and address come from the first venue. A null or empty list yields
                // "" for each, while the full list still goes out as JSON under "venues".
                intent.putExtra("site_id", null == coach.getListCoachSite() || coach.getListCoachSite().isEmpty() ? "" : coach.getListCoachSite().get(0).getSite_id());
                intent.putExtra("site_name", null == coach.getListCoachSite() || coach.getListCoachSite().isEmpty() ? "" : coach.getListCoachSite().get(0).getSite_name());
                intent.putExtra("is_venue_fee", coach.getIs_addr_pay());
                intent.putExtra("venues", new Gson().toJson(coach.getListCoachSite()));
                intent.putExtra("address", null != coach.getListCoachSite() && !coach.getListCoachSite().isEmpty() ? coach.getListCoachSite().get(0).getSite_addr() : "");
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coach_detail);
        ButterKnife.bind(this);

        draglayout.setOnDragPageChangeListener(this);

        Intent intent = getIntent();
        category = intent.getStringExtra("category");
        coachId = getIntent().getStringExtra("coach_id");
        presenter = new CoachDetailPresenter(this);

        loadCoachDetail();
    }

    @Override
    public void onPageChangeListener(int page) {
        // Page 1 sets opaque orange; any other page sets the same RGB with alpha 00, which makes
        // the bar fully transparent.
        if (page == 1) {
            rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
        } else {
            rlTitle.setBackgroundColor(Color.parseColor("#00ee7528"));
        }
    }

    @Override
    public void showData(ObjModeBean obj) {
        LoadingDialogHelper.getInstance().dismissLoading();

        // Only a code of "0" with a CoachBean payload is accepted; anything else goes to the toast
        // branch.
        if (obj != null && obj.getCode().equals("0") && (obj.getData() instanceof CoachBean)) {
            coach = (CoachBean) obj.getData();
            if (null != coach) {
                llOperate.setVisibility(View.VISIBLE);

                FragmentManager manager = getSupportFragmentManager();
                Fragment topFmt = CoachDetailTopFragment.newInstance();
                Bundle topArgs = new Bundle();
                // The top fragment receives the whole coach as JSON; the bottom one receives only
                // the introduction text, under "remark".
                topArgs.putString("coach", new Gson().toJson(coach));
                topFmt.setArguments(topArgs);
                manager.beginTransaction().add(R.id.fl_top, topFmt).commit();

                Fragment bottomFmt = CoachDetailBottomFragment.newInstance();
                Bundle bottomArgs = new Bundle();
                bottomArgs.putString("remark", coach.getIntroduction());
                bottomFmt.setArguments(bottomArgs);
                manager.beginTransaction().add(R.id.fl_bottom, bottomFmt).commit();
            }
        } else {
            AppUtils.showShortToast(this,
                    TextUtils.isEmpty(obj.getMsg()) ? "获取场馆详情失败" : obj.getMsg());
        }
    }
}
