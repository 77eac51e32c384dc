/*
 * Shows the details of one authorized order received through Intent extras, and lets the user
 * cancel that authorization. onCreate binds the views, creates a CancelOrderPresenter with this
 * activity as its ObjDataView, reads the extras and fills the screen through showViewByOrderType.
 * The go button calls cancelGrant, which shows a loading dialog and asks the presenter to cancel
 * orderId. The ObjDataView callbacks close the flow: showData hides the dialog, returns RESULT_OK
 * and finishes, and loadDataFailureWithCode hides the dialog and shows the message. onDestroy
 * detaches and drops the presenter.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.presenter.CancelOrderPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

public class GrantCancelOrderActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_fee_title)
    TextView tvFeeTitle;
    @BindView(R.id.edt_name)
    TextView edtName;
    @BindView(R.id.edt_phone)
    TextView edtPhone;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;

    /**
     * Null before onCreate and after onDestroy; cancelGrant checks for null, so a late click does
     * nothing.
     */
    private CancelOrderPresenter presenter;

    /**
     * Holds -1 when the extra is missing, and in that case showViewByOrderType is never called.
     */
    private int orderType;
    private String name;
    private String address;
    private String price;
    private String type;
    private String time;
    private String orderId;
    private String grantName;
    private String grantPhone;

    /**
     * Fills the shared fields first, then sets the title and labels for the order type passed in.
     */
    private void showViewByOrderType(int orderType) {
        tvName.setText(name == null ? "" : name);
        tvAddress.setText(address == null ? "" : address);
        // A null price leaves the fee empty. Otherwise the price string, for example "50", is
        // inserted into the rmb string resource as its format argument.
        tvFee.setText(price == null ? "" : getString(R.string.rmb, price));
        edtName.setText(grantName);
        edtPhone.setText(grantPhone);
        // Values 0 to 3 each set their own title and labels. Any other value leaves these as the
        // layout defines them, while the shared fields above are still filled.
        switch (orderType) {
            case 0:
                commonTitleText.setText("场馆授权");
                tvNameTitle.setText("场馆名称");
                tvAddressTitle.setText("场馆地址");
                break;
            case 1:
                commonTitleText.setText("储物柜授权");
                tvNameTitle.setText("场馆名称");
                tvAddressTitle.setText("场馆地址");
                break;
            case 2:
                commonTitleText.setText("培训授权");
                tvNameTitle.setText("培训名称");
                tvAddressTitle.setText("参加地点");
                // Only type 2 makes the time and type rows visible. Every other type leaves them
                // as the layout declares.
                llTime.setVisibility(View.VISIBLE);
                llType.setVisibility(View.VISIBLE);
                tvTime.setText(time == null ? "" : time);
                tvType.setText(type == null ? "" : type);
                tvFeeTitle.setText("报名费用");
                tvTypeTitle.setText("培训类别");
                break;
            case 3:
                commonTitleText.setText("教练授权");
                tvNameTitle.setText("教练");
                tvAddressTitle.setText("教学地址");
                break;
        }
    }

    /**
     * Does nothing once the presenter is gone. Otherwise it shows a cancelable loading dialog
     * before the request, and the result callbacks dismiss that dialog.
     */
    private void cancelGrant() {
        if (presenter != null) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.cancelOrder(orderId);
        }
    }

    /**
     * The code argument is ignored here. Every failure only closes the dialog and shows the server
     * message.
     */
    @Override
    public void loadDataFailureWithCode(int i, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msg);
    }

    /**
     * This screen handles success in showData, so this callback does nothing.
     */
    @Override
    public void loadDataOKWithCode(int i, ObjModeBean objModeBean) {

    }

    /**
     * Both ids are dispatched here by view id: back behaves like the system back key, and go
     * starts the cancellation.
     */
    @OnClick({R.id.back_img, R.id.btn_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_go:
                cancelGrant();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_grant_layout);
        ButterKnife.bind(this);
        presenter = new CancelOrderPresenter(this);
        // Each extra is read once here. Missing string extras stay null, and showViewByOrderType
        // turns those into empty text.
        orderType = getIntent().getIntExtra("orderType", -1);
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        price = getIntent().getStringExtra("price");
        type = getIntent().getStringExtra("type");
        time = getIntent().getStringExtra("time");
        orderId = getIntent().getStringExtra("orderId");
        grantName = getIntent().getStringExtra("grantName");
        grantPhone = getIntent().getStringExtra("grantPhone");
        if (orderType != -1) {
            showViewByOrderType(orderType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its reference to this view. Nulling the field
        // afterwards makes any later cancelGrant a no-op.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Success path: the activity returns its own launching Intent with RESULT_OK, so the caller
     * gets back the same extras, including orderId.
     */
    @Override
    public void showData(ObjModeBean objModeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, "取消授权成功！");
        setResult(RESULT_OK, getIntent());
        finish();
    }

}
