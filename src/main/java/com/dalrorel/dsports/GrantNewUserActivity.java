/*
 * Lets the signed-in user grant access to another person by name and phone number, and shows the
 * people already granted in a collapsible list. onCreate reads site_id and type from the Intent,
 * binds views, creates a GrantUserPresenter and calls initViews, which requests the member list
 * for the first stored SignInfo. loadDataOKWithCode branches on its code: 0 carries the member
 * list for rcyView, and 1 ends the screen with RESULT_OK. The confirm text checks the name and
 * phone, then calls addGrantByMobile for type 0 or sends a parameter map to loadGrantList. The
 * ivMore click toggles the list and keeps expanded in step.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.GrantMembers;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.GrantUserPresenter;
import com.dalrorel.dsports.uiadapter.GrantMemberAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class GrantNewUserActivity extends TranSlucentActivity implements ObjDataView{
	@BindView(R.id.back_img)
	ImageView backImg;
	@BindView(R.id.common_title_text)
	TextView commonTitleText;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.et_name)
	EditText etName;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.iv_more)
	ImageView ivMore;
	@BindView(R.id.rcy_view)
	SuperRecyclerView rcyView;

	private GrantMemberAdapter adapter;
	private GrantUserPresenter presenter;

	/**
	 * True while rcyView is shown. The ivMore click and showMembers keep it consistent with the
	 * arrow image.
	 */
	boolean expanded;
	private String  siteId;
	/**
	 * Defaults to 0 when the extra is missing, which sends confirm down the addGrantByMobile path.
	 */
	private int  type;

	/**
	 * 加载添加授权人列表
	 */
	private void loadGrantMembers(){
		// LitePal's findFirst returns the first stored SignInfo or null. With no stored user, no
		// dialog appears and no request is made.
		SignInfo m = DataSupport.findFirst(SignInfo.class);
		if (m != null){
			LoadingDialogHelper.getInstance().showCancelableLoading(this);
			presenter.loadGrantMembers(m.getMemid());
		}
	}

	/**
	 * 添加授权人
	 */
	private void addGrantByMobile(){
		SignInfo m = DataSupport.findFirst(SignInfo.class);
		if (m != null){
			LoadingDialogHelper.getInstance().showCancelableLoading(this);
			// Sends the signed-in user's mobile, the site id, and the typed name and phone exactly
			// as entered.
			presenter.addGrantUser(m.getMobile(),siteId,etName.getText().toString(),etPhone.getText().toString());
		}
	}

	private void initViews() {
		commonTitleText.setText("添加授权");
		tvRight.setText("确认");
		tvRight.setVisibility(View.VISIBLE);
		expanded = false;
		loadGrantMembers();
	}

	@Override
	public void loadDataFailureWithCode(int i, String msg) {
		LoadingDialogHelper.getInstance().dismissLoading();
		AppUtils.showShortToast(this,msg);
	}

	@Override
	public void loadDataOKWithCode(int i, ObjModeBean objModeBean) {
		LoadingDialogHelper.getInstance().dismissLoading();
		// Code 0 is the member-list reply. Whenever no non-empty list arrives, the expand arrow is
		// hidden, because there is nothing to show.
		if (i == 0){
			if (objModeBean != null){
				if (objModeBean.getData() != null){
					// Unchecked cast: getData is assumed to hold GrantMembers for code 0.
					List<GrantMembers> data = (List<GrantMembers>) objModeBean.getData();
					if (data != null && data.size() > 0){
						showMembers(data);
					} else {
						ivMore.setVisibility(View.GONE);
					}
				} else {
					ivMore.setVisibility(View.GONE);
				}
			}else {
				ivMore.setVisibility(View.GONE);
			}
		} else if (i == 1){
			setResult(RESULT_OK,getIntent());
			finish();
			AppUtils.playBackTransition(this);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}


	@OnClick({R.id.back_img,R.id.tv_right})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back_img:
				finish();
				AppUtils.playBackTransition(this);
				break;
			case R.id.tv_right:
				// Checks run in order and stop at the first failure: empty name, empty phone, then
				// length. A 10-digit phone such as "1380013800" is rejected, while 11 or more
				// characters pass.
				if (TextUtils.isEmpty(etName.getText().toString())){
					AppUtils.showShortToast(this,"请输入姓名");
					return;
				}
				if (TextUtils.isEmpty(etPhone.getText().toString())){
					AppUtils.showShortToast(this,"请输入手机号");
					return;
				}
				if (etPhone.getText().toString().length() < 11){
					AppUtils.showShortToast(this,"请输入正确的手机号号码");
					return;
				}
				if (type == 0) {
					addGrantByMobile();
				} else {

					SignInfo signInfo  = DataSupport.findFirst(SignInfo.class);
					Map<String, String> params=new HashMap<String,String>();
					params.put("objectid",siteId);
					// Type 1 sends "1", type 2 sends "0", and any other non-zero type sends no
					// type key at all.
					if (type == 1){
						params.put("type","1");
					} else if (type == 2){
						params.put("type","0");
					}
					// Without a stored SignInfo, memid and mobile are left out of the map, but the
					// request is still sent.
					if (signInfo != null) {
						params.put("memid",signInfo.getMemid());
						params.put("mobile",signInfo.getMobile());
					}
					params.put("granted_name",etName.getText().toString());
					params.put("granted_mobile",etPhone.getText().toString());
					// The loading dialog is shown before either request, and both result callbacks
					// dismiss it.
					LoadingDialogHelper.getInstance().showCancelableLoading(this);
					presenter.loadGrantList(params);
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grant_new);
		ButterKnife.bind(this);
		presenter = new GrantUserPresenter(this);
		siteId = getIntent().getStringExtra("site_id");
		type = getIntent().getIntExtra("type",0);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppUtils.getStatusBarHeight(this);
		if (presenter != null){
			presenter.detachView();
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

	@Override
	public void showData(ObjModeBean objModeBean) {
		LoadingDialogHelper.getInstance().dismissLoading();
		setResult(RESULT_OK,getIntent());
		finish();
		AppUtils.playBackTransition(this);
	}


	/**
	 * Toggles the member list. The arrow image always matches the new state, and expanded flips
	 * with it.
	 */
	@OnClick(R.id.iv_more)
	public void onClick() {
		if (expanded){
			rcyView.setVisibility(View.GONE);
			ivMore.setImageResource(R.mipmap.arrow_down);
			expanded = false;
		} else {
			rcyView.setVisibility(View.VISIBLE);
			ivMore.setImageResource(R.drawable.arrow_up);
			expanded = true;
		}
	}


	/**
	 * Builds a new vertical layout manager and adapter on every call, with refresh and load-more
	 * turned off. The list opens expanded, so the next ivMore click collapses it.
	 */
	private void showMembers(List<GrantMembers> data){
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rcyView.setLayoutManager(layoutManager);
		rcyView.setRefreshEnabled(false);
		rcyView.setLoadMoreEnabled(false);
		adapter = new GrantMemberAdapter(this,data);
		// Row clicks go to a listener built with this activity.
		adapter.setOnItemClickListener(new GrantNewUserItemClickListener(this));
		rcyView.setAdapter(adapter);
		rcyView.setVisibility(View.VISIBLE);
		ivMore.setImageResource(R.drawable.arrow_up);
		expanded = true;
	}
}
