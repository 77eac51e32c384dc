/*
 * Shows the result screen after a payment, driven by the "payType" intent extra. The extra decides
 * the title, the result text, the tips, which buttons and list title appear, what recommendations
 * load, and where each button leads. onCreate reads the extras, binds views, sets them up in
 * initViews, then calls loadData. loadData asks PayResultPresenter for venue info, or for coach
 * type 5 first requests a permission. Results return through loadDataOKWithCode and are appended
 * to the adapter's mData according to the request code. Back and "完成" both go to
 * DsOrderListActivity at page 0 and close this screen.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.coach.CoachDetailActivity;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.presenter.PayResultPresenter;
import com.dalrorel.dsports.uiadapter.PayResultRecommendAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe -----支付结果页面---
 */
public class PayResultActivity extends TranSlucentActivity implements ObjDataView, SuperBaseAdapter.OnItemClickListener {
	@BindView(R.id.common_title_text)
	TextView commonTitleText;
    @BindView(R.id.tv_result)
    TextView tvResult;

	@BindView(R.id.tv_createdon)
	TextView tvCreatedon;

    @BindView(R.id.rv_venue)
    SuperRecyclerView rvVenue;
    /**
     * Created once in initViews with no data. Its mData holds SportSimpleInfo or CoachBean items,
     * depending on which request filled it.
     */
    private PayResultRecommendAdapter adapter;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_listview_title)
    TextView tvListviewTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_b1)
    TextView tvB1;
    @BindView(R.id.tv_b2)
    TextView tvB2;

    /**
     * Created in onCreate, then detached and nulled in onDestroy.
     */
    PayResultPresenter presenter;

    /**
     * requestVenue and requestRecommend tag presenter calls; loadDataOKWithCode compares them to
     * decide how to cast the returned data.
     */
    private final int requestVenue = 101;
    private final int requestRecommend = 102;

    /**
     * Only Type_Venue, Type_Coach and Type_Course are compared anywhere. Most checks use the
     * literal numbers directly.
     */
    public final int Type_Sign = 1;
    public final int Type_Venue = 4;
    public final int Type_Coach = 5;
    public final int Type_Course = 10;
    /**
     * Defaults to 1 (a sign-up) when the extra is absent, see onCreate. Types 15 and above fall
     * into the generic "支付成功" branch of initViews.
     */
    private int payType;// 0-3 报名, 4 场馆, 5 教练, 10 课程
    private String orderId;

    String coachId;
    /**
     * 1 羽毛球；2 高尔夫球；3 网球；4 篮球；5 足球；6 乒乓球; 7 游泳；8 排球；
     */
    String categoryId;
    private String siteId;
    /**
     * When payType is 5 this extra must be present, because initViews and loadData call equals on
     * it.
     */
    private String isVenueFee;// "0" 或 "1"
    private String remark;

    /**
     * Needs payType, isVenueFee and the bound views, so it must run after ButterKnife.bind and
     * after the extras are read.
     */
    private void initViews() {
        backImg.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        // Recommendations are laid out two per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        rvVenue.setLayoutManager(linearLayoutManager);
        rvVenue.setRefreshEnabled(false);//不可下拉刷新
        rvVenue.setLoadMoreEnabled(false);//不可加载更多
        rvVenue.setRefreshProgressStyle(23);//这行代码可以换你喜欢的风格
        rvVenue.setLoadingMoreProgressStyle(17);//这行代码可以换你喜欢的风格
        // 15 dp is converted to pixels for the gap between grid items.
        rvVenue.addItemDecoration(new SpaceItemDecoration(ScreenUtil.getInstance().dpToPx(super.activityContext, 15.0F)));

        adapter = new PayResultRecommendAdapter(this, payType, null);
        adapter.setOnItemClickListener(this);
        rvVenue.setAdapter(adapter);
        tvListviewTitle.setVisibility(View.VISIBLE);
        tvListviewTitle.setText("为您推荐");
        // tvB1 and tvTips start hidden; each branch below shows again only what its type needs.
        tvB1.setVisibility(View.GONE);
        tvTips.setVisibility(View.GONE);
        if (payType == 4) {
            commonTitleText.setText("支付信息");
            tvResult.setText("场馆预约成功");
            tvB1.setVisibility(View.VISIBLE);
            tvB1.setText("继续订场");
        } else if (payType == 5) {
            commonTitleText.setText("预约信息");
            tvResult.setText("教练预约成功");
            // With no venue fee, loadData fetches no recommendations, so the list title is hidden
            // as well.
            if (isVenueFee.equals("0"))
                tvListviewTitle.setVisibility(View.GONE);
            tvB1.setVisibility(View.VISIBLE);
            tvB1.setText("继续预约");
        } else if (payType == Type_Course) {
            commonTitleText.setText("支付信息");
            tvResult.setText("购买课程成功");
			tvListviewTitle.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
        } else if (payType == 1 || payType == 0 || payType == 2 || payType == 3) {
            commonTitleText.setText("报名信息");
            tvResult.setText("报名成功");
            tvListviewTitle.setVisibility(View.GONE);
			tvTips.setVisibility(payType == 3 ? View.GONE : View.VISIBLE);
            if (payType == 0) {
                tvTips.setText(getResources().getString(R.string.buy_match_tips));
            } else if (payType == 1) {
                tvTips.setText(getResources().getString(R.string.buy_activity_tips));
            } else if (payType == 2) {
                tvTips.setText(getResources().getString(R.string.buy_share_tips));
            }
            tvB1.setVisibility(View.VISIBLE);
			tvB1.setText("继续报名");
        } else {
            commonTitleText.setText("支付信息");
            tvResult.setText("支付成功");
            // Type 15 keeps the list title and offers "继续购买". Every other unmatched type hides the
            // list title and shows no continue button.
            if (payType == 15) {
                tvListviewTitle.setVisibility(View.VISIBLE);
                tvB1.setVisibility(View.VISIBLE);
                tvB1.setText("继续购买");
            } else {
                tvListviewTitle.setVisibility(View.GONE);
            }
        }
        // Shows the moment this screen was built on the device clock, as year/month/day
        // hour:minute. It is not a time taken from the order.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        tvCreatedon.setText(simpleDateFormat.format(date));
    }

    // 启动约赛详情
    public void ItemClick(SportSimpleInfo bean) {
        Intent it = new Intent(super.activityContext, GameMatchActivity.class);
        switch (bean.getType()) {
            case 0:
                it.putExtra("type", 1);
                break;
            case 1:
                it.putExtra("type", 2);
                break;
            case 2:
                it.putExtra("type", 3);
                break;
            case 3: {
                it.putExtra("type", 4);
                break;
            }
            default:
                break;
        }
        it.putExtra("id", bean.getObject_id());
        it.putExtra("status", bean.getSignInfo());
        startActivity(it);
        AppUtils.slideInFromRight((Activity) super.activityContext);
    }

    /**
     * The requestCode is ignored: any failure closes the loading dialog, toasts the message and
     * stops the list's loading indicators.
     */
    @Override
    public void loadDataFailureWithCode(int requestCode, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msg);
        rvVenue.completeLoadMore();
        rvVenue.completeRefresh();
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        rvVenue.completeLoadMore();
        rvVenue.completeRefresh();
        // Results are appended to mData, not swapped in, so a repeated load adds duplicate rows.
        if (requestCode == requestRecommend && bean != null) {
            List<CoachBean> list = null;
            // This unchecked cast only throws if getData is not a List at all; the element type is
            // not checked here.
            try {
                list = (List<CoachBean>) bean.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            if (list != null && list.size() > 0) {
                adapter.mData.addAll(list);
            }
            // The empty view shows only when the list is still empty after the append.
            rlEmpty.setVisibility(adapter.mData.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
        if (requestCode == requestVenue && bean != null) {
            List<SportSimpleInfo> list = null;
            try {
                list = (List<SportSimpleInfo>) bean.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            if (list != null && list.size() > 0) {
                adapter.mData.addAll(list);
            }
            rlEmpty.setVisibility(adapter.mData.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Back goes to the order list at page 0 instead of the previous screen, and closes this one.
     */
    @Override
    public void onBackPressed() {
        Intent intentIndexCar = new Intent(PayResultActivity.this, DsOrderListActivity.class);
        intentIndexCar.putExtra("page", 0);
        startActivity(intentIndexCar);
        AppUtils.slideInFromRight(this);
        finish();
    }

    @OnClick({R.id.back_img, R.id.tv_right, R.id.tv_b1, R.id.tv_b2, R.id.rl_empty})
    public void onClick(View v) {
        switch (v.getId()) {
            // back_img is hidden in initViews, so this case runs only if the view is shown again.
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_right: {
                Intent intentIndexCar = new Intent(PayResultActivity.this, DsOrderListActivity.class);
                intentIndexCar.putExtra("page", 0);
                startActivity(intentIndexCar);
                AppUtils.slideInFromRight(this);
                finish();
            }
            break;
            // Sign-ups return to MainActivity sliding from the left. Venue and type 15 open the
            // venue detail, and coach opens the coach detail with an empty name. Any other type
            // falls through to MainActivity. Each path finishes this screen.
            case R.id.tv_b1: {
                if (payType == 1 || payType == 0 || payType == 2 || payType == 3) {
                    startActivity(new Intent(PayResultActivity.this, MainActivity.class));
                    AppUtils.slideInFromLeft(PayResultActivity.this);
                    finish();
                    break;
                } else if (payType == Type_Venue || payType == 15) {
                    startVenueDetail(siteId);
                    finish();
                    break;
                } else if (payType == Type_Coach) {
                    startCoachDetail(coachId, "");
                    finish();
                    break;
                }
                startActivity(new Intent(PayResultActivity.this, MainActivity.class));
                AppUtils.slideInFromLeft(PayResultActivity.this);
                finish();
            }
            break;
            // Opens the order-detail screen for the payType's group and passes orderId and
            // payType. For example, types 17, 18 and 20 all go to OrderCardActivity. An unlisted
            // type opens nothing, but the screen still finishes.
            case R.id.tv_b2: {
                switch (payType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3: {
                        Intent intentIndexCar = new Intent(PayResultActivity.this, OrderGameMatchActivity.class);//报名订单
                        intentIndexCar.putExtra("orderId", orderId);
                        intentIndexCar.putExtra("type", payType);
                        startActivity(intentIndexCar);
                        AppUtils.slideInFromRight(this);
                        break;
                    }
                    case 8:
                    case 4://场馆预定
                    case 12:
                    case 15:
                    case 5: {
                        Intent intentIndexCar = new Intent(PayResultActivity.this, OrderCoachVenueLockerActivity.class);
                        intentIndexCar.putExtra("orderId", orderId);
                        intentIndexCar.putExtra("type", payType);
                        startActivity(intentIndexCar);
                        AppUtils.slideInFromRight(this);
                        break;
                    }
                    case 17:
                    case 18:
                    case 20: {
                        Intent intentIndexCar = new Intent(PayResultActivity.this, OrderCardActivity.class);//会员卡
                        intentIndexCar.putExtra("orderId", orderId);
                        intentIndexCar.putExtra("type", payType);
                        startActivity(intentIndexCar);
                        AppUtils.slideInFromRight(this);
                        break;
                    }
                    case 10: {
                        Intent intentIndexCar = new Intent(PayResultActivity.this, OrderCourseActivity.class);//课程
                        intentIndexCar.putExtra("orderId", orderId);
                        intentIndexCar.putExtra("type", payType);
                        startActivity(intentIndexCar);
                        AppUtils.slideInFromRight(this);
                        break;
                    }
                    case 6: {
                        Intent intentIndexCar = new Intent(PayResultActivity.this, OrderChargeActivity.class);//收费
                        intentIndexCar.putExtra("orderId", orderId);
                        intentIndexCar.putExtra("type", payType);
                        startActivity(intentIndexCar);
                        AppUtils.slideInFromRight(this);
                        break;
                    }
                    case 7: {
                        Intent intentIndexCar = new Intent(PayResultActivity.this, OrderGoodsActivity.class);//商品
                        intentIndexCar.putExtra("orderId", orderId);
                        intentIndexCar.putExtra("type", payType);
                        startActivity(intentIndexCar);
                        AppUtils.slideInFromRight(this);
                        break;
                    }
                    default:
                        break;
                }
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payresult);
        ButterKnife.bind(this);
        presenter = new PayResultPresenter(this);
        // Every extra must be read before initViews and loadData, since both branch on these
        // fields.
        payType = getIntent().getIntExtra("payType", 1);
        coachId = getIntent().getStringExtra("coa_id");
        categoryId = getIntent().getStringExtra("gcategoryid");
        siteId = getIntent().getStringExtra("site_id");
        isVenueFee = getIntent().getStringExtra("is_venue_fee");
        orderId = getIntent().getStringExtra("orderId");
        initViews();
        loadData(true);
        // Venue bookings also start a second, non-cancelable load alongside loadData.
        if (payType == 4) {
            getMentalDeviceList(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check means the presenter is detached at most once.
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    /**
     * The pos check guards against a stale index. Only venue-type items (payType 4 or 15) and
     * coach items (payType 5) with the matching bean class respond; other taps are ignored.
     */
    @Override
    public void onItemClick(View view, Object model, int pos) {
        if (adapter != null && adapter.mData != null && adapter.mData.size() > pos) {
            Object obj = adapter.mData.get(pos);
            if ((payType == 4 || payType == 15) && obj instanceof SportSimpleInfo) {
                ItemClick((SportSimpleInfo) obj);
            } else if (payType == 5 && obj instanceof CoachBean) {
                CoachBean coachBean = (CoachBean) obj;
                startCoachDetail(coachBean.getCoa_id(), coachBean.getCoa_name());
            }
        }
    }

    @Override
    public void showData(ObjModeBean bean) {
    }

    // 启动场馆详情
    private void startVenueDetail(String id) {
        Intent it = new Intent(PayResultActivity.this, VenueDetailInfoView.class);
        it.putExtra("site_id", id);
        // categoryId is passed along unchanged from the intent and may be null.
        it.putExtra("category_id", categoryId);
        startActivity(it);
        AppUtils.slideInFromRight(this);
    }

    /**
     * Returns silently for types 1 and 10 and when offline, leaving the list empty with no error
     * shown. Only types 4/15, and type 5 with a venue fee of "1", issue a request.
     */
    private void loadData(boolean isCancelable) {
        if (payType == 1)
            return;
        if (payType == 10) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        if (payType == 4 || payType == 15) {
            if (isCancelable)
                LoadingDialogHelper.getInstance().showCancelableLoading(super.activityContext);
            Map<String, String> params = new HashMap<>();//筛选条件get
            params.put("site_id", "" + siteId);
            params.put("gcategoryid", "" + categoryId);
            // The presenter receives siteId and categoryId directly and reports back under
            // requestVenue.
            presenter.loadSportInfo(requestVenue, siteId, categoryId);
        } else if (payType == Type_Coach && isVenueFee.equals("1")) {
            if (isCancelable)
                LoadingDialogHelper.getInstance().showCancelableLoading(super.activityContext);
            // The loading dialog appears before the permission prompt. PayResultSubscriber
            // receives the grant result from the request.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(PermissionConstants.PERMISSIONS[0])
                    .subscribe(new PayResultSubscriber(this));
        }
    }

    // 启动教练详情
    private void startCoachDetail(String id, String coaName) {
        Intent it = new Intent(PayResultActivity.this, CoachDetailActivity.class);
        it.putExtra("coach_id", id);
        it.putExtra("coach_name", coaName);
        String category = "羽毛球";
        switch (categoryId) {
            case "1":
                category = "羽毛球";
                break;
            case "2":
                category = "高尔夫球";
                break;
            case "3":
                category = "网球";
                break;
            case "4":
                category = "篮球";
                break;
            case "5":
                category = "足球";
                break;
            case "6":
                category = "乒乓球";
                break;
            case "7":
                category = "游泳";
                break;
            case "8":
                category = "排球";
                break;
            default:
                break;
        }
        it.putExtra("category", category);
        it.putExtra("category_id", categoryId);
        startActivity(it);
        AppUtils.slideInFromRight(this);
    }
}
