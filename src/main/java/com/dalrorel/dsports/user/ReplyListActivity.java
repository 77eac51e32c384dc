/*
 * Reply screen for the id passed in the "suid" extra: it loads replies into a SuperRecyclerView
 * with pull-to-refresh and sends new replies from the bottom input. Both loading and sending go
 * through ReplyListPresenter, and only when a SignInfo row is stored locally. The list arrives
 * through showData, which fills ReplyAdapter and switches between the list and the empty view. A
 * successful send arrives through loadDataOKWithCode with request code 1 and triggers a reload
 * without the dialog.
 */
package com.dalrorel.dsports.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReplyBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.adapter.ReplyAdapter;
import com.dalrorel.dsports.user.wallet.ReplyListPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ReplyListActivity extends TranSlucentActivity implements ObjDataView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.lin_opr)
    LinearLayout linOpr;

    ReplyListPresenter presenter;

    ReplyAdapter adapter;

    private View footerView;

    private int page = 1;

    private List<ReplyBean.ListBean> replies = new ArrayList<>();

    String targetUid;

    /**
     * Decides from the adapter's current data: a null adapter or 0 items shows rlEmpty and hides
     * the list, and 1 or more items does the opposite.
     */
    private void updateEmptyState() {
        if (adapter != null && adapter.mData.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            rcyView.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        commonTitleText.setText("回复");

        btnOpen.setText("回复");
        btnOpen.setVisibility(View.VISIBLE);

        //配置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(linearLayoutManager);
        rcyView.setRefreshEnabled(true);

        // Load-more is off, so only pull-to-refresh calls back, into onRefresh; the style numbers
        // are passed straight to the library.
        rcyView.setLoadMoreEnabled(false);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        rcyView.setLoadingListener(this);

        // Inflated against the list's parent for its layout params but not attached, then added to
        // the adapter as a footer.
        footerView = getLayoutInflater().inflate(R.layout.reply_list_item_footer, (ViewGroup) rcyView.getParent(), false);

        // The adapter starts on the replies list; later data arrives through replaceItems in
        // showData.
        adapter = new ReplyAdapter(this, replies);
        adapter.addFooterView(footerView);
        adapter.setClickListener(new ReplyListActionListener(this));
        rcyView.setAdapter(adapter);
    }

    /**
     * Does nothing when no SignInfo row exists or the presenter is null; isShowLoading controls
     * only the dialog, and refreshes pass false.
     */
    public void getReply(boolean isShowLoading) {
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            if (presenter != null) {
                if (isShowLoading) {
                    LoadingDialogHelper.getInstance().showCancelableLoading(this);
                }
                presenter.requestReplyList(this,targetUid);
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String msg) {
        // Both the refresh and load-more indicators are closed because either one could be
        // running.
        if (rcyView != null) {
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }

        LoadingDialogHelper.getInstance().dismissLoading();

        AppUtils.showShortToast(this, msg);
        updateEmptyState();
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean objBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Request code 1 is treated as a completed send: the input is cleared, RESULT_OK is set so
        // the caller sees a reply was posted, and the list reloads without the dialog.
        if (requestCode == 1) {
            AppUtils.showShortToast(this, "回复成功!");
            if (edContent != null)
                edContent.setText("");

            setResult(RESULT_OK);
            getReply(false);
        }
    }

    @OnClick({R.id.back_img, R.id.btn_open})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_open:
                // Trimmed first, so input of only whitespace counts as empty and gets the toast.
                String content = edContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    AppUtils.showShortToast(this, "请填写回复内容！");
                    return;
                }

                SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
                if (signInfo != null) {
                    if (presenter != null) {
                        LoadingDialogHelper.getInstance().showCancelableLoading(this);
                        // Sends targetUid, the signed-in member id from SignInfo and the text;
                        // without a stored SignInfo nothing is sent and no dialog shows.
                        presenter.sendReply(this,targetUid,signInfo.getMemid(), content);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        ButterKnife.bind(this);

        // targetUid must be set before getReply, which passes it to the presenter.
        targetUid = getIntent().getStringExtra("suid");
        presenter = new ReplyListPresenter(this);

        getReply(true);
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its outstanding requests when the screen is destroyed.
        if (presenter != null)
            presenter.cancelRequests();
    }

    @Override
    public void showData(ObjModeBean objBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (rcyView != null) {
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
        if (objBean == null) {
            updateEmptyState();
            return;
        }
        // Only code "0" with data updates the adapter: the agree and solved flags are set, then
        // the items are replaced, with null passed for an empty or missing list. Every path still
        // ends in updateEmptyState, so an error leaves the previous items shown.
        if (objBean.getCode().equals("0")) {
            if(objBean.getData() != null){
                ReplyBean replyBean = (ReplyBean) objBean.getData();
                if (replyBean != null) {
                    adapter.setSatisfaction(replyBean.getIs_agree());
                    adapter.setSolve(replyBean.getIs_solved());

                    if(replyBean.getList() != null && replyBean.getList().size() > 0)
                        adapter.replaceItems(replyBean.getList());
                    else
                        adapter.replaceItems(null);
                }
            }
        }
        updateEmptyState();
    }

    @Override
    public void onRefresh() {
        // Resets the page counter and reloads without the dialog; the pull-to-refresh indicator is
        // closed later in showData or loadDataFailureWithCode.
        page = 1;
        getReply(false);
    }

    /**
     * Empty because setupRecyclerView disables load-more.
     */
    @Override
    public void onLoadMore() {
    }
}
