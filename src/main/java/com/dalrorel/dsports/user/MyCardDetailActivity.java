/*
 * Shows one card's details, read from the Serializable intent extra "item" as a CardBean. onCreate
 * binds the views, sets a fixed title, hides the right-hand header text and fills the views in
 * initData. When the extra is missing, it shows the empty layout instead. The ObjDataView
 * callbacks only hide the loading frame or, on failure, show the empty layout with a toast.
 */
package com.dalrorel.dsports.user;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.CardBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class MyCardDetailActivity extends TranSlucentActivity implements ObjDataView {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.iv_logo)
    SimpleDraweeView ivLogo;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_site)
    TextView txtSite;
    @BindView(R.id.txt_vtime)
    TextView txtVtime;
    @BindView(R.id.txt_time)
    TextView txtTime;
    private CardBean card;


    /**
     * Returns without touching any view when no network is available; otherwise it shows the
     * loading frame if asked and reads the first stored SignInfo.
     */
    private void loadSignInfo(boolean showProgress) {
        if (!NetworkUtil.isNetworkAvailable(this))
            return;
        if (showProgress)
            frLoading.setVisibility(View.VISIBLE);
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info != null) {
            Map<String, String> params = new HashMap<>();
            params.put("memid", info.getMemid());
        }
    }


    /**
     * Runs after ButterKnife.bind in onCreate, since every branch writes to bound views.
     */
    private void initData() {
        card = (CardBean) getIntent().getSerializableExtra("item");
        if (card != null) {
            ivLogo.setImageURI(card.getHead_pic());
            txtName.setText(card.getName());
            txtSite.setText(card.getSite_name());
            // The start and end of validity are joined with 至 between them, as "A至B".
            txtVtime.setText(card.getValid_starttime() + "至" + card.getValid_endtime());
            txtTime.setText(card.getBuy_date());
        } else {
            // Without a card, the empty layout appears with its tip text hidden, and the detail
            // views keep their layout defaults.
            rlEmpty.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadDataFailureWithCode(int errCode, String msg) {
        // Also dismisses the shared loading dialog, not just this screen's loading frame.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msg);
        rlEmpty.setVisibility(View.VISIBLE);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int errCode, ObjModeBean bean) {

    }

    @OnClick(R.id.back_img)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Hides the soft keyboard before leaving so it doesn't stay open over the previous
                // screen.
                AppUtils.hideKeyboard(this);
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        ButterKnife.bind(this);
        commonTitleText.setText("我的卡详情");
        tvRight.setVisibility(View.GONE);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ObjModeBean bean) {
        frLoading.setVisibility(View.GONE);
    }
}
