/*
 * Shows the user's balance cards in a list and lets them open a venue picker. onCreate binds
 * views, creates the presenter and prepares the list; every onResume reloads the cards, and
 * showData refills the list or shows the empty view. The open button shows the venue dialog at
 * once if venues are cached. Otherwise it sets pendingVenueDialog and requests a permission, and
 * loadDataOKWithCode later stores venues and opens the dialog or shows a toast. The title text's
 * click opens the card usage records.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SimpleVenueBean;
import com.dalrorel.dsports.bean.UserCardsBean;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.presenter.SiteBalancePresenter;
import com.dalrorel.dsports.uiadapter.SimpleVenueAdapter;
import com.dalrorel.dsports.uiadapter.UserCardsAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SiteBalanceListActivity extends TranSlucentActivity implements ObjDataView{

    private UserCardsAdapter cardsAdapter;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, followed by notifyDataSetChanged.
     */
    private List<UserCardsBean> cards=new ArrayList<UserCardsBean>();

    private SiteBalancePresenter presenter;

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
    @BindView(R.id.btn_open)
    Button btnOpen;

    /**
     * Cached venue list reused by later open-button clicks; a response whose data is not a List
     * leaves the old value in place.
     */
    List<SimpleVenueBean>venues;
    /**
     * True only between an open-button click that found no cached venues and the next venue
     * response; it decides whether that response opens the dialog.
     */
    private boolean pendingVenueDialog;

    @OnClick({R.id.back_img,R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, CardsUseListActivity.class));
                AppUtils.slideInFromRight(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcyview);
        ButterKnife.bind(this);
        presenter =new SiteBalancePresenter(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balances after returning from other screens, not
        // just on first launch.
        refreshCardBalance();

    }

    private void refreshCardBalance(){
        if (presenter !=null){

            // A stored SignInfo is required here, because its member id and mobile are read
            // without a null check.
            SignInfo signInfo= DataSupport.findFirst(SignInfo.class);

            LoadingDialogHelper.getInstance().showCancelableLoading(this);

            presenter.loadUserCards(signInfo.getMemid(),signInfo.getMobile());//获取用户会员卡信息
        }
    }

    /**
     * 刷新附近场馆
     */
    final void loadNearbyVenues(){
        if (presenter !=null){
            // The coordinates are taken from MyApplication's static fields and sent as strings.
            presenter.loadNearbyVenues(MyApplication.latitude+"",MyApplication.longitude+"");//加载附近场馆
        }
    }

    @Override
    public void showData(ObjModeBean modelBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        List<UserCardsBean>list=null;
        try{
        list= (List<UserCardsBean>) modelBean.getData();
        }catch (ClassCastException e){}
        // A non-empty result replaces the cards; an empty, null or non-list result clears them and
        // switches the list to the empty view.
        if (list!=null&&list.size()>0) {
            cards.clear();
            cards.addAll(list);
            cardsAdapter.notifyDataSetChanged();
        }else{
            cards.clear();
            rcyView.setEmptyView(rlEmpty);
            cardsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String reason) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A failure shows the same empty state as an empty result, with no toast.
        cards.clear();
        rcyView.setEmptyView(rlEmpty);
        cardsAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean modelBean) {
        try{
        // The response's data replaces venues even when the user did not ask for the dialog, so a
        // later click can use it directly.
        venues= (List<SimpleVenueBean>) modelBean.getData();
        }catch (ClassCastException e){}
        if (pendingVenueDialog){
            if (venues!=null&&venues.size()>0){
                showSiteWidnow();
            }else{
                AppUtils.showShortToast(this,"暂无预存场馆数据");
            }
            // The flag is reset after one response, so later venue responses never pop the dialog
            // up unasked.
            pendingVenueDialog=false;
        }
    }

    private void initViews() {

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        // Refresh and load-more are off because each load replaces the whole card list.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        cardsAdapter=new UserCardsAdapter(this,cards);
        rcyView.setAdapter(cardsAdapter);
        commonTitleText.setText(getString(R.string.site_balance_card));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("用卡记录");
        btnOpen.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_open)
    public void onClick() {
        if (venues!=null&&venues.size()>0){
            showSiteWidnow();
        }else{
            pendingVenueDialog=true;
            // Venue loading must wait for this permission result, which is why the dialog request
            // is remembered in pendingVenueDialog.
            new RxPermissions(this).request(PermissionConstants.PERMISSIONS[0])
                    .subscribe(new SiteBalanceRefreshConsumer(this));
        }
    }

    public void showSiteWidnow() {
        final AlertDialog alertDialog;
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        // The dialog is shown before its window is changed, so the custom layout set below
        // replaces the dialog's own content.
        alertDialog = builder.create();
        alertDialog.show();
        WindowManager.LayoutParams p= alertDialog.getWindow().getAttributes();
        // The width is fixed at 320 dp converted to pixels, while the height wraps the content.
        p.width = ScreenUtil.getInstance().dpToPx(this,320);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        Window window = alertDialog.getWindow();
        // Clearing this flag lets views inside the dialog bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_call_service);

        TextView title=(TextView)window.findViewById(R.id.tv_title);
        title.setText("选择场馆");

        SuperRecyclerView rcylist=(SuperRecyclerView) window.findViewById(R.id.rcylist);

        LinearLayoutManager layoutManager= new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcylist.setLayoutManager(layoutManager);
        rcylist.setRefreshEnabled(false);
        rcylist.setLoadMoreEnabled(false);
        SimpleVenueAdapter adapter=new SimpleVenueAdapter(this,venues);
        rcylist.setAdapter(adapter);
        // The item listener is given the dialog as well as the activity.
        adapter.setOnItemClickListener(new SiteBalanceItemClickListener(this,alertDialog));
    }

}
