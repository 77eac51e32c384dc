/*
 * Shows a form dialog for entering one applicant's name, sex, mobile number, certificate type and
 * number, and cloth size, and hands the entered values to a caller-supplied callback. onCreate
 * inflates the form, and bindViews wires its rows to a shared DialogClickListener, which opens
 * bottom popups for sex or certificate type, or runs submit. Both popups reuse one PopupWindow
 * field, and small listener classes write the chosen label into the form before dismissing it.
 * bindApplicant fills the form and shows or hides the certificate and cloth rows. submit validates
 * the form in order, builds a parameter map with numeric codes and writes the result back into the
 * bound ApplicantBean.
 */
package com.dalrorel.dsports.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 报名信息dialog
 */
public class AddUserDialog extends Dialog {
    /**
     * Host activity used for hiding the keyboard, for toasts and for popups; only the one-argument
     * constructor sets it.
     */
    private Activity activity;
    EditText edt_name, edt_mobile, inputcount;
    private boolean needClothSize, needCertificate;


    /**
     * Chosen cloth size label. ClothSizeListener or bindApplicant sets it; submit requires it when
     * needClothSize is true and passes it to the callback.
     */
    String clothSize;
    TextView txt_sex;
    LinearLayout lin_zhengjian;
    TextView txt_name;
    MultipleRadioGroup rg_clothes;
    RelativeLayout rl_img;

    /**
     * Record being edited, or null for a new entry. Its conid decides whether submit reports a new
     * entry, and submit copies the entered values back into it.
     */
    private ApplicantBean applicant;
    private SubmitCallback submitCallback;
    LinearLayout ll_card, ll_clothes;

    /**
     * contentView and popupWindow are shared by both popups. Each show call replaces contentView,
     * while the window is created once and reused, so the choice listeners can dismiss whichever
     * popup is open.
     */
    private View contentView;
    PopupWindow popupWindow;

    /**
     * Chains to the two-argument constructor, then stores the activity that the popups, keyboard
     * hiding and toasts need.
     */
    public AddUserDialog(Activity activity) {
        this(activity, 0);
        this.activity = activity;


    }


    /**
     * Runs when the dialog is first created or shown, and the form views exist only after this, so
     * bindApplicant and the popups must come later. The content fills the width and wraps its
     * height.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fil_dialog_add_user, null);
        setContentView(view, new LinearLayout.LayoutParams(-1, -2));
        setCanceledOnTouchOutside(true);
        bindViews(view);
    }

    /**
     * Receives the parameter map from submit. With no callback set, submit still updates the
     * applicant and dismisses.
     */
    public void setSubmitCallback(SubmitCallback callback) {
        this.submitCallback = callback;
    }


    /**
     * 选择证件类型
     */
    TextView idCardBtn,passportBtn,drivingLicenseBtn,hkMacauBtn,cancelBtn;
    /**
     * Opens the full-screen certificate-type chooser. It hides the keyboard, inflates a fresh
     * layout on each call, binds the four type entries and cancel, animates the sheet in, and
     * shows the shared window at the bottom, anchored to the certificate type text.
     */
    final void showIdCardPopup() {
        AppUtils.hideKeyboard(this.activity);
        this.contentView = View.inflate(this.activity, R.layout.pop_pass_img, null);
        idCardBtn = (TextView) this.contentView.findViewById(R.id.tv_shenfen);
        passportBtn = (TextView) this.contentView.findViewById(R.id.tv_huzhoa);
        drivingLicenseBtn = (TextView) this.contentView.findViewById(R.id.tv_jiazao);
        hkMacauBtn = (TextView)this.contentView. findViewById(R.id.tv_gangao);
        cancelBtn = (TextView)this.contentView. findViewById(R.id.tv_cancel);
        rl_img = (RelativeLayout)this.contentView. findViewById(R.id.rl_img);

        idCardBtn.setOnClickListener(new IdCardTypeListener(this));
        passportBtn.setOnClickListener(new PassportTypeListener(this));
        drivingLicenseBtn.setOnClickListener(new TaiwanPermitTypeListener(this));
        hkMacauBtn.setOnClickListener(new HkMacauPermitTypeListener(this));
        cancelBtn.setOnClickListener(new CancelPopupListener(this));

        // The whole layout fades in while the rl_img sheet slides up from the bottom.
        contentView.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.fade_in));
        rl_img.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_bottom_in));
        // Whichever popup runs first creates the window: full screen, focusable, and not dismissed
        // by outside touches. Later calls only swap the content view.
        if (popupWindow == null) {
            this.popupWindow = new PopupWindow(this.activity);
            this.popupWindow.setWidth(-1);
            this.popupWindow.setHeight(-1);
            ColorDrawable background = new ColorDrawable(1711276032);
            this.popupWindow.setBackgroundDrawable(background);
            this.popupWindow.setFocusable(true);
            this.popupWindow.setOutsideTouchable(false);
        }
        popupWindow.setContentView(this.contentView);
        popupWindow.setSoftInputMode(16);
        popupWindow.showAtLocation(this.certificateTypeView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    /**
     * 选择性别
     */
    TextView maleBtn,femaleBtn;
    /**
     * Same flow as showIdCardPopup, using the male, female and cancel entries of pop_se_img and
     * anchored to the sex text view.
     */
    final void showSexPopup() {
        AppUtils.hideKeyboard(this.activity);
        this.contentView = View.inflate(this.activity, R.layout.pop_se_img, null);
        maleBtn = (TextView) this.contentView.findViewById(R.id.tv_nan);
        femaleBtn = (TextView) this.contentView.findViewById(R.id.tv_nv);
        cancelBtn = (TextView)this.contentView. findViewById(R.id.tv_cancel);
        rl_img = (RelativeLayout)this.contentView. findViewById(R.id.rl_img);

        maleBtn.setOnClickListener(new MaleSexListener(this));
        femaleBtn.setOnClickListener(new FemaleSexListener(this));
        cancelBtn.setOnClickListener(new PopupDismissListener(this));

        contentView.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.fade_in));
        rl_img.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_bottom_in));
        if (popupWindow == null) {
            this.popupWindow = new PopupWindow(this.activity);
            this.popupWindow.setWidth(-1);
            this.popupWindow.setHeight(-1);
            ColorDrawable background = new ColorDrawable(1711276032);
            this.popupWindow.setBackgroundDrawable(background);
            this.popupWindow.setFocusable(true);
            this.popupWindow.setOutsideTouchable(false);
        }

        popupWindow.setContentView(this.contentView);
        popupWindow.setSoftInputMode(16);
        popupWindow.showAtLocation(this.sexValueView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    /**
     * Uses R.style.loading_dialog as the dialog theme.
     */
    public AddUserDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.loading_dialog);
    }




    /**
     * Fills the form from bean, leaving the fields untouched when bean is null, then shows or
     * hides the certificate rows and the cloth row. Call it after onCreate; the two flags it
     * stores also drive submit's checks.
     */
    public void bindApplicant(ApplicantBean bean, String title, boolean needClothSize, boolean needCertificate) {
        this.applicant = bean;
        this.needClothSize = needClothSize;
        this.needCertificate = needCertificate;
        this.txt_name.setText(title);
        if (bean != null) {
            this.edt_name.setText(bean.getName());
            // Sex code 0 shows 男 and 1 shows 女; any other value leaves the sex text as it was.
            if ("0".equals(bean.getSex())) {
                this.txt_sex.setText("男");
            } else if ("1".equals(bean.getSex())) {
                this.txt_sex.setText("女");
            }


            this.edt_mobile.setText(bean.getMobile());


            // Certificate codes map to labels as 0 身份证, 1 港澳通行证, 2 护照, 3 台胞证, the same pairs
            // submit maps back.
            if (bean.getCertificate_type().equals("0")) {
                this.certificateTypeView.setText("身份证");
            } else if (bean.getCertificate_type().equals("1")) {
                this.certificateTypeView.setText("港澳通行证");
            } else if (bean.getCertificate_type().equals("2")) {
                this.certificateTypeView.setText("护照");
            } else if (bean.getCertificate_type().equals("3")) {
                this.certificateTypeView.setText("台胞证");
            }
            this.inputcount.setText(bean.getCertificate());
            this.clothSize = bean.getClothSize();

            // The size button is preselected only when the cloth row is shown and the bean has a
            // size; clothSize is copied either way.
            if ((needClothSize) && (!TextUtils.isEmpty(bean.getClothSize()))) {
                this.rg_clothes.checkButton(this.clothSize);
            }
        }
        // Both the certificate type row and the number row follow needCertificate.
        this.lin_zhengjian.setVisibility(needCertificate ? View.VISIBLE : View.GONE);
        this.ll_card.setVisibility(needCertificate ? View.VISIBLE : View.GONE);
        this.ll_clothes.setVisibility(!needClothSize ? View.GONE : View.VISIBLE);
    }


    /**
     * sexValueView and txt_sex are bound to the same R.id.txt_sex view; certificateTypeView holds
     * the chosen type label.
     */
    TextView sexValueView, certificateTypeView;

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast, leaving the
     * dialog open. On success it needs a stored SignInfo row; without one it returns without
     * calling back or dismissing.
     */
    final void submit() {
        if (this.edt_name.length() == 0) {
            AppUtils.showShortToast(activity, "请填写姓名！");return;


        }

        // The placeholder 选择 counts as no choice.
        if ((this.sexValueView.getText().length() == 0) || (this.sexValueView.getText().equals("选择"))) {
            AppUtils.showShortToast(activity, "请选择性别！");
            return;
        }
        if (this.edt_mobile.length() == 0) {
            AppUtils.showShortToast(activity, "请填写手机号 ！");
            return;
        }
        // For 身份证 the number must be exactly 18 characters and pass AppUtils.isValidIdCard. This
        // runs before the placeholder check below, which therefore never fires for this type.
        if ((this.needCertificate) && (this.certificateTypeView.getText().toString().equals("身份证"))) {
            if (this.inputcount.getText().length() != 18) {
                AppUtils.showShortToast(activity, "请填写正确的18位身份证号码！");
                return;
            }
            if (!AppUtils.isValidIdCard(this.inputcount.getText().toString())) {
                AppUtils.showShortToast(activity, "身份证号码不合法，请输入正确的身份证号码！");
                return;
            }
        }
        // Other types only need a chosen type and a non-empty number.
        if (this.needCertificate) {
            if ("选择".equals(this.certificateTypeView.getText().toString().trim())) {
                AppUtils.showShortToast(activity, "请选择证件类型！");
                return;
            }

            if (TextUtils.isEmpty(this.inputcount.getText().toString())) {
                AppUtils.showShortToast(activity, "请输入证件号码！");
                return;
            }
        }
        if ((this.needClothSize) && (TextUtils.isEmpty(this.clothSize))) {
            AppUtils.showShortToast(activity, "请选择衣服尺寸！");
            return;
        }
        // memid is read from the first SignInfo row stored through LitePal.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            Map<String, String> params = new HashMap<>();
            params.put("memid", signInfo.getMemid());
            // conid is sent only for an existing applicant that has one, and its absence is what
            // makes isNew true for the callback.
            if ((this.applicant != null) && (!TextUtils.isEmpty(this.applicant.getConid()))) {
                params.put("conid", this.applicant.getConid());
            }
            params.put("name", this.edt_name.getText().toString());
            // Any sex text other than 男 is sent as 1.
            if (this.sexValueView.getText().equals("男")) {
                params.put("sex", "0");
            } else {
                params.put("sex", "1");
            }

            params.put("mobile", this.edt_mobile.getText().toString());
            // certificate is sent even when the certificate rows are hidden, possibly as an empty
            // string.
            params.put("certificate", this.inputcount.getText().toString());

            // No certificate_type key is added when the label matches none of the four labels, for
            // example when the placeholder remains and certificates are not required. The
            // applicant then receives null from params.get.
            if (this.certificateTypeView.getText().equals("身份证")) {
                params.put("certificate_type", "0");
            } else if (this.certificateTypeView.getText().equals("港澳通行证")) {
                params.put("certificate_type", "1");
            } else if (this.certificateTypeView.getText().equals("护照")) {
                params.put("certificate_type", "2");
            } else if (this.certificateTypeView.getText().equals("台胞证")) {
                params.put("certificate_type", "3");
            }
            // An applicant with a conid gives isNew false; a null applicant, or one with an empty
            // conid, gives true.
            if (this.submitCallback != null) {
                this.submitCallback.onSubmit(params, !params.containsKey("conid"), this.clothSize);
            }
            // The bound bean is updated in place after the callback runs, so the caller's object
            // reflects the submitted values.
            if (this.applicant != null) {
                this.applicant.setName(params.get("name"));
                this.applicant.setSex(params.get("sex"));
                this.applicant.setMobile(params.get("mobile"));
                this.applicant.setCertificate(params.get("certificate"));
                this.applicant.setCertificate_type(params.get("certificate_type"));
                this.applicant.setClothSize(this.clothSize);
            }
            dismiss();
        }
    }

    /**
     * Looks up the form views and routes the sex row, certificate row, dialog_view and confirm
     * button to the shared buttonClickListener. Cloth size changes go to ClothSizeListener.
     */
    private void bindViews(View view) {

        this.txt_name = ((TextView) view.findViewById(R.id.tv_titile));

        this.edt_name = ((EditText) view.findViewById(R.id.edt_name));
        this.txt_sex = ((TextView) view.findViewById(R.id.txt_sex));
        this.edt_mobile = ((EditText) view.findViewById(R.id.edt_mobile));
        this.lin_zhengjian = ((LinearLayout) view.findViewById(R.id.lin_zhengjian));
        this.ll_card = ((LinearLayout) view.findViewById(R.id.ll_card));
        this.ll_clothes = ((LinearLayout) view.findViewById(R.id.ll_clothes));
        this.inputcount = ((EditText) view.findViewById(R.id.edt_number));
        this.certificateTypeView = ((TextView) view.findViewById(R.id.txt_shen));
        this.sexValueView = (TextView) view.findViewById(R.id.txt_sex);
        Button confirmButton = (Button) view.findViewById(R.id.btn_confirm);

        confirmButton.setVisibility(View.VISIBLE);


        view.findViewById(R.id.lin_sex).setOnClickListener(this.buttonClickListener);
        view.findViewById(R.id.lin_zhengjian).setOnClickListener(this.buttonClickListener);
        view.findViewById(R.id.dialog_view).setOnClickListener(this.buttonClickListener);

        confirmButton.setOnClickListener(this.buttonClickListener);


        this.rg_clothes = ((MultipleRadioGroup) view.findViewById(R.id.rg_clothes));
        this.rg_clothes.setOnCheckedChangeListener(new ClothSizeListener(this));
    }

    /**
     * Created by a field initializer, so it exists before onCreate calls bindViews.
     */
    View.OnClickListener buttonClickListener = new DialogClickListener(this);

    /**
     * isNew is true when params has no conid. clothSize may be null when sizes are not required.
     */
    public interface SubmitCallback {
        void onSubmit(Map<String, String> params, boolean isNew, String clothSize);
    }
}
