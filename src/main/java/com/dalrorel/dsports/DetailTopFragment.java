/*
 * Shows the top part of a detail page for one item from arguments supplied at creation: name, fee,
 * status, place, start, coach, read count, joined members and reports. onCreate reads the bean and
 * flags from the arguments. onCreateView binds views, registers with EventBus and fills everything
 * through updateViews, and onDestroyView unregisters. Clicks open the dialer, LocationMapActivity,
 * GameRuleActivity, AllUserActivity, AllReprotActivity or NoticeActivity, or ask the host
 * DetailEntryActivity to start sign-up. Scroll offsets are relayed to that activity, and a
 * main-thread EventBus event raises a report's like count in place.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SignPerson;
import com.dalrorel.dsports.uiadapter.DetailReportAdapter;
import com.dalrorel.dsports.uiadapter.HeadPicAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.widget.DetailScrollView;
import com.dalrorel.dsports.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class DetailTopFragment extends Fragment implements DetailScrollView.OnScrollListener {

    @BindView(R.id.top_drawee)
    SimpleDraweeView topDrawee;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_phone)
    ImageButton btnPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_joined_pserson)
    TextView tvJoinedPserson;
    @BindView(R.id.rcy_head_ic)
    RecyclerView rcyHeadIc;
    @BindView(R.id.ll_users)
    LinearLayout llUsers;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.sv_scroll)
    DetailScrollView svScroll;
    @BindView(R.id.report_t)
    TextView reportT;
    @BindView(R.id.rcy_report)
    ScrollListView rcyReport;
    @BindView(R.id.tv_drag)
    TextView tvDrag;
    @BindView(R.id.tv_add_report)
    TextView tvAddReport;
    @BindView(R.id.tv_sign_too)
    TextView tvSignToo;
    /**
     * The item shown by this fragment, taken from the "detail" argument; updateViews and the click
     * handlers read it.
     */
    private CommonWealBean detailBean;
    /**
     * Set from the "type" argument. Values 1 to 4 choose the rules label, report title and notice
     * type; in updateViews, any other value falls back to the case 1 labels.
     */
    private int fragmentType;
    /**
     * Status text from the arguments; when it is empty, the end-time view is hidden.
     */
    private String status;
    private boolean showSignButton;
    /**
     * Created on the first updateViews that has members, and reused after that through
     * replacePersons.
     */
    private HeadPicAdapter headAdapter;
    private String objectId;
    /**
     * Set only by initReportList; refreshCount notifies it after changing a like count.
     */
    private DetailReportAdapter reportAdapter;

    public DetailTopFragment() {
        // Required empty public constructor
    }

    private void initReportList() {
        // The adapter receives a one-element view of the notice list, so only the first report
        // appears here, while the report_t click passes the full list on. This is called only when
        // the list has at least one entry.
        reportAdapter = new DetailReportAdapter(getContext(), detailBean.getListNotice().subList(0, 1));
        rcyReport.setAdapter(reportAdapter);
    }

    /**
     * Fills every bound view from the fields set in onCreate. It runs from onCreateView after
     * binding, so all view fields are non-null here.
     */
    private void updateViews() {
        tvCoach.setVisibility(View.GONE);
        if (showSignButton) {
            tvSignToo.setVisibility(View.VISIBLE);
        } else {
            tvSignToo.setVisibility(View.GONE);
        }
        // Reads the first stored SignInfo row. The add-report button shows only for utype 1 or 3
        // and stays hidden when no row exists.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            if (signInfo.getUtype() == 1 ||
                    signInfo.getUtype() == 3) {
                tvAddReport.setVisibility(View.VISIBLE);
            } else {
                tvAddReport.setVisibility(View.GONE);
            }
        } else {
            tvAddReport.setVisibility(View.GONE);
        }
        // The report title and list appear only when there is at least one notice.
        if (detailBean.getListNotice() != null && detailBean.getListNotice().size() > 0) {
            reportT.setVisibility(View.VISIBLE);
            rcyReport.setVisibility(View.VISIBLE);
            initReportList();
        } else {
            reportT.setVisibility(View.GONE);
            rcyReport.setVisibility(View.GONE);
        }
        //设置标题
        switch (fragmentType) {
            // Case 4 is the only case that shows tvCoach, which the first line of this method hid.
            case 1: //赛事
                tvRules.setText("赛事规则");
                reportT.setText(getString(R.string.game_report));
                break;
            case 2://公益
                tvRules.setText("公益说明");
                reportT.setText(getString(R.string.commweal_report));
                break;
            case 3:
                tvRules.setText("活动说明");
                reportT.setText(getString(R.string.activity_report));
                break;
            case 4:
                tvRules.setText("培训说明");
                tvCoach.setVisibility(View.VISIBLE);
                reportT.setText(getString(R.string.train_report));
                break;
            default:
                tvRules.setText("赛事规则");
                reportT.setText(getString(R.string.game_report));
                break;
        }

        if (detailBean != null) {
            if (detailBean.getListMeminfo() != null && detailBean.getListMeminfo().size() > 0) {
                // The header count uses the full member list size, even though at most 12 avatars
                // are drawn.
                tvJoinedPserson.setText(getString(R.string.joined_people, "" + detailBean.getListMeminfo().size()));
                //最多显示12个头像
                llUsers.setVisibility(View.VISIBLE);
                // With six columns, the 12-avatar cap gives at most two rows; for example, 20
                // members show "20" in the text and the first 12 faces in the grid.
                rcyHeadIc.setLayoutManager(new GridLayoutManager(getContext(), 6));
                List<SignPerson> data = new ArrayList<>();
                //最多显示12个人
                if (detailBean.getListMeminfo().size() > 12) {
                    data.addAll(detailBean.getListMeminfo().subList(0, 12));
                } else {
                    data.addAll(detailBean.getListMeminfo());
                }
                // Both branches set the adapter on the grid, because headAdapter outlives the view
                // and a grid created by a new onCreateView starts without it.
                if (headAdapter == null) {
                    headAdapter = new HeadPicAdapter(getContext(), data);
                    rcyHeadIc.setAdapter(headAdapter);
                } else {
                    headAdapter.replacePersons(data);
                    rcyHeadIc.setAdapter(headAdapter);
                }
            } else {
                llUsers.setVisibility(View.GONE);
            }
            // Comstatus 0 and 1 use the same color_4ba938 end-time color. Both 1 and 2 strike
            // through the fee, and 2 uses color_666666; other values leave both unchanged.
            if (detailBean.getComstatus() == 0) {
                tvEndTime.setTextColor(getResources().getColor(R.color.color_4ba938));
            } else if (detailBean.getComstatus() == 1) {
                tvEndTime.setTextColor(getResources().getColor(R.color.color_4ba938));//4ba938
                // OR-ing the strike-through flag into the current flags keeps the other paint
                // flags set.
                tvFee.getPaint().setFlags(tvFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (detailBean.getComstatus() == 2) {
                tvEndTime.setTextColor(getResources().getColor(R.color.color_666666));
                tvFee.getPaint().setFlags(tvFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The rules link is hidden for every bean, after its label was chosen above.
            tvRules.setVisibility(View.GONE);
            //处理网络图片显示 太大 处理一下
            FrescoImageUtils.displayImage(topDrawee, AppUtils.ossFixedImageUrl(detailBean.getContentpic(), ScreenUtil.getInstance().getDisplayWidth(getActivity()), ScreenUtil.getInstance().dpToPx(getActivity(), 285.0F)));
            tvName.setText(detailBean.getName());
            tvFee.setText(detailBean.getPriceInfo());
            tvLocation.setText(detailBean.getAddress());
            tvStart.setText(detailBean.getSignInfo());
            tvRead.setText(getString(R.string.total_read, detailBean.getRead_count()));
            tvCoach.setText(detailBean.getCoach());
            if (!TextUtils.isEmpty(status)) {
                tvEndTime.setText(status);
                tvEndTime.setVisibility(View.VISIBLE);
            } else {
                tvEndTime.setVisibility(View.GONE);
            }

        }
        // Set on every updateViews call. onScroll relays the offsets to the host activity.
        svScroll.setOnScrollListener(this);
    }

    /**
     * Creates an instance without arguments; setArguments must supply the keys read in onCreate
     * before the fragment is created.
     */
    public static DetailTopFragment newInstance() {
        DetailTopFragment fragment = new DetailTopFragment();
        return fragment;
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        try {
            ((DetailEntryActivity) (getActivity())).changeTitleBkg(l, t, oldl, oldt);
        } catch (Exception e) {
        }
    }

    /**
     * Handles six bound views; tv_add_report has its own no-argument onClick below.
     */
    @OnClick({R.id.btn_phone, R.id.tv_location, R.id.tv_rules, R.id.tv_joined_pserson, R.id.report_t, R.id.tv_sign_too})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_phone:
                // Dials only when a phone is present. It builds a "tel:" URI, so a phone of 12345
                // becomes tel:12345, and ACTION_DIAL opens the dialer without placing the call.
                if (detailBean != null && detailBean.getPhone() != null) {
                    String phone = detailBean.getPhone() == null ? "" : detailBean.getPhone();
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("tel:").append(phone);
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(buffer.toString())));
                    AppUtils.slideInFromRight(getActivity());
                }
                break;
            case R.id.tv_location:
                Intent mapIntent = new Intent(getContext(), LocationMapActivity.class);
                mapIntent.putExtra("name",detailBean.getName());
                mapIntent.putExtra("address",detailBean.getAddress());
                // The latitude extra key is "lantitude", and the receiving screen has to read that
                // exact spelling.
                mapIntent.putExtra("lantitude", AppUtils.toDoubleSafe(detailBean.getLatitude()));
                mapIntent.putExtra("longitude", AppUtils.toDoubleSafe(detailBean.getLongitude()));
                startActivity(mapIntent);
                AppUtils.slideInFromRight(getActivity());
                break;
            case R.id.tv_rules:
                Intent ruleIntent = new Intent(getContext(), GameRuleActivity.class);
                ruleIntent.putExtra("content", detailBean.getRegulations());
                // Passes the label chosen in updateViews as the screen title.
                ruleIntent.putExtra("title", tvRules.getText().toString());
                startActivity(ruleIntent);
                AppUtils.slideInFromRight(getActivity());
                break;
            case R.id.tv_joined_pserson:
                Intent userIntent = new Intent(getContext(), AllUserActivity.class);
                // The cast needs getListMeminfo to return an ArrayList; any other List type throws
                // ClassCastException.
                userIntent.putParcelableArrayListExtra("allUser", (ArrayList<? extends Parcelable>) detailBean.getListMeminfo());
                startActivity(userIntent);
                AppUtils.slideInFromRight(getActivity());
                break;
            case R.id.report_t:
                Intent intent = new Intent(getContext(), AllReprotActivity.class);
                intent.putParcelableArrayListExtra("reportList", (ArrayList<? extends Parcelable>) detailBean.getListNotice());
                intent.putExtra("objId", objectId);
                // Started from the activity rather than the fragment, with request code 1, so the
                // result goes to the activity's onActivityResult.
                getActivity().startActivityForResult(intent, 1);
                AppUtils.slideInFromRight(getActivity());
                break;
            case R.id.tv_sign_too:
                ((DetailEntryActivity) getActivity()).gotoSignUp();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All state comes from the arguments bundle, and "detail" must hold a CommonWealBean.
        detailBean = (CommonWealBean) getArguments().get("detail");
        fragmentType = getArguments().getInt("type");
        status = getArguments().getString("status");
        objectId = getArguments().getString("objId");
        showSignButton = getArguments().getBoolean("childShowSign");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_detail_top_layout, container, false);
        ButterKnife.bind(this, view);
        // Registered after binding and before updateViews, and unregistered in onDestroyView, so
        // events arrive only while the view exists.
        EventBus.getDefault().register(this);
        updateViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCount(Bundle bundle1) {
        // Reacts only to bundles with goodList set to true. Position indexes the full notice list,
        // and negative positions are ignored. For example, position 0 with a goodcount of 4
        // becomes 5, and then the adapter redraws.
        if (bundle1 != null && bundle1.getBoolean("goodList")) {
            int position = bundle1.getInt("position");
            if (position >= 0) {
                detailBean.getListNotice().get(position).setGoodcount(detailBean.getListNotice().get(position).getGoodcount() + 1);
                reportAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.tv_add_report)
    public void onClick() {
        Intent intent = new Intent(getContext(), NoticeActivity.class);
        switch (fragmentType) {
            case 1:
                intent.putExtra("type", "0");
                break;
            case 2:
                intent.putExtra("type", "2");
                break;
            case 3:
                intent.putExtra("type", "1");
                break;
            case 4:
                intent.putExtra("type", "3");
                break;
        }
        intent.putExtra("objectid", objectId);
        // Uses request code 1 on the activity, as the report list does, so both results reach the
        // same activity handler.
        getActivity().startActivityForResult(intent, 1);
        AppUtils.slideInFromRight(getActivity());
    }

}
