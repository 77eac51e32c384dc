/*
 * Shows an authorization form for one order and submits the grantee's name and phone through
 * GrantOrderPresenter. onCreate reads the order details from intent extras; when orderType is
 * present it fills the labels in bindTitles and asks the presenter for the members the signed-in
 * user has already authorized. loadDataOKWithCode treats its data as that member list and fills a
 * collapsible list; picking an entry copies its name and phone into the form. The submit button
 * validates the form before submitGrant sends the request. showData treats a call as a successful
 * grant: it shows a confirm dialog, and the dialog's callback closes the screen.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.GrantMembers;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.GrantOrderPresenter;
import com.dalrorel.dsports.uiadapter.GrantMemberAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 授权
 */
public class GrantOrderActivity extends TranSlucentActivity implements ObjDataView {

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
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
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
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.ll_site_addr)
    LinearLayout llSiteAddr;
    @BindView(R.id.ll_fee)
    LinearLayout llFee;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;

    /**
     * Created in onCreate and detached and nulled in onDestroy; submitGrant checks it for null
     * before use.
     */
    private GrantOrderPresenter presenter;

    /**
     * Read from the "orderId" extra and sent as the "objectid" request parameter.
     */
    private String orderId;

    /**
     * 0:场馆授权
     * 1:储物授权
     * 2:培训授权
     * 3:教练授权
     * 其他:固定场授权
     */
    private int orderType;

    private String itemName;//产品名称

    private String address;//产品地址

    private String price;//产品价格

    private String type;//培训类型
    private String time;//培训时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grant_layout);
        ButterKnife.bind(this);
        presenter = new GrantOrderPresenter(this);

        // getIntExtra returns -1 when the "orderType" extra is absent.
        orderType = getIntent().getIntExtra("orderType", -1);
        itemName = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        price = getIntent().getStringExtra("price");
        type = getIntent().getStringExtra("type");
        time = getIntent().getStringExtra("time");

        orderId = getIntent().getStringExtra("orderId");

        // With no order type, no labels are set and no members are requested, so the form keeps
        // its layout defaults.
        if (orderType != -1) {
            //设置标题和内容
            bindTitles(orderType);
            //请求授权人员信息
            loadGranters();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps a repeated onDestroy from calling detach on a presenter that was
        // already cleared.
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

    /**
     * Handles taps from all three clickable views; the view id chooses the branch.
     */
    @OnClick({R.id.back_img, R.id.btn_go, R.id.iv_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.slideInFromLeft(this);
                break;
            case R.id.btn_go:
                //立即授权
                if (TextUtils.isEmpty(edtName.getText().toString())
                        || TextUtils.isEmpty(edtPhone.getText().toString())) {
                    AppUtils.showShortToast(this, "请填写完整被授权人信息！");
                    return;
                }

                // The signed-in user is the first SignInfo row in the LitePal store. If there is
                // no row, the self-grant check is skipped.
                SignInfo info = DataSupport.findFirst(SignInfo.class);
                // This is an exact string match, so "138 0000 0000" is not treated as equal to
                // "13800000000".
                if (info != null && edtPhone.getText().toString().equals(info.getMobile())) {
                    AppUtils.showShortToast(this, "您无需授权给自己，请填写他人的手机号码");
                    return;
                }
                submitGrant();
                break;
            case R.id.iv_more:
                // Toggles the member list. listExpanded tracks whether rcyView is visible, and the
                // arrow image is switched to match.
                if (listExpanded) {
                    rcyView.setVisibility(View.GONE);
                    ivMore.setImageResource(R.mipmap.arrow_down);
                    listExpanded = false;
                } else {
                    rcyView.setVisibility(View.VISIBLE);
                    ivMore.setImageResource(R.drawable.arrow_up);
                    listExpanded = true;
                }
                break;
        }
    }


    /**
     * Fills the name, address and fee with an empty string when the extra was null. The fee is
     * formatted through the R.string.rmb resource with the price as its argument. The switch then
     * chooses the title and field labels for the order type.
     */
    private void bindTitles(int orderType) {
        tvName.setText(itemName == null ? "" : itemName);
        tvAddress.setText(address == null ? "" : address);
        tvFee.setText(price == null ? "" : getString(R.string.rmb, price));

        switch (orderType) {
            case 0://场馆订单
                commonTitleText.setText("场馆授权");
                tvNameTitle.setText("场馆名称");
                tvAddressTitle.setText("场馆地址");
                break;
            case 1://储物柜订单
                commonTitleText.setText("储物柜授权");
                tvNameTitle.setText("场馆名称");
                tvAddressTitle.setText("场馆地址");
                break;
            case 2://培训订单
                commonTitleText.setText("培训授权");
                tvNameTitle.setText("培训名称");
                tvAddressTitle.setText("参加地点");

                // Only training orders show the time and type rows; the other branches leave them
                // as the layout sets them.
                llTime.setVisibility(View.VISIBLE);
                llType.setVisibility(View.VISIBLE);

                tvTime.setText(time == null ? "" : time);
                tvType.setText(type == null ? "" : type);

                tvFeeTitle.setText("报名费用");
                tvTypeTitle.setText("培训类别");
                break;
            case 3://教练订单
                commonTitleText.setText("教练授权");
                tvNameTitle.setText("教练");
                tvAddressTitle.setText("教学地址");
                break;
            // Type 4 and any unlisted value, for example 7, take the fixed-site branch, which
            // hides the address and fee rows. A value of -1 never gets here because onCreate skips
            // bindTitles for it.
            case 4:
            default://固定场订单
                commonTitleText.setText("固定场授权");
                tvNameTitle.setText("场馆名称");
                llSiteAddr.setVisibility(View.GONE);
                llFee.setVisibility(View.GONE);
                break;
        }
    }

    //提交授权
    private void submitGrant() {
        // Builds the grant request. Types 0 to 3 send type "1" and every other value sends "0":
        // for example, orderType 2 gives "1" and orderType 4 gives "0". The signed-in member's
        // memid and mobile are added only when a SignInfo row exists. Nothing is sent when the
        // presenter is gone.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (presenter != null) {
            Map<String, String> map = new HashMap<>();
            map.put("objectid", orderId);
            switch (orderType) {
                case 0:
                case 1:
                case 2:
                case 3:
                    map.put("type", "1");
                    break;
                case 4:
                default:
                    map.put("type", "0");
                    break;
            }
            if (info != null) {
                map.put("memid", info.getMemid());
                map.put("mobile", info.getMobile());
            }

            map.put("granted_name", edtName.getText().toString());
            map.put("granted_mobile", edtPhone.getText().toString());
            // The loading dialog opened here is dismissed by whichever presenter callback arrives,
            // showData or loadDataFailureWithCode.
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.loadGrantOrders(map);
        }
    }

    /**
     * Created in showGranters each time a member list arrives.
     */
    private GrantMemberAdapter adapter;
    //已经授权的人员

    private void loadGranters() {
        // Without a signed-in user no request is made, so the more arrow stays visible while the
        // list stays hidden.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info != null) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.loadGrantMembers(info.getMemid());
        }
    }

    /**
     * One failure path serves both the member request and the grant request: it closes the loading
     * dialog and shows the server's message.
     */
    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msg);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A missing body or an empty list hides the more arrow, so there is nothing to expand.
        if (modeBean != null && modeBean.getData() != null) {
            List<GrantMembers> orders = (List<GrantMembers>) modeBean.getData();
            if (orders != null && orders.size() > 0) {
                showGranters(orders);
            } else {
                ivMore.setVisibility(View.GONE);
            }
        } else {
            ivMore.setVisibility(View.GONE);
        }
    }

    /**
     * False until showGranters shows the list; onClick flips it together with rcyView's
     * visibility.
     */
    boolean listExpanded;

    /**
     * Sets up a vertical list with pull-to-refresh and load-more turned off. Picking a member
     * writes the name and phone into the edit fields. The list starts expanded with the up arrow.
     */
    private void showGranters(List<GrantMembers> members) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayout.VERTICAL);
        rcyView.setLayoutManager(manager);

        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        adapter = new GrantMemberAdapter(this, members);
        adapter.setOnMemberPickListener(new GrantMemberAdapter.OnMemberPickListener() {
            @Override
            public void onMemberPicked(String name, String phone) {
                edtName.setText(name);
                edtPhone.setText(phone);
            }
        });

        rcyView.setAdapter(adapter);
        rcyView.setVisibility(View.VISIBLE);
        ivMore.setImageResource(R.drawable.arrow_up);
        listExpanded = true;
    }

    @Override
    public void showData(ObjModeBean modeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The dialog's callback closes the loading dialog and then finishes the activity.
        LoadingDialogHelper.getInstance().showConfirmDialog(this, "授权成功！", "", "确定", new ShowPriceDialogFragment.CallBack() {
            @Override
            public void click(ShowPriceDialogFragment dialogFragment) {
                LoadingDialogHelper.getInstance().dismissLoading();
                GrantOrderActivity.this.finish();
            }
        });
    }
}
