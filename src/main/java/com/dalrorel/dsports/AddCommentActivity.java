/*
 * A user rates and reviews an order on this screen. onCreate reads the order identifiers from the
 * launching Intent, and the submit button checks the text before sending the review through
 * AddCommentPresenter. The presenter reports back through the ObjDataView callbacks. A loading
 * dialog is shown before each request and closed by both showData and loadDataFailureWithCode, and
 * the presenter is detached in onDestroy.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.AddCommentPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class AddCommentActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rb_score)
    RatingBar rbScore;

    private String orderId;
    private String orderNumber;
    private int orderType;

    private AddCommentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_commnet_layout);
        // ButterKnife.bind must follow setContentView, because the bound views are looked up in
        // the inflated layout, and commonTitleText is used right after.
        ButterKnife.bind(this);
        presenter = new AddCommentPresenter(this);
        commonTitleText.setText(getString(R.string.comment));

        orderId = getIntent().getStringExtra("orderid");
        orderNumber = getIntent().getStringExtra("ordernumber");
        // orderType falls back to 0 when the extra is missing. The two string extras stay null if
        // absent and are then put into the request map as null values.
        orderType = getIntent().getIntExtra("orderType", 0);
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
            presenter.detachView();
        }
    }

    @OnClick({R.id.back_img, R.id.btn_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_open:
                String content = etContent.getText().toString();
                // Only a zero-length text is rejected here; text made only of spaces passes and is
                // submitted.
                if (TextUtils.isEmpty(content)) {
                    AppUtils.showShortToast(AddCommentActivity.this, "请输入您的评价");
                } else {
                    submitComment();
                }
                break;
        }
    }

    /**
     * Builds the request map from the order extras, the rating and the text, and adds mobile and
     * memid only when a SignInfo row is stored locally. Nothing is sent if the presenter is null.
     */
    private void submitComment() {
        if (presenter != null) {
            SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
            Map<String, String> param = new HashMap<>();
            param.put("orderid", orderId);
            param.put("ordernumber", orderNumber);
            param.put("orderType", orderType + "");
            // The rating is truncated toward zero: 3.5 stars are sent as "3", and 0.5 as "0".
            param.put("stars", (int)rbScore.getRating() + "");
            param.put("content", etContent.getText().toString());
            if (signInfo != null) {
                param.put("mobile", signInfo.getMobile());
                param.put("memid", signInfo.getMemid());
            }
            // Shown before the request starts; it is closed again in showData or in
            // loadDataFailureWithCode.
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.submitComment(param);
        }
    }


    @Override
    public void showData(ObjModeBean objModeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        LoadingDialogHelper.getInstance().showConfirmDialog(this, "评价成功", "", "确定",
                new AddCommentFinishClickListener(this));
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The failure message is shown as given, and the text and rating stay filled in so the
        // user can submit again.
        AppUtils.showShortToast(this, msg);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {

    }
}
