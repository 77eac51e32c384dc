/*
 * Shows the top part of a coach detail screen, filled from a JSON coach record passed in the
 * fragment arguments. onCreateView inflates and binds the layout, makes the header image square
 * and registers for scroll events. It then calls bindCoachData, which parses the record, fills the
 * text views and flattens the record's venues into coachClasses. It also builds the course list
 * and the image banner. Scroll offsets are forwarded to the host activity, the banner's turning is
 * stopped in onPause and restarted in onResume, and a toggle on txt_showall shows or hides the
 * re_rong panel.
 */
package com.dalrorel.dsports.coach;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.dalrorel.dsports.LocationMapActivity;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.CoachBookBean;
import com.dalrorel.dsports.bean.CoachClass;
import com.dalrorel.dsports.bean.CoachCourseBean;
import com.dalrorel.dsports.bean.CoachVenueCourseBean;
import com.dalrorel.dsports.bean.PicUrl;
import com.dalrorel.dsports.uiadapter.CoachCourseAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ConvenientBanner;
import com.dalrorel.dsports.widget.DetailScrollView;
import com.dalrorel.dsports.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class CoachDetailTopFragment extends Fragment implements DetailScrollView.OnScrollListener {

    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coach_year)
    TextView tvCoachYear;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.rcy_view)
    ScrollListView rcyView;
    @BindView(R.id.sv_scroll)
    DetailScrollView svScroll;
    @BindView(R.id.tv_pay_veuen)
    TextView tvPayVeuen;
    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.ll_infos)
    LinearLayout llInfos;
    @BindView(R.id.re_rong)
    RelativeLayout reRong;
    @BindView(R.id.txt_showall)
    TextView txtShowall;
    @BindView(R.id.tv_teach_experience)
    TextView tvTeachExperience;
    @BindView(R.id.ll_teach_experience)
    LinearLayout llTeachExperience;

    /**
     * Stays null until bindCoachData parses the "coach" argument. It also stays null if parsing
     * fails, and in that case no data is shown.
     */
    CoachBean coach = null;

    /**
     * Rows for the course list, built from the coach's venues with a type tag for each row. This
     * list is reused and cleared on each bind.
     */
    List<CoachClass> coachClasses;
    private CoachCourseAdapter courseAdapter;
    /**
     * category and categoryId are copied from the "category" and "category_id" arguments during
     * bindCoachData.
     */
    String category;
    String categoryId;

    /**
     * Backing list for the banner pages. It is created once and refilled by setupBanner.
     */
    private List<PicUrl> picUrls;

    public static CoachDetailTopFragment newInstance() {
        return new CoachDetailTopFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_coach_detail_top, container, false);
        // The @BindView fields are null until this call, so every use of sdvImage, svScroll and
        // the rest must come after it.
        ButterKnife.bind(this, rootView);

        // The image is made square at the full display width; for example, a display 1080 px wide
        // gives a 1080 by 1080 image.
        ViewGroup.LayoutParams lps = sdvImage.getLayoutParams();
        lps.width = ScreenUtil.getInstance().getDisplayWidth(getActivity());
        lps.height = lps.width;
        sdvImage.setLayoutParams(lps);

        svScroll.setOnScrollListener(this);
        // Data binding runs last, once every bound view exists and the scroll listener is in
        // place.
        bindCoachData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the case where the banner field was never bound.
        if (cbBanner != null) {
            cbBanner.stopTurning();//停止滚动
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cbBanner != null) {
            // Uses the same 4000 value that setupBanner passes when it first starts the banner.
            cbBanner.startTurning(4000);//开始滚动
        }
    }

    /**
     * Whether the re_rong panel is shown. It starts false, so the first tap on txt_showall expands
     * the panel.
     */
    private boolean expanded = false;

    @OnClick({R.id.re_rong, R.id.txt_showall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on re_rong are bound to this method but change nothing.
            case R.id.re_rong:
                break;
            case R.id.txt_showall:
                // Each tap flips between two states. Expanding sets reRong to VISIBLE with the
                // close_all icon; collapsing sets it to GONE with the show_all icon. Both place
                // the icon to the right of the text with 5 px of padding.
                if(!expanded){
                    reRong.setVisibility(View.VISIBLE);
                    txtShowall.setText("收起");
                    // 这里是以下都是为了将展开的图标设置到展开全部的右边
                    Drawable drawable = getResources().getDrawable(
                            R.drawable.close_all);
                    // / 这一步必须要做,否则不会显示.
                    txtShowall.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drawable, null);
                    txtShowall.setCompoundDrawablePadding(5);
                    expanded = true;
                }else {
                    reRong.setVisibility(View.GONE);
                    txtShowall.setText("展开全文");
                    // 这里是以下都是为了将收起的图标设置到展开全部的右边
                    Drawable drawable = getResources().getDrawable(
                            R.drawable.show_all);
                    // / 这一步必须要做,否则不会显示.
                    txtShowall.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drawable, null);
                    txtShowall.setCompoundDrawablePadding(5);
                    expanded = false;
                }
                break;

        }
    }

    /**
     * Rebuilds the banner pages from pics. When pics is null or empty, a single page is made from
     * the coach's content picture, so the banner always has at least one page. coach is not null
     * here because the only caller runs inside the coach != null branch.
     */
    private void setupBanner(List<PicUrl> pics) {
        if (picUrls == null) {
            picUrls = new ArrayList<>();
        }
        // Clearing first keeps pages from an earlier call from building up.
        picUrls.clear();
        if (pics != null) {
            picUrls.addAll(pics);
        }
        if (picUrls.size() == 0) {
            PicUrl picUrl = new PicUrl();
            picUrl.setUrl(coach.getContentpic());
            picUrls.add(picUrl);
        }
        cbBanner.setManualPageable(true);
        cbBanner.setPointViewVisible(true);
        cbBanner.setPageIndicator(new int[]{R.drawable.img_circle_indicate_normal, R.drawable.img_circle_indicate_sel});
        cbBanner.startTurning(4000);
        cbBanner.setCanLoop(true);
        // Each entry in picUrls becomes one page, built through CoachDetailTopViewFactory, and the
        // page indicator is centred horizontally.
        cbBanner.setPages(new CoachDetailTopViewFactory(this), picUrls)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }


    /**
     * Reads the "coach", "category" and "category_id" arguments, then fills the views from the
     * parsed coach. Any exception while reading, such as missing arguments or bad JSON, is printed
     * and leaves the fields as they were, and the views are filled only when coach is not null.
     */
    private void bindCoachData() {
        try {
            Gson gson = new Gson();
            coach = gson.fromJson(getArguments().getString("coach"), CoachBean.class);
            category = getArguments().getString("category");
            categoryId = getArguments().getString("category_id");

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (coach != null) {
            // The coupon view is shown only when is_coupon equals 1 and hidden with GONE for any
            // other value.
            if (coach.getIs_coupon() == 1) {
                tvCoupon.setVisibility(View.VISIBLE);
            } else tvCoupon.setVisibility(View.GONE);
            // is_bus_self equal to 0 picks the first label and any other value picks the second.
            // Both labels use the same background colour.
            if (coach.getIs_bus_self() == 0) {
                tvTag.setText("自营");
                tvTag.setBackgroundColor(getResources().getColor(R.color.color_4ba938));
            } else {
                tvTag.setText("合作");
                tvTag.setBackgroundColor(getResources().getColor(R.color.color_4ba938));
            }
            // The logo is requested at the display width by 375 dp, whereas the view was sized as
            // a square in onCreateView.
            FrescoImageUtils.displayImage(sdvImage, AppUtils.ossFixedImageUrl(coach.getLogo(),
                    ScreenUtil.getInstance().getDisplayWidth(getActivity()),
                    ScreenUtil.getInstance().dpToPx(getActivity(), 375)));
            tvName.setText(AppUtils.trimOrEmpty(coach.getCoa_name()));
            float coaYear = AppUtils.toFloatSafe(coach.getCoa_year());

            // The parsed year is cast to int, which drops the fraction, so a year parsed as 5.8 is
            // shown as 5.
            tvCoachYear.setText(getString(R.string.coach_year, String.valueOf((int) coaYear)));
            // Only the exact string "0" selects venue_fee; any other value shows no_venue_fee.
            if (coach.getIs_addr_pay().equals("0")) {
                tvOther.setText(R.string.venue_fee);
            } else {
                tvOther.setText(R.string.no_venue_fee);
            }

            tvPayVeuen.setText(getString(R.string.total_read, coach.getRead_count()));

            // Each introduction string becomes its own item_coach_info TextView, added to llInfos
            // in list order. The honor list below fills llTeachExperience the same way.
            if (coach.getIntroductionList() != null) {
                for (int i = 0; i < coach.getIntroductionList().size(); i++) {
                    TextView textView = (TextView) View.inflate(getContext(), R.layout.item_coach_info, null);
                    textView.setText(coach.getIntroductionList().get(i));
                    llInfos.addView(textView);
                }
            }
            if (coach.getHonorList() != null && coach.getHonorList().size() > 0) {
                for (int i = 0; i < coach.getHonorList().size(); i++) {
                    TextView textView = (TextView) View.inflate(getContext(), R.layout.item_coach_info, null);
                    textView.setText(coach.getHonorList().get(i));
                    llTeachExperience.addView(textView);
                }
            }
            if (coachClasses == null) {
                coachClasses = new ArrayList<>();
            }
            coachClasses.clear();
            // Flattens each venue into rows in a fixed order: first one header row of type -1 with
            // the venue's name, address and coordinates, then one row of type 0 for each booking
            // entry, then one row of type 1 for each course. For example, a venue with two booking
            // entries and one course gives four rows: header, booking, booking, course.
            if (coach.getListCoachSite() != null && coach.getListCoachSite().size() > 0) {
                for (CoachVenueCourseBean venueCourse : coach.getListCoachSite()) {
                    // 场馆标题行
                    CoachClass coachClass = new CoachClass();
                    coachClass.setName(venueCourse.getSite_name());
                    coachClass.setLatitude(venueCourse.getLatitude());
                    coachClass.setLongitude(venueCourse.getLongitude());
                    coachClass.setSite_address(venueCourse.getSite_addr());
                    coachClass.setType(-1);
                    coachClasses.add(coachClass);

                    if (venueCourse.getListPreCofig() != null && venueCourse.getListPreCofig().size() > 0) {
                        // 预约项
                        for (CoachBookBean coachBook : venueCourse.getListPreCofig()) {
                            coachClass = new CoachClass();
                            coachClass.setCoa_id(coachBook.getCoa_id());
                            // For booking rows, both cocoid and coprcoid are taken from the
                            // booking's coprcoid.
                            coachClass.setCocoid(coachBook.getCoprcoid());
                            coachClass.setType(0);
                            coachClass.setName(coachBook.getName());
                            coachClass.setPrice(coachBook.getPrice());
                            coachClass.setSite_address(coachBook.getSite_address());
                            coachClass.setSite_name(coachBook.getSite_name());
                            coachClass.setRemark(coachBook.getRemark());
                            coachClass.setSite_id(coachBook.getSite_id());
                            coachClass.setCoprcoid(coachBook.getCoprcoid());
                            coachClass.setIs_addr_pay(coachBook.getIs_addr_pay());
                            coachClasses.add(coachClass);
                        }
                    }
                    if (venueCourse.getListCoachCourse() != null && venueCourse.getListCoachCourse().size() > 0) {
                        // 课程项
                        for (CoachCourseBean coachCourse : venueCourse.getListCoachCourse()) {
                            coachClass = new CoachClass();
                            coachClass.setCocoid(coachCourse.getCocoid());
                            coachClass.setCoa_id(coachCourse.getCoa_id());
                            coachClass.setType(1);
                            coachClass.setName(coachCourse.getName());
                            coachClass.setPrice(coachCourse.getPrice());
                            coachClass.setRemark(coachCourse.getRemark());
                            coachClass.setTimes(coachCourse.getTimes());
                            coachClass.setSite_name(coachCourse.getSite_name());
                            coachClass.setSite_address(coachCourse.getSite_address());
                            coachClass.setIs_addr_pay(coachCourse.getIs_addr_pay());
                            coachClass.setSite_id(coachCourse.getSite_id());
                            coachClass.setOrders(coachCourse.getOrders());
                            coachClass.setIs_addr_pay(coachCourse.getIs_addr_pay());
                            coachClasses.add(coachClass);
                        }
                    }


                }
            }
            // The course list is built before the banner, and both read the data prepared above.
            setupCourseList();
            setupBanner(coach.getPics());
        }
    }

    /**
     * A new adapter over coachClasses is created on each call. Row taps and taps on child views
     * inside a row are handled by separate listener objects that hold this fragment.
     */
    private void setupCourseList() {
        courseAdapter = new CoachCourseAdapter(getContext(), coachClasses);
        rcyView.setAdapter(courseAdapter);
        rcyView.setOnItemClickListener(new CoachClassItemClickListener(this));
        courseAdapter.setChildViewClickListener(new CoachClassLocationClickListener(this));
    }


    private void openVenueMap(CoachVenueCourseBean venue) {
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
     * Passes every scroll change to the host's changeTitleBkg. The cast fails if the host is not a
     * CoachDetailActivity, and a null activity also fails; both are caught and ignored, so
     * scrolling never crashes the fragment.
     */
    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        try {
            ((CoachDetailActivity) getActivity()).changeTitleBkg(l, t, oldl, oldt);
        } catch (Exception e) {

        }
    }
}
