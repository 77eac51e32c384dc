/*
 * Shows the details of a coach course before purchase. populateViews copies course, coach, price
 * and venue values from the intent extras into the views, then asks CoachCoursePresenter to load
 * the course details. The confirm button opens the login screen when no SignInfo is stored, and
 * otherwise opens BuyCourseActivity with the same extras. The activity stays registered on
 * EventBus from onCreate to onDestroy and closes itself when a successful OrderResultEvent
 * arrives.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderResultEvent;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.CoachCoursePresenter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

public class CoachCourseBuyActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.btn_confirm_buy)
    Button btnConfirmBuy;
    private CoachCoursePresenter coursePresenter;

    /**
     * 课程id
     */
    private String courseId;

    /**
     * 教练id
     */
    private String coachId;
    private String coachName;
    private String courseName;
    private String courseTimes;
    private String remark;
    private String price;
    private String venue;
    private String venueAddress;
    private String isVenueFee;
    @BindView(R.id.tv_course_venue)
    TextView tvCourseVenue;
    @BindView(R.id.tv_venue_address)
    TextView tvVenueAddress;
    @BindView(R.id.tv_is_venue_fee)
    TextView tvIsVenueFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_buy);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        coursePresenter = new CoachCoursePresenter(this);
        populateViews();
    }

    private void populateViews() {
        courseId = getIntent().getStringExtra("course_id");
        coachId = getIntent().getStringExtra("coach_id");
        coachName = getIntent().getStringExtra("coach_name");
        courseName = getIntent().getStringExtra("name");
        courseTimes = getIntent().getStringExtra("times");
        remark = getIntent().getStringExtra("remark");
        price = getIntent().getStringExtra("price");
        venue = getIntent().getStringExtra("venue");
        venueAddress = getIntent().getStringExtra("venue_address");
        isVenueFee = getIntent().getStringExtra("is_venue_fee");

        // The title is set from a literal string rather than a string resource.
        commonTitleText.setText("查看购买信息");
        tvName.setText(courseName);
        tvCoach.setText(coachName);
        tvCourse.setText(courseTimes);
        // The price passes through the rmb format string, with the raw extra text as its argument.
        tvPrice.setText(getString(R.string.rmb, price));
        tvCourseVenue.setText(venue);
        tvVenueAddress.setText(venueAddress);
        // An is_venue_fee of "0" shows 承担; any other value shows 不承担.
        tvIsVenueFee.setText(isVenueFee.equals("0") ? "承担" : "不承担");
        tvDetail.setText(remark);

        // The course id from the intent is passed to the presenter only after all views are
        // filled.
        coursePresenter.loadCourseDetails(courseId);
    }

    @OnClick({R.id.back_img, R.id.btn_confirm_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.slideInFromLeft(this);
                break;
            case R.id.btn_confirm_buy:
                // Login is checked on every tap, so a user who has signed in since the screen
                // opened goes straight to the purchase screen.
                SignInfo user = DataSupport.findFirst(SignInfo.class);
                if (null == user) {
                    //打开登录界面
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(this, BuyCourseActivity.class);
                    // All extras this screen received are forwarded unchanged, so
                    // BuyCourseActivity gets the same keys.
                    intent.putExtras(getIntent().getExtras());
                    startActivity(intent);
                }
                // The slide-in animation runs after both the login and the purchase screens are
                // started.
                AppUtils.slideInFromRight(this);
                break;
        }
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate; without it EventBus would
        // keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        if (null != coursePresenter) {
            coursePresenter.detachView();
            coursePresenter = null;
        }
    }

    /**
     * CoachBookActivity posts a success event once it has created an order. Any success event
     * closes this screen, and a failure event leaves it open.
     */
    @Subscribe
    public void onOrderResult(OrderResultEvent event) {
        if (event.isSuccess()) {
            finish();
        }
    }

    @Override
    public void loadDataOKWithCode(int view, ObjModeBean response) {

    }

    @Override
    public void showData(ObjModeBean response) {

    }

    @Override
    public void loadDataFailureWithCode(int view, String error) {

    }
}
