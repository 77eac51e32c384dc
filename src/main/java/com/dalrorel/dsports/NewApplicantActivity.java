/*
 * Lets the user enter a new applicant (name, sex, mobile, certificate type and number, email,
 * medical notes and remark) and send it through NewApplicantPresenter. onCreate binds the views
 * and creates the presenter. After that, clicks either open a popup to pick sex or certificate
 * type, or ask for contacts permission to prefill name and mobile from a picked contact, or
 * validate the form and submit. submitApplicant reads the stored SignInfo for the member id,
 * builds a map of string parameters and passes it to the presenter. Results arrive through the
 * ObjDataView callbacks. The two popups share one PopupWindow and the popupView, rlImg and
 * tvCancel fields.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.presenter.NewApplicantPresenter;
import com.dalrorel.dsports.uiadapter.ApplicantListAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class NewApplicantActivity extends TranSlucentActivity implements ObjDataView {

  private static final String TAG = "NewApplicantActivity";
  @BindView(R.id.back_img)
  ImageView backImg;
  @BindView(R.id.common_title_text)
  TextView commonTitleText;
  @BindView(R.id.edt_name)
  EditText edtName;
  @BindView(R.id.edt_mobile)
  EditText edtMobile;
  @BindView(R.id.edt_number)
  EditText edtNumber;
  @BindView(R.id.edt_mail)
  EditText edtMail;
  @BindView(R.id.edt_shang)
  EditText edtShang;
  @BindView(R.id.edt_mark)
  EditText edtMark;
  @BindView(R.id.fr_loading)
  FrameLayout frLoading;
  @BindView(R.id.img_shen)
  ImageView imgShen;
  @BindView(R.id.title_head)
  RelativeLayout titleHead;
  @BindView(R.id.txt_add)
  TextView txtAdd;
  @BindView(R.id.lin_zhengjian)
  LinearLayout linZhengjian;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.lin_sex)
  LinearLayout linSex;
  @BindView(R.id.txt_sex)
  TextView txtSex;
  @BindView(R.id.v_merchantaddress)
  ImageView vMerchantaddress;
  @BindView(R.id.txt_zhengjian)
  TextView txtZhengjian;
  @BindView(R.id.txt_shen)
  TextView txtShen;

  @BindView(R.id.txt_other)
  TextView txtOther;
  private ApplicantListAdapter adapter;
  /**
   * Created in onCreate and detached and nulled in onDestroy; submitApplicant calls it without a
   * null check.
   */
  private NewApplicantPresenter presenter;
  /**
   * Holds the content of whichever popup was inflated last; each show method inflates a new one
   * and replaces it.
   */
  private View popupView;
  /**
   * Created by whichever popup is shown first and reused by both; later calls only swap its
   * content view.
   */
  PopupWindow popupWindow;
  TextView tvMan;
  TextView tvWoman;
  TextView tvCancel;

  TextView tvIdCard;
  TextView tvHukou;
  TextView tvLicense;
  TextView tvHongKongMacau;
  RelativeLayout rlImg;

  /**
   * Filled from the picked contact in onActivityResult; contactMobile ends up holding the last
   * number the phone query returned.
   */
  private String contactName, contactMobile;

  /**
   * Requests the first entry of CONTACTS_PERMISSIONS, and ContactPickPermissionCallback receives
   * the outcome.
   */
  final void requestContactPermission() {
    new RxPermissions(
        NewApplicantActivity.this)
        .request(PermissionConstants.CONTACTS_PERMISSIONS[0]).subscribe(
        new ContactPickPermissionCallback(this));
  }

  /**
   * Turns the right header text into the contacts-import entry that onClick handles under
   * tv_right.
   */
  private void initTitle() {
    commonTitleText.setText("新增常用报名人");
    //副标题
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText("通讯录导入");
    // The one-argument setTextSize is in scaled pixels, so 14 follows the user's font scale.
    tvRight.setTextSize(14);
  }

  private void showCertificatePopup() {
    // The keyboard is hidden first because the popup covers the whole form.
    AppUtils.hideKeyboard(this);
    popupView = View.inflate(NewApplicantActivity.this, R.layout.pop_pass_img, null);
    tvIdCard = popupView.findViewById(R.id.tv_shenfen);
    tvHukou = popupView.findViewById(R.id.tv_huzhoa);
    tvLicense = popupView.findViewById(R.id.tv_jiazao);
    tvHongKongMacau = popupView.findViewById(R.id.tv_gangao);
    tvCancel = popupView.findViewById(R.id.tv_cancel);
    rlImg = popupView.findViewById(R.id.rl_img);
    // Each option gets its own listener holding this activity; submitApplicant later maps the
    // label in txtShen to a certificate_type code.
    tvIdCard.setOnClickListener(new NewApplicantIdCardClickListener(this));
    tvHukou.setOnClickListener(new NewApplicantPassportClickListener(this));
    tvLicense.setOnClickListener(
        new NewApplicantTaiwanCardClickListener(this));
    tvHongKongMacau.setOnClickListener(new NewApplicantHkMacauClickListener(this));
    tvCancel.setOnClickListener(new NewApplicantDismissListener(this));
    Animation menu_show_in = AnimationUtils
        .loadAnimation(getApplicationContext(), R.anim.fade_in);
    popupView.startAnimation(menu_show_in);
    Animation anim = AnimationUtils
        .loadAnimation(getApplicationContext(), R.anim.push_bottom_in);
    rlImg.startAnimation(anim);
    // The window is built once at match-parent size and set focusable with outside touches off, so
    // the options and cancel handle closing it. 0x66000000 is ARGB black with alpha 0x66, which is
    // 102 of 255 or about 40 percent opacity.
    if (popupWindow == null) {
      popupWindow = new PopupWindow(NewApplicantActivity.this);
      popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
      ColorDrawable dw = new ColorDrawable(0x66000000);
      popupWindow.setBackgroundDrawable(dw);
      popupWindow.setFocusable(true);
      popupWindow.setOutsideTouchable(false);
    }
    // Set on every call because the shared window may still hold the other popup's content.
    popupWindow.setContentView(popupView);
    popupWindow
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    // commonTitleText only provides a window token. With Gravity.BOTTOM, zero offsets and
    // match-parent size, the popup fills the screen.
    popupWindow.showAtLocation(commonTitleText, Gravity.BOTTOM, 0, 0);
    popupWindow.update();
  }

  private void showSexPopup() {
    AppUtils.hideKeyboard(this);
    // Follows the same steps as showCertificatePopup with the sex layout; the shared window keeps
    // the settings from whichever popup created it.
    popupView = View.inflate(NewApplicantActivity.this, R.layout.pop_se_img, null);
    tvMan = popupView.findViewById(R.id.tv_nan);
    tvWoman = popupView.findViewById(R.id.tv_nv);
    tvCancel = popupView.findViewById(R.id.tv_cancel);
    rlImg = popupView.findViewById(R.id.rl_img);
    tvMan.setOnClickListener(new MaleOptionClickListener(this));
    tvWoman.setOnClickListener(new FemaleOptionClickListener(this));
    tvCancel.setOnClickListener(new SexPopupDismissListener(this));
    Animation menu_show_in = AnimationUtils
        .loadAnimation(getApplicationContext(), R.anim.fade_in);
    popupView.startAnimation(menu_show_in);
    Animation anim = AnimationUtils
        .loadAnimation(getApplicationContext(), R.anim.push_bottom_in);
    rlImg.startAnimation(anim);
    if (popupWindow == null) {
      popupWindow = new PopupWindow(NewApplicantActivity.this);
      popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
      ColorDrawable dw = new ColorDrawable(0x66000000);
      popupWindow.setBackgroundDrawable(dw);
      popupWindow.setFocusable(true);
      popupWindow.setOutsideTouchable(false);
    }
    popupWindow.setContentView(popupView);
    popupWindow
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    popupWindow.showAtLocation(commonTitleText, Gravity.BOTTOM, 0, 0);
    popupWindow.update();
  }

  @Override
  public void onDestroy() {
    // Dismissed before super.onDestroy so no popup window stays attached to the destroyed
    // activity.
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
    super.onDestroy();
    if (presenter != null) {
      // Nulling after detaching makes a repeated onDestroy skip the presenter entirely.
      presenter.detachView();
      presenter = null;
    }
  }

  @Override
  public void loadDataOKWithCode(int code, ObjModeBean object) {

  }

  @Override
  public void loadDataFailureWithCode(int code, String error) {
    // Also hides the loading overlay that submitApplicant showed.
    AppUtils.showShortToast(NewApplicantActivity.this, error);
    frLoading.setVisibility(View.GONE);

  }

  @Override
  public void showData(ObjModeBean data) {
    frLoading.setVisibility(View.GONE);
    // Success needs a non-null bean with code "0". The caller then gets -1, which equals
    // Activity.RESULT_OK, with the launching intent. Any other result keeps the screen open and
    // appends the server message when there is one.
    if (data != null && data.getCode().equals("0")) {
      AppUtils.showShortToast(NewApplicantActivity.this, "添加成功!");
      setResult((-1), getIntent());
      finish();
    } else {
      AppUtils.showShortToast(NewApplicantActivity.this,
          "添加失败！" + (data != null ? data.getMsg() : ""));
    }


  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 得到用户选择的联系人
    if (resultCode == Activity.RESULT_OK) {
      ContentResolver reContentResolverol = getContentResolver();
      Uri contactData = data.getData();
      Cursor cursor = managedQuery(contactData, null, null, null, null);
      cursor.moveToFirst();
      // Any exception while reading the contact row or querying its phones ends in the permission
      // confirm dialog instead of a crash.
      try {
        //这趴的联系人名字
        contactName = cursor
            .getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        //获取注系人的电话
        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        // Fetches every phone row for the contact id. The loop overwrites edtMobile on each pass,
        // so a contact with two numbers leaves the second one in the field.
        Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId},
            null);

        try {
          while (phone.moveToNext()) {
            contactMobile = phone.getString(phone.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.NUMBER));
            edtMobile.setText(contactMobile);
            edtName.setText(contactName);
          }
        } finally {
          // Closed in finally so the phone cursor is released even when reading a row throws.
          phone.close();
        }
      } catch (Exception e) {
        //开启权限弹窗
        LoadingDialogHelper.getInstance()
            .showConfirmDialog(this, getString(R.string.warning),
                getString(R.string.conn_permission), getString(R.string.sure), null);

      }


    }
  }

  @OnClick({R.id.back_img, R.id.lin_sex, R.id.lin_zhengjian, R.id.tv_right, R.id.txt_add})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_right:
        //权限请求
        requestContactPermission();
        break;
      case R.id.back_img:
        AppUtils.hideKeyboard(this);
        onBackPressed();
        break;
      case R.id.txt_add:
        // isPass starts false. The chain sets it true only when name, sex and mobile all pass, and
        // it stops at the first failure with that failure's toast.
        boolean isPass = false;
        if (edtName.length() == 0) {
          isPass = false;
          AppUtils.showShortToast(NewApplicantActivity.this, "请填写姓名！");

        } else if (txtSex.getText().length() == 0 || txtSex.getText().equals("选择")) {

          isPass = false;
          AppUtils.showShortToast(NewApplicantActivity.this, "请选择性别！");

        } else if (edtMobile.length() == 0) {

          isPass = false;
          AppUtils.showShortToast(NewApplicantActivity.this, "请填写手机号 ！");

        } else {
          isPass = true;
        }
        // This check runs whatever the chain above decided and can only clear isPass. With an
        // empty name and a 10-character ID-card number, two toasts appear.
        if (txtShen.getText().toString().equals("身份证")) {
          // The length test comes first, so a 15-character number fails here and never reaches
          // isValidIdCard.
          if (edtNumber.getText().length() != 18) {
            isPass = false;

            AppUtils.showShortToast(NewApplicantActivity.this, "请填写正确的18位身份证号码！");

          }
          else if (!AppUtils.isValidIdCard(edtNumber.getText().toString())) {
            isPass = false;
            AppUtils.showShortToast(NewApplicantActivity.this, "身份证号码不合法，请输入正确的身份证号码！");
          }
        }
        // true makes submitApplicant show the loading overlay.
        if (isPass) {
          submitApplicant(true);
        }
        break;
      case R.id.lin_zhengjian:
        showCertificatePopup();
        break;

      case R.id.lin_sex:

        showSexPopup();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_applicant);
    // Binding must follow setContentView so the ids resolve, and initTitle relies on the bound
    // title views.
    ButterKnife.bind(this);
    initTitle();
    presenter = new NewApplicantPresenter(this);

  }

  // 提交数据
  private void submitApplicant(boolean isShow) {
    // With no network it returns silently, before the overlay appears and before anything is sent.
    if (!NetworkUtil.isNetworkAvailable(NewApplicantActivity.this)) {
      return;
    }
    if (isShow) {
      frLoading.setVisibility(View.VISIBLE);
    }
    // The first SignInfo stored through LitePal supplies memid. When none is stored, nothing is
    // sent and the overlay is hidden again.
    SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
    if (signInfo != null) {
      Map<String, String> params = new HashMap<>();
      params.put("memid", signInfo.getMemid());
      params.put("name", edtName.getText().toString());


      // Any label other than "男" is sent as sex "1".
      if (txtSex.getText().equals("男")) {
        params.put("sex", "0");
      } else {
        params.put("sex", "1");
      }

      params.put("mobile", edtMobile.getText().toString());
      params.put("certificate", edtNumber.getText().toString());
      // The four labels map to certificate_type "0" to "3"; any other label leaves the key out of
      // the map.
      if (txtShen.getText().equals("身份证")) {
        params.put("certificate_type", "0");
      } else if (txtShen.getText().equals("港澳通行证")) {
        params.put("certificate_type", "1");

      } else if (txtShen.getText().equals("护照")) {
        params.put("certificate_type", "2");
      } else if (txtShen.getText().equals("台胞证")) {
        params.put("certificate_type", "3");
      }
      params.put("email", edtMail.getText().toString());
      params.put("medical_record", edtShang.getText().toString());
      params.put("remark", edtMark.getText().toString());
      // The outcome comes back through showData or loadDataFailureWithCode, and both hide
      // frLoading.
      presenter.loadApplicant(NewApplicantActivity.this, params);
    } else {
      frLoading.setVisibility(View.GONE);
    }

  }
}
