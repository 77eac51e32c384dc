/*
 * Screen for typing a payment password into a PayPsdInputView. onCreate focuses the input,
 * schedules ShowKeyboardTask 800 ms later on a java.util.Timer and hands text changes to a
 * PasswordTextWatcher built with this activity. The close button hides the keyboard and finishes;
 * presenter callbacks only dismiss the loading dialog or show an error toast.
 */
package com.dalrorel.dsports.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.PayPsdInputView;

import java.util.Timer;

import org.litepal.crud.DataSupport;

public class ShowPayPassActivity extends TranSlucentActivity implements ObjDataView {

    private static final String TAG = "ShowPayPassActivity";
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.pasw)
    PayPsdInputView pasw;

    public static void startInstance(Activity activity, int requestCode) {
        Intent i = new Intent(activity, ShowPayPassActivity.class);
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * Result-extra key; PayPassActivity uses the same literal when it returns a password.
     */
    public static final String RESULT_PASS = "result_pass";

    @Override
    public void loadDataFailureWithCode(int wmHttpCode, String errorMsg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, errorMsg);
    }

    @Override
    public void loadDataOKWithCode(int wmHttpCode, ObjModeBean objMode) {
        LoadingDialogHelper.getInstance().dismissLoading();
    }


    private SignInfo signInfo;
    int passLength = 6;
    private Context context;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pay_pass);
        ButterKnife.bind(this);
        // Keeps the activity as a Context for helpers that take this activity.
        context = this;

        pasw.setFocusable(true);
        pasw.setFocusableInTouchMode(true);
        // Focus is requested before the keyboard task runs, so the keyboard appears for this
        // input.
        pasw.requestFocus();

        signInfo = DataSupport.findFirst(SignInfo.class);

        timer = new Timer();
        // java.util.Timer runs the task on its own background thread after 800 ms, not on the main
        // thread.
        timer.schedule(new ShowKeyboardTask(this), 800);

        pasw.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer drops the task if it has not run yet and ends the timer's thread.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The presenter's data callback does nothing on this screen.
     */
    @Override
    public void showData(ObjModeBean objMode) {
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        AppUtils.hideKeyboard(this);
        finish();
    }
}
