/*
 * Shows one coach's details. onCreate reads the coach id, name and category from the intent, then
 * asks a CoachDetailPresenter to load the coach unless the network is down. The presenter answers
 * through showData or loadDataFailureWithCode. On success the coach is stored and passed as JSON
 * to a CoachDetailTopFragment; on any failure an empty view appears with an opaque title bar. The
 * book and share buttons do nothing until the coach is stored, and the activity listens on
 * EventBus from onCreate to onDestroy, closing itself when a successful order result arrives.
 */
package com.dalrorel.dsports.coach;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.google.gson.Gson;
import com.dalrorel.dsports.SelectCoachActivity;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderResultEvent;
import com.dalrorel.dsports.presenter.CoachDetailPresenter;
import com.dalrorel.dsports.share.ShareCallback;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.DetailDragLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

public class CoachDetailActivity extends TranSlucentActivity implements ObjDataView, DetailDragLayout.OnDragPageChangeListener {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_share)
    ImageButton btnShare;
    /**
     * Set only by showData on a valid response, so it is null before that and after any failure.
     */
    private CoachBean coach;
    /**
     * Taken from the intent and sent as the request id, to the booking screen and to the top
     * fragment.
     */
    String coachId;
    CoachDetailPresenter presenter;
    private String coachName;
    private String category, categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_detail);
        // Binding must follow setContentView so the ids resolve, and must precede the setText
        // below, which uses tvTitle.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        category = getIntent().getStringExtra("category");
        categoryId = getIntent().getStringExtra("category_id");
        coachId = getIntent().getStringExtra("coach_id");
        coachName = getIntent().getStringExtra("coach_name");
        // The title keeps the name from the intent; showData later updates coachName but not this
        // text.
        tvTitle.setText(coachName);
        presenter = new CoachDetailPresenter(this);
        loadCoachDetail();
    }

    private void loadCoachDetail() {
        // With no network nothing is requested and no loading dialog is shown; the empty view and
        // opaque title are shown instead.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            rlEmpty.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
            return;
        }

        // Closed again by whichever of showData or loadDataFailureWithCode the presenter calls.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        Map<String, String> params = new HashMap<>(); // 创建Map 存放请求参数
        params.put("coa_id", coachId);
        params.put("version", "4.0");
        presenter.loadCoach(params);
    }


    @Override
    public void loadDataOKWithCode(int postCode, ObjModeBean data) {

    }

    @Override
    public void loadDataFailureWithCode(int postCode, String errorMessage) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Falls back to a fixed message when the error text is null or empty.
        AppUtils.showShortToast(this, TextUtils.isEmpty(errorMessage) ? "获取场馆详情失败" : errorMessage);
        rlEmpty.setVisibility(View.VISIBLE);
        rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
    }

    @OnClick({R.id.iv_back, R.id.btn_book_coach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_book_coach:
                // Taps before showData succeeds, or after a failure, are ignored because there is
                // no coach to book.
                if (coach == null) return;

                Intent intent = new Intent(this, SelectCoachActivity.class);
                intent.putExtra("coach_id", coachId);
                intent.putExtra("coach_name", coach.getCoa_name() == null ? "" : coach.getCoa_name());
                intent.putExtra("category", TextUtils.isEmpty(category) ? "" : category);
                intent.putExtra("category_id", categoryId);
                // Site id, name and address come from the first site only; the whole list goes
                // along as JSON in "venues". A null or empty list gives empty strings here, and Gson
                // writes a null list as the text "null".
                intent.putExtra("site_id", coach.getListCoachSite() == null || coach.getListCoachSite().isEmpty() ? "" : coach.getListCoachSite().get(0).getSite_id());
                intent.putExtra("site_name", coach.getListCoachSite() == null || coach.getListCoachSite().isEmpty() ? "" : coach.getListCoachSite().get(0).getSite_name());
                intent.putExtra("is_venue_fee", coach.getIs_addr_pay());
                intent.putExtra("venues", new Gson().toJson(coach.getListCoachSite()));
                intent.putExtra("address", coach.getListCoachSite() != null && !coach.getListCoachSite().isEmpty() ? coach.getListCoachSite().get(0).getSite_addr() : "");
                intent.putExtra("is_coupon", coach.getIs_coupon() == 0 ? false : true); // 是否可以使用优惠券：0 不可以，1 可以
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached and dropped once, and the null check keeps a missing presenter
        // from throwing.
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
        EventBus.getDefault().unregister(this); // 注销EventBus

    }

    @Subscribe
    public void onOrderResult(OrderResultEvent event) {
        // Only a successful order closes this page; other results leave it as it is.
        if (event.isSuccess()) {
            finish();
        }
    }


    /**
     * Fades the title bar in as top grows from 0 to the bar's measured height. At or below 0 the
     * bar is transparent, above the height it is fully opaque, and between the two its alpha is
     * top / height * 255, truncated. For example, top 50 with a 100-pixel bar gives 0.5 * 255 =
     * 127.5, so the alpha is 127. Only top is read.
     */
    public void changeTitleBkg(int left, int top, int oldLeft, int oldTop) {

        if (top <= 0) { // 初始化时，背景色为透明
            rlTitle.setBackgroundColor(Color.argb(0, 238, 117, 40));
        } else if (top > 0 && top <= rlTitle.getMeasuredHeight()) {
            float alpha = (float) top / (float) rlTitle.getMeasuredHeight() * 255;
            rlTitle.setBackgroundColor(Color.argb((int) alpha, 238, 117, 40));
        } else { // 背景变不透明
            rlTitle.setBackgroundColor(Color.argb(255, 238, 117, 40));
        }
    }

    @Override
    public void onPageChangeListener(int currentPageStatus) {
        // Status 1 gives the opaque title; any other value gives the same color with alpha 00,
        // which is fully transparent.
        if (currentPageStatus == 1) {
            rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
        } else {
            rlTitle.setBackgroundColor(Color.parseColor("#00ee7528"));
        }
    }


    @Override
    public void showData(ObjModeBean data) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Rejects a null response, a code other than "0", and a payload that is not a CoachBean,
        // all with the same empty view.
        if (data == null || !data.getCode().equals("0") || !(data.getData() instanceof CoachBean)) {
            rlEmpty.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
            return;
        }

        coach = (CoachBean) data.getData();
        if (coach != null) {
            coachName = coach.getCoa_name();
            // The coach goes to the fragment as a JSON string together with the ids from the
            // intent, and the fragment is added into fl_top rather than replacing what is there.
            FragmentManager fm = getSupportFragmentManager();
            Fragment topFragment = CoachDetailTopFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("coach", new Gson().toJson(coach));
            bundle.putString("category", category);
            bundle.putString("category_id", categoryId);
            bundle.putString("coach_id", coachId);
            topFragment.setArguments(bundle);
            fm.beginTransaction().add(R.id.fl_top, topFragment).commit();
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
        }
    }

    @OnClick(R.id.btn_share)
    public void onClick() {
        // Sharing does nothing until the coach is loaded.
        if (coach == null) return;
        String categoryName = AppUtils.sportNameOfCategory(categoryId);
        // The coach's production text is shared when present; otherwise the text is the sport name
        // for categoryId, a newline, and then the coach_year string formatted with getCoa_year.
        String shareContent = TextUtils.isEmpty(coach.getProduction()) ? categoryName + "\n" + getString(R.string.coach_year, coach.getCoa_year()) : coach.getProduction();
        // The first picture's URL becomes the share image, and a null or empty picture list gives
        // an empty string.
        String imageUrl = coach.getPics() == null || coach.getPics().isEmpty() ? "" : coach.getPics().get(0).getUrl();
        AppUtils.shareWebPageWithListener(this, imageUrl, coach.getCoa_name(), shareContent, coach.getShare_url(), shareListener, new CoachDetailShareCallback(this));
    }

    /**
     * As a field initializer it is built with the activity, so it exists before onCreate and
     * before any share tap.
     */
    private ShareCallback shareListener = new CoachDetailShareListener(this);

}
