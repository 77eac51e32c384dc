/*
 * Shows one site's cards in a horizontal carousel that moves one page per fling and drives buying
 * the selected card. The host passes the list to showCards; page changes update the adapter's
 * selection and the price panel. Tapping open needs a stored SignInfo, then calls
 * presenter.loadBase under requestCode 100, and its result or failure opens a two-button dialog
 * handled by PreCardFragmentClickListener. showData sends a created order to PayActivity, and a
 * successful payment leads to PayResultActivity or SetCardHeadActivity before the host activity
 * finishes.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.CardSale;
import com.dalrorel.dsports.bean.ExistHeadPic;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.PreCardPresenter;
import com.dalrorel.dsports.uiadapter.CardSaleAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class PreCardFragment extends Fragment implements ObjDataView {
    @BindView(R.id.rcy_combo) RecyclerViewPager mRecyclerView;
    @BindView(R.id.btn_open) Button btnOpen;
    @BindView(R.id.ll_infos) LinearLayout llInfos;
    @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
    @BindView(R.id.card_price) TextView cardPrice;
    @BindView(R.id.tv_origin_price) TextView originPrice;
    @BindView(R.id.tip_pic) ImageView tipPic;
    @BindView(R.id.tv_tip) TextView tvTip;
    @BindView(R.id.tv_descrip) TextView tvDescrip;

    /**
     * Package-private so CardPageChangeListener can set and read the selection.
     */
    CardSaleAdapter adapter;
    /**
     * Set on each open tap and read later by createOrder, showData and showConfirmDialog, which
     * all dereference it.
     */
    CardSale selectedCard;
    /**
     * Passed to loadBase; the data callbacks act only on results that carry this code.
     */
    private final int requestCode = 100;
    float scaleRatio = 0.8f;
    private String siteId;
    private String siteName;
    private PreCardPresenter presenter;
    private String orderId;
    /**
     * needsCardHead is true for card type 0 and hasCardHead follows the server through
     * updateHeadCardState; together they pick the screen opened after payment.
     */
    private boolean needsCardHead, hasCardHead = false;

    public PreCardFragment() {
    }

    /**
     * Runs from onCreateView after binding, so each new view gets a new adapter that is empty
     * until showCards fills it.
     */
    private void initRecyclerView() {
        adapter = new CardSaleAdapter(getContext(), mRecyclerView, null);
        final LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager
                .HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLongClickable(true);
        mRecyclerView.setSinglePageFling(true);
        mRecyclerView.addOnScrollListener(new PreCardScrollListener(this));
        mRecyclerView.addOnPageChangedListener(new CardPageChangeListener(this));
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        // With no stored SignInfo the head-picture check is skipped and hasCardHead stays false.
        if (signInfo == null) return;
        //检查是否需要设置卡头
        presenter.loadExistHeadPic(signInfo.getMemid());
    }

    @Override
    public void loadDataFailureWithCode(int i, String s) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(getContext(), s);
        // A failed check still opens the dialog, passing a null tip so the default validity text
        // is used.
        if (i == requestCode) {
            showConfirmDialog(null);
        }
    }

    @Override
    public void loadDataOKWithCode(int i, ObjModeBean objModeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (i == requestCode) {
            String tip = null;
            // Any failed cast or null payload leaves tip null, which also falls back to the
            // default text.
            try{
                BaseBean bean = (BaseBean) objModeBean.getData();
                tip = bean.getTips();
            }catch (Exception e){
                e.printStackTrace();
            }
            showConfirmDialog(tip);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PayActivity.PAY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    //返回0表示支付成功
                    int payState = data.getIntExtra("pay_result", -1);
                    if (payState == 0) {
                        // Either a head picture already exists or the card is not type 0; only a
                        // type 0 card without a head picture goes to SetCardHeadActivity.
                        if (hasCardHead || !needsCardHead) {
                            Intent intent = new Intent(getContext(), PayResultActivity.class);
                            intent.putExtra("orderId", orderId);
                            // 17 is the same order type that createOrder sends as orderType.
                            intent.putExtra("payType", 17);
                            startActivity(intent);
                        }else{
                            startActivity(new Intent(getContext(), SetCardHeadActivity.class));
                        }
                        // Finished on both branches, so the purchase screen is not left underneath
                        // the next one.
                        getActivity().finish();
                        AppUtils.slideInFromRight(getActivity());
                    }
                }
            }
        }
    }

    @OnClick(R.id.btn_open)
    public void onClick() {
        // The selection is taken at tap time; nothing happens while the adapter has no selected
        // card.
        selectedCard = adapter.getSelectedCard();
        if (selectedCard == null) return;
        if(selectedCard.getType() == 0){//实体卡，需要上传头像
            needsCardHead = true;
        }else{
            needsCardHead = false;
        }
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo == null) {
            navigateToLogin();
        } else {
            LoadingDialogHelper.getInstance().showCancelableLoading(getActivity());
            // requestCode is what loadDataOKWithCode and loadDataFailureWithCode match before
            // showing the dialog.
            presenter.loadBase(requestCode, 1, selectedCard.getSc_id());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView, because initRecyclerView already calls the
        // presenter.
        presenter = new PreCardPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pre_buycard_layout, container, false);
        ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onLoadResult(int i, String s) {
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only code "0" with an OrderBean payload starts payment; any other response just closes
        // the loading dialog.
        if (objModeBean != null && objModeBean.getCode().equals("0") && objModeBean.getData() instanceof OrderBean) {
            OrderBean bean = (OrderBean) objModeBean.getData();
            orderId = bean.getOrderId();
            Intent intent = new Intent(getContext(), PayActivity.class);
            intent.putExtra("order_no", bean.getOrderNumber());
            intent.putExtra("trade_des", "示例俱乐部会员卡");
            intent.putExtra("trade_title", "购买会员卡");
            // The amount is buy_price, the value shown in cardPrice, not the struck-through price.
            intent.putExtra("amount", selectedCard.getBuy_price() + "");
            intent.putExtra("site_id", siteId);
            intent.putExtra("couponInfo", true);
            intent.putExtra("couponType", "6");
            // The outcome returns to onActivityResult under PayActivity.PAY_REQUEST_CODE.
            startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);
        }
    }

    void showCardSale(CardSale card) {
        cardPrice.setText(getString(R.string.rmb, card.getBuy_price()));
        tvDescrip.setText(card.getDescription());
        originPrice.setText(getString(R.string.rmb, card.getPrice()));
        // Adds strike-through while keeping the other paint flags on this TextView.
        originPrice.getPaint().setFlags(originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }

    private void navigateToLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        AppUtils.slideInFromRight(getActivity());
    }

    /**
     * A null or empty list swaps the carousel, button and info panel for the empty view; a
     * non-empty list shows the first card's prices and passes the list to adapter.addCards. siteId
     * and siteName change only for a non-empty list, so a later order keeps the earlier site
     * otherwise.
     */
    public void showCards(String siteId, String siteName, List<CardSale> cards) {
        if (cards != null && cards.size() > 0) {
            this.siteId = siteId;
            this.siteName = siteName;
            showCardSale(cards.get(0));
            mRecyclerView.setVisibility(View.VISIBLE);
            btnOpen.setVisibility(View.VISIBLE);
            llInfos.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            adapter.addCards(cards);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            btnOpen.setVisibility(View.GONE);
            llInfos.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    void createOrder(SignInfo signInfo) {
        // A null SignInfo returns before the loading dialog is shown. Both amount and payAmount
        // are buy_price turned into a string by concatenation with an empty string.
        if (signInfo == null) return;
        Map params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("userMobile", signInfo.getMobile());
        params.put("username", signInfo.getUsername());
        params.put("userid", signInfo.getMemid());
        params.put("amount", selectedCard.getBuy_price() + "");
        params.put("payAmount", selectedCard.getBuy_price() + "");
        params.put("orderTitile", selectedCard.getName());
        params.put("objectId", selectedCard.getSc_id());
        params.put("objectType", "卡");
        params.put("orderType", "17");
        params.put("payWay", "0");
        params.put("source", "1");
        LoadingDialogHelper.getInstance().showCancelableLoading(getContext());
        presenter.loadOrder(params);
    }

    private void showConfirmDialog(String tips) {
        if (TextUtils.isEmpty(tips)) {
            // An empty or null tip is replaced by a date built with getDateAfterDays from
            // valid_days minus one; for example, 30 valid days passes 29.
            tips = getString(R.string.product_validate_tip, DateUtil.getInstance().getDateAfterDays((String) null, selectedCard.getValid_days() - 1));
        }
        // One listener slot gets null and the other gets a PreCardFragmentClickListener holding
        // this fragment.
        LoadingDialogHelper.getInstance().showTwoButtonDialog(getActivity(), getString(R.string.warning), tips,
                getString(R.string.cancel), getString(R.string.btn_sure), null, new PreCardFragmentClickListener
                        (this));
    }

    public void updateHeadCardState(ObjModeBean extra) {
        try {
            ExistHeadPic data = (ExistHeadPic) extra.getData();
            // is_exist of 1 sets true and any other value false; any exception, such as a null or
            // differently typed payload, leaves hasCardHead unchanged.
            hasCardHead = data.getIs_exist() == 1;
        }catch (Exception e) {
        }
    }
}
