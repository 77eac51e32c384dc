/*
 * Shows the signed-in member's cards as a horizontal pager, with details for one card below it.
 * onCreate binds the views, creates the presenter and builds the pager, and that triggers the
 * first loadCards. The presenter answers through showData or loadDataFailureWithCode. showData
 * refills the adapter and calls showCard for the card at currentPosition. The history link opens
 * MyCardRecordListActivity for the selected card. The right-hand action remembers the current page
 * and opens SetCardHeadActivity with request code 1; a successful return reloads the list and
 * shows that same page again.
 */
package com.dalrorel.dsports.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.SetCardHeadActivity;
import com.dalrorel.dsports.bean.CardSale;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.uiadapter.MyCardSaleAdapter;
import com.dalrorel.dsports.user.wallet.CardListPresenterAlt;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class MyCardListActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_combo)
    RecyclerViewPager mRecyclerView;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.iv_code)
    SimpleDraweeView ivCode;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_infos)
    LinearLayout llInfos;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_reamin)
    TextView tvReamin;
    /**
     * Created in initRecyclerView. Its selected card, not the card passed to showCard, supplies
     * the QR text and the id sent to the record list.
     */
    MyCardSaleAdapter adapter;

    float scale=0.8f;
    /**
     * Page index saved before leaving for SetCardHeadActivity, so the reload in showData reopens
     * the same card. It stays 0, the first card, until then.
     */
    private int currentPosition = 0;
    private void initRecyclerView() {
        adapter = new MyCardSaleAdapter(this, mRecyclerView,null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);//线性管理器
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLongClickable(true);
        mRecyclerView.setSinglePageFling(true);
        // Both listeners receive this activity. loadCards runs last so the adapter and listeners
        // are in place before any result can arrive.
        mRecyclerView.addOnScrollListener(new MyCardListScrollListener(this));
        mRecyclerView.addOnPageChangedListener(new MyCardListPageChangeListener(this));
        loadCards(true);
    }

    @Override
    public void loadDataFailureWithCode(int code, String message) {
        // Only the loading dialog and the empty view change here; llInfos keeps whatever it showed
        // before.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, message);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in onClick. Any other result
        // leaves the current list untouched.
        if(requestCode==1&&resultCode== Activity.RESULT_OK){
            loadCards(true);
        }
    }

    @OnClick({R.id.back_img, R.id.tv_history,R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.tv_history:
                Intent intent = new Intent(activityContext, MyCardRecordListActivity.class);
                // The selected card's scb_id travels as the "id" extra, which
                // MyCardRecordListActivity reads to query that card's records.
                intent.putExtra("id", adapter.getSelectedCard().getScb_id());
                startActivity(intent);
                AppUtils.hideKeyboard(this);
                break;

            case R.id.tv_right:
                // Saved before leaving so showData can restore this page after the reload in
                // onActivityResult.
                currentPosition = mRecyclerView.getCurrentPosition();
                startActivityForResult(new Intent(activityContext, SetCardHeadActivity.class)
                        .putExtra("mode_headpic",true),1);
                AppUtils.hideKeyboard(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_card_layout);
        // Binding must happen before commonTitleText is used and before initRecyclerView touches
        // mRecyclerView.
        ButterKnife.bind(this);
        commonTitleText.setText(getString(R.string.my_card));
        // The presenter is created before initRecyclerView, because initRecyclerView ends with
        // loadCards, which uses it.
        presenter = new CardListPresenterAlt(this);
        initRecyclerView();
    }

    private CardListPresenterAlt presenter;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is cleared after detachView, so a repeated onDestroy skips the detach.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only the string code "0" counts as success. A null bean or any other code takes the
        // failure branch, with the server message appended when a bean exists.
        if (bean != null && bean.getCode().equals("0")) {//获取信息成功
            List<CardSale> cardSales = (List<CardSale>) bean.getData();
            // The adapter's contents are replaced, not appended, so a reload after changing the
            // head picture does not duplicate cards.
            adapter.clear();
            adapter.addCards(cardSales);
            if (cardSales.size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                llInfos.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                llInfos.setVisibility(View.VISIBLE);
                // Details are drawn for the saved page (0 on the first load), and the pager is
                // moved to match.
                showCard(cardSales.get(currentPosition));
                mRecyclerView.scrollToPosition(currentPosition);
            }

        } else {//获取信息失败
            AppUtils.showShortToast(this, "获取信息失败！" + (bean != null ? bean.getMsg() : ""));
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }


    private void loadCards(boolean visible){
        // Without a network nothing happens: no dialog, no request and no callback.
        if(!NetworkUtil.isNetworkAvailable(this))return;
        // visible only decides whether the cancelable loading dialog appears; both callers in this
        // class pass true.
        if(visible)LoadingDialogHelper.getInstance().showCancelableLoading(this);
        // The member id comes from the first SignInfo row stored through LitePal. With no such
        // row, no request is sent.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if(info!=null) {
            Map<String, String> map = new HashMap<>();
            map.put("memid", info.getMemid());
            presenter.loadCardListAlt(this, map);
        }
    }


    /**
     * Uses one of two layouts. Type 1 shows the QR code with a remaining-use count and hides the
     * head picture. Any other type shows the head picture and QR code, and turns tvReamin into a
     * change label when is_upload_hp is 1. tvRight is hidden in every branch.
     */
    void showCard(CardSale cardSale) {
        if (cardSale.getType() == 1) {
            ivHead.setVisibility(View.GONE);
            ivCode.setVisibility(View.VISIBLE);
            tvHistory.setVisibility(View.VISIBLE);
            tvReamin.setVisibility(View.VISIBLE);
            // The count sits inside two font spans, so the label and the count-with-unit get
            // different colours. A count of 3 shows the label followed by "3次" in the second
            // colour.
            tvReamin.setText(Html.fromHtml("<font color=\"#333333\">还剩</font><font color=\"#ee7528\">" + cardSale.getRemain_use_count() + "次</font>"));
            // The QR bitmap is square, 140 dp per side converted to pixels, and encodes the qr
            // value of the adapter's selected card.
            ivCode.setImageBitmap(AppUtils.createQrCodeBitmap(adapter.getSelectedCard().getQr(),ScreenUtil.getInstance().dpToPx(this,140.0F),ScreenUtil.getInstance().dpToPx(this,140.0F)));
            tvRight.setVisibility(View.GONE);
        } else {
            ivHead.setVisibility(View.VISIBLE);
            ivCode.setVisibility(View.VISIBLE);
            tvHistory.setVisibility(View.VISIBLE);
            tvReamin.setVisibility(View.GONE);
            ivCode.setImageBitmap(AppUtils.createQrCodeBitmap(adapter.getSelectedCard().getQr(),ScreenUtil.getInstance().dpToPx(this,140.0F),ScreenUtil.getInstance().dpToPx(this,140.0F)));

            // The head picture URL goes through ossFixedImageUrl with 100 by 100 before display.
            FrescoImageUtils.displayProgressiveImage(ivHead, AppUtils.ossFixedImageUrl(cardSale.getHead_pic(), 100, 100));
            if (cardSale.getIs_upload_hp() == 1) {
                tvRight.setVisibility(View.GONE);
                tvReamin.setVisibility(View.VISIBLE);
                tvReamin.setText("修改头像");
                tvReamin.setTextColor(getResources().getColor(R.color.color_ee7528));
                // tvReamin is reused here as a clickable label, replacing the remaining-count text
                // that type 1 cards show. Its listener is built with this activity.
                tvReamin.setOnClickListener(new MyCardListHeadPicClickListener(this));
            } else {
                tvRight.setVisibility(View.GONE);
            }
        }
    }


}
