/*
 * A sign-up screen for an activity, public-welfare event or training course (signType 1, 2 or 3),
 * from picking a category through adding applicants to submitting an order and sending the user to
 * payment. onCreate reads the item from the Intent, fills its labels and asks SignUpPresenter for
 * categories; results come back through the ObjDataView callbacks, the first one being showData,
 * which selects a category and requests its sign count, saved contacts and, for training, the tips
 * text. The selected category lives in selectedCategory, and its index into categories is kept as
 * the tag of tvCategory, which later code reads to find the person limit and class id. Clicking
 * btnGo validates applicants, builds a SignUpRequest in submitSignUp, and handles the returned
 * OrderBean in loadDataOKWithCode by opening PayActivity for a priced item or PayResultActivity
 * for a free one.
 */
package com.dalrorel.dsports;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.BeginEndTimeBean;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.SignCount;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SignUpRequest;
import com.dalrorel.dsports.presenter.SignUpPresenter;
import com.dalrorel.dsports.uiadapter.ContactsAdapter;
import com.dalrorel.dsports.uiadapter.PopCategoryAdapter;
import com.dalrorel.dsports.uiadapter.UserSignUpAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.AddUserDialog;
import com.dalrorel.dsports.widget.DividerDecoration;
import com.dalrorel.dsports.widget.FlowLayout;
import com.dalrorel.dsports.widget.ScrollListView;
import com.dalrorel.dsports.widget.UMExpandLayout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Implements ObjDataView so the presenter, which is built with this activity, can deliver both
 * success and failure results back to it.
 */
public class SingUpActivityActivity extends TranSlucentActivity implements
        ObjDataView {
    /**
     * 视图成员变量
     */
    @BindView(R.id.btn_go)
    Button btnGo;
    /**
     * Clicks on this view, like those on btn_go, ll_category, iv_expand, tv_ex_add_user and
     * tv_expand, are routed through onClick.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.sc_content)
    ScrollView scContent;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_active_time)
    TextView tvActiveTime;
    @BindView(R.id.tv_active_address)
    TextView tvActiveAddress;
    @BindView(R.id.tv_time_line)
    TextView tvTimeLine;
    @BindView(R.id.rcy_view)
    ScrollListView rcyView;
    @BindView(R.id.tv_max_p)
    TextView tvMaxP;
    @BindView(R.id.edt_mail)
    EditText edtMail;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.ex_layout)
    UMExpandLayout expandLayout;
    @BindView(R.id.flowlayout)
    FlowLayout flowLayout;
    /**
     * Rotated by expandAnimation or collapseAnimation each time the contact panel is toggled.
     */
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_ex_title)
    TextView tvSelectTitle;
    @BindView(R.id.tv_ex_add_user)
    TextView tvSelectAdd;
    @BindView(R.id.gv_contacts)
    GridView gvContacts;
    /**
     * 展开图标的旋转动画
     */
    private Animation expandAnimation;
    /**
     * The reverse of expandAnimation, turning from -180 back to 0 degrees; both are built in
     * initAnimations.
     */
    private Animation collapseAnimation;
    /**
     * 分类选择对话框
     */
    Dialog categoryDialog;
    /**
     * 选择新增人员对话框
     */
    private AddUserDialog applicantDialog;
    /**
     * 是否为新增（否则为编辑）
     */
    boolean isAdding;
    /**
     * 联系人列表适配器
     */
    ContactsAdapter contactsAdapter;
    /**
     * 参赛人员适配器
     */
    UserSignUpAdapter signUpAdapter;
    /**
     * 小贴士
     */
    private String tips;
    /**
     * resquest code for tips request
     */
    private final int tipsRequestCode = 100;
    /**
     * request code for add user
     */
    private final int addUserRequestCode = 200;
    /**
     * 1 activity; 2 public welfare; 3 training
     */
    private int signType = 1;
    /**
     * sign up presenter
     */
    SignUpPresenter presenter;

    /**
     * 公益/活动/课程信息
     */
    private CommonWealBean commonWeal;
    /**
     * 是否需要衣服尺寸
     */
    private boolean clothesSizeRequired;
    /**
     * 是否需要证件类型及证件号码
     */
    private boolean certificateRequired;
    /**
     * 是否显示详情
     */
    private boolean showDetails;
    /**
     * 衣服尺寸
     */
    String clothSize;
    /**
     * 报名人数信息
     */
    private SignCount signCountInfo;
    /**
     * 分类列表
     */
    List<CategoryBean> categories;
    /**
     * 参赛人员清单
     */
    List<ApplicantBean> applicants = new ArrayList<>();
    /**
     *活动ID
     */
    private String objectId;
    /**
     * 联系人列表
     */
    List<ApplicantBean> contacts = new ArrayList<>();
    /**
     * 所选分类
     */
    private CategoryBean selectedCategory;
    /**
     * 单价
     */
    String price;
    /**
     * 订单ID
     */
    private String orderId;

    /**
     * Read from the "is_coupon" extra; it only adds coupon extras to the PayActivity Intent, and
     * only for signType 1 or 3.
     */
    private boolean isCoupon = false;
    /**
     * Total order amount computed in submitSignUp; the same value goes into the request and into
     * the PayActivity Intent.
     */
    float amount = 0.0f;

    /**
     * 刷新常用联系人列表
     */
    private void refreshContacts() {
        // The adapter is built once over the contacts list; because contacts is only ever cleared
        // and refilled in place, later calls see the new items without a new adapter.
        if (contactsAdapter == null) {
            contactsAdapter = new ContactsAdapter(this, contacts);
        }
        gvContacts.setAdapter(contactsAdapter);
        // The adapter and the item listener are set again on every refresh, not just on the first
        // one.
        contactsAdapter
                .setItemViewListener(new SingUpContactSelectListener(this));
        contactsAdapter.notifyDataSetChanged();
        expandLayout.retSetViewDimensions();
        // The delayed runnable is posted only when there are at least two contacts; with zero or
        // one nothing is scheduled.
        if (contacts != null && contacts.size() > 1) {
            gvContacts.postDelayed(new SingUpLayoutRunnable(this), 300);
        }
    }

    public void getList(ObjModeBean result) {
        // A code of "0" means success; a null result or any other code leaves both contacts and
        // applicants unchanged.
        if (result != null && result.getCode().equals("0")) {
            // Unchecked cast: the data of this result is expected to be a list of ApplicantBean.
            List<ApplicantBean> data = (List<ApplicantBean>) result.getData();
            contacts.clear();
            contacts.addAll(data);
            // The chosen applicants are discarded when contacts reload, and the adapter is
            // refreshed with the current category's certificate flag. This reads selectedCategory,
            // which showData sets before it asks the presenter for the contacts.
            applicants.clear();
            initUserAdapter(clothesSizeRequired, selectedCategory.getIs_certificate() == 1, false);
            refreshContacts();
        }
    }

    /**
     * A result whose data is not a SignCount is ignored, and any earlier signCountInfo is kept.
     */
    public void getSinCountReseult(ObjModeBean bean) {
        try {
            signCountInfo = (SignCount) bean.getData();
        } catch (ClassCastException e) {
        }

        if (signCountInfo != null) {
            // The tag holds the index of the selected category in categories. The category is full
            // when its person limit is at or below the signed count: for a limit of 20 with 20
            // signed, btnGo is disabled; for 20 with 15 signed, the label reads "限5人报名" and btnGo
            // is enabled.
            if (tvCategory.getTag() != null
                    && categories
                    .get((Integer) tvCategory.getTag())
                    .getPersons() <= signCountInfo
                    .getSignCount()) {
                LoadingDialogHelper.getInstance().showConfirmDialog(
                        SingUpActivityActivity.this, getString(R.string.warning), "此分类报名人数已满",
                        getString(R.string.sure), new SingUpActivityNoopListener(this));
                btnGo.setEnabled(false);
            } else {
                int personCount = categories.get((Integer) tvCategory.getTag()).getPersons() - signCountInfo.getSignCount();
                tvMaxP.setText("报名人员（限" + personCount + "人报名）");
                btnGo.setEnabled(true);
            }
        }
    }

    /**
     * Any failure closes the loading dialog and shows the server message; the request code is not
     * checked.
     */
    @Override
    public void loadDataFailureWithCode(int code,
                                        String result) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(SingUpActivityActivity.this, result);
    }

    @Override
    public void loadDataOKWithCode(int code,
                                   ObjModeBean result) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The tips result stores the text and returns early; if reading it throws, control falls
        // through to the order check below.
        if (code == tipsRequestCode) {
            try {
                tips = ((BaseBean) result.getData()).getTips();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (code == addUserRequestCode) {
            // The result of saving a contact in the applicant dialog. A new contact gets the size
            // chosen in the dialog (clothSize is reset when the dialog opens) and is put first in
            // both applicants and contacts.
            if (result != null && result.getCode().equals("0")) {
                if (isAdding) {
                    AppUtils.showShortToast(SingUpActivityActivity.this, "添加成功!");
                    ApplicantBean newContact = (ApplicantBean) result.getData();
                    if (newContact != null) {
                        newContact.setClothSize(clothSize);
                        applicants.add(0, newContact);
                        signUpAdapter.notifyDataSetChanged();
                        contacts.add(0, newContact);
                        refreshContacts();
                    }
                } else {
                    AppUtils.showShortToast(SingUpActivityActivity.this, "编辑成功!");
                }
            } else {
                AppUtils.showShortToast(SingUpActivityActivity.this, "操作失败！" + result.getMsg());
            }
        }
        // Checked for every request code: any successful result carrying an OrderBean is treated
        // as the created sign-up order.
        if (result != null && result.getCode().equals("0") && (result.getData() instanceof OrderBean)) {
            // A price that is non-empty and above zero goes to payment. An empty price or "0"
            // takes the free path, which opens the result page directly and closes this screen.
            if(!TextUtils.isEmpty(price) && Float.valueOf(price) > 0) {
                OrderBean orderBean = (OrderBean) result.getData();
                orderId = orderBean.getOrderId();
                DecimalFormat format = new DecimalFormat("#.##");
                Intent moneyIntent = new Intent(this,
                        PayActivity.class);
                moneyIntent.putExtra("order_no", orderBean.getOrderNumber());
                // The trade description is the category name once a category index is set,
                // otherwise a fixed sign-up label.
                moneyIntent.putExtra("trade_des", tvCategory.getTag() == null ? "活动报名"
                        : tvCategory.getText().toString());
                moneyIntent.putExtra("trade_title", commonWeal.getName());
                moneyIntent.putExtra("site_id", commonWeal.getSite_id());
                moneyIntent.putExtra("amount", amount + "");
                // Coupon extras are added only for activities (couponType "3") and training
                // (couponType "1"). Public-welfare sign-ups never pass a coupon, even when
                // isCoupon is true.
                if(signType == 1 && isCoupon) {
                    moneyIntent.putExtra("couponInfo", true);
                    moneyIntent.putExtra("couponType", "3");
                    moneyIntent.putExtra("couponObjctId", objectId);
                }
                if(signType == 3 && isCoupon) {
                    moneyIntent.putExtra("couponInfo", true);
                    moneyIntent.putExtra("couponType", "1");
                    moneyIntent.putExtra("couponObjctId", objectId);
                }
                if (signType == 3) {
                    moneyIntent.putExtra("show_back_tips", true);
                }
                // The payment outcome comes back in onActivityResult under PAY_REQUEST_CODE.
                startActivityForResult(moneyIntent, PayActivity.PAY_REQUEST_CODE);
                AppUtils.slideInFromRight(this);
            } else {
                orderId = ((OrderBean) result.getData()).getOrderId();
                Intent moneyIntent = new Intent(this, PayResultActivity.class);
                moneyIntent.putExtra("orderId", orderId);
                moneyIntent.putExtra("payType", signType);
                moneyIntent.putExtra("site_id", commonWeal.getSite_id());
                startActivity(moneyIntent);
                AppUtils.slideInFromRight(this);
                finish();
            }
        }
    }

    /**
     * When the adapter shows the ID field, each row's typed certificate number is copied into its
     * applicant before the refresh, so typed text survives the rebuild. The i-th child of rcyView
     * is taken to be the i-th applicant's row.
     */
    public void notifyData() {
        if (signUpAdapter != null) {
            if (signUpAdapter.isShowID()) {
                for (int i = 0; i < applicants.size(); i++) {
                    EditText edt_id_no = (EditText) rcyView.getChildAt(i).findViewById(R.id.edt_idno);
                    applicants.get(i).setCertificate(edt_id_no.getText().toString());
                }
                signUpAdapter.notifyDataSetChanged();
            } else {
                signUpAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 only updates price from the returned "fee" extra.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                int categoryPosition = data.getIntExtra("position", -1);
                price = data.getStringExtra("fee");
            }

        } else if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == RESULT_OK) {
            // A pay_result of 0 opens the result page; any other value, including -1 when the
            // extra is missing, just closes this screen.
            if (data != null) {
                int payResult = data.getIntExtra("pay_result", -1);
                if (payResult == 0) {
                    Intent moneyIntent = new Intent(this, PayResultActivity.class);
                    moneyIntent.putExtra("orderId", orderId);
                    moneyIntent.putExtra("payType", signType);
                    moneyIntent.putExtra("site_id", commonWeal.getSite_id());
                    startActivity(moneyIntent);
                    AppUtils.slideInFromRight(this);
                    finish();
                } else {
                    finish();
                    AppUtils.slideInFromLeft(this);
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request code 2 is the applicant list opened by showApplicantList. The list returned
            // in "str1" replaces applicants in place, so the adapter that already holds that list
            // shows the new contents after initUserAdapter.
            if (data != null) {
                if (applicants == null) {
                    applicants = new ArrayList<>();
                }
                applicants.clear();
                List<ApplicantBean> useer = (List<ApplicantBean>) data.getSerializableExtra("str1");
                if (useer != null && useer.size() > 0) {
                    applicants.addAll(useer);
                }
                initUserAdapter(clothesSizeRequired, selectedCategory
                        .getIs_certificate() == 1, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @OnClick({R.id.back_img, R.id.btn_go, R.id.ll_category,
            R.id.tv_expand, R.id.tv_ex_add_user, R.id.iv_expand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.ll_category: {
                showCategoryDialog();
                break;
            }
            case R.id.tv_expand:
            case R.id.iv_expand:
                // Any leftover rotation is cleared first, because both animations keep their end
                // angle. The animation is chosen from the state before toggleExpand runs.
                ivExpand.clearAnimation();
                ivExpand
                        .startAnimation(expandLayout.isExpand() ? expandAnimation
                                : collapseAnimation);
                expandLayout.toggleExpand();
                break;
            case R.id.btn_go:
                // Checks run in this order: a category must be selected, at least one applicant
                // must be added, and training must pass a confirmation first.
                if (selectedCategory == null) {
                    AppUtils.showShortToast(SingUpActivityActivity.this, "请先选择项目！");
                    return;
                }
                if (applicants.size() == 0) {
                    AppUtils.showShortToast(SingUpActivityActivity.this, "请添加报名人！");
                    return;
                }
                if (signType == 3) {
                    // When the server sent no tips, a default message is built from the selected
                    // category's end time.
                    if (TextUtils.isEmpty(tips)) {
                        tips = getString(R.string.product_validate_tip,
                                selectedCategory.getEndtime());
                    }
                    LoadingDialogHelper.getInstance().showTwoButtonDialog(
                            activityContext,
                            getString(R.string.warning),
                            tips,
                            getString(R.string.cancel),
                            getString(R.string.btn_sure),
                            null,
                            new SingUpSubmitClickListener(this));
                } else {
                    // Activities and public-welfare events submit right away, without a
                    // confirmation dialog.
                    submitSignUp();
                }
                break;
            case R.id.tv_ex_add_user:
                // Passing null opens the dialog for adding a new person rather than editing one.
                showApplicantDialog((ApplicantBean) null);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, and bind must run before
        // bindActivityInfo writes to the bound views.
        setContentView(R.layout.acticity_active_sign);

        ButterKnife.bind(this);
        presenter = new SignUpPresenter(this);
        commonWeal = getIntent().getParcelableExtra("detail");
        objectId = getIntent().getStringExtra("id");
        // A missing "type" extra defaults to 1, an activity.
        signType = getIntent().getIntExtra("type", 1);
        isCoupon = getIntent().getBooleanExtra("is_coupon", false);
        // Without a "detail" extra, no labels are filled and no categories are requested.
        if (commonWeal != null) {
            bindActivityInfo(commonWeal);
            loadCategoryData();
        }
        initAnimations();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is detached and dropped when the activity is destroyed.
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
    public void showData(ObjModeBean result) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (result != null) {
            // If the cast fails, lists stays null and the screen keeps its current state.
            List<CategoryBean> lists = null;
            try {
                lists = (List<CategoryBean>) result.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

            if (lists != null && lists.size() > 0) {
                this.categories = lists;
                // The first category is selected automatically with tag 0, and its price becomes
                // the working price for submitSignUp.
                selectedCategory = lists.get(0);
                tvCategory.setText(selectedCategory.getName());
                tvCategory.setTag(0);
                clothesSizeRequired = selectedCategory
                        .getIs_config_clothes_size() == 1;
                price = selectedCategory.getPrice();
                tvFee.setText(getString(R.string.rmb_pp,
                        selectedCategory.getPrice()));
                tvTimeLine.setText(selectedCategory.getExpirytime());
                loadApplicantsByCategory(selectedCategory.getCategoryId());
                tvTime.setText(DateUtil.getInstance().formatTime(selectedCategory.getBigintime()) + "-" + DateUtil.getInstance().formatTime(selectedCategory.getEndtime()));
                // The saved contacts can load only when a SignInfo row is stored through LitePal;
                // DataSupport.findFirst returns the first such row.
                SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
                if (signInfo != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put("memid", signInfo.getMemid());
                    params.put("mobile", signInfo.getMobile());
                    presenter.loadApplicants(params);
                }
                if (signType == 3) {
                    presenter.loadBase(tipsRequestCode, 2, selectedCategory.getCategoryId());
                }
                // 这个判断主要是为了弹出"报名人员类别"对话框(针对多个报名人员类别的情况)
                if (categories != null && categories.size() > 1) {
                    // With two or more categories, the picker opens at once so the user can change
                    // the automatic choice.
                    showCategoryDialog();
                }
            }
        }
    }

    /**
     * Show the selected applicants of campaign
     */
    private void showApplicantList() {
        // Expects the tvCategory tag and signCountInfo to be set. With a limit of 10 and 4 already
        // signed, it passes total 6 and the note "限6人报名", and the result comes back under request
        // code 2.
        if (selectedCategory == null) {
            AppUtils.showShortToast(SingUpActivityActivity.this, "请先选择分类！");
        } else {
            Intent intent = new Intent(this, SelApplicantListActivity.class);
            int personCount = categories
                    .get((Integer) tvCategory.getTag())
                    .getPersons()
                    - signCountInfo.getSignCount();
            intent.putExtra("total", personCount);
            if (null != applicants) {
                intent.putExtra("users", (Serializable) applicants);
            }
            intent.putExtra("tips", "注意事项：限" + personCount + "人报名");
            startActivityForResult(intent, 2);
        }
    }

    /**
     * 提交活动报名
     */
    final void submitSignUp() {
        // Price times head count, rounded half-up to two decimals through BigDecimal so float
        // error does not reach the request. For example, price "19.9" with 3 applicants gives the
        // float 59.699997, which becomes 59.70 and is sent as "59.7". An empty price counts as
        // free. This runs before validation, so amount is updated even
        // when validation then stops the submission.
        amount = (TextUtils.isEmpty(price) ? 0 : Float.valueOf(price)) * applicants.size();
        amount = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        if (!validateSignUp()) {
            return;
        }
        // Amount and payAmount carry the same rounded total.
        SignUpRequest request = new SignUpRequest();
        request.setAmount(amount + "");
        request.setObjectId(this.objectId);
        request.setSiteId(commonWeal.getSite_id());
        request.setAddress(commonWeal.getAddress());
        request.setOrderType(signType + "");
        request.setOrderTitile(commonWeal.getName());
        request.setPayAmount(amount + "");
        request.setSource("1");
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            request.setUserMobile(signInfo.getMobile());
            request.setUsername(signInfo.getUsername());
            request.setUserid(signInfo.getMemid());
        }
        request.setEmail(edtMail.getText().toString());
        request.setRemark(edtMark.getText().toString());
        // The object type is the category name when an index is set, otherwise a fixed sign-up
        // label; classid is added only in the first case.
        request.setObjectType(tvCategory.getTag() == null ? "活动报名" : tvCategory.getText().toString());
        if (tvCategory.getTag() != null) {
            request.setClassid(categories.get((Integer) tvCategory.getTag())
                    .getCategoryId());
        }
        request.setSignerInfoDetails(applicants);
        // A single time slot is sent, taken from the item's begin and end times, not from the
        // category's.
        BeginEndTimeBean bebThis = new BeginEndTimeBean();
        bebThis.setBeginTime(commonWeal.getBigintime());
        bebThis.setEndTime(commonWeal.getEndtime());
        List<BeginEndTimeBean> listBeb = new ArrayList<>();
        listBeb.add(bebThis);
        request.setPreTimeDetails(listBeb);
        // The loading dialog stays up until loadDataOKWithCode or loadDataFailureWithCode closes
        // it.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.signUp(request);
    }

    /**
     * The type sent to the presenter is remapped for the first two kinds: signType 1 sends 2, 2
     * sends 1, and any other value is passed through unchanged.
     */
    private void loadCategoryData() {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        if (signType == 1) {
            presenter.loadCategories(objectId, 2);
        } else if (signType == 2) {
            presenter.loadCategories(objectId, 1);
        } else {
            presenter.loadCategories(objectId, signType);
        }
    }

    /**
     * Returns false when no category is selected. Otherwise each required check runs over every
     * applicant, and the first applicant that fails is named in a toast. An empty applicant list
     * passes, but onClick rejects that case before this runs.
     */
    private boolean validateSignUp() {
        if (selectedCategory != null) {
            if (selectedCategory.getIs_config_clothes_size() == 1) {
                // 需要衣服尺码
                for (int index = 0; index < applicants.size(); index++) {
                    if (TextUtils.isEmpty(applicants.get(index)
                            .getClothSize())) {
                        AppUtils.showShortToast(this,
                                "请设置" + applicants.get(index).getName() + "的衣服尺寸！");
                        return false;
                    }
                }
            }

            if (selectedCategory.getIs_certificate() == 1) {
                // 需要证件号与证件类型
                for (int index = 0; index < applicants.size(); index++) {
                    if (TextUtils.isEmpty(applicants.get(index)
                            .getCertificate())) {
                        AppUtils.showShortToast(this,
                                "请填写" + applicants.get(index).getName()
                                        + "的证件类型及号码！");
                        return false;
                    } else {
                        // Only certificate type "0" gets the ID-card format check; other types
                        // just need a non-empty number.
                        if (applicants.get(index)
                                .getCertificate_type().equals("0")
                                && !AppUtils.isValidIdCard(applicants.get(index)
                                .getCertificate())) {
                            AppUtils.showShortToast(this, applicants.get(index)
                                    .getName() + "的身份证号码不正确！请重新填写");// 身份证号码不合法
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Both rotations last 180 ms, pivot on the icon's center and keep their final angle.
     */
    private void initAnimations() {
        expandAnimation = new RotateAnimation(0, -180,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        expandAnimation.setDuration(180);
        expandAnimation.setFillAfter(true);
        collapseAnimation = new RotateAnimation(-180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        collapseAnimation.setDuration(180);
        collapseAnimation.setFillAfter(true);
    }

    /**
     * Does nothing until categories have loaded. Each call builds a new dialog, preselects the
     * current tag index, hides start times for training and uses a fixed height of 400 dp.
     */
    private void showCategoryDialog() {
        if (categories == null) {
            return;
        }
        View ll = LayoutInflater.from(this).inflate(R.layout.fil_dialog, null);
        RelativeLayout rl = (RelativeLayout) ll
                .findViewById(R.id.dialog_view);
        rl.setOnClickListener(new SignUpDismissListener(this));
        SuperRecyclerView superRecyclerView = (SuperRecyclerView) ll
                .findViewById(R.id.rcy_fil);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        superRecyclerView.addItemDecoration(new DividerDecoration(this));
        superRecyclerView.setRefreshEnabled(false);
        superRecyclerView.setLoadMoreEnabled(false);
        superRecyclerView.setLayoutManager(linearLayoutManager);
        final PopCategoryAdapter popAdapter = new PopCategoryAdapter(this,
                categories);
        popAdapter.setShowStartTime(signType != 3);
        if (tvCategory.getTag() != null) {
            popAdapter.setSelectedPosition((int) tvCategory.getTag());
        }
        popAdapter.setTimeLabel(tvActiveTime.getText().toString(), true);
        superRecyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new SignUpItemClickListener(
                this, popAdapter));
        Button btnConfirm = (Button) ll.findViewById(R.id.btn_confirm);
        btnConfirm.setText("下一步，添加报名人");
        btnConfirm.setVisibility(View.VISIBLE);
        btnConfirm.setOnClickListener(new CategoryClickListener(
                this, popAdapter));
        categoryDialog = new Dialog(this, R.style.loading_dialog);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ScreenUtil
                .getInstance().dpToPx(this, 400);
        categoryDialog.setContentView(rl, layoutParams);
        categoryDialog.setCanceledOnTouchOutside(true);
        categoryDialog.show();
    }

    /**
     * -1 is ignored, and choosing the category that is already selected returns early, so nothing
     * is reloaded.
     */
    void selectCategory(int position) {
        if (position != -1) {
            if (selectedCategory != null
                    && selectedCategory.getCategoryId().equals(
                    categories.get(position).getCategoryId())) {
                return;
            }
            if (applicants == null) {
                applicants = new ArrayList<>();
            }
            selectedCategory = categories.get(position);
            tvCategory.setText(selectedCategory.getName());
            tvCategory.setTag(position);
            // The fee label uses the current price field, not the new category's price; when price
            // is empty it is cleared.
            tvFee.setText(TextUtils.isEmpty(price) ? "" : getString(
                    R.string.rmb_pp, price));
            loadApplicantsByCategory(selectedCategory.getCategoryId());
            tvTimeLine.setText(selectedCategory.getExpirytime());
            tvTime.setText(DateUtil.getInstance().formatTime(selectedCategory.getBigintime()) + "-" + DateUtil.getInstance().formatTime(selectedCategory.getEndtime()));
            // The clothes flag is recomputed for the new category, while applicants chosen so far
            // are kept.
            if (selectedCategory.getIs_config_clothes_size() == 1) {
                clothesSizeRequired = true;
            } else {
                clothesSizeRequired = false;
            }
            initUserAdapter(clothesSizeRequired, selectedCategory
                    .getIs_certificate() == 1, false);
            if (signType == 3) {
                presenter.loadBase(tipsRequestCode, 2, selectedCategory.getCategoryId());
            }
        }
    }

    /**
     * Asks the presenter for the sign count of this item and category; the person-limit check
     * depends on that result.
     */
    private void loadApplicantsByCategory(String categoryId) {
        presenter.loadSignCount(objectId, categoryId,
                signType);
    }

    /**
     * The first switch sets the title and field labels for the type, and the default case leaves
     * commonTitleText untouched. The second switch sets the applicant panel labels, which are the
     * same for types 1 and 2.
     */
    private void bindActivityInfo(CommonWealBean beanInfo) {
        String text1;
        String text2;
        switch (signType) {
            case 1:// 1 activity
                text1 = "活动报名";
                text2 = "活动名称";
                commonTitleText.setText(text1);
                tvActiveTitle.setText(text2);
                tvActiveTime.setText("活动时间");
                tvActiveAddress.setText("活动地点");
                break;
            case 2:// 2 public welfare
                text1 = "公益报名";
                text2 = "公益名称";
                commonTitleText.setText(text1);
                tvActiveTitle.setText(text2);
                tvActiveTime.setText("公益时间");
                tvActiveAddress.setText("公益地点");
                break;
            case 3:
                text1 = "培训报名";
                text2 = "培训内容";
                commonTitleText.setText(text1);
                tvActiveTitle.setText(text2);
                tvActiveTime.setText("培训时间");
                tvActiveAddress.setText("培训地点");
                break;
            default:
                tvActiveTitle.setText("活动名称");
                tvActiveTime.setText("活动时间");
                tvActiveAddress.setText("活动地点");
                break;
        }

        switch (signType) {
            case 1:// 1 activity
                text1 = "选择参加人";
                text2 = "添加参加人";
                break;
            case 2:// 2 public welfare
                text1 = "选择参加人";
                text2 = "添加参加人";
                break;
            case 3:
                text1 = "选择学员";
                text2 = "添加学员";
                break;
            default:
                text1 = "选择参赛人";
                text2 = "添加参赛人";
                break;
        }
        tvSelectTitle.setText(text1);
        tvSelectAdd.setText(text2);
        tvMatchName.setText(beanInfo.getName());
        tvAddress.setText(beanInfo.getAddress());
    }

    private void showClothesSizeDialog(final ApplicantBean applicant) {
        AlertDialog dialog = new AlertDialog.Builder(
                this).create();
        // The dialog is shown before its window content is replaced, so the custom layout takes
        // the place of the default AlertDialog content.
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getInstance().dpToPx(this, 320);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Clearing this flag lets the window accept the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_clothes_layout);
        TextView tvS, tvM, tvL, tvXL, tvXXL, tvXXXL;
        tvS = (TextView) window.findViewById(R.id.tv_s);
        tvM = (TextView) window.findViewById(R.id.tv_m);
        tvL = (TextView) window.findViewById(R.id.tv_l);
        tvXL = (TextView) window.findViewById(R.id.tv_xl);
        tvXXL = (TextView) window.findViewById(R.id.tv_xxl);
        tvXXXL = (TextView) window.findViewById(R.id.tv_xxxl);
        // Each of the six size buttons gets a listener holding the applicant and the dialog.
        tvS.setOnClickListener(new ClothSizeSmallClickListener(
                this, applicant, dialog));
        tvM.setOnClickListener(new ClothSizeMediumClickListener(
                this, applicant, dialog));
        tvL.setOnClickListener(new ClothSizeClickListener(this,
                applicant, dialog));
        tvXL.setOnClickListener(new SingUpXLSizeListener(this,
                applicant, dialog));
        tvXXL.setOnClickListener(new SingUpXXLSizeListener(this,
                applicant, dialog));
        tvXXXL.setOnClickListener(new SingUpXXXLSizeListener(this,
                applicant, dialog));
    }

    /**
     * Show the dialog for adding applicants;
     */
    void showApplicantDialog(ApplicantBean applicant) {
        // A second call while the dialog is already showing does nothing.
        if (applicantDialog != null && applicantDialog.isShowing()) {
        } else {
            applicantDialog = new AddUserDialog(this);
            // Reset so a size picked for an earlier contact is not applied to the next one added.
            clothSize = null;
            applicantDialog
                    .setSubmitCallback(new SingUpFilterCallback(this));
            applicantDialog.show();

            String titleValue = tvSelectAdd.getText().toString().trim();
            // When editing, "添加" in the label becomes "编辑", so "添加学员" turns into "编辑学员".
            if (applicant != null)

                titleValue = titleValue.replace("添加", "编辑");
            applicantDialog.bindApplicant(applicant, titleValue,
                    clothesSizeRequired, certificateRequired);
        }
    }

    /**
     * Bind the adpater for the applicants(UserSignUpAdapter)
     */
    private void initUserAdapter(boolean isClothesRequired,
                                 boolean isCertificateRequired, boolean isShowDetail) {
        // certificateRequired is stored here and later passed to showApplicantDialog, but the
        // clothes flag is only passed on to the adapter.
        this.certificateRequired = isCertificateRequired;
        this.showDetails = isShowDetail;
        // The first call creates the adapter over the applicants list and sets the row click
        // listener; later calls only refresh the adapter's flags.
        if (signUpAdapter == null) {
            signUpAdapter = new UserSignUpAdapter(this, applicants,
                    isClothesRequired, certificateRequired,
                    showDetails);
            rcyView.setAdapter(signUpAdapter);
            rcyView
                    .setOnItemClickListener(new SingUpItemClickListener(
                            this));
        } else {
            signUpAdapter.refresh(isClothesRequired, certificateRequired,
                    showDetails);
        }
    }
}
