/*
 * Fills the upper part of the venue detail page from a venue passed as JSON in the "venue"
 * argument. It shows the venue's image, name, address, price, read count, optional package
 * discount, a picture banner, and a numbered notice line that drops in. The fragment forwards its
 * scroll view's offsets to the host VenueDetailActivity so the title fades. It pauses and restarts
 * the banner's turning with onPause and onResume. Clicks dial the venue, open a map, open package
 * selection or hide the notice.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.dalrorel.dsports.bean.PicUrl;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.bean.VenueNotice;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ConvenientBanner;
import com.dalrorel.dsports.widget.DetailScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VenueDetailTopFragment extends Fragment implements DetailScrollView.OnScrollListener {


    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;
    @BindView(R.id.sv_scroll)
    DetailScrollView svScroll;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_pre)
    TextView tvPre;


    /**
     * Loaded in onCreate, which runs before onCreateView, so it exists by the time populateViews
     * starts it.
     */
    private Animation noticeAnimation;
    /**
     * One list is reused across calls and refilled each time setupBanner runs.
     */
    private List<PicUrl> pictures;

    /**
     * The venue stays null if the argument is missing or cannot be parsed; the handlers check for
     * this.
     */
    private VenueBean venue = null;
    private Unbinder unbinder;


    /**
     * Requires venue to be set, because an empty or null picture list falls back to a single entry
     * holding the venue's content picture. So a venue with no pictures still shows a one-page
     * banner.
     */
    private void setupBanner(List<PicUrl> picUrls) {
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        pictures.clear();
        if (picUrls != null) {
            pictures.addAll(picUrls);
        }
        if (pictures.size() == 0) {
            PicUrl picUrl = new PicUrl();
            picUrl.setUrl(venue.getContentpic());
            pictures.add(picUrl);
        }
        cbBanner.setManualPageable(true);
        cbBanner.setPointViewVisible(true);
        cbBanner.setPageIndicator(new int[]{R.drawable.img_circle_indicate_normal, R.drawable.img_circle_indicate_sel});
        cbBanner.startTurning(4000);
        cbBanner.setCanLoop(true);
        cbBanner.setPages(new VenueDetailTopViewFactory(this), pictures).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }





    /**
     * Any exception while building or starting the map activity is printed and swallowed, so the
     * user stays on this page.
     */
    private void openMap() {
        if (venue == null) {
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), LocationMapActivity.class);
            intent.putExtra("name", venue.getSite_name());
            intent.putExtra("address", venue.getSite_addr());
            intent.putExtra("lantitude", AppUtils.toDoubleSafe(venue.getLatitude()));
            intent.putExtra("longitude", AppUtils.toDoubleSafe(venue.getLongitude()));
            startActivity(intent);
            AppUtils.slideInFromRight(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onCreateView after binding. If parsing fails, venue stays null, none of the views
     * are filled, and no banner or notice is set up.
     */
    private void populateViews() {
        try {
            venue = new Gson().fromJson(getArguments().getString("venue"), VenueBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (venue != null) {
            FrescoImageUtils.displayImage(sdvImage, AppUtils.ossFixedImageUrl(venue.getContentpic(),
                    ScreenUtil.getInstance().getScreenWidth(getActivity()), ScreenUtil.getInstance().dpToPx(getActivity(), 375)));
            tvName.setText(AppUtils.trimOrEmpty(venue.getSite_name()));
            tvAddress.setText(AppUtils.trimOrEmpty(venue.getSite_addr()));
            tvPrice.setText(AppUtils.trimOrEmpty(venue.getPricerange()));
            tvRead.setText(getString(R.string.total_read, venue.getRead_count()));
            if (venue.getIs_have_package() == 1) {
                tvPre.setVisibility(View.VISIBLE);
                // The discount is scaled by ten and printed with at most two decimals and no
                // trailing zeros. For example, 0.75 becomes 7.5 and prints as "7.5".
                float discount = venue.getDiscount() * 10;
                DecimalFormat format = new DecimalFormat("#.##");
                tvPre.setText(getContext().getString(R.string.dicount_in_venue, format.format(discount)));
            } else {
                tvPre.setVisibility(View.GONE);
            }

        }
        if (venue != null) {
            setupBanner(venue.getPics());
        }
        if (venue != null && venue.getSiteNoticeList() != null && venue.getSiteNoticeList().size() > 0) {
            StringBuffer noticeBuffer = new StringBuffer();
            int position = 0;
            for (VenueNotice notice : venue.getSiteNoticeList()) {
                // The pre-increment numbers the notices from 1, giving text such as "1、first
                // 2、second    ".
                noticeBuffer.append(++position + "、").append(notice.getContext()).append("    ");
            }
            llNotice.setVisibility(View.VISIBLE);
            llNotice.startAnimation(noticeAnimation);
            tvNotice.setText(noticeBuffer.toString());
            tvNotice.requestFocus();
        }
    }


    public static VenueDetailTopFragment newInstance() {
        VenueDetailTopFragment fragment = new VenueDetailTopFragment();
        return fragment;
    }

    @OnClick({R.id.iv_phone, R.id.tv_address, R.id.close_notice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone:
                // A missing venue or an empty phone number shows a toast instead of opening the
                // dialer.
                if (venue == null || TextUtils.isEmpty(venue.getSite_phone())) {
                    AppUtils.showShortToastRes(getActivity(), R.string.no_phone);
                    return;
                }
                StringBuffer sb = new StringBuffer("tel:").append(venue.getSite_phone());
                // ACTION_DIAL opens the dialer with the tel: number filled in; the user still has
                // to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(sb.toString())));
                AppUtils.slideInFromRight(getActivity());
                break;
            case R.id.tv_address:
                openMap();
                break;
            case R.id.close_notice:
                llNotice.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noticeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.server_dwon_from_top);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_venue_detail_top, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The image gets the screen width as both width and height. The same params object is
        // given to the banner, so both end up as the same square.
        ViewGroup.LayoutParams layoutParams = sdvImage.getLayoutParams();
        layoutParams.width = ScreenUtil.getInstance().getScreenWidth(getActivity());
        layoutParams.height = layoutParams.width;
        sdvImage.setLayoutParams(layoutParams);
        cbBanner.setLayoutParams(layoutParams);
        // The listener is set before populateViews, so scrolling reports title changes from the
        // start.
        svScroll.setOnScrollListener(this);
        populateViews();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding on view destruction clears the bound fields; the unbinder reference is
            // then dropped.
            unbinder.unbind();
            unbinder = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a call that comes after unbind has cleared the field.
        if (cbBanner != null) {
            cbBanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cbBanner != null) {
            // Turning restarts with the same 4000 value that setupBanner uses.
            cbBanner.startTurning(4000);
        }
    }

    @Override
    public void onScroll(int x, int y, int oldX, int oldY) {
        // If the host is not a VenueDetailActivity, the failed cast is swallowed and scrolling
        // simply leaves the title alone.
        try {
            ((VenueDetailActivity) getActivity()).changeTitleBkg(x, y, oldX, oldY);
        } catch (Exception e) {

        }
    }

    /**
     * populateViews shows tvPre only when getIs_have_package() is 1. The handler reads venue
     * directly, so it requires the venue to have been parsed.
     */
    @OnClick(R.id.tv_pre)
    public void onClick() {
        Intent intent = new Intent(getContext(), SiteChooseComboActivity.class);
        intent.putExtra("site_id", venue.getSite_id());
        intent.putExtra("site_name", venue.getSite_name());
        getActivity().startActivity(intent);
        AppUtils.slideInFromRight(getActivity());
    }
}
