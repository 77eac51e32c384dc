/*
 * Shows a sectioned list of venues passed in through the intent's "data" parcelable list. Each
 * SiteListBean becomes a header entry that carries its discounted-site count, followed by one
 * entry per discounted site. onCreate binds the views, then builds the adapter over sectionList,
 * then calls getSug, which refills that same list in place and notifies the adapter. The empty or
 * list view is switched only from the load callbacks, not after getSug.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CardVeSection;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SiteItemBean;
import com.dalrorel.dsports.bean.SiteListBean;
import com.dalrorel.dsports.user.adapter.CardSectionAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

public class CardVeListActivity extends TranSlucentActivity implements
		ObjDataView {

	@BindView(R.id.common_title_text)
	TextView commonTitleText;
	@BindView(R.id.rcy_view)
	RecyclerView rcyView;
	@BindView(R.id.rl_empty)
	RelativeLayout rlEmpty;

	private CardSectionAdapter adapter;
	private int pageIndex = 1;
	/**
	 * Replaced wholesale by getSug with the list taken from the intent.
	 */
	private List<SiteListBean> siteList = new ArrayList<>();
	/**
	 * The adapter is built on this exact list object, so it must be cleared and refilled, never
	 * reassigned, or the adapter would keep showing the old list.
	 */
	private List<CardVeSection> sectionList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_ve);
		ButterKnife.bind(this);
		// initRecyclerView runs first so that getSug finds a non-null adapter to notify.
		initRecyclerView();
		getSug(false);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@OnClick({ R.id.back_img })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_img:
			onBackPressed();
			break;
		}
	}

	/**
	 * Shows the empty layout when there is no adapter or no site group, otherwise the list. Only
	 * group count matters, so groups with no discounted sites still count as content.
	 */
	private void updateEmptyState() {
		if (adapter == null || siteList.size() <= 0) {
			rlEmpty.setVisibility(View.VISIBLE);
			rcyView.setVisibility(View.GONE);
		} else {
			rlEmpty.setVisibility(View.GONE);
			rcyView.setVisibility(View.VISIBLE);
		}
	}

	private void initRecyclerView(){
		// Sets the fixed screen title next to the list setup.
		commonTitleText.setText("订场享折扣场馆");
		LinearLayoutManager llm = new LinearLayoutManager(this);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		rcyView.setLayoutManager(llm);
		// Uses two layouts, one for plain item rows and one for header rows, over the shared
		// sectionList.
		adapter = new CardSectionAdapter(R.layout.cardve_list_item,R.layout.cardve_list_head_item,sectionList);
		rcyView.setAdapter(adapter);
	}

	/**
	 * When flag is true a cancelable loading dialog is shown first. onCreate passes false, so no
	 * dialog appears at start.
	 */
	public void getSug(boolean flag) {
		if (flag == true) {
			LoadingDialogHelper.getInstance().showCancelableLoading(this);
		}
		Intent intent = getIntent();
		siteList = intent.getParcelableArrayListExtra("data");
		// Clearing first keeps repeated calls from appending duplicate sections.
		sectionList.clear();
		for(SiteListBean site : siteList){
			// Header text is the site name followed by its discounted-site count in parentheses.
			// For example, a group with three discounted sites shows 3, and a null list shows 0.
			sectionList.add(new CardVeSection(true,site.getGcategoryid(),site.getName()+"("+(site.getDisSiteList() == null ? 0 : site.getDisSiteList().size())+"个)",true));
			if(site.getDisSiteList() != null && site.getDisSiteList().size() > 0){
				for(SiteItemBean item : site.getDisSiteList()){
					// Each row gets a new SiteItemBean carrying only the site id and site name
					// from the source item.
					sectionList.add(new CardVeSection(new SiteItemBean(item.getSite_id(),item.getSite_name())));
				}
			}
		}
		// Redraws the list from the rebuilt sectionList.
		if(adapter != null){
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void loadDataFailureWithCode(int respondCode, String msg) {
		LoadingDialogHelper.getInstance().dismissLoading();
		AppUtils.showShortToast(this, msg);
		updateEmptyState();
	}

	@Override
	public void loadDataOKWithCode(int respondCode, ObjModeBean bean) {
		LoadingDialogHelper.getInstance().dismissLoading();
		updateEmptyState();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void showData(ObjModeBean bean) {
		LoadingDialogHelper.getInstance().dismissLoading();
		if (bean != null) {
			if (bean.getCode().equals("0")) {

			}
		}
	}

}
