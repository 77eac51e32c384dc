/*
 * Screen for viewing, editing and deleting one saved applicant, chosen by the "conid" intent
 * extra. onCreate binds the views and asks the presenter for the record; replies come back through
 * the ObjDataView callbacks, which fill the form or report the outcome and hide the frLoading
 * overlay. Save copies the form into request parameters and into the cached applicant. Delete and
 * back go through a confirmation dialog. Sex and certificate type are picked from bottom popups
 * that share one PopupWindow. The presenter must exist before any request, so onCreate creates it
 * before the first load.
 */
package com.dalrorel.dsports;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.presenter.EditApplicantPresenter;
import com.dalrorel.dsports.uiadapter.ApplicantListAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class EditApplicantActivity extends TranSlucentActivity implements ObjDataView  {

    private static final String TAG = "NewApplicantActivity";


    private EditApplicantPresenter presenter;
    /**
     * Read from the "conid" extra in onCreate and sent as the only key in the load and delete
     * requests and as one key of the save request.
     */
    private String conId;
    private String contactName;
    private String contactValue;
    /**
     * Null until loadDataOKWithCode receives a record with code "0"; submitEdit does nothing while
     * it is null, and showData posts it on EventBus.
     */
    private ApplicantBean applicant;
    private final int mode=1;

    /**
     * Created on the first popup show and reused by both popups; each show only swaps in a newly
     * inflated content view.
     */
    PopupWindow popupWindow;
    /**
     * Reinflated on every popup show, so the option TextView fields always point into the view
     * currently shown.
     */
    private View popupView;
    TextView tvCancel;
    private ApplicantListAdapter adapter;

    TextView tvMale;

    TextView tvFemale;

    TextView tvIdCard;
    TextView tvHuzhou;
    TextView tvJiazao;
    TextView tvGangao;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.v_merchantaddress)
    ImageView vMerchantaddress;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.txt_zhengjian)
    TextView txtZhengjian;
    @BindView(R.id.txt_shen)
    TextView txtShen;
    @BindView(R.id.img_shen)
    ImageView imgShen;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.txt_other)
    TextView txtOther;
    @BindView(R.id.edt_mail)
    EditText edtMail;
    @BindView(R.id.edt_shang)
    EditText edtShang;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.lin_sex)
    LinearLayout linSex;
    @BindView(R.id.lin_zhengjian)
    LinearLayout linZhengjian;
    @BindView(R.id.txt_add)
    TextView txtAdd;
    @BindView(R.id.txt_del)
    TextView txtDel;
    RelativeLayout rlImg;

    /**
     * Returns without feedback when no record has loaded or the network is down, so a save tap can
     * do nothing at all. When it proceeds, it writes each edited value both into params and into
     * applicant, so the object later posted from showData carries the edits.
     */
    private void submitEdit(boolean needProgress) {
        if (applicant == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        if (needProgress) {
            frLoading.setVisibility(View.VISIBLE);
        }
        Map<String, String> params = new HashMap<>();
        params.put("conid",conId);
        params.put("name",edtName.getText().toString());
        applicant.setName(edtName.getText().toString());
        // Any text other than "男" becomes sex "1", including empty text; this is the reverse of
        // the mapping in loadDataOKWithCode.
        if(txtSex.getText().equals("男")){
            params.put("sex","0");
            applicant.setSex("0");
        }else {
            params.put("sex","1");
            applicant.setSex("1");
        }
        params.put("mobile",edtMobile.getText().toString());
        applicant.setMobile(edtMobile.getText().toString());
        params.put("certificate",edtNumber.getText().toString());
        applicant.setCertificate(edtNumber.getText().toString());
        // The four labels map to types "0" to "3", for example "护照" to "2". Any other text adds no
        // certificate_type key and leaves applicant's type as it was.
        if(txtShen.getText().equals("身份证")){
            params.put("certificate_type","0");
            applicant.setCertificate_type("0");
        }else if(txtShen.getText().equals("港澳通行证")){
            params.put("certificate_type","1");
            applicant.setCertificate_type("1");
        }else if(txtShen.getText().equals("护照")){
            params.put("certificate_type","2");
            applicant.setCertificate_type("2");
        }else if(txtShen.getText().equals("台胞证")){
            params.put("certificate_type","3");
            applicant.setCertificate_type("3");
        }
        // These three go only into params; applicant keeps its fetched email, medical record and
        // remark, so the posted object does not reflect edits to them.
        params.put("email",edtMail.getText().toString());
        params.put("medical_record",edtShang.getText().toString());
        params.put("remark",edtMark.getText().toString());

        presenter.loadApplicant(this,params);

    }



    /**
     * Fetches the record by conid through presenter.submitApplicant. When there is no network it
     * returns silently and leaves the form empty, with no retry.
     */
    private void loadApplicant(boolean needProgress) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        // The overlay shown here is hidden again by loadDataOKWithCode or loadDataFailureWithCode.
        if (needProgress) {
            frLoading.setVisibility(View.VISIBLE);
        }
        Map<String, String> params = new HashMap<>();
        params.put("conid",conId);
        presenter.submitApplicant(this, params);
    }

    private void initTitle() {
        commonTitleText.setText("编辑常用报名人");
        txtAdd.setText("保存");
    }

    /**
     * Hides the keyboard, inflates a new option sheet with four certificate choices and a cancel
     * entry, wires a listener to each, then shows it in the shared window.
     */
    private void showCertificatePopup() {
        AppUtils.hideKeyboard(this);

        popupView  = View.inflate(this, R.layout.pop_pass_img, null);
        tvIdCard = (TextView) popupView.findViewById(R.id.tv_shenfen);
        tvHuzhou = (TextView) popupView.findViewById(R.id.tv_huzhoa);
        tvJiazao = (TextView) popupView.findViewById(R.id.tv_jiazao);
        tvGangao = (TextView) popupView.findViewById(R.id.tv_gangao);
        tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        rlImg = (RelativeLayout) popupView.findViewById(R.id.rl_img);

        tvIdCard.setOnClickListener(new EditApplicantIdCardTypeListener(this));
        tvHuzhou.setOnClickListener(new EditApplicantPassportTypeListener(this));
        tvJiazao.setOnClickListener(new EditApplicantTaiwanPermitTypeListener(this));
        tvGangao.setOnClickListener(new EditApplicantPassTypeClick(this));
        tvCancel.setOnClickListener(new EditApplicantDismissClick(this));

        // The whole sheet fades in while the rl_img panel slides up from the bottom.
        popupView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
        rlImg.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_bottom_in));
        // Window settings are applied only when the window is first created: full screen, a 0x66
        // alpha black backdrop, focusable so it receives touches and the back key, and no
        // dismissal from outside touches.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(0x66000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
        }

        popupWindow.setContentView(popupView);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The title view serves only as the anchor that supplies a window; with MATCH_PARENT size
        // and BOTTOM gravity at offset 0, 0, the popup covers the screen.
        popupWindow.showAtLocation(commonTitleText,
                Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    /**
     * Same flow as showCertificatePopup but with the pop_se_img layout, which offers two sex
     * options and a cancel entry.
     */
    private void showSexPopup() {
        AppUtils.hideKeyboard(this);

        popupView  = View.inflate(this, R.layout.pop_se_img, null);
        tvMale = (TextView) popupView.findViewById(R.id.tv_nan);
        tvFemale = (TextView) popupView.findViewById(R.id.tv_nv);

        tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        rlImg = (RelativeLayout) popupView.findViewById(R.id.rl_img);

        tvMale.setOnClickListener(new MaleSexClickListener(this));
        tvFemale.setOnClickListener(new EditApplicantSexClickListener(this));
        tvCancel.setOnClickListener(new EditApplicantDismissListener(this));

        popupView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
        rlImg.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_bottom_in));
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(0x66000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
        }

        popupWindow.setContentView(popupView);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(commonTitleText,
                Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }


    @OnClick({R.id.back_img,  R.id.lin_sex, R.id.lin_zhengjian, R.id.txt_add, R.id.txt_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                AppUtils.hideKeyboard(this);
                LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "提示", "确认退出编辑吗？", "取消","确定",
                        null,new EditApplicantFinishListener(this));
                break;

            case R.id.lin_sex:
                showSexPopup();
                break;

            case R.id.lin_zhengjian:
                showCertificatePopup();

                break;


            case R.id.txt_add:
                // No field is checked locally before the request is built; submitEdit sends
                // whatever the form holds.
                submitEdit(true);
                break;

            case R.id.txt_del:
                LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "提示", "确认删除该报名人？", "取消","确定",
                        null,new EditApplicantDeleteConfirmListener(this));
                break;

        }
    }

    /**
     * Shows the overlay without a needProgress choice and sends only conid through
     * presenter.saveApplicant; its reply is read as request code 2 in loadDataOKWithCode.
     */
    public void del(){
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        frLoading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("conid",conId);
        presenter.saveApplicant(this, params);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks every view up inside it.
        setContentView(R.layout.activity_new_applicant);
        ButterKnife.bind(this);
        conId = getIntent().getStringExtra("conid");
        initTitle();

        // Must come before loadApplicant, which calls the presenter immediately.
        presenter = new EditApplicantPresenter(this);
        loadApplicant(true);
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String result) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, result);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check lets onDestroy run safely if the presenter was never created or was
        // already released.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }


    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean bean) {
        frLoading.setVisibility(View.GONE);
        if(requestCode == 2){
            if(bean !=null && bean.getCode().equals("0")){
                AppUtils.showShortToast(this, "删除成功！");
                finish();
            }else{
                AppUtils.showShortToast(this, "删除失败！" + bean.getMsg());
            }
        }else {
            if (bean !=null && bean.getCode().equals("0")) {

                // Caches the record for submitEdit and fills the form. Sex "0" shows "男" and
                // anything else shows "女"; types "0" to "3" show the same labels that submitEdit
                // maps back, so an unedited save keeps the same codes. An unknown type leaves
                // txtShen unchanged.
                applicant = (ApplicantBean) bean.getData();
                edtName.setText(applicant.getName());
                if (applicant.getSex().equals("0")) {
                    txtSex.setText("男");
                }else{
                    txtSex.setText("女");
                }
                edtMobile.setText(applicant.getMobile());
                if (applicant.getCertificate_type().equals("0")) {
                    txtShen.setText("身份证");
                }else if(applicant.getCertificate_type().equals("1")){
                    txtShen.setText("港澳通行证");
                }else if(applicant.getCertificate_type().equals("2")){
                    txtShen.setText("护照");
                }else if(applicant.getCertificate_type().equals("3")){
                    txtShen.setText("台胞证");
                }
                edtNumber.setText(applicant.getCertificate());
                edtMail.setText(applicant.getEmail());
                edtShang.setText(applicant.getMedical_record());
                edtMark.setText(applicant.getRemark());

            }else{
                AppUtils.showShortToast(this, "获取资料失败!" + bean.getMsg());
            }

        }
    }

    @Override
    public void onBackPressed() {
        AppUtils.hideKeyboard(this);
        LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "提示", "确认退出编辑吗？", "取消","确定",
                null,new EditApplicantCloseListener(this));

    }


    @Override
    public void showData(ObjModeBean bean) {
        frLoading.setVisibility(View.GONE);
        if(bean !=null && bean.getCode().equals("0")){
            AppUtils.showShortToast(this, "编辑成功!");
            EventBus.getDefault().post(applicant);
            finish();
        }else{
            AppUtils.showShortToast(this, "编辑失败！" + bean.getMsg());
        }
    }
}
