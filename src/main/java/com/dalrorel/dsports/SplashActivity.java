/*
 * Runs the startup screen, which checks the network, the stored agreement flag and runtime
 * permissions before moving on. With no network, a delayed SplashFinishRunnable is posted. Without
 * the isRead flag the agreement dialog is shown first; otherwise permissions are requested, and
 * the listener objects created here all receive this activity. checkLogin sends the stored mobile
 * and password to the presenter, and its ObjDataView replies either refresh or delete the local
 * SignInfo row and then call navigateNext. navigateNext picks the next screen from the from and
 * type extras and finishes the splash.
 */
package com.dalrorel.dsports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrorel.commonlib.Update.UpdateAgent;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.StarBean;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.presenter.SplashPresenter;
import com.dalrorel.dsports.user.DsMessageActivity;
import com.dalrorel.dsports.user.ReplyListActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.LocalSettings;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.OssUploader;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class SplashActivity extends TranSlucentActivity implements ObjDataView {
    private static final String TAG = "SplashActivity";
    /**
     * Passed to the countdown timer as its second argument, alongside 2000.
     */
    private static final int SPLASH_DELAY = 1000;
    /**
     * Settings key whose non-empty value marks the agreement as accepted; when it is set, onCreate
     * goes straight to requesting permissions.
     */
    public static final String isRead = "isRead";

    @BindView(R.id.sdv_pic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.img_sp_back)
    ImageView imgSpBack;

    SplashPresenter presenter;

    /**
     * While this is true, onBackPressed ignores the back key.
     */
    private boolean blockBack = false;
    /**
     * Started in loadDataOKWithCode after any successful reply and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new SplashCountdownTimer(this, 2000, SPLASH_DELAY);

    /**
     * Taken from the "from" extra. 1 opens the home screen, possibly with a target screen on top;
     * 0 opens AdvertActivity; any other value only finishes.
     */
    private int fromType = 0;
    Context context;

    private UpdateAgent updateAgent;
    AlertDialog agreementDialog;


    /**
     * Creates a fresh UpdateAgent on each call and keeps it, so that onActivityResult can start
     * the install.
     */
    final void checkUpdate() {
        updateAgent = new UpdateAgent(this);
        updateAgent.setPackageName(getPackageName());
        updateAgent.setUpdateListener(new SplashUpdateListener(this));
        updateAgent.update();
    }

    /**
     * The dialog cannot be closed by the back key or an outside touch, so the user must press one
     * of its buttons. Its content and window size are applied after show(), once the dialog window
     * exists.
     */
    private void showAgreementDialog() {
        agreementDialog = new AlertDialog.Builder(this.activityContext).create();
        View contentView = ((LayoutInflater) this.activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spla_read, null);
        TextView tvTip = (TextView) contentView.findViewById(R.id.tv_tip);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new SplashAgreeClickListener(this));
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new SplashExitClickListener(this));
        contentView.findViewById(R.id.lin_read).setOnClickListener(new SplashUserAgreementClickListener(this));
        agreementDialog.show();
        agreementDialog.setContentView(contentView);
        agreementDialog.setCanceledOnTouchOutside(false);
        agreementDialog.setCancelable(false);
        WindowManager.LayoutParams lp = agreementDialog.getWindow().getAttributes();
        // 290dp becomes 870 px at density 3.0: 870 + 0.5 truncates to 870.
        lp.width = dip2px(this.activityContext, 290);//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        agreementDialog.getWindow().setAttributes(lp);
        agreementDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); //设置弹窗背景透明（重要）

    }
    /**
     * Adds 0.5 before the int cast, so positive values round to the nearest pixel: 3dp at density
     * 1.5 is 4.5 + 0.5 = 5.0, giving 5.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    public void loadDataFailureWithCode(int requestCode, String message) {
        AppUtils.showShortToast(this, message);
        // Any failed request drops the saved login and continues, so startup goes on as signed
        // out.
        DataSupport.deleteAll(SignInfo.class);
        navigateNext();
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean resp) {
        switch (requestCode) {
            // Only request code 1 carries the splash image, but the timer starts after every
            // successful reply.
            case 1:
                StarBean beans = (StarBean) resp.getData();
                String img = beans.getUrl();
                loadSplashPic(img);
                break;
            default:
                break;
        }
        countDownTimer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1001:
                // A confirmed update is installed; a cancel, or no agent, continues with the login
                // check.
                if (resultCode == RESULT_OK && updateAgent != null) {
                    updateAgent.startInstall();
                } else {
                    checkLogin();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (blockBack) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The feature and fullscreen flags are set before super.onCreate and setContentView,
        // because window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.white);
        context = this;
        fromType = getIntent().getIntExtra("from", 0);
        setContentView(View.inflate(this, R.layout.activity_splash, null));

        ButterKnife.bind(this);
        presenter = new SplashPresenter(this);
        if (NetworkUtil.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(LocalSettings.getStringValue(this, isRead))) {
                requestPermissions();
            } else {
                showAgreementDialog();
            }
        } else {
            // Without network, the screen waits one second and then runs SplashFinishRunnable.
            new Handler().postDelayed(new SplashFinishRunnable(this), 1000);
        }
        unShowFloatAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

        // Cancelling stops the timer from ticking after the activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void showData(ObjModeBean data) {
        // A null reply or a code other than "0" is treated as a failed login.
        if (data == null || !data.getCode().equals("0")) {
            DataSupport.deleteAll(SignInfo.class);
            navigateNext();
            return;
        }
        Object object = data.getData();
        if (object instanceof SignInfo) {
            SignInfo signInfos = (SignInfo) object;
            SignInfo signInfo = null;
            // Reuses the first stored row, or creates one, and copies the server fields into it.
            // The password is not copied, so the saved one is kept for the next checkLogin.
            signInfo = DataSupport.findFirst(SignInfo.class);
            if (signInfo == null) {
                signInfo = new SignInfo();
            }
            signInfo.setMemid(signInfos.getMemid());
            signInfo.setMobile(signInfos.getMobile());
            signInfo.setUsername(signInfos.getUsername());
            signInfo.setRealname(signInfos.getRealname());
            signInfo.setSex(signInfos.getSex());
            signInfo.setHeadpic(signInfos.getHeadpic());
            signInfo.setBalance(signInfos.getBalance());
            signInfo.setRemark(signInfos.getRemark());
            signInfo.setUtype(signInfos.getUtype());
            signInfo.setIs_saler(signInfos.getIs_saler());
            signInfo.setNickname(signInfos.getNickname());
            //是否设置支付密码
            signInfo.setIs_set_pay_password(signInfos.getIs_set_pay_password());
            signInfo.save();

            String null11 = LocalSettings.getStringValue(this, "ALIS");
            // pushMessage runs with the new memid when the stored ALIS value is empty or differs
            // from it.
            if (TextUtils.isEmpty(null11) || !null11.equals((signInfos.getMemid()))) {
                String usernid = signInfos.getMemid();
                AppUtils.pushMessage(usernid, getApplicationContext());
            }
        } else {
            DataSupport.deleteAll(SignInfo.class);
        }
        navigateNext();
    }

    /**
     * 切换启动图片
     */
    private void loadSplashPic(String url) {
        // Returns when the image view is not bound.
        if (sdvPic == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // An empty url falls back to the bundled splash image.
            FrescoImageUtils.displayResourceImage(sdvPic, R.mipmap.splash);
        } else {
            // The url is expanded to a full address by OssUploader and then sized to 360x640 dp
            // converted to pixels.
            FrescoImageUtils.displayImage(sdvPic, AppUtils.ossFixedImageUrl(OssUploader.getInstance(this)
                    .toFullUrl(url), ScreenUtil.getInstance().dpToPx(this, 360.0F), ScreenUtil.getInstance().dpToPx(this, 640.0F)));
        }
    }

    /**
     * 检查登录情况
     */
    final void checkLogin() {
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo == null) {
            navigateNext();
        } else {
            // A record missing either the mobile or the password cannot log in again, so it is
            // deleted and startup continues as signed out.
            if (signInfo.getMobile() == null || signInfo.getPassword() == null) {
                DataSupport.deleteAll(SignInfo.class);
                navigateNext();
            } else {
                Map<String, String> _params = new HashMap<String, String>();
                _params.put("mobile", signInfo.getMobile());
                _params.put("password", signInfo.getPassword());
                presenter.fetchStar(_params);
            }
        }
    }

    /**
     * 请求运行时权限
     */
    final void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // Only the first entry of PERMISSIONS is requested, and each result goes to
        // SplashPermissionResultListener.
        rxPermission
                .requestEach(PermissionConstants.PERMISSIONS[0])
                .subscribe(new SplashPermissionResultListener(this));

    }

    /**
     * 根据来源显示下个页面
     */
    private void navigateNext() {

        if (fromType == 1) {
            Intent iHome = new Intent(this.context, MainActivity.class);
            iHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent firstIntent = null;

            // The type extra chooses a screen to open on top of home; unlisted types open home
            // alone.
            switch (getIntent().getIntExtra("type", 0)) {
                case 12:
                case 14: {
                    firstIntent = new Intent(this.context, OrderCoachVenueLockerActivity.class);
                    firstIntent.putExtra("orderId", getIntent().getStringExtra("orderId"));
                    int ordertype = 0;
                    try {
                        // A missing or non-numeric ordertype throws and leaves the type at 0; for
                        // example, "3" gives 3.
                        ordertype = Integer.valueOf(getIntent().getStringExtra("ordertype"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    firstIntent.putExtra("type", ordertype);
                    break;
                }
                case 13: {
                    firstIntent = new Intent(this.context, ReplyListActivity.class);
                    firstIntent.putExtra("suid", getIntent().getStringExtra("suid"));
                    break;
                }
                case 15: {
                    firstIntent = new Intent(this.context, DsMessageActivity.class);
                    break;
                }
                default:

                    break;
            }
            if (firstIntent != null) {
                // startActivities puts home below the target screen, so going back from the target
                // lands on home.
                startActivities(new Intent[]{iHome, firstIntent});
            } else {
                startActivity(iHome);
            }
        } else if (fromType == 0) {
            startActivity(new Intent(this, AdvertActivity.class));
            this.finish();
            AppUtils.slideInFromLeft(SplashActivity.this);
        }

        // Runs for every fromType, including after the AdvertActivity branch.
        this.finish();
        AppUtils.slideInFromLeft(SplashActivity.this);
    }

    /**
     * 启动画面渐出动画
     */
    private void startFadeAnimation(View view) {
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1f);
        animation.setDuration(SPLASH_DELAY);
        view.startAnimation(animation);
        animation.setAnimationListener(new SplashFadeAnimationListener(this));
    }
}
