/*
 * Displays one kind of membership card, chosen by the "type" argument: 0 and 1 are balance cards
 * and 2 is a package card list. onCreateView binds the views, builds the horizontal pager and asks
 * the presenter for the cards. showData then fills the list fields, picks the first card and
 * switches layouts between the card and empty states. refreshQrcode and showCardInfo draw the QR
 * code and barcode from the current card. For type 0 a Handler message starts a one-minute loop in
 * which refreshBarcode asks for a new barcode, and onBarcodeLoaded splices that barcode into the
 * QR string and redraws. Clicks open recharge, record, venue, head-picture or description screens.
 */
package com.dalrorel.dsports.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.CardsUseListActivity;
import com.dalrorel.dsports.SetCardHeadActivity;
import com.dalrorel.dsports.SiteChooseComboActivity;
import com.dalrorel.dsports.bean.AllcardBean;
import com.dalrorel.dsports.bean.BalancelistBean;
import com.dalrorel.dsports.bean.BarcodeBean;
import com.dalrorel.dsports.bean.CardlistBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.adapter.BalanceCardAdapter;
import com.dalrorel.dsports.user.wallet.AllCardPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class MyAllCardFragment extends Fragment implements ObjDataView
{
    /**
     * Request codes for startActivityForResult; onActivityResult reloads the cards when either
     * screen returns RESULT_OK.
     */
    private final int REQUEST_MODIFY_HEAD = 102;
    private final int REQUEST_SITE_CHOOSE = 103;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and nulled by its unbind, so
     * they are valid only while the view exists.
     */
    @BindView(R.id.rcy_combo) RecyclerViewPager mRecyclerView;
    @BindView(R.id.btn_go) Button btnGrant;
    @BindView(R.id.btn_open) Button btnOpen;
    @BindView(R.id.ll_infos) LinearLayout llInfos;
    @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
    @BindView(R.id.rl_card_empty) RelativeLayout emptyCard;
    @BindView(R.id.ll_card_all) LinearLayout allCard;
    @BindView(R.id.ll_venue) LinearLayout llVenue;
    @BindView(R.id.tv_descrip) TextView cardDescript;
    @BindView(R.id.ll_qrc) LinearLayout layoutQRC;
    @BindView(R.id.tv_stop_use) TextView stopUse;
    @BindView(R.id.pic_qrcode) SimpleDraweeView picQrcode;
    @BindView(R.id.pic_bar) SimpleDraweeView picBar;
    @BindView(R.id.tv_switch_qrc) TextView switchQrc;
    @BindView(R.id.rl_card_head) RelativeLayout layoutCradHead;
    @BindView(R.id.card_head_pic) SimpleDraweeView cardHead;
    @BindView(R.id.dscard_explain) TextView dscardExplain;
    @BindView(R.id.venue_list_empty) TextView venueListEmpty;
    @BindView(R.id.card_record) TextView cardRecord;
    @BindView(R.id.venue_list) TextView venueList;
    @BindView(R.id.card_explain) TextView cardExplain;
    @BindView(R.id.tv_modify_card_head) TextView tvModifyCardHead;
    @BindView(R.id.tip_pic) ImageView tipPic;
    @BindView(R.id.tv_tip) TextView tvTip;
    @BindView(R.id.v_line) View vLine;
    @BindView(R.id.tv_pay_code)TextView tvPayCode;
    @BindView(R.id.sv_layout) ScrollView scrollView;
    BalanceCardAdapter adapter;
    float scale = 0.94f;
    /**
     * Flipped by the switch button; within this code only the switch label depends on it, while
     * both the QR and bar images are always drawn.
     */
    boolean showQrcode = false;

    /**
     * Hold the latest response: balanceList is used for types 0 and 1, cardList for type 2, and
     * each is cleared before it is refilled.
     */
    private List<BalancelistBean> balanceList = new ArrayList<>();
    private List<CardlistBean> cardList = new ArrayList<>();

    /**
     * Barcode size in dp, converted to pixels through ScreenUtil each time a bitmap is made.
     */
    private int barcodeWidth = 540;
    private int barcodeHeight = 100;

    /**
     * Read from the "type" argument in onCreate; 0 and 1 use balanceInfo and 2 uses cardInfo.
     */
    int cardType;
    BalancelistBean balanceInfo;
    private CardlistBean cardInfo;

    private RefreshHandler handler;
    /**
     * Message id for the timed barcode refresh; 60 * 1000 ms means one refresh per minute.
     */
    private static final int MSG_REFRESH = 110;
    private final int REFRESH_INTERVAL = 60 * 1000;
    /**
     * Passed with each barcode request; onBarcodeLoaded ignores responses carrying any other
     * value.
     */
    int requestSeq = 0;


    AllCardPresenter presenter;

    public MyAllCardFragment()
    {
        // Required empty public constructor
    }

    /**
     * Storing the type in the arguments Bundle lets the fragment be re-created with its type,
     * since the public constructor takes none.
     */
    public static MyAllCardFragment newInstance(int type)
    {
        MyAllCardFragment fragment = new MyAllCardFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments cardType stays 0, so the fragment behaves as a type 0 card.
        if(getArguments() != null)
        {
            cardType = getArguments().getInt("type");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_all_card, container, false);
        // Binding must come before initRecycler and the visibility calls, which all use the bound
        // fields.
        ButterKnife.bind(this, rootView);
        initRecycler();
        // Initial layout before data arrives: type 0 shows the empty-card panel and divider, and
        // the other types hide both until showData decides.
        if (cardType==0)
        {
            emptyCard.setVisibility(View.VISIBLE);
            allCard.setVisibility(View.GONE);
            vLine.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyCard.setVisibility(View.GONE);
            allCard.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }

        // Created before refreshData because showData for type 0 posts the refresh message on this
        // handler.
        handler = new RefreshHandler(MyAllCardFragment.this);

        LoadingDialogHelper.getInstance().showCancelableLoading(getActivity());

        presenter = new AllCardPresenter(this);
        // refreshData may return early with no network or no stored sign-in record, and then
        // dismisses the loading dialog it just showed.
        refreshData(true);

        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Removes pending refresh messages so the one-minute loop stops once the views are gone.
        if(handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Lets the presenter drop its reference to this fragment.
        if(presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both returning screens lead to the same full reload with the loading dialog; other codes
        // and cancelled results do nothing.
        if(resultCode == Activity.RESULT_OK) {
            switch(requestCode) {
                case REQUEST_MODIFY_HEAD:
                    refreshData(true);
                    break;
                case REQUEST_SITE_CHOOSE:
                    refreshData(true);
                    break;
            }
        }
    }

    private void initRecycler()
    {
        // Built with null lists and filled later through clearBalances/appendBalances or
        // clearCards/appendCards in showData.
        adapter = new BalanceCardAdapter(getContext(), null, null, cardType);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLongClickable(true);
        mRecyclerView.setSinglePageFling(true);
        // Snaps the horizontal list so that one card at a time sits in view, together with the
        // single-page fling set above.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new MyAllCardScrollListener(this));
        mRecyclerView.addOnPageChangedListener(new MyAllCardPageListener(this));
        adapter.setItemClickListener(new CardTipClickListener(this));
    }

    @OnClick({R.id.btn_go, R.id.btn_open, R.id.card_head_pic, R.id.tv_switch_qrc, R.id.card_explain, R.id.tv_modify_card_head,
            R.id.card_record, R.id.venue_list, R.id.venue_list_empty})
    public void onClick(View v)
    {
        // One handler for every annotated id; the two venue ids share the same branch.
        switch (v.getId())
        {
            case R.id.tv_modify_card_head:
                startActivityForResult(new Intent(getContext(), SetCardHeadActivity.class).putExtra("mode_headpic", true), REQUEST_MODIFY_HEAD);
                AppUtils.slideInFromRight(getActivity());
                break;
            // Hands the head picture of the current package card and its view to the host
            // activity, which must be MyAllCardListActivity for the cast to succeed.
            case R.id.card_head_pic:
                ((MyAllCardListActivity)getActivity()).showPhotoAnimator(cardInfo.getHead_pic(),cardHead);
                break;
            case R.id.btn_go:
                startActivity(new Intent(getContext(), MyGrantManagerActivity.class));
                AppUtils.slideInFromRight(getActivity());
                break;
            case R.id.tv_switch_qrc:
                // Only the label of the switch changes with the flag; refreshQrcode redraws both
                // images either way.
                showQrcode = !showQrcode;
                refreshQrcode();
                break;
            case R.id.btn_open:
                openRecharge();
                break;
            case R.id.card_explain:
                showCardDescription();
                break;
            case R.id.card_record:
                openRecordList();
                break;
            case R.id.venue_list_empty:
            case R.id.venue_list:
                // Opens the venue list only when the balance card carries a site list, so a tap
                // before data arrives does nothing.
                if (balanceInfo!=null && balanceInfo.getDisSiteList()!=null)
                {
                    Intent intent = new Intent(getContext(), CardVeListActivity.class);
                    intent.putParcelableArrayListExtra("data", balanceInfo.getDisSiteList());
                    startActivity(intent);
                    AppUtils.slideInFromRight(getActivity());
                }
                break;
        }
    }

    final void refreshQrcode()
    {
        // Returns when the views are unbound, for example when a barcode reply arrives after
        // onDestroyView.
        if(picQrcode == null || switchQrc == null || picBar == null)
            return;

        switchQrc.setText(showQrcode ? "切换成条码" : "切换成二维码");
        // Type 1 layout depends on is_valid: with 1, the recharge label and both codes show; with
        // any other value, the activation label and the explanation show while the codes are
        // hidden.
        if (cardType == 1 && balanceInfo != null) {
            btnOpen.setText(balanceInfo.getIs_valid() == 1 ? "充值" : "激活此卡");
            cardDescript.setVisibility(balanceInfo.getIs_valid() == 1 ? View.GONE : View.VISIBLE);
            cardDescript.setText("说明:\n过期卡激活或有效期内续卡，订场折扣以最新充值金额的相应折扣享受。");
            cardDescript.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tvPayCode.setVisibility(balanceInfo.getIs_valid() == 1 ? View.VISIBLE : View.INVISIBLE);
            picQrcode.setVisibility(balanceInfo.getIs_valid() == 1 ? View.VISIBLE : View.GONE);
            picBar.setVisibility(balanceInfo.getIs_valid() == 1 ? View.VISIBLE : View.GONE);
        }
        // Balance types draw from balanceInfo and type 2 from cardInfo; the QR code is 140 x 140
        // dp.
        if(cardType != 2) {
            picQrcode.setImageBitmap(AppUtils.createQrCodeBitmap(balanceInfo.getQrcode(), ScreenUtil.getInstance().dpToPx(getContext(), 140), ScreenUtil.getInstance().dpToPx(getContext(), 140)));
            picBar.setImageBitmap(AppUtils.createBarcodeBitmap(balanceInfo.getBarcode(),
                    ScreenUtil.getInstance().dpToPx(getContext(), barcodeWidth),
                    ScreenUtil.getInstance().dpToPx(getContext(), barcodeHeight)));
        } else if(cardType == 2) {

            picQrcode.setImageBitmap(AppUtils.createQrCodeBitmap(cardInfo.getQrcode(), ScreenUtil.getInstance().dpToPx(getContext(), 140), ScreenUtil.getInstance().dpToPx(getContext(), 140)));
            picBar.setImageBitmap(AppUtils.createBarcodeBitmap(cardInfo.getBarcode(),
                    ScreenUtil.getInstance().dpToPx(getContext(), barcodeWidth),
                    ScreenUtil.getInstance().dpToPx(getContext(), barcodeHeight)));
        }
    }

    @Override
    public void showData(ObjModeBean data)
    {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Success means a non-null response with code "0"; anything else shows a toast with the
        // server message and the empty panel.
        if (data!=null && data.getCode().equals("0"))
        {
            AllcardBean wrapper = (AllcardBean) data.getData();
            // Type 0 shows the card layout only when the first balance has a non-empty barcode;
            // otherwise it shows the empty-card offer built from that balance's site count,
            // discount and info.
            if (cardType==0)
            {
                balanceList.clear();
                balanceInfo = null;
                if (wrapper != null) {
                    balanceList.addAll(wrapper.getBalancelist());
                    if(!balanceList.isEmpty())
                        balanceInfo = balanceList.get(0);
                }
                if (balanceInfo!=null && balanceInfo.getBarcode()!=null && !balanceInfo.getBarcode().isEmpty())
                {
                    llVenue.setVisibility(View.VISIBLE);
                    btnGrant.setVisibility(View.VISIBLE);
                    btnOpen.setText("充值");
                    allCard.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    cardDescript.setVisibility(View.GONE);
                    emptyCard.setVisibility(View.GONE);
                    layoutQRC.setVisibility(View.VISIBLE);
                    refreshQrcode();
                    // Starts the minute loop for type 0 only; each tick calls refreshBarcode,
                    // which posts the next tick.
                    handler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_INTERVAL);
                }
                else
                {
                    emptyCard.setVisibility(View.VISIBLE);
                    btnGrant.setVisibility(View.GONE);
                    btnOpen.setText("办卡");
                    if (balanceInfo!=null)
                    {
                        // Float.valueOf parses the discount string, so a value such as "8.5" is
                        // printed as 8.5.
                        dscardExplain.setText(balanceInfo.getSiteCount() + "个星河运动场馆订场享" + Float.valueOf(balanceInfo.getMin_discount()) + "折");
                        cardDescript.setVisibility(View.VISIBLE);
                        String info = balanceInfo.getInfo();
                        cardDescript.setText("办卡说明：\n"+(TextUtils.isEmpty(info) ? "" : info));
                    }
                    allCard.setVisibility(View.GONE);
                    layoutQRC.setVisibility(View.GONE);
                }
                // The adapter is refilled in both branches, so an empty response also empties the
                // pager.
                adapter.clearBalances();
                adapter.appendBalances(balanceList);
            }
            else if (cardType==1)
            {
                balanceList.clear();
                balanceInfo = null;
                if (wrapper != null)
                    balanceList.addAll(wrapper.getBalancelist());
                if(!balanceList.isEmpty())
                    balanceInfo = balanceList.get(0);
                // Type 1 applies the same barcode rule as type 0, but its empty state hides both
                // buttons and the info block instead of showing an offer.
                if (balanceInfo!=null && balanceInfo.getBarcode()!=null && !balanceInfo.getBarcode().isEmpty())
                {
                    rlEmpty.setVisibility(View.GONE);
                    llInfos.setVisibility(View.VISIBLE);
                    btnGrant.setVisibility(View.VISIBLE);
                    allCard.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    cardDescript.setVisibility(View.GONE);
                    emptyCard.setVisibility(View.GONE);
                    layoutQRC.setVisibility(View.VISIBLE);
                    adapter.clearBalances();
                    adapter.appendBalances(balanceList);
                    refreshQrcode();
                }
                else
                {
                    btnGrant.setVisibility(View.GONE);
                    btnOpen.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    llInfos.setVisibility(View.GONE);
                }
                // Puts the pager back on the first card, matching balanceInfo, which is always
                // element 0.
                if(!balanceList.isEmpty()) {
                    mRecyclerView.scrollToPosition(0);
                }
            }

            else if (cardType==2)
            {
                // Type 2 never shows the grant or open buttons and removes the scroll view padding
                // in both states.
                tvPayCode.setText("入场识别码");
                cardList.clear();
                if (wrapper != null)
                    cardList.addAll(wrapper.getCardList());
                // cardInfo is only replaced when the list has entries.
                if(!cardList.isEmpty())
                    cardInfo = cardList.get(0);
                btnGrant.setVisibility(View.GONE);
                btnOpen.setVisibility(View.GONE);
                scrollView.setPadding(0,0,0,0);
                if (cardInfo!=null && cardInfo.getBarcode()!=null && !cardInfo.getBarcode().isEmpty()) {
                    rlEmpty.setVisibility(View.GONE);
                    llInfos.setVisibility(View.VISIBLE);
                    allCard.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                    cardDescript.setVisibility(View.GONE);
                    emptyCard.setVisibility(View.GONE);
                    layoutQRC.setVisibility(View.VISIBLE);
                    adapter.clearCards();
                    adapter.appendCards(cardList);
                    // A negative current position is treated as 0; for example -1 before any page
                    // settles shows the first card.
                    int cardPosition = mRecyclerView.getCurrentPosition();
                    showCardInfo(adapter.getCard(cardPosition < 0 ? 0 : cardPosition));
                }
                else
                {
                    rlEmpty.setVisibility(View.VISIBLE);
                    llInfos.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            AppUtils.showShortToast(getContext(),"获取信息失败！"+ (data != null ? data.getMsg() : ""));
            rlEmpty.setVisibility(View.VISIBLE);
        }

    }

    public void onBarcodeLoaded(int seq, ObjModeBean data)
    {
        // Compares the sequence number sent with the request against the current requestSeq before
        // any field is touched.
        if(requestSeq != seq) {
            return;
        }
        // Any parsing failure here, such as a missing "&s=" or "&u=" marker or a null card, is
        // caught and printed, leaving the previous codes on screen.
        try
        {
            BarcodeBean barcodeItem = (BarcodeBean) data.getData();
            if (cardType==0||cardType==1)
            {
                balanceInfo.setBarcode(barcodeItem.getBarcode());
                String qrc = balanceInfo.getQrcode();
                // Replaces the text between "&s=" and "&u=" with the new barcode:
                // "a?x=1&s=OLD&u=9" with barcode NEW becomes "a?x=1&s=NEW&u=9".
                String prefix = qrc.substring(0, qrc.indexOf("&s=") + 3);
                String subfix = qrc.substring(qrc.indexOf("&u="), qrc.length());
                balanceInfo.setQrcode(prefix + barcodeItem.getBarcode() + subfix);
            }
            else if(cardType==2)
            {
                cardInfo.setBarcode(barcodeItem.getBarcode());
                String qrc = cardInfo.getQrcode();
                String prefix = qrc.substring(0, qrc.indexOf("&s=") + 3);
                String subfix = qrc.substring(qrc.indexOf("&u="), qrc.length());
                cardInfo.setQrcode(prefix + barcodeItem.getBarcode() + subfix);
            }
            // Redraws both codes from the updated fields.
            refreshQrcode();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void openRecharge()
    {
        Intent intent = new Intent(getContext(), SiteChooseComboActivity.class);
        // Type 0 opens the site chooser with site "0", type 1 with its own site, and type 2 adds
        // no site extras.
        if (cardType==0)
        {
            intent.putExtra("site_id", "0");
            intent.putExtra("site_name", "一卡通");
        }
        else if (cardType==1)
        {
            intent.putExtra("site_id", balanceInfo.getSite_id());
            intent.putExtra("site_name", balanceInfo.getSite_name());
        }
        intent.putExtra("needPayBack", true);
        startActivityForResult(intent, REQUEST_SITE_CHOOSE);
        AppUtils.slideInFromRight(getActivity());
    }

    public boolean hasPackages(){
        // True only for a non-null card whose package list is non-null and non-empty.
        return cardInfo != null && cardInfo.getPackages() != null && !cardInfo.getPackages().isEmpty();
    }

    public void refreshData(boolean showLoading)
    {
        // Without a network the request is skipped and any loading dialog is closed, so the screen
        // keeps its current state.
        if(!NetworkUtil.isNetworkAvailable(getContext())) {
            LoadingDialogHelper.getInstance().dismissLoading();
            return;
        }
        if(showLoading)
        {
            LoadingDialogHelper.getInstance().showCancelableLoading(getContext());
        }

        // 从数据库获取memid
        SignInfo sign = DataSupport.findFirst(SignInfo.class);
        // The member id comes from the first SignInfo row in the local database; without one no
        // request is made.
        if (sign==null){
            LoadingDialogHelper.getInstance().dismissLoading();
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("memid",sign.getMemid());
        map.put("version","6.0");
        // The request type is not cardType itself: card type 0 sends "1", type 1 sends "0", and
        // type 2 sends "2".
        if (cardType == 0)
        {
            map.put("type","1");
        }
        else if(cardType==1){
            map.put("type","0");
        }
        else if(cardType==2){
            map.put("type","2");
        }
        //会员卡列表
        presenter.loadAllCards(getContext(), map);
    }

    public void refreshBarcode(boolean enable)
    {
        // Clears any queued tick first, so the loop never runs twice even if this is called while
        // a tick is pending.
        handler.removeMessages(MSG_REFRESH);
        if(enable)
        {
            String barcode = null;
            if(cardType == 0 || cardType == 1) {
                barcode = balanceInfo != null ? balanceInfo.getBarcode() : null;
            } else if(cardType == 2) {
                barcode = cardInfo != null ? cardInfo.getBarcode() : null;
            }
            // 条形码刷新
            presenter.loadBarcode(requestSeq, getContext(), barcode);
            // Re-posting here keeps the loop going one minute after each request, until
            // refreshBarcode(false) or onDestroyView removes it.
            handler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_INTERVAL);
        } else {
            // Disabling both stops the timer above and asks the presenter to cancel barcode
            // requests still in flight.
            presenter.cancelBarcodeRequests();
        }
    }

    public void openRecordList()
    {
        // Balance types open the shared usage list, while type 2 passes the current card's scb_id
        // as a string extra.
        if (cardType==0||cardType==1)
        {
            startActivity(new Intent(getContext(), CardsUseListActivity.class));
            AppUtils.slideInFromRight(getActivity());
        }
        else if (cardType==2)
        {
            Intent intent = new Intent(getContext(), MyCardRecordListActivity.class);
            intent.putExtra("id",String.valueOf(cardInfo.getScb_id()));
            startActivity(intent);
            AppUtils.slideInFromRight(getActivity());
        }
    }

    public void openDelayedValid(int cardPosition){
        // Opens the delay screen only when the current card has packages, the same test as
        // hasPackages.
        if(cardInfo != null && cardInfo.getPackages() != null && !cardInfo.getPackages().isEmpty())
            DelayedCardValidActivity.startInstance(getActivity(), cardInfo, cardPosition);
    }

    final void showCardDescription()
    {
        String label = null;
        // The dialog shows the info of the card matching the type, or an empty string when that
        // card is not loaded yet.
        if(cardType == 2) {
            label = cardInfo != null ? cardInfo.getInfo() : "";// 卡说明信息
        } else {
            label = balanceInfo != null ? balanceInfo.getInfo() : "";// 卡说明信息
        }
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tips, null);
        ((TextView) rootView.findViewById(R.id.tv_title)).setText("用卡说明");
        ((TextView) rootView.findViewById(R.id.tv_content)).setText(label);
        // Closing by outside touch or back is allowed, so the dialog needs no buttons of its own.
        final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        dialog.setContentView(rootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Holds the fragment through a WeakReference, so queued messages do not keep a destroyed
     * fragment alive.
     */
    private static class RefreshHandler extends Handler
    {
        private WeakReference<MyAllCardFragment> fragmentRef;

        public RefreshHandler(MyAllCardFragment fragment) {
            this.fragmentRef = new WeakReference<MyAllCardFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns when the fragment is already collected; otherwise a MSG_REFRESH message runs
            // refreshBarcode(true), which schedules the next tick.
            if(fragmentRef.get() == null) {
                return;
            }
            super.handleMessage(msg);
            switch(msg.what) {
                case MSG_REFRESH:
                    // 条形码定时刷新
                    fragmentRef.get().refreshBarcode(true);
                    break;
            }
        }
    }

    /**
     * Makes the given card current, draws its codes and sets up the header: type "0" shows the
     * head picture with the edit link controlled by is_upload_hp, and type "1" hides the header.
     */
    void showCardInfo(CardlistBean info)
    {
        cardInfo = info;
        picQrcode.setImageBitmap(AppUtils.createQrCodeBitmap(cardInfo.getQrcode(),
                ScreenUtil.getInstance().dpToPx(getContext(), 140), ScreenUtil.getInstance().dpToPx(getContext(), 140)));
        picBar.setImageBitmap(AppUtils.createBarcodeBitmap(cardInfo.getBarcode(),
                ScreenUtil.getInstance().dpToPx(getContext(), barcodeWidth),
                ScreenUtil.getInstance().dpToPx(getContext(), barcodeHeight)));
        layoutCradHead.setVisibility(View.VISIBLE);
        if (cardInfo.getType().equals("0"))
        {
            String fixedUrl = AppUtils.ossFixedImageUrl(info.getHead_pic(), 100, 100);
            FrescoImageUtils.displayProgressiveImage(cardHead, fixedUrl);
            tvModifyCardHead.setVisibility(info.getIs_upload_hp() == 1 ? View.VISIBLE : View.GONE);
        }
        else if(info.getType().equals("1"))
        {
            layoutCradHead.setVisibility(View.GONE);
        }
        // 更新右上角按钮
        if(getActivity() != null) {
            ((MyAllCardListActivity)getActivity()).showRightText(cardType);
        }
        // 失效卡
        int remainCount = cardInfo.getRemain_use_count();
        // Shows the stop-use mark when a type "0" card has is_valid other than 1; other types also
        // need uses left, so is_valid 1 with 0 remaining uses still shows the mark.
        if("0".equals(cardInfo.getType())) {
            stopUse.setVisibility(cardInfo.getIs_valid() == 1 ? View.GONE : View.VISIBLE);
        } else {
            stopUse.setVisibility(cardInfo.getIs_valid() == 1 && remainCount > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void loadDataOKWithCode(int request, ObjModeBean data)
    {
        // Both callbacks only close the loading dialog; the card data itself arrives through
        // showData.
        LoadingDialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void loadDataFailureWithCode(int request, String msg)
    {
        LoadingDialogHelper.getInstance().dismissLoading();
    }
}
