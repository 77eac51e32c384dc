/*
 * Shows the detail page for one venue, identified by the site and category ids in the launching
 * intent. onCreate binds the views, reads the ids, creates a presenter and starts the load. The
 * ObjDataView callbacks then close the loading dialog and either add the top and bottom fragments
 * or show the empty view. The loaded venue is kept for the booking and share clicks. The title bar
 * background is changed by changeTitleBkg as the top fragment scrolls, and by the drag layout's
 * page-change callback.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.google.gson.Gson;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.presenter.VenueDetailActivityPresenter;
import com.dalrorel.dsports.share.ShareCallback;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.DetailDragLayout;

import java.util.HashMap;
import java.util.Map;

public class VenueDetailActivity extends TranSlucentActivity implements ObjDataView, DetailDragLayout.OnDragPageChangeListener {


    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.draglayout)
    DetailDragLayout draglayout;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * The presenter is created in onCreate and detached and cleared in onDestroy.
     */
    VenueDetailActivityPresenter presenter;

    /**
     * Both ids come from the intent and can be null if the extra is missing. categoryId may later
     * be replaced by the loaded venue's category.
     */
    String siteId;
    String categoryId;

    /**
     * The venue stays null until showData succeeds, so the click handlers check it before use.
     */
    private VenueBean venue;

    private ShareCallback shareCallback = new VenueDetailShareCallback(this);


    /**
     * With no network the empty view and a solid title show at once and no request is sent.
     * Otherwise the loading dialog opens before the request, and either result callback dismisses
     * it.
     */
    private void loadVenueDetail() {
        if(!NetworkUtil.isNetworkAvailable(this)){
            rlEmpty.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
            return;
        }
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        Map<String, String> maps = new HashMap<>();
        maps.put("site_id", siteId);
        maps.put("gcategoryid", categoryId);
        maps.put("version", "2.1");
        presenter.fetchDetail(maps);
    }


    // Fades the title bar in as the top part is scrolled up
    public void changeTitleBkg(int x, int y, int oldX, int oldY) {
        if (y <= 0) {
            rlTitle.setBackgroundColor(Color.argb(0, 238, 117, 40));
        } else if (y > 0 && y <= rlTitle.getMeasuredHeight()) {
            // For example, with a measured title height of 150 and y = 75, scale is 0.5 and alpha
            // is 127.5, cast to 127. The RGB 238, 117, 40 is the same colour as "#ee7528", so at
            // full opacity the fade matches the solid title used elsewhere.
            float scale = (float) y / rlTitle.getMeasuredHeight();
            float alpha = (255 * scale);
            rlTitle.setBackgroundColor(Color.argb((int) alpha, 238, 117, 40));
        } else {
            // Once the scroll passes the title's height, the bar stays fully opaque.
            rlTitle.setBackgroundColor(Color.argb(255, 238, 117, 40));
        }
    }

    @Override
    public void loadDataFailureWithCode(int method, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // If the presenter gives no message, a fixed failure text is shown instead.
        AppUtils.showShortToast(this, TextUtils.isEmpty(msg) ? "获取场馆详情失败" : msg);
        rlEmpty.setVisibility(View.VISIBLE);
        rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
    }

    /**
     * The share button is bound separately, to the no-argument onClick.
     */
    @OnClick({R.id.iv_back, R.id.btn_book_venue})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_book_venue:
                Intent venue_book = new Intent(this, SelectVenueActivity.class);
                // If the venue has not loaded yet, the name and address go as empty strings while
                // the two ids are still passed.
                venue_book.putExtra("site_name", venue != null ? venue.getSite_name() : "");
                venue_book.putExtra("site_id", siteId);
                venue_book.putExtra("category_id", categoryId);
                venue_book.putExtra("address", venue != null ? venue.getSite_addr() : "");

                startActivity(venue_book);
                AppUtils.slideInFromRight(this);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_detail);
        // Binding must come before draglayout is used and before loadVenueDetail, which touches
        // rlEmpty and rlTitle.
        ButterKnife.bind(this);
        draglayout.setOnDragPageChangeListener(this);
        siteId = getIntent().getStringExtra("site_id");
        categoryId = getIntent().getStringExtra("category_id");
        presenter = new VenueDetailActivityPresenter(this);
        loadVenueDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is detached and cleared on destroy.
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public void onPageChangeListener(int page) {
        // Only page 1 forces the solid title; other pages leave the current colour as it is.
        if (page == 1) {
            rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
        }
    }


    @Override
    public void loadDataOKWithCode(int method, ObjModeBean bean) {
    }

    @Override
    public void showData(ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only code "0" with VenueBean data counts as success. Every other case, including null
        // data, falls through to the empty view with a solid title.
        if (bean != null && bean.getCode().equals("0")) {
            if (bean.getData() instanceof VenueBean){
                venue = (VenueBean) bean.getData();
                if (venue != null) {
                    // An empty or "0" category from the intent is filled from the venue, so later
                    // booking uses a real category id.
                    if (TextUtils.isEmpty(categoryId) || "0".equals(categoryId)) {
                        categoryId = String.valueOf(venue.getGcategoryid());
                    }
                    llOperate.setVisibility(View.VISIBLE);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Fragment topFragment  = VenueDetailTopFragment.newInstance();
                    Bundle topArgs = new Bundle();
                    // The whole venue goes to the top fragment as a JSON string; the fragment
                    // parses it back in populateViews. The bottom fragment receives only the
                    // remark text.
                    topArgs.putString("venue", new Gson().toJson(venue));
                    topFragment.setArguments(topArgs);
                    fragmentManager.beginTransaction().add(R.id.fl_top, topFragment).commit();
                    Fragment bottomFragment = VenueDetailBottomFragment.newInstance();
                    Bundle bottomArgs = new Bundle();
                    bottomArgs.putString("remark", venue.getRemark());
                    bottomFragment.setArguments(bottomArgs);
                    fragmentManager.beginTransaction().add(R.id.fl_bottom, bottomFragment).commit();
                } else {
                    rlEmpty.setVisibility(View.VISIBLE);
                    rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
                }
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
                rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
            }

        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.parseColor("#ee7528"));
        }

    }


    @OnClick(R.id.btn_share)
    public void onClick() {
        // Sharing does nothing until the venue has loaded.
        if(venue == null){
            return;
        }

        String placeText;
        // The venue's production text is used when present; otherwise the address is used.
        if(!TextUtils.isEmpty(venue.getProduction())){
            placeText = venue.getProduction();
        } else {
            placeText = venue.getSite_addr();
        }
        // Without pictures the content picture is shared, as the banner does
        String imageUrl = venue.getPics() != null && venue.getPics().size() > 0
                ? venue.getPics().get(0).getUrl() : venue.getContentpic();
        // The first picture's URL is used when the list is non-empty, and the content picture
        // otherwise.
        AppUtils.shareVenueWebPage(this, imageUrl, venue.getSite_name(), placeText, venue.getShare_url(), shareCallback, new VenueDetailShareListener(this));

    }
}
