/*
 * Shows the prepaid combos for a site and turns the selected one into a payment order. setCombos
 * fills the adapter's list, then shows either the list and button or the empty layout. The open
 * button's onClick reads the adapter's selection. A combo with is_common 0 first sends the stored
 * SignInfo to the presenter under loadCode, and the reply shows a confirmation dialog. Any other
 * combo goes straight to payCombo, which builds the order parameters. showData then launches
 * PayActivity for result 1001. A pay_result of 0 from it opens PayResultActivity and finishes the
 * host activity.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ComboBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.PreChargePresenter;
import com.dalrorel.dsports.uiadapter.ComboAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class PreChargeFragment extends Fragment implements ObjDataView {

    @BindView(R.id.rcy_combo)
    SuperRecyclerView rcyCombo;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private ComboAdapter comboAdapter;

    /**
     * This list is shared with comboAdapter. setCombos edits it in place, so the adapter sees the
     * change after notifyDataSetChanged.
     */
    private List<ComboBean> comboList;

    /**
     * Request code that tags the SignInfo submit. Only replies carrying this code open the tips
     * dialog in the code-based callbacks.
     */
    private final int loadCode = 100;

    /**
     * Set only by setCombos when the list is non-empty. It is sent as site_id for combos whose
     * is_common is 0.
     */
    private String siteId;

    /**
     * Filled from the OrderBean in showData and passed to PayResultActivity after a successful
     * payment.
     */
    private String orderId;
    private String orderTitle;

    /**
     * Overwritten on every onClick. showData reads its price and is_common, so it must still hold
     * the combo the order was built for.
     */
    ComboBean selectedCombo = null;

    /**
     * Created in onCreate with this fragment as its ObjDataView, and detached in onDestroy.
     */
    private PreChargePresenter payPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payPresenter = new PreChargePresenter(this);
    }

    /**
     * Used whenever no SignInfo row is stored locally, so the user is sent to log in and no
     * request is built.
     */
    private void startLoginActivity(){
        startActivity(new Intent(getActivity(), LoginActivity.class));
        AppUtils.slideInFromRight(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pre_charge_layout, container, false);
        // Binding must come first, because initRecyclerView dereferences rcyCombo.
        ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    private void initRecyclerView(){

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // vertical orientation
        manager.setOrientation(1);
        rcyCombo.setLayoutManager(manager);
        // Refresh and load-more are turned off because the list only changes through setCombos.
        rcyCombo.setRefreshEnabled(false);
        rcyCombo.setLoadMoreEnabled(false);
        // Item spacing is 15 dp, converted to pixels for the current screen.
        rcyCombo.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration(ScreenUtil.getInstance().dpToPx(getContext(), 15)));

        comboList = new ArrayList<>();
        comboAdapter = new ComboAdapter(getContext(), comboList);

        rcyCombo.setAdapter(comboAdapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (payPresenter != null) {
            payPresenter.detachView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PayActivity launch from showData (request code 1001) is handled here, and only
        // with RESULT_OK and non-null data. A missing pay_result reads as -1 and is ignored.
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            int payResult = data.getIntExtra("pay_result", -1);
            // Only a pay_result of 0 moves on. The result screen gets the orderId saved in
            // showData, then the host activity is finished before the slide animation is applied.
            if (payResult == 0) {
                Intent intent = new Intent(getContext(), PayResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("payType", 6);
                startActivity(intent);
                getActivity().finish();
                AppUtils.slideInFromRight(getActivity());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_open)
    public void onClick() {


        // comboAdapter is only created in initRecyclerView, so a click before onCreateView just
        // clears the selection.
        if (comboAdapter != null){
            selectedCombo = comboAdapter.getSelectedItem();
            if (selectedCombo != null){

                // For is_common 0, the stored sign-in is submitted under loadCode and no order is
                // built on this path. The reply arrives in loadDataOKWithCode or
                // loadDataFailureWithCode. Any other value goes straight to payCombo.
                if (selectedCombo.getIs_common() == 0){
                    SignInfo info = DataSupport.findFirst(SignInfo.class);
                    if (info == null) {
                        startLoginActivity();
                    } else {
                        LoadingDialogHelper.getInstance().showCancelableLoading(getActivity());
                        payPresenter.submitSignInfo(info, loadCode, 0, siteId);
                    }
                }else {
                    payCombo(selectedCombo);
                }



            }else {
                // With no selection, a short toast asks the user to pick a combo first.
                AppUtils.showShortToast(getContext(), "请先选择预存套餐！");
            }
        }else {
            selectedCombo = null;
        }



    }

    /**
     * Must be called after onCreateView, since it touches the bound views and comboList.
     */
    public void setCombos(String siteId, String orderTitle, List<ComboBean> combos){
        // A null or empty list shows only rlEmpty and leaves siteId, orderTitle and the old list
        // unchanged. A later payCombo still uses those earlier values.
        if (combos != null && combos.size() > 0){

            this.siteId = siteId;
            this.orderTitle = orderTitle;

            rcyCombo.setVisibility(View.VISIBLE);
            btnOpen.setVisibility(View.VISIBLE);

            comboList.clear();
            comboList.addAll(combos);
            comboAdapter.notifyDataSetChanged();

            rlEmpty.setVisibility(View.GONE);

        }else {
            rlEmpty.setVisibility(View.VISIBLE);
            rcyCombo.setVisibility(View.GONE);
            btnOpen.setVisibility(View.GONE);
        }
    }

    // Static entry to payCombo for other classes of this package.
    static void access$2500(PreChargeFragment fragment, ComboBean bean) {
        fragment.payCombo(bean);
    }

    private void payCombo(ComboBean bean){
        // Reads the stored SignInfo again. If there is none, the login screen opens and no order
        // is requested.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info == null) {
            startLoginActivity();
        } else {

            Map<String, String> params = new HashMap<>();


            // site_id is sent only for is_common 0 combos. The same flag picks orderType 6 or 19
            // below.
            if (bean.getIs_common() == 0){
                params.put("site_id", siteId);
            }

            params.put("userMobile", info.getMobile());
            params.put("username", info.getUsername());
            params.put("userid", info.getMemid());
            // amount and payAmount are both the combo price turned into the same string.
            params.put("amount", bean.getPrice() + "");
            params.put("payAmount", bean.getPrice() + "");

            // orderTitle comes from the last non-empty setCombos call, and it is null if there was
            // none.
            params.put("orderTitile", orderTitle);
            params.put("objectId", bean.getPid());

            params.put("orderType", bean.getIs_common() == 0 ? "6" : "19");
            params.put("payWay", "0");
            params.put("source", "1");

            // The loading dialog stays up until a presenter callback dismisses it. A successful
            // order arrives in showData.
            LoadingDialogHelper.getInstance().showCancelableLoading(getContext());
            payPresenter.loadOrder(params);
        }
    }



    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(getContext(), msg);
        // On failure, only the SignInfo submit (loadCode) opens the dialog. Because tips is null,
        // it shows the default validity text.
        if (code == loadCode){
            showTipsDialog(null);
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean xmInfo) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (code == loadCode) {
            String tips = null;
            try {
                // Null data, or data that is not a BaseBean, is caught here and leaves tips null,
                // so the default message is used.
                tips = ((BaseBean) xmInfo.getData()).getTips();
            } catch (Exception e) {
                e.printStackTrace();
            }
            showTipsDialog(tips);
        }
    }

    @Override
    public void showData(ObjModeBean result) {
        LoadingDialogHelper.getInstance().dismissLoading();

        if (result != null) {
            // Only a result code of "0" that carries an OrderBean goes on. Any other result just
            // closes the loading dialog.
            if (result.getCode().equals("0")) {
                if (result.getData() instanceof OrderBean) {

                    OrderBean data = (OrderBean) result.getData();
                    // Saved for onActivityResult, which passes it on to PayResultActivity.
                    orderId = data.getOrderId();
                    Intent intent = new Intent(getContext(), PayActivity.class);
                    intent.putExtra("order_no", data.getOrderNumber());
                    intent.putExtra("trade_des", "示例运动预充值");
                    intent.putExtra("trade_title", "预充值");
                    // couponType is 4 for is_common 0 and 5 otherwise. site_id follows the same
                    // rule as in payCombo.
                    intent.putExtra("amount", selectedCombo.getPrice()+"");
                    intent.putExtra("couponInfo", true);
                    intent.putExtra("couponType", selectedCombo.getIs_common() == 0 ? "4" : "5");
                    if (selectedCombo.getIs_common() == 0){
                        intent.putExtra("site_id", siteId);
                    }
                    intent.putExtra("use_banlance", false);
                    // Request code 1001 is matched in onActivityResult.
                    startActivityForResult(intent, 1001);

                }
            }
        }
    }

    private void showTipsDialog(String tips){
        String msg;
        if (TextUtils.isEmpty(tips)) {
            // With no tips text, the default string is filled with the date DateUtil returns for a
            // null base plus 365 days.
            msg = getString(R.string.product_validate_tip, DateUtil.getInstance().getDateAfterDays((String) null, 365));
        } else {
            msg = tips;
        }

        // The cancel button gets a null listener. The confirm button runs PreChargeClickListener,
        // bound to this fragment.
        LoadingDialogHelper.getInstance().showTwoButtonDialog(getActivity(), getString(R.string.warning), msg, getString(R.string.cancel),
                getString(R.string.btn_sure), null, new PreChargeClickListener(this));
    }

}
