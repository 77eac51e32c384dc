/*
 * Drives a match sign-up screen: it shows the event passed in the intent, loads the event's
 * categories through SignUpMatchPresenter, lets the user pick a category and applicants, validates
 * them and submits a SignUpRequest, then routes either to payment or straight to the result
 * screen. Results come back through the ObjDataView overrides (showData, loadDataOKWithCode,
 * loadDataFailureWithCode) and the public getList and getSinCountReseult methods. The state these
 * callbacks and the click handlers share is selectedCategory, categories, the tvCategory tag
 * holding the selected index, and the applicants and contacts lists. Loading starts only when a
 * "detail" extra is present, and the submit path assumes a category and the applicant adapter
 * already exist.
 */
package com.dalrorel.dsports;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dalrorel.dsports.bean.BeginEndTimeBean;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.SignCount;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SignUpRequest;
import com.dalrorel.dsports.bean.SignUserInfo;
import com.dalrorel.dsports.presenter.SignUpMatchPresenter;
import com.dalrorel.dsports.uiadapter.ContactsAdapter;
import com.dalrorel.dsports.uiadapter.PopCategoryAdapter;
import com.dalrorel.dsports.uiadapter.UserSignUpAdapter;
import com.dalrorel.dsports.util.AppUtils;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * The three ObjDataView overrides each dismiss the shared loading dialog first, because every
 * request shown here opens it before calling the presenter.
 */
public class SignUpMatchActivity extends TranSlucentActivity implements ObjDataView {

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
    @BindView(R.id.tv_time_line)
    TextView tvTimeLine;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Created in onCreate and detached and nulled in onDestroy.
     */
    SignUpMatchPresenter presenter;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.rcy_view)
    ScrollListView rcyView;
    @BindView(R.id.edt_mail)
    EditText edtMail;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.ex_layout)
    UMExpandLayout expandLayout;
    @BindView(R.id.flowlayout)
    FlowLayout flowLayout;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_ex_add_user)
    TextView tvSelectAdd;
    @BindView(R.id.tv_ex_title)
    TextView tvSelectTitle;
    @BindView(R.id.gv_contacts)
    GridView gvContacts;
    /**
     * Mirrors the selected category's is_config_clothes_size flag; the certificate and leader
     * flags below are stored only by setupApplicantAdapter.
     */
    private boolean clothesSizeEnabled;
    private boolean certificateEnabled;
    private boolean leaderEnabled;
    private Animation expandShowAnimation;
    private Animation expandHideAnimation;
    private CommonWealBean commonWeal;
    UserSignUpAdapter applicantAdapter;
    /**
     * Null until showData receives at least one category; the submit button and
     * openApplicantSelector refuse to continue while it is null.
     */
    private CategoryBean selectedCategory;
    /**
     * Price string taken from the first category in showData, or replaced by a request 1 result;
     * an empty or zero value makes a successful submit skip PayActivity.
     */
    String fee;
    private String objectId;
    /**
     * Filled from the OrderBean after a successful submit and forwarded to PayResultActivity on
     * either route.
     */
    private String orderId;
    /**
     * The tvCategory tag is an index into this list, so the list and the tag must stay in step.
     */
    List<CategoryBean> categories;
    Dialog categoryDialog;
    private AddUserDialog applicantDialog;
    /**
     * Reset to null each time the applicant dialog opens; a newly added applicant is given this
     * value in loadDataOKWithCode.
     */
    String clothSize;

    /**
     * Decides whether a codeEdit response inserts a new applicant or only reports a successful
     * edit.
     */
    boolean addMode;

    /**
     * Pairs a name input and a mobile input with an index; collectContacts reads only the two
     * inputs' current text.
     */
    static class ContactRow {
        private EditText mobileInput;
        private int index;
        private EditText nameInput;

        public int getIndex() {
            return index;
        }

        public void setMobileInput(EditText mobileInput) {
            this.mobileInput = mobileInput;
        }

        public EditText getMobileInput() {
            return mobileInput;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public EditText getNameInput() {
            return nameInput;
        }

        public void setNameInput(EditText nameInput) {
            this.nameInput = nameInput;
        }
    }

    ContactsAdapter contactsAdapter;

    /**
     * Request code for PayActivity; onActivityResult matches the same value as the literal 1001.
     */
    private static final int req = 1001;
    private final int codeAdd = 100;
    /**
     * A response with this code is handled in loadDataOKWithCode as an applicant add or edit
     * result.
     */
    private final int codeEdit = 200;
    /**
     * Sent with the category request and as a string in the sign-up request; the values 1 and 3,
     * combined with couponEnabled, add coupon extras for PayActivity.
     */
    private int orderType = 0;
    private boolean couponEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before ButterKnife.bind, since binding looks the views up in this
        // layout.
        setContentView(R.layout.acticity_match_sign);
        presenter = new SignUpMatchPresenter(this);
        ButterKnife.bind(this);
        commonWeal = getIntent().getParcelableExtra("detail");
        objectId = getIntent().getStringExtra("id");
        couponEnabled = getIntent().getBooleanExtra("is_coupon", false);
        // Without the detail extra, no detail is shown and no request is made; only the expand
        // animations are prepared.
        if (commonWeal != null) {
            showDetail(commonWeal);
            loadSignUpInfo();
        }
        initExpandAnimations();
    }

    /**
     * applicants holds the people chosen for this sign-up and backs applicantAdapter; contacts
     * holds the saved applicant list shown in the grid. Both start empty and are never null from
     * construction.
     */
    List<ApplicantBean> applicants = new ArrayList<>();
    List<ApplicantBean> contacts = new ArrayList<>();

    private void initExpandAnimations() {
        // Type 1 is Animation.RELATIVE_TO_SELF, so both rotations pivot on the icon's centre: show
        // turns 0 to -180 degrees and hide turns back, over 180 ms each. fillAfter keeps the final
        // angle so the arrow stays flipped.
        expandShowAnimation = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
        expandShowAnimation.setDuration(180L);
        expandShowAnimation.setFillAfter(true);
        expandHideAnimation = new RotateAnimation(-180F, 0.0F, 1, 0.5F, 1, 0.5F);
        expandHideAnimation.setDuration(180L);
        expandHideAnimation.setFillAfter(true);
    }

    private void showCategoryDialog() {
        // Nothing to show until showData has stored the list.
        if (categories == null) return;
        View root = LayoutInflater.from(this).inflate(R.layout.fil_dialog, null);
        RelativeLayout dialog_view = root.findViewById(R.id.dialog_view);
        dialog_view.setOnClickListener(new CategoryDialogDismissListener(this));
        SuperRecyclerView recyclerView = root.findViewById(R.id.rcy_fil);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        final DividerDecoration divider = new DividerDecoration(this);
        recyclerView.addItemDecoration(divider);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setLayoutManager(manager);
        final PopCategoryAdapter adapter = new PopCategoryAdapter(this, categories);
        // The tag holds the current category index, so the dialog opens with that row already
        // selected.
        if (tvCategory.getTag() != null) adapter.setSelectedPosition((Integer) tvCategory.getTag());
        adapter.setTimeLabel("参赛时间", false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CategorySelectListener(this, adapter));
        final Button button = root.findViewById(R.id.btn_confirm);
        button.setText("下一步，添加报名人");
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new ConfirmClickListener(this, adapter));
        // The dialog's content is dialog_view rather than the inflated root, at full width and a
        // fixed height of 400 dp converted to pixels.
        categoryDialog = new Dialog(this, R.style.loading_dialog);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = ScreenUtil.getInstance().dpToPx(this, 400.0F);
        categoryDialog.setContentView(dialog_view, params);
        categoryDialog.setCanceledOnTouchOutside(true);
        categoryDialog.show();
    }

    private void refreshContacts() {
        // The adapter is created once over the contacts list and reused; later calls only reattach
        // it and notify, so changes to contacts show up without a new adapter.
        if (contactsAdapter == null) contactsAdapter = new ContactsAdapter(this, contacts);
        gvContacts.setAdapter(contactsAdapter);
        contactsAdapter.setItemViewListener(new ContactSelectListener(this));
        contactsAdapter.notifyDataSetChanged();
        // The expand layout is asked to reset its dimensions, because the grid's height may have
        // changed.
        expandLayout.retSetViewDimensions();
        // After the grid is refreshed, the expand layout's size is reset. A 300 ms delay lets the
        // grid lay out before the runnable runs, which reads the grid's first child, so only with
        // more than one contact, as on the activity sign-up screen.
        if (contacts != null && contacts.size() > 1) {
            gvContacts.postDelayed(new ContactGridLayoutRunnable(this), 300);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns a fee string that replaces fee.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            int categoryPosition = data.getIntExtra("position", -1);
            fee = data.getStringExtra("fee");
        } else if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            int result = data.getIntExtra("pay_result", -1);
            if (result == 0) {
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("payType", 0);
                intent.putExtra("site_id", commonWeal.getSite_id());
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                finish();
            } else {
                finish();
                AppUtils.slideInFromLeft(this);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            if (applicants == null) applicants = new ArrayList<>();
            applicants.clear();
            List<ApplicantBean> selUsers = (List<ApplicantBean>) data.getSerializableExtra("str1");
            if (selUsers != null && selUsers.size() > 0) applicants.addAll(selUsers);
            setupApplicantAdapter(clothesSizeEnabled,
                    selectedCategory.getIs_certificate() == 1, selectedCategory.getIs_leader() == 1
            );
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.back_img, R.id.btn_go, R.id.tv_ex_add_user, R.id.ll_category, R.id.tv_expand, R.id.iv_expand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();

                break;
            case R.id.btn_go:
                // 提交按钮
                if (selectedCategory == null) {
                    AppUtils.showShortToast(this, "请先选择项目！");
                    return;
                }
                // Counts and sex limits are checked before submitSignUp, which then runs the
                // per-applicant field checks.
                if (checkApplicantCounts()) {
                    submitSignUp();
                }
                break;
            case R.id.tv_ex_add_user: // 添加用户
                showApplicantDialog(null);
                break;
            // The animation is picked from the state before toggleExpand: an expanded layout plays
            // 0 to -180 degrees, a collapsed one plays -180 back to 0.
            case R.id.iv_expand:
            case R.id.tv_expand:
                ivExpand.clearAnimation();
                ivExpand.startAnimation(expandLayout.isExpand() ? expandShowAnimation : expandHideAnimation);
                expandLayout.toggleExpand();
                break;
            case R.id.ll_category:
                showCategoryDialog();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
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
    public void showData(ObjModeBean objMode) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (objMode != null) {
            List<CategoryBean> lists = null;
            try {
                // If data is not a List, the cast throws, the exception is caught and lists stays
                // null, so nothing below runs.
                lists = (List<CategoryBean>) objMode.getData();
            } catch (ClassCastException exception) {
                exception.printStackTrace();
            }
            if (lists != null && lists.size() > 0) {
                categories = lists;
                // The first category becomes the default selection, and tag 0 records its index
                // for the dialog and the request.
                selectedCategory = lists.get(0);
                tvCategory.setText(selectedCategory.getName());
                tvCategory.setTag(0);
                fee = selectedCategory.getPrice();
                clothesSizeEnabled = (selectedCategory.getIs_config_clothes_size() == 1);
                // Despite its name, this asks the presenter for the sign count of this category,
                // whose result can disable the submit button.
                loadCategories(selectedCategory.getCategoryId());
                showCategory(0);
                // The first stored SignInfo row supplies memid and mobile for the saved-applicant
                // request; without a stored row no contacts are requested.
                SignInfo info = DataSupport.findFirst(SignInfo.class);
                if (info != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put("memid", info.getMemid());
                    params.put("mobile", info.getMobile());
                    presenter.listApplicants(params);
                }
                // With more than one category the picker opens automatically; with exactly one,
                // the default stays selected.
                if (categories != null && categories.size() > 1) {
                    showCategoryDialog();
                }
            }
        }
    }

    /**
     * position must be a valid index into categories; the call fills the time, deadline, fee and
     * tips fields for that category.
     */
    private void showCategory(int position) {
        CategoryBean item = categories.get(position);
        tvCategory.setText(item.getName());
        tvTime.setText(item.getBigintime() + "-" + item.getEndtime());
        tvTimeLine.setText(item.getExpirytime());
        tvFee.setText(getString(R.string.rmb, item.getPrice()));
        // The tips text depends on which limits are positive; for example, males 2 and females 0
        // takes the second branch and mentions only the male count.
        if (item.getMales() > 0 && item.getFemales() > 0) {
            tvTips.setText("注意事项：限" + item.getPersons() + "人报名，其中男性" + item.getMales() + "人，女性" +
                    item.getFemales() + "人");
        } else if (item.getMales() > 0 && item.getFemales() <= 0) {
            tvTips.setText("注意事项：限" + item.getPersons() + "人报名，其中男性" + item.getMales() + "人");
        } else if (item.getMales() <= 0 && item.getFemales() > 0) {
            tvTips.setText("注意事项：限" + item.getPersons() + "人报名，其中女性" + item.getFemales() + "人");
        } else {
            tvTips.setText("注意事项：限" + item.getPersons() + "人报名");
        }
    }

    /**
     * Passes the category's total, male and female limits, the tips text and any current
     * applicants; the chosen list comes back as request 2.
     */
    private void openApplicantSelector() {
        if (selectedCategory == null) {
            AppUtils.showShortToast(this, "请先选择分类！");
            return;
        }
        int counts = selectedCategory.getPersons();
        int males = selectedCategory.getMales();
        int females = selectedCategory.getFemales();
        Intent intent = new Intent(this, SelApplicantListActivity.class);
        intent.putExtra("total", counts);
        intent.putExtra("males", males);
        intent.putExtra("females", females);
        intent.putExtra("tips", tvTips.getText().toString());
        if (applicants != null && applicants.size() > 0) intent.putExtra("users", (Serializable) applicants);
        startActivityForResult(intent, 2);
    }

    private void submitSignUp() {
        // 领队人
        int leader = applicantAdapter.getLeaderPos();
        for (int i = 0; i < applicants.size(); i++) {
            applicants.get(i).setIs_leader(leader == i ? 1 : 0);
        }
        if (!validateApplicants()) return;
        final SignUpRequest signUpRequest = new SignUpRequest();
        // The same fee string is used for both the amount and the pay amount.
        signUpRequest.setAmount(fee);
        signUpRequest.setObjectId(objectId);
        signUpRequest.setSiteId(commonWeal.getSite_id());
        signUpRequest.setAddress(commonWeal.getAddress());
        signUpRequest.setOrderType("" + orderType);
        signUpRequest.setOrderTitile(commonWeal.getName());
        signUpRequest.setPayAmount(fee);
        signUpRequest.setSource("1");
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            signUpRequest.setUserMobile(signInfo.getMobile());
            signUpRequest.setUsername(signInfo.getUsername());
            signUpRequest.setUserid(signInfo.getMemid());
        }
        // With no tag a fixed default label is sent; otherwise the category name shown in
        // tvCategory is sent, and its id comes from the tagged index.
        signUpRequest.setObjectType(tvCategory.getTag() == null ? "赛事报名" : tvCategory.getText().toString());
        if (tvCategory.getTag() != null)
            signUpRequest.setClassid(categories.get((Integer) tvCategory.getTag()).getCategoryId());
        signUpRequest.setSignerInfoDetails(applicants);
        // A single time entry is sent, built from the event's begin and end times rather than the
        // category's.
        BeginEndTimeBean beginEndTimeBean = new BeginEndTimeBean();
        beginEndTimeBean.setBeginTime(commonWeal.getBigintime());
        beginEndTimeBean.setEndTime(commonWeal.getEndtime());
        List<BeginEndTimeBean> timeList = new ArrayList<>();
        timeList.add(beginEndTimeBean);
        signUpRequest.setPreTimeDetails(timeList);
        signUpRequest.setEmail(edtMail.getText().toString());
        signUpRequest.setRemark(edtMark.getText().toString());
        // The loading dialog is dismissed by whichever loadData callback answers.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.submitSignUp(signUpRequest);
    }

    private void loadSignUpInfo() {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        // Passes objectId and orderType; the loading dialog stays open until a callback dismisses
        // it.
        presenter.loadCategories(objectId, orderType);
    }

    /**
     * Reads the flags from selectedCategory directly rather than from the fields. The checks run
     * in order, all clothes sizes first, then each applicant's certificate, then the leader, and
     * the first failure shows a toast and returns false. Returns false when no category is
     * selected.
     */
    private boolean validateApplicants() {
        if (selectedCategory != null) {
            boolean clothesSizeEnabled = selectedCategory.getIs_config_clothes_size() == 1;
            boolean certificateEnabled = selectedCategory.getIs_certificate() == 1;
            if (clothesSizeEnabled) {
                for (int i = 0; i < applicants.size(); i++) {
                    String clothesSize = applicants.get(i).getClothSize();
                    if (TextUtils.isEmpty(clothesSize)) {
                        AppUtils.showShortToast(this, "请设置" + applicants.get(i).getName() + "的衣服尺寸！");
                        return false;
                    }
                }
            }
            if (certificateEnabled) {
                for (int i = 0; i < applicants.size(); i++) {
                    String certificate = applicants.get(i).getCertificate();
                    if (TextUtils.isEmpty(certificate)) {
                        AppUtils.showShortToast(this, "请填写" + applicants.get(i).getName() + "的证件类型及号码！");
                        return false;
                    }
                    // 验证身份证号码
                    if (applicants.get(i).getCertificate_type().equals("0")) {
                        if (!AppUtils.isValidIdCard(applicants.get(i).getCertificate())) {
                            AppUtils.showShortToast(this, applicants.get(i).getName() + "的身份证号码不正确！请重新填写");
                            return false;
                        }
                    }
                }
            }
            // 领队人
            if (selectedCategory.getIs_leader() == 1) {
                int leader = applicantAdapter.getLeaderPos();
                if (leader < 0) {
                    AppUtils.showShortToast(this, "请设置领队人！");
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The applicant count must equal the category's persons exactly. Sex "1" counts as female and
     * "0" as male, and any other value counts toward neither limit. For example, persons 4 and
     * males 2 with 3 males and 1 female passes the size check but fails on males 3 > 2, so the
     * male-limit toast shows.
     */
    private boolean checkApplicantCounts() {
        if (applicants.size() > selectedCategory.getPersons()) {
            AppUtils.showShortToast(this, "人数超过限制");
            return false;
        } else if (applicants.size() < selectedCategory.getPersons()) {
            AppUtils.showShortToast(this, "报名人数不够，请添加报名人");
            return false;
        }
        int males = 0;
        int females = 0;
        for (ApplicantBean applicant : applicants) {
            if (applicant.getSex().equals("1")) {
                females++;
            } else if (applicant.getSex().equals("0")) {
                males++;
            }
        }
        int categoryCount = selectedCategory.getPersons();
        int categoryMales = selectedCategory.getMales();
        int categoryFemales = selectedCategory.getFemales();

        if (applicants.size() > categoryCount) {
            AppUtils.showShortToast(this, "总报名人数不能超过" + categoryCount + "人！");
            return false;
        }
        // Sex limits apply only when at least one of them is non-zero; a limit of 0 next to a
        // non-zero one means that sex is not allowed at all.
        if (categoryMales != 0 || categoryFemales != 0) {
            if (males > categoryMales) {
                if (categoryMales == 0) AppUtils.showShortToast(this, "只能女性参加！");
                else AppUtils.showShortToast(this, "男性报名人数不能超过" + categoryMales + "人！");
                return false;
            }
            if (females > categoryFemales) {
                if (categoryFemales == 0) AppUtils.showShortToast(this, "只能男性参加！");
                else AppUtils.showShortToast(this, "女性报名人数不能超过" + categoryFemales + "人！");
                return false;
            }
        }
        return true;
    }

    @Override
    public void loadDataFailureWithCode(int code, String reason) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, reason);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The order branch depends on the response code "0" and an OrderBean payload, not on the
        // code argument.
        if (bean != null && bean.getCode().equals("0") && bean.getData() instanceof OrderBean) {
            // fee is parsed as a float: a positive value opens PayActivity for the result under
            // req, while an empty or zero fee such as "0.00" goes straight to PayResultActivity
            // and finishes.
            if (!TextUtils.isEmpty(fee) && Float.valueOf(fee) > 0) {
                OrderBean data = (OrderBean) bean.getData();
                orderId = data.getOrderId();
                DecimalFormat df = new DecimalFormat("#.##");
                Intent picIntent = new Intent(this, PayActivity.class);
                picIntent.putExtra("order_no", data.getOrderNumber());
                picIntent.putExtra("trade_des", tvCategory.getTag() == null ? "赛事报名" : tvCategory.getText().toString());
                picIntent.putExtra("trade_title", commonWeal.getName());
                picIntent.putExtra("site_id", commonWeal.getSite_id());
                picIntent.putExtra("amount", TextUtils.isEmpty(fee) ? "" : fee);
                // Coupon extras are added only for order types 1 and 3 when couponEnabled, and
                // couponType repeats the order type.
                if (orderType == 1 && couponEnabled) {
                    picIntent.putExtra("couponInfo", true);
                    picIntent.putExtra("couponType", "1");
                    picIntent.putExtra("couponObjctId", objectId);
                }
                if (orderType == 3 && couponEnabled) {
                    picIntent.putExtra("couponInfo", true);
                    picIntent.putExtra("couponType", "3");
                    picIntent.putExtra("couponObjctId", objectId);
                }
                startActivityForResult(picIntent, req);
                AppUtils.slideInFromRight(SignUpMatchActivity.this);
            } else {
                orderId = ((OrderBean) bean.getData()).getOrderId();
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("payType", 0);
                intent.putExtra("site_id", commonWeal.getSite_id());
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                finish();
            }
        } else if (code == codeEdit) {
            if (bean != null && bean.getCode().equals("0")) {
                // A new applicant is inserted at the front of both applicants and contacts,
                // carrying the pending clothSize, and both lists' views are refreshed.
                if (addMode) {
                    AppUtils.showShortToast(this, "添加成功!");
                    ApplicantBean applicantBean = (ApplicantBean) bean.getData();
                    if (applicantBean != null) {
                        applicantBean.setClothSize(clothSize);
                        applicants.add(0, applicantBean);
                        applicantAdapter.notifyDataSetChanged();
                        contacts.add(0, applicantBean);
                        refreshContacts();
                    }
                } else {
                    AppUtils.showShortToast(this, "编辑成功!");
                }
            } else AppUtils.showShortToast(this, "操作失败！" + bean.getMsg());
        }
    }

    /**
     * Replaces contacts with the returned list and empties the chosen applicants. It reads
     * selectedCategory, which showData sets before it requests this list.
     */
    public void getList(ObjModeBean bean) {
        if (bean != null && bean.getCode().equals("0")) {
            List<ApplicantBean> result = (List<ApplicantBean>) bean.getData();
            contacts.clear();
            contacts.addAll(result);
            applicants.clear();
            setupApplicantAdapter(clothesSizeEnabled, selectedCategory.getIs_certificate() == 1, selectedCategory.getIs_leader() == 1);
            refreshContacts();
        }
    }

    /**
     * When the adapter shows ID fields, it copies each row's edt_idno text into the applicant at
     * the same position before notifying. Row i of rcyView is assumed to be applicant i.
     */
    public void notifyData() {
        if (applicantAdapter != null) {
            if (applicantAdapter.isShowID()) {
                for (int i = 0; i < applicants.size(); i++) {
                    View member = rcyView.getChildAt(i);
                    EditText certificate = member.findViewById(R.id.edt_idno);
                    applicants.get(i).setCertificate(certificate.getText().toString());
                }
                applicantAdapter.notifyDataSetChanged();
            } else applicantAdapter.notifyDataSetChanged();
        }
    }

    /**
     * If the data is not a SignCount, result stays null and the button is left as it was. The
     * category counts as full when teams <= signTimes; for example, teams 10 and signTimes 10
     * shows the dialog and disables submit.
     */
    public void getSinCountReseult(ObjModeBean bean) {
        SignCount result = null;
        try {
            result = (SignCount) bean.getData();
        } catch (ClassCastException exception) {

        }
        if (result != null) {
            if (selectedCategory != null && selectedCategory.getTeams() <= result.getSignTimes()) {
                LoadingDialogHelper.getInstance().showConfirmDialog(this, getString(R.string.warning), "此分类报名人数已满", getString(R.string.sure), new ConfirmCallback(this));
                btnGo.setEnabled(false);
            } else btnGo.setEnabled(true);
        }
    }

    /**
     * -1 is ignored, and re-selecting the same categoryId returns early so the sign count is not
     * reloaded and the adapter is not refreshed. Otherwise the tag, the displayed fields, the sign
     * count and the adapter flags all follow the new category.
     */
    final void selectCategory(int position) {
        if (position != -1) {
            if (selectedCategory != null && selectedCategory.getCategoryId().equals(categories.get(position).getCategoryId()))
                return;
            tvCategory.setTag(position);
            selectedCategory = categories.get(position);
            showCategory(position);
            loadCategories(selectedCategory.getCategoryId());
            clothesSizeEnabled = selectedCategory.getIs_config_clothes_size() == 1;
            setupApplicantAdapter(clothesSizeEnabled, selectedCategory.getIs_certificate() == 1, selectedCategory.getIs_leader() == 1);
        }
    }

    private void loadCategories(String category) {
        // Requests the sign count for objectId and the given category id, with a fixed 0 as the
        // third argument.
        presenter.loadSignCount(objectId, category, 0);
    }

    private void showDetail(CommonWealBean commonWealBean) {
        commonTitleText.setText("赛事报名");
        tvName.setText(commonWealBean.getName());
        // tvTime first shows the event's sign info; showCategory later overwrites it with the
        // category's time range.
        tvTime.setText(commonWealBean.getSignInfo());
        tvAddress.setText(commonWealBean.getAddress());
        tvSelectTitle.setText("选择参赛人");
        tvSelectAdd.setText("添加参赛人");
    }

    /**
     * Stores the certificate and leader flags for showApplicantDialog; the clothes flag is only
     * passed on, while callers keep the field. The first call creates the adapter over applicants
     * and attaches it with an item listener, and later calls refresh the flags on that same
     * adapter.
     */
    private void setupApplicantAdapter(boolean clothesSizeEnabled, boolean certificateEnabled, boolean leaderEnabled) {
        this.certificateEnabled = certificateEnabled;
        this.leaderEnabled = leaderEnabled;
        if (applicantAdapter == null) {
            applicantAdapter = new UserSignUpAdapter(this, applicants, clothesSizeEnabled,
                    this.certificateEnabled, this.leaderEnabled);
            rcyView.setAdapter(applicantAdapter);
            rcyView.setOnItemClickListener(new SignUpMatchItemClickListener(this));
        } else {
            applicantAdapter.refresh(clothesSizeEnabled, this.certificateEnabled, this.leaderEnabled);
        }
    }

    /**
     * Builds one SignUserInfo per row from the inputs' current text, in the map's iteration order;
     * the Integer keys do not sort the result.
     */
    private List<SignUserInfo> collectContacts(Map<Integer, ContactRow> linkers) {
        List<SignUserInfo> members = new ArrayList<>();
        Iterator<Map.Entry<Integer, ContactRow>> iterator = linkers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, ContactRow> m = iterator.next();
            m.getKey();
            ContactRow memberNode = m.getValue();
            SignUserInfo member = new SignUserInfo();
            member.setName(memberNode.getNameInput().getText().toString());
            member.setMobile(memberNode.getMobileInput().getText().toString());
            members.add(member);
        }
        return members;
    }

    /**
     * Ignored while a dialog is already showing; otherwise a new dialog is built and clothSize is
     * reset. The title comes from the add label, and when a user is given, "添加" (add) is replaced
     * by "编辑" (edit). The applicant is bound after show, with the clothes and certificate flags
     * from the fields.
     */
    void showApplicantDialog(ApplicantBean user) {
        if (applicantDialog != null && applicantDialog.isShowing()) return;
        applicantDialog = new AddUserDialog(this);
        clothSize = null;
        applicantDialog.setSubmitCallback(new SignUpMatchResultCallback(this));
        applicantDialog.show();
        String title = tvSelectAdd.getText().toString().trim();
        if (user != null)
            title = title.replace("添加", "编辑");
        applicantDialog.bindApplicant(user, title, clothesSizeEnabled, certificateEnabled);
    }
}
