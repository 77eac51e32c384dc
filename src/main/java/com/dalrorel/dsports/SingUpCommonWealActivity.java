/*
 * Signs the user up for an event taken from the intent extras "detail" and "id". It shows the
 * event and asks the presenter for its categories, then asks for the sign-up count of whichever
 * category is chosen. A category is chosen either in CategoryActivity (request code 1) or
 * automatically when only one exists; both paths store its index in tvCategory's tag, set fee and
 * re-check capacity. Tapping go builds a SignUpRequest. A created order leads to PayActivity when
 * fee is above zero, and otherwise straight to PayResultActivity. tvCategory's tag, fee and
 * categoryList are the shared selection state that all these paths read.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.BeginEndTimeBean;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.SignCount;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SignUpRequest;
import com.dalrorel.dsports.presenter.SignUpCommonWealPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 公益报名
 */
public class SingUpCommonWealActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.sc_content)
    ScrollView scContent;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    /**
     * Price of the selected category as text, null until a category is picked. It is sent as both
     * amount and payAmount, and it decides whether payment is needed.
     */
    private String fee;
    private CommonWealBean commonWealBean;
    private SignUpCommonWealPresenter presenter;
    private String objectId;
    /**
     * Sent as the order type "2" in every sign-up request, since nothing here changes it.
     */
    private int orderType = 2;
    /**
     * Set only by showData, and only when the presenter returns a non-empty list; the index stored
     * in tvCategory's tag points into this list.
     */
    private List<CategoryBean> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_commonweal_sign);
        ButterKnife.bind(this);
        presenter = new SignUpCommonWealPresenter(this);
        commonWealBean = (CommonWealBean) getIntent().getParcelableExtra("detail");
        objectId = getIntent().getStringExtra("id");
        // Without a "detail" extra nothing is shown and no categories are loaded, so tapping go
        // only reports that no category is chosen.
        if (commonWealBean != null) {
            showCommonWeal(commonWealBean);
            // Despite its name, this call loads categories; checkCategory later requests the
            // sign-up count for each chosen category.
            querySignCount();
        }
    }

    private void showCommonWeal(CommonWealBean bean) {
        commonTitleText.setText("公益报名");
        tvName.setText(bean.getName());
        tvTime.setText(bean.getSignInfo());
        tvAddress.setText(bean.getAddress());
    }

    private void submitSignUp() {
        SignUpRequest request = new SignUpRequest();
        // Submission is reached only once a tag is set, so fee has already been assigned by
        // showData or onActivityResult.
        request.setAmount(fee);
        request.setObjectId(objectId);
        request.setSiteId(commonWealBean.getSite_id());
        request.setAddress(commonWealBean.getAddress());
        request.setOrderType(orderType + "");
        request.setOrderTitile(commonWealBean.getName());
        request.setPayAmount(fee);
        request.setSource("1");
        //从数据库中获取手机号
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info != null) {
            request.setUserMobile(info.getMobile());
            request.setUsername(info.getUsername());
        }
        // Without a category tag the object type falls back to the fixed default text. Otherwise
        // the shown category name is sent, and that category's id goes into classid.
        request.setObjectType(tvCategory.getTag() == null ? "公益报名" : tvCategory.getText().toString());
        if (tvCategory.getTag() != null) {
            request.setClassid(categoryList.get((int) tvCategory.getTag()).getCategoryId());
        }
        // One time window, built from the event's begin and end times, is sent.
        BeginEndTimeBean bean = new BeginEndTimeBean();
        bean.setBeginTime(commonWealBean.getBigintime());
        bean.setEndTime(commonWealBean.getEndtime());
        List<BeginEndTimeBean> list = new ArrayList<>();
        list.add(bean);
        request.setPreTimeDetails(list);
        // The next presenter callback dismisses this loading dialog.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.signUp(request);
    }


    private void querySignCount() {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.loadCategories(objectId, 1);
    }

    /**
     * Data that is not a SignCount makes the cast fail, and the result is ignored. When the chosen
     * category's persons limit is at or below the count, a warning appears and go is disabled; for
     * example, a limit of 20 with 20 signed blocks the button. Otherwise go is re-enabled.
     */
    public void getSinCountReseult(ObjModeBean bean) {
        SignCount data = null;
        try {
            data = (SignCount) bean.getData();
        } catch (ClassCastException e) {

        }
        if (data != null) {
            if (tvCategory.getTag() != null && categoryList.get((int) tvCategory.getTag()).getPersons() <= data.getSignCount()) {
                LoadingDialogHelper.getInstance().showConfirmDialog(this, getString(R.string.warning), "此分类报名人数已满", getString(R.string.sure), new SingUpCommonWealNoopClick(this));
                btnGo.setEnabled(false);
            } else {
                btnGo.setEnabled(true);
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String message) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, message);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only code "0" with OrderBean data counts as a created order; any other result just
        // closes the loading dialog.
        if (bean != null && bean.getCode().equals("0") && bean.getData() instanceof OrderBean) {
            OrderBean data = (OrderBean) bean.getData();
            // A fee that parses above zero, such as "0.01", goes to payment. An empty fee, "0" or
            // "0.00" takes the free path.
            if (!TextUtils.isEmpty(fee) && Float.valueOf(fee) > 0) {
                DecimalFormat df = new DecimalFormat("#.##");
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("order_no", data.getOrderNumber());
                intent.putExtra("trade_des", tvCategory.getTag() == null ? "公益报名" : tvCategory.getText().toString());
                intent.putExtra("trade_title", commonWealBean.getName());
                intent.putExtra("site_id", commonWealBean.getSite_id());
                intent.putExtra("amount", TextUtils.isEmpty(fee) ? "" : fee);
                // The payment outcome comes back through onActivityResult under PAY_REQUEST_CODE.
                startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);
                AppUtils.slideInFromRight(this);
            } else {
                //免费报名
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("payType", 1);
                intent.putExtra("site_id", commonWealBean.getSite_id());
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                // Finishing after a free sign-up means that going back does not return to this
                // form.
                finish();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the category picker. Its position extra indexes categoryList, and fee
        // is taken from the result even when position is -1.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            int position = data.getIntExtra("position", -1);
            fee = data.getStringExtra("fee");
            if (position != -1) {
                tvCategory.setText(categoryList.get(position).getName());
                tvCategory.setTag(position);
                tvFee.setText(TextUtils.isEmpty(fee) ? "" : getString(R.string.rmb, fee));
                // Each new choice re-queries the sign-up count, and the count result decides
                // whether go is enabled.
                checkCategory(categoryList.get(position).getCategoryId());//检测报名人数
            }
        } else if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            int extra = data.getIntExtra("pay_result", -1);
            // A pay_result of 0 means success. Any other value, including -1 when the extra is
            // missing, just closes this screen.
            if (extra == 0) {
                //支付成功
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("payType", 1);
                intent.putExtra("site_id", commonWealBean.getSite_id());
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                finish();
            } else {
                finish();
                AppUtils.slideInFromLeft(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.back_img, R.id.btn_go, R.id.ll_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_go:
                //校验分类信息
                if (tvCategory.getTag() == null) {
                    AppUtils.showShortToast(this, "请先选择分类！");
                    return;
                }
                submitSignUp();
                break;
            case R.id.ll_category:
                if (categoryList == null || categoryList.size() == 0) {
                    AppUtils.showShortToast(this, "暂无分类信息");
                } else {
                    Intent intent = new Intent(this, CategoryActivity.class);
                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) categoryList);
                    // The current selection is passed as position so that the picker can start
                    // from it.
                    if (tvCategory.getTag() != null) {
                        intent.putExtra("position", (int) tvCategory.getTag());
                    }
                    // The choice comes back to onActivityResult under request code 1.
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    @Override
    public void showData(ObjModeBean bean) {
        //拿到分类信息
        LoadingDialogHelper.getInstance().dismissLoading();
        // If data is not a List, the cast fails and is logged, and categoryList stays as it was.
        if (bean != null) {
            List<CategoryBean> data = null;
            try {
                data = (List<CategoryBean>) bean.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

            if (data != null && data.size() > 0) {
                llCategory.setVisibility(View.VISIBLE);
                categoryList = data;
                // A single category is selected automatically: index 0 goes into the tag and its
                // price into fee, so the user can submit without opening the picker.
                if (data.size() == 1) {
                    tvCategory.setText(data.get(0).getName());
                    tvCategory.setTag(0);
                    fee = data.get(0).getPrice();
                    tvFee.setText(getString(R.string.rmb, fee));
                    checkCategory(data.get(0).getCategoryId());//检测报名人数
                }
            }
        }
    }

    private void checkCategory(String classId) {
        // Called from showData and onActivityResult each time the selected category changes,
        // passing the event id, that category's id and the fixed value 2.
        presenter.loadSignCount(objectId, classId, 2);
    }
}
