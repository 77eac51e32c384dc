/*
 * Shows the signed-in user's saved applicants as a list, lets the user pick some, and returns the
 * picks to the caller. Before returning, the picks are checked against the total and per-sex
 * limits passed in the starting intent. initViews reads the limits and any earlier picks, sets up
 * the list and asks ApplicantListPresenter to load; the results come back through showData or
 * loadDataFailureWithCode. Picks are kept in their own list, apart from the displayed applicants,
 * and change through addSel and delSel. Adding an applicant opens NewApplicantActivity; on success
 * the list reloads and the last loaded entry is picked. Edits posted on EventBus are copied into
 * the matching row.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.ApplicantListPresenter;
import com.dalrorel.dsports.uiadapter.SelectApplicantListAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class SelApplicantListActivity extends TranSlucentActivity implements
        ObjDataView, SuperBaseAdapter.OnItemClickListener {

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

    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;

    @BindView(R.id.tip_pic)
    ImageView tipPic;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.txt_add)
    TextView txtAdd;

    @BindView(R.id.txt_tip)
    TextView txtTip;

    private ApplicantListPresenter presenter;

    private SelectApplicantListAdapter adapter;

    /**
     * The chosen applicants, seeded from the "users" extra and returned under "str1". delSel
     * matches entries by conid, while addSel appends without checking for duplicates.
     */
    private ArrayList<ApplicantBean> selected = new ArrayList<>();

    /**
     * The same list instance is handed to the adapter, so it is always cleared and refilled in
     * place, never replaced.
     */
    private List<ApplicantBean> applicants = new ArrayList<>();

    /**
     * These limits come from intent extras, each defaulting to 0. When males and females are both
     * 0 there is no per-sex limit. A total of 0 rejects any non-empty selection.
     */
    int total = 0;

    int males = 0;

    int females = 0;

    String tips = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_applicantlist);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so edit events are delivered only while
        // this activity is alive.
        EventBus.getDefault().register(this);
        commonTitleText.setText("常用报名人");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.add_applicant);
        presenter = new ApplicantListPresenter(this);
        initViews();
    }

    /**
     * Set when NewApplicantActivity returns OK. The next successful non-empty load picks the last
     * applicant in the list and then clears this flag.
     */
    private boolean pendingAdd = false;

    // 报名人信息修改后同步列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEditApplicantInfo(ApplicantBean event) {
        // Copies the editable fields into the bean already in applicants instead of replacing it,
        // which keeps the adapter's list valid. The loop stops at the first conid match.
        for (int i = 0; i < applicants.size(); i++) {
            ApplicantBean bean = applicants.get(i);
            if (bean.getConid().equals(event.getConid())) {
                bean.setCertificate(event.getCertificate());
                bean.setCertificate_type(event.getCertificate_type());
                bean.setMobile(event.getMobile());
                bean.setName(event.getName());
                bean.setSex(event.getSex());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public void addSel(ApplicantBean bean) {
        selected.add(bean);
    }

    public void delSel(ApplicantBean bean) {
        // Walks with the iterator so entries can be removed during the loop, and removes every
        // entry with that conid, not only the first.
        Iterator<ApplicantBean> it = selected.iterator();
        while (it.hasNext()) {
            ApplicantBean curr = it.next();
            if (curr.getConid().equals(bean.getConid())) {
                it.remove();
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter what txt_add will
     * return.
     */
    public ArrayList<ApplicantBean> getSel() {
        return selected;
    }

    private void initViews() {
        Intent intent = getIntent();
        total = intent.getIntExtra("total", 0);
        males = intent.getIntExtra("males", 0);
        females = intent.getIntExtra("females", 0);
        String tipText = intent.getStringExtra("tips");
        txtTip.setText(tipText);
        // Replaces the selection with the caller's earlier picks, so reopening this screen keeps
        // them ticked; if the extra is absent, the selection starts empty.
        ArrayList<ApplicantBean> curr = (ArrayList<ApplicantBean>) intent.getSerializableExtra("users");
        if(curr != null){
            selected.clear();
            selected.addAll(curr);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(false);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        rcyView.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration(5));
        adapter = new SelectApplicantListAdapter(this, applicants);
        adapter.setOnItemClickListener(this);
        rcyView.setAdapter(adapter);
        loadApplicants(true);
    }

    private void loadApplicants(boolean dialog) {
        // With no network this returns without showing the loading frame or any message, so the
        // list stays as it was.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        if (dialog) {
            frLoading.setVisibility(View.VISIBLE);
        }
        // Reads the stored sign-in record through LitePal. If none is saved, no request is sent.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            Map<String, String> map = new HashMap<>();
            map.put("memid", signInfo.getMemid());
            map.put("mobile", signInfo.getMobile());
            presenter.loadApplicants(this, map);
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String error) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, error);
        rlEmpty.setVisibility(View.VISIBLE);
        rcyView.setVisibility(View.GONE);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
    }

    @Override
    public void showData(ObjModeBean bean) {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        // Only code "0" counts as success. A null bean or any other code shows a toast with the
        // server message, when there is one, plus the empty view.
        if (bean != null && bean.getCode().equals("0")) {
            List<ApplicantBean> curr = (List<ApplicantBean>) bean.getData();
            applicants.clear();
            applicants.addAll(curr);
            // An empty result hides the list, the tip and the add button, so nothing can be
            // returned from an empty list.
            if (curr.size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                rcyView.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                txtAdd.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                rcyView.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                txtAdd.setVisibility(View.VISIBLE);
                if (pendingAdd) {
                    // For example, if the reload after adding a new applicant returns 3 entries,
                    // applicants.get(2) is added to the selection.
                    addSel(applicants.get(curr.size() - 1));
                    pendingAdd = false;
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            AppUtils.showShortToast(this, "获取信息失败！" + (bean != null ? bean.getMsg() : ""));
            rlEmpty.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.GONE);

        }
    }


    /**
     * 点击事件监听
     */
    @OnClick({R.id.back_img, R.id.txt_add, R.id.tv_right
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                AppUtils.hideKeyboard(this);
                onBackPressed();
                break;
            case R.id.tv_right:
                // Request code 1 links this launch to case 1 in onActivityResult.
                startActivityForResult(new Intent(super.activityContext, NewApplicantActivity.class), 1);
                AppUtils.slideInFromRight((Activity) super.activityContext);
                break;
            case R.id.txt_add:
                int mec = 0;
                int femc = 0;
                // Sex code "1" is counted as female and "0" as male. Any other value counts toward
                // neither sex limit but still counts toward total.
                for (ApplicantBean bean : selected) {
                    if (bean.getSex().equals("1")) {
                        femc++;
                    } else if (bean.getSex().equals("0")) {
                        mec++;
                    }
                }
                // The total is checked before the sexes. Example with total 3, males 2, females 0:
                // picking 2 men and 1 woman passes the total (3 ≤ 3) and the male limit (2 ≤ 2).
                // It then fails at femc 1 > 0 and shows the toast for a zero female limit.
                if (selected.size() > total) {
                    AppUtils.showShortToast(this, "总报名人数不能超过" + total + "人！");
                    return;
                }
                // The per-sex checks run only when at least one limit is non-zero; a zero limit
                // then shuts that sex out entirely.
                if (males != 0 || females != 0) {
                    if (mec > males) {
                        if (males == 0) {
                            AppUtils.showShortToast(this, "只能女性参加！");
                        } else {
                            AppUtils.showShortToast(this, "男性报名人数不能超过" + males + "人！");
                        }
                        return;
                    }
                    if (femc > females) {
                        if (females == 0) {
                            AppUtils.showShortToast(this, "只能男性参加！");
                        } else {
                            AppUtils.showShortToast(this, "女性报名人数不能超过" + females + "人！");
                        }

                        return;
                    }
                }
                Intent intent = new Intent();
                // The selection goes back as a Serializable ArrayList under "str1", and the caller
                // reads it from onActivityResult.
                intent.putExtra("str1", selected);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // 用户变化
                if (resultCode == RESULT_OK) {
                    // Flag is set before the reload so that showData, which handles the reload's
                    // result, can pick the new applicant.
                    pendingAdd = true;
                    loadApplicants(true);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            // Detached and nulled so the presenter no longer calls back into this destroyed
            // activity.
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {


        if (adapter != null) {
            List curr = adapter.mData;
            if (curr != null && curr.size() > pos) {
                if (data != null) {
                    if (data instanceof ApplicantBean) {
                    }
                }
            }
        }
    }
}
