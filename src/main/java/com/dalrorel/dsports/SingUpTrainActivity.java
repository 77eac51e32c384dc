/*
 * Training sign-up screen that takes an activity record from its intent, lets the user choose a
 * subject, checks whether that subject is full and then submits an order. onCreate shows the
 * record and asks the presenter for the subject list. showData auto-selects when the list has
 * exactly one subject; otherwise CategoryActivity returns the choice under request 1. The chosen
 * index lives in tvCategory's tag and its price in amount, and both the submit path and the
 * payment routing read them. A successful order leads to PayActivity (request 1001) or, for a free
 * subject, straight to PayResultActivity.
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
import com.dalrorel.dsports.presenter.SignUpTrainPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
* 报名训练界面
 */

public class SingUpTrainActivity extends TranSlucentActivity implements ObjDataView{

    /**
     * Comes from the "detail" extra; if it is absent, onCreate shows nothing and starts no
     * loading.
     */
    private CommonWealBean detail;

    private String objectId;//活动id

    /**
     * Price string of the selected subject, set by showData or by the "fee" extra from
     * CategoryActivity; it is sent as both amount and pay amount, and it decides between paid and
     * free routing.
     */
    private String amount;

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.sc_content)
    ScrollView scContent;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Stays null until showData receives a non-empty list; the Integer stored in tvCategory's tag
     * is an index into this list.
     */
    private List<CategoryBean> categories;

    private SignUpTrainPresenter signUpTrainPresenter;

    /**
     * This same value goes to every presenter call and, as a string, into the sign-up request.
     */
    private int orderType=3;


    private void loadCategoryDetail(String classId) {
        // Asks for the current sign-up count of one subject of this activity; getSinCountReseult
        // compares such a count with the subject's capacity.
        signUpTrainPresenter.loadSignCount(objectId,classId,orderType);
    }

    /**
     * 提交报名信息
     */
    private void submitSignUp() {
        // Amount and pay amount both take the selected price, and the site, address, title and
        // times are all copied from detail.
        SignUpRequest signUpRequest=new SignUpRequest();
        signUpRequest.setAmount(amount);
        signUpRequest.setObjectId(objectId);
        signUpRequest.setSiteId(detail.getSite_id());
        signUpRequest.setAddress(detail.getAddress());
        signUpRequest.setOrderType(""+orderType);
        signUpRequest.setOrderTitile(detail.getName());
        signUpRequest.setPayAmount(amount);
        signUpRequest.setSource("1");

        // Contact fields are filled from the first locally stored SignInfo; if none is stored, the
        // request goes out without mobile or username.
        SignInfo signInfoDb=DataSupport.findFirst(SignInfo.class);
        if (signInfoDb!=null){
            //设置订单用户联系方式
            signUpRequest.setUserMobile(signInfoDb.getMobile());
            //设置订单用户
            signUpRequest.setUsername(signInfoDb.getUsername());
        }

        // Once a subject is chosen, its name is the object type; the fixed label is used only when
        // the tag is empty, which the btn_go check already prevents on the click path.
        signUpRequest.setObjectType(tvCategory.getTag()==null?"培训报名":tvCategory.getText().toString());

        // The tag holds a boxed Integer, so the cast unboxes it to index categories.
        if (tvCategory.getTag()!=null)  signUpRequest.setClassid(categories.get((int)tvCategory.getTag()).getCategoryId());
        //设置请求参数中的预约时间
        List<BeginEndTimeBean> preTimeDetails=new ArrayList<BeginEndTimeBean>();
        // The request carries exactly one time slot: the activity's own begin and end times.
        BeginEndTimeBean beginEndTimeBean=new BeginEndTimeBean();
        beginEndTimeBean.setBeginTime(detail.getBigintime());
        beginEndTimeBean.setEndTime(detail.getEndtime());
        preTimeDetails.add(beginEndTimeBean);
        signUpRequest.setPreTimeDetails(preTimeDetails);
        // The dialog shown here is dismissed by loadDataOKWithCode or loadDataFailureWithCode.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        signUpTrainPresenter.submitSignUp(signUpRequest);
    }

    @OnClick({R.id.back_img,R.id.btn_go,R.id.ll_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_go:
                // A null tag means no subject has been selected yet, so submitting is blocked.
                if (tvCategory.getTag()==null) {
                    AppUtils.showShortToast(this,"请先选择科目！");
                    return;
                }
                submitSignUp();
                break;
            case R.id.ll_category:
                // categories is null or empty until the subject list has loaded with entries, so
                // the picker is not opened without data.
                if (categories==null||categories.size()==0){
                    AppUtils.showShortToast(this,"暂无分类信息");
                    return;
                }
                Intent intent=new Intent(this,CategoryActivity.class);
                // The current position, when there is one, lets the picker mark the existing
                // choice; the result returns under request code 1.
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) categories);
                if (tvCategory.getTag()!=null)
                    intent.putExtra("position",(int)(tvCategory.getTag()));
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_train_sign);
        ButterKnife.bind(this);
        signUpTrainPresenter=new SignUpTrainPresenter(this);
        // Both extras are read before any loading, because objectId is needed by every presenter
        // call.
        detail= (CommonWealBean) getIntent().getParcelableExtra("detail");
        objectId=getIntent().getStringExtra("id");

        if (detail!=null) {

            //显示基本的训练场信息
            showActivityInfo(detail);
            //加载科目列表
            checkSignCount();
        }
    }

    private void checkSignCount() {
        // The loading dialog stays up until showData or loadDataFailureWithCode dismisses it;
        // showData expects the response data to be a list of CategoryBean.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        signUpTrainPresenter.loadCoachList(objectId,orderType);
    }

    /**
     * 显示训练信息
     */
    private void showActivityInfo(CommonWealBean data) {
        commonTitleText.setText("培训报名");
        tvName.setText(data.getName());
        tvTime.setText(data.getSignInfo());

        tvAddress.setText(data.getAddress());

        SignInfo signInfo=DataSupport.findFirst(SignInfo.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching and nulling the presenter once stops it from calling back into this destroyed
        // activity, and the null check keeps a repeat call harmless.
        if (signUpTrainPresenter !=null) {
            signUpTrainPresenter.detachView();
            signUpTrainPresenter=null;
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
    public void showData(ObjModeBean modeBean) {
        // The dialog is dismissed first, so it closes even when the data is null or unusable.
        LoadingDialogHelper.getInstance().dismissLoading();
        if (modeBean!=null) {

            List<CategoryBean> list=null;

            try {
                // The cast checks only that the data is a List, not its element type; a non-list
                // throws and is caught, leaving list null.
                list = (List<CategoryBean>) modeBean.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            // An empty or failed result leaves categories and the current selection unchanged.
            if (list!=null&&list.size()>0) {
                categories=list;
                // With exactly one subject it is selected at once, as index 0, with its price and
                // a capacity check; with two or more the user must choose in CategoryActivity.
                if (list.size()==1){
                    tvCategory.setText(list.get(0).getName());
                    tvCategory.setTag(0);
                    amount=list.get(0).getPrice();
                    tvFee.setText(getString(R.string.rmb,amount));
                    loadCategoryDetail(list.get(0).getCategoryId());
                }
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String reason) {
        // Every failed request ends here, so the dialog is closed and the reason is shown as a
        // toast.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this,reason);
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean modeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only a success code of "0" with OrderBean data acts; any other response closes the
        // dialog and does nothing else.
        if (modeBean!=null&&modeBean.getCode().equals("0")){
            if (modeBean.getData() instanceof OrderBean) {
                // Float.valueOf throws on a non-numeric amount. A positive amount goes to
                // payment; an empty amount, zero or less goes straight to the result screen.
                if (!TextUtils.isEmpty(amount)&&Float.valueOf(amount)>0){

                    OrderBean orderBean = (OrderBean) modeBean.getData();
                    DecimalFormat df=new DecimalFormat("#.##");
                    //跳转支付界面
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("order_no", orderBean.getOrderNumber());
                    intent.putExtra("trade_des",tvCategory.getTag()==null?"培训报名":tvCategory.getText().toString());
                    intent.putExtra("trade_title",detail.getName());
                    intent.putExtra("amount", TextUtils.isEmpty(amount)?"":amount);
                    intent.putExtra("site_id",detail.getSite_id());
                    // The payment outcome returns under request code 1001 and is handled in
                    // onActivityResult.
                    startActivityForResult(intent,1001);
                    AppUtils.slideInFromRight(this);
                }else{
                    //免费的直接跳转到支付结果
                    Intent intent=new Intent(this,PayResultActivity.class);
                    // Free orders send the same payType and site_id as a successful payment does
                    // in onActivityResult.
                    intent.putExtra("payType", 1);
                    intent.putExtra("site_id",detail.getSite_id());
                    startActivity(intent);
                    AppUtils.slideInFromRight(this);
                    finish();
                }
            }
        }
    }

    /**
     * Disables sign-up when the selected subject is full: with persons 20, a count of 20 or more
     * shows the warning and disables btnGo, and a count of 19 re-enables it. Data that is not a
     * SignCount is ignored.
     */
    public void getSinCountReseult(ObjModeBean modeBean){
        SignCount signCount=null;
        try{
        signCount= (SignCount) modeBean.getData();
        }catch (ClassCastException e){}
        if (signCount!=null){
            // With no subject selected, the capacity test is skipped and the button is re-enabled.
            if (tvCategory.getTag()!=null&&categories.get((int) tvCategory.getTag()).getPersons()<=signCount.getSignCount()){
                LoadingDialogHelper.getInstance().showConfirmDialog(this, getString(R.string.warning),
                        "此科目报名人数已满", getString(R.string.sure),new SingUpTrainFullConfirmListener(this));
                btnGo.setEnabled(false);
            }else{
                btnGo.setEnabled(true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1&&resultCode == RESULT_OK&&data!=null){
            // amount is replaced by the returned fee even when no position comes back, so the fee
            // text and the request then use that value.
            int pos=data.getIntExtra("position",-1);
            amount=data.getStringExtra("fee");
            if (pos!=-1){
                tvCategory.setText(categories.get(pos).getName());
                tvCategory.setTag(pos);
                // An empty fee clears the fee text instead of formatting an empty price.
                tvFee.setText(TextUtils.isEmpty(amount)?"":getString(R.string.rmb,amount));
                loadCategoryDetail(categories.get(pos).getCategoryId());
            }
        }else if (requestCode==1001&&resultCode==RESULT_OK&&data!=null){

            // Only a pay_result of 0 counts as success; a missing extra (-1) or any other value
            // just closes the screen.
            int payResult=data.getIntExtra("pay_result",-1);

            if (payResult==0){//支付成功
                Intent intent1=new Intent(this,PayResultActivity.class);
                intent1.putExtra("payType", 1);
                intent1.putExtra("site_id",detail.getSite_id());
                startActivity(intent1);
                AppUtils.slideInFromRight(this);
                finish();
            }else {
                finish();
                AppUtils.slideInFromLeft(this);
            }
        }
    }
}
