/*
 * Splash screen that shows an ad image before MainActivity opens. onCreate asks AdvertPresenter
 * for the ad, and either result callback starts the countdown and shows the remote image or the
 * bundled splash picture. Tapping skip goes straight to MainActivity. Tapping the image records
 * the click and opens the screen that the ad's type selects, stacked above MainActivity. The
 * countdown is cancelled on a tap on either view and in onDestroy.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.AdBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.coach.CoachDetailActivity;
import com.dalrorel.dsports.presenter.AdvertPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.OssUploader;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.litepal.crud.DataSupport;

/**
 * 广告页
 */
public class AdvertActivity extends TranSlucentActivity implements ObjDataView {


    @BindView(R.id.sdv_pic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Created in the constructor with a total of 4000 ms and a tick every 1000 ms. It is not
     * started until one of the ad callbacks runs.
     */
    private CountDownTimer countDownTimer;

    private static final int SPLASH_DELAY = 3000;
    private AdBean adBean;
    private AdvertPresenter presenter;

    private static final String TAG = "AdvertActivity";

    private boolean backBlocked = false;

    public AdvertActivity() {

        countDownTimer = new AdvertCountDownTimer(this, 4000L, 1000L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 以下两句设置为全屏代码
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to be called before any content is set, so both window calls
        // come before super.onCreate and setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.white);
        View view = View.inflate(this, R.layout.activity_advert, null);
        setContentView(view);
        ButterKnife.bind(this);
        presenter = new AdvertPresenter(this);
        // The ad request returns its result later, in showData or loadDataFailureWithCode.
        presenter.loadAd();
        unShowFloatAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @OnClick({R.id.tv_skip, R.id.sdv_pic})
    public void onViewClicked(View view) {
        // The countdown is cancelled first so that it stops ticking once the user has tapped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        int id = view.getId();
        if (id == R.id.tv_skip) {
            skipToMain();
        } else if (id == R.id.sdv_pic) {
            jumpToTarget();
        }
    }

    /**
     * Picks the destination from adBean.getType() and falls back to MainActivity when there is no
     * ad or no destination could be built.
     */
    private void jumpToTarget() {
        // adBean stays null if loading failed or the response data could not be cast, so the tap
        // only opens the main screen.
        if (adBean == null) {
            skipToMain();
            return;
        }
        if (presenter != null) {
            presenter.recordAdClick(adBean.getAdid());
        }

        Intent intent = null;
        // Types "1" to "4" all open GameMatchActivity, with type extras 1, 3, 4 and 2
        // respectively; for example "2" sends type 3. Types "5" and "6" need a stored SignInfo,
        // and "7" needs a non-empty object id. Type "8" and any unlisted type leave intent null.
        switch (adBean.getType()) {
            case "0":
                // 单个场馆详情
                intent = new Intent(this, VenueDetailInfoView.class);
                intent.putExtra("site_id", adBean.getObjecitd());
                // The category id is sent as a String, so a value of 12 arrives as "12".
                intent.putExtra("category_id", String.valueOf(adBean.getGcategoryid()));
                break;
            case "1":
                intent = new Intent(this, GameMatchActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", adBean.getObjecitd());
                intent.putExtra("status", "进行中");
                break;
            case "2":
                intent = new Intent(this, GameMatchActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("id", adBean.getObjecitd());
                intent.putExtra("status", "进行中");
                break;
            case "3":
                intent = new Intent(this, GameMatchActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("id", adBean.getObjecitd());
                intent.putExtra("status", "进行中");
                break;
            case "4":
                intent = new Intent(this, GameMatchActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", adBean.getObjecitd());
                intent.putExtra("status", "进行中");
                break;
            case "5":
                // 一卡通
                SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
                if (signInfo != null) {
                    intent = new Intent(this, SiteChooseComboActivity.class);
                    intent.putExtra("site_id", "0");
                    intent.putExtra("site_name", "一卡通");
                }
                break;

            case "6":
                signInfo = DataSupport.findFirst(SignInfo.class);
                if (signInfo != null) {
                    intent = new Intent(this, SiteChooseComboActivity.class);
                    intent.putExtra("site_id", adBean.getObjecitd());
                    intent.putExtra("site_name", "");
                }
                break;

            case "7":
                if (!TextUtils.isEmpty(adBean.getObjecitd())) {
                    intent = new Intent(this, CoachDetailActivity.class);
                    intent.putExtra("coach_id", adBean.getObjecitd());
                }
                break;

            case "8":

                break;
        }
        if (intent != null) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            // MainActivity is started beneath the ad target in one startActivities call. Backing
            // out of the target therefore lands on the main screen rather than on this splash,
            // which is finished.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivities(new Intent[]{mainIntent, intent});
            finish();
            AppUtils.slideInFromRight(this);
        } else {
            skipToMain();
        }
    }

    /**
     * Opens MainActivity and closes this screen with a slide-from-left transition; both skip and
     * every fallback path use it.
     */
    final void skipToMain() {
        startActivity(new Intent(AdvertActivity.this, MainActivity.class));
        finish();
        AppUtils.slideInFromLeft(this);
    }

    @Override
    public void loadDataOKWithCode(int type, ObjModeBean data) {
    }

    @Override
    public void loadDataFailureWithCode(int type, String msg) {
        AppUtils.showShortToast(this, msg);
        // On failure the countdown still starts and the bundled splash image is shown, just as
        // after a load that brings no usable ad.
        countDownTimer.start();
        FrescoImageUtils.displayResourceImage(sdvPic, R.mipmap.splash);
    }

    @Override
    public void onBackPressed() {
        // While backBlocked is true the back key is ignored.
        if (backBlocked) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        // The countdown starts before the response is checked, so it runs whether or not an ad
        // image can be shown.
        countDownTimer.start();
        // Only code "0" counts as success; a null bean or any other code shows the bundled splash
        // instead.
        if (objModeBean != null && objModeBean.getCode().equals("0")) {
            try {
                adBean = (AdBean) objModeBean.getData();
                FrescoImageUtils.displayImage(sdvPic,
                        AppUtils.ossFixedImageUrl(OssUploader.getInstance(this).toFullUrl(adBean.getLogo()),
                                ScreenUtil.getInstance().dpToPx(this, 360.0F), ScreenUtil.getInstance().dpToPx(this, 640.0F)));
            } catch (Exception e) {
                // If the cast succeeded but building or loading the URL threw, adBean is already
                // set, so a tap on the fallback image still opens the ad target.
                e.printStackTrace();
                FrescoImageUtils.displayResourceImage(sdvPic, R.mipmap.splash);
            }
        } else {
            FrescoImageUtils.displayResourceImage(sdvPic, R.mipmap.splash);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks once the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (presenter != null) {
            // The presenter is set to null after detaching, so the presenter != null check in
            // jumpToTarget skips it from then on.
            presenter.detachView();
            presenter = null;
        }
    }
}
