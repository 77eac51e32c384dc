/*
 * Shows one invoice's details, fetched by the invoice id passed in the "data" extra, and links to
 * the invoice history and to the orders behind the invoice. onCreate binds the views, reads the id
 * and calls requestDetail, which shows a loading dialog and asks TicketDetailPresenter for the
 * detail. The result comes back through showData, which fills the text fields, or through
 * loadDataFailureWithCode, which shows a toast. Both paths dismiss the dialog and use showContent
 * to choose between the content panel and the empty panel.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.TicketDetailBean;
import com.dalrorel.dsports.presenter.TicketDetailPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

/*
  发票详细
 */
public class TicketsDetailActivity extends TranSlucentActivity implements ObjDataView {
    private TicketDetailPresenter presenter;
    private String invoiceId;

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_createdon)
    TextView tvCreatedon;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    /**
     * Exactly one of the content and empty panels is visible after each call. In the empty case a
     * TicketsDetailClickListener built with this activity is attached to the empty panel, and a
     * new one replaces it on each failure.
     */
    private void showContent(boolean show) {
        if (show) {
            rlEmpty.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            rlEmpty.setOnClickListener(new TicketsDetailClickListener(this));
        }
    }

    /**
     * invoiceId is sent as it is, which is null if the extra was absent.
     */
    final void requestDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("invoiceId", invoiceId);
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.loadTicketDetail(map);
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msg);
        showContent(false);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {

    }

    @OnClick({R.id.back_img, R.id.tv_history, R.id.tv_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, TicketsHistoryActivity.class));
                AppUtils.slideInFromRight(this);
                break;
            case R.id.tv_order:
                // The invoice id is passed on under the same "data" key it arrived under.
                Intent intent = new Intent(activityContext, TicketsOrderHistoryActivity.class);
                intent.putExtra("data", invoiceId);
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticketsdetail);
        presenter = new TicketDetailPresenter(this);
        ButterKnife.bind(this);
        // Read before requestDetail, so the request carries the id.
        invoiceId = getIntent().getStringExtra("data");
        commonTitleText.setText(R.string.ticket4);
        requestDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void showData(ObjModeBean detail) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The cast assumes the presenter put a TicketDetailBean in data. A status other than "0"
        // or missing data leads to the empty panel. tvApply and tvAddress both show getAddress,
        // one as plain text and one through the ticket3 format.
        if (detail != null && detail.getCode().equals("0") && detail.getData() != null) {
            showContent(true);
            TicketDetailBean data = (TicketDetailBean) detail.getData();
            tvHistory.setText(getString(R.string.ticket5, data.accept_name, data.phone));
            tvApply.setText(data.getAddress());
            tvStatus.setText(data.getStytleStatus());
            tvTitle.setText(getString(R.string.ticket1, data.company));
            tvBrief.setText(getString(R.string.ticket2, data.content));
            tvAddress.setText(getString(R.string.ticket3, data.getAddress()));
            tvCreatedon.setText(data.createdOn);
            tvOrder.setText(getString(R.string.ticket6, data.orderCount));
        } else {
            showContent(false);
        }
    }

}
