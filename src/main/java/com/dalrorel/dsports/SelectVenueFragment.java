/*
 * Builds a venue booking grid from a VenueListBean read as JSON from the fragment arguments: hour
 * labels down the left, a top grid fed the raw venue list through TopAdapter, and one cell per
 * venue per hour in gvSite. loadData parses the JSON and passes it to populateVenues, which
 * flattens the slots into positionDetails and installs the adapters; the bound views must exist by
 * then. onSlotClicked then selects or deselects a whole block of hours for one posi_id, asking the
 * VenueSelectionListener about each slot. Selection is kept as flags on the shared positionDetails
 * objects, which the adapter redraws.
 */
package com.dalrorel.dsports;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dasheng.userclient.R;
import com.google.gson.Gson;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.bean.VenueListBean;
import com.dalrorel.dsports.uiadapter.SelectVenueAdapter;
import com.dalrorel.dsports.uiadapter.TopAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.widget.SyncHorizontalScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SelectVenueFragment extends BaseFragment {

    /**
     * May stay null; in that case clicks collect no slots and change nothing.
     */
    private SelectVenueFragment.VenueSelectionListener listener;
    /**
     * Flattened hour-major, one entry per venue per hour, so index = hour row * venue count +
     * venue column.
     */
    private List<PositionDetailBean> positionDetails;
    private SelectVenueAdapter adapter;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.gv_top)
    GridView gvTop;
    @BindView(R.id.gv_site)
    GridView gvSite;
    @BindView(R.id.sc_top)
    SyncHorizontalScrollView scTop;
    @BindView(R.id.sc_content)
    SyncHorizontalScrollView scContent;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder1;

    /**
     * Lets the host veto each slot of a block during selection or deselection, and undo its own
     * bookkeeping when a selection is abandoned.
     */
    public interface VenueSelectionListener {
        boolean canSelect(PositionDetailBean max);

        boolean canDeselect(PositionDetailBean position);

        void onSelectionReverted(PositionDetailBean max);
    }

    public static SelectVenueFragment newInstance() {
        return new SelectVenueFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_venue;
    }


    /**
     * Missing arguments or unparsable JSON leave venueListBean null, and populateVenues then
     * returns without filling any view.
     */
    @Override
    protected void loadData() {
        VenueListBean venueListBean = null;
        try {
            String json = getArguments().getString("venue_list");
            venueListBean = new Gson().fromJson(json, VenueListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        populateVenues(venueListBean);
    }

    public void setListener(VenueSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; any later populateVenues call would hit null views.
        unbinder1.unbind();
    }

    private void populateVenues(VenueListBean venueListBean) {
        if (venueListBean == null) {
            return;
        }
        // Links the two scroll views both ways so scrolling either one moves the other.
        scTop.setScrollView(scContent);
        scContent.setScrollView(scTop);

        positionDetails = new ArrayList<>();
        // The first venue's slot list defines the time axis; every other venue needs at least as
        // many slots, or get(time) below throws.
        if (venueListBean.getListPlayDetails() != null && venueListBean.getListPlayDetails().size() > 0 && venueListBean.getListPlayDetails().get(0).getListPlayPreDet() != null && venueListBean.getListPlayDetails().get(0).getListPlayPreDet().size() > 0) {
            for (int time = 0; time < venueListBean.getListPlayDetails().get(0).getListPlayPreDet().size(); time++) {
                TextView textView = new TextView(getActivity());
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(getResources().getColor(R.color.color_666666));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
                textView.setText(venueListBean.getListPlayDetails().get(0).getListPlayPreDet().get(time).getTime_h() + ":00");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Bottom margin is 20dp above API level 19 and 19dp at or below it.
                if (Build.VERSION.SDK_INT > 19) {
                    params.setMargins(0, 0, 0, ScreenUtil.getInstance().dpToPx(getActivity(), 20));
                } else {
                    params.setMargins(0, 0, 0, ScreenUtil.getInstance().dpToPx(getActivity(), 19));
                }
                llLeft.addView(textView, params);


                // For each hour row, adds one cell per venue in venue order, matching the column
                // count set on gvSite below. With 3 venues and 4 hours this gives 12 cells, the
                // second venue at 10 o'clock being row 1, column 1, index 4.
                for (int i = 0; i < venueListBean.getListPlayDetails().size(); i++) {
                    PositionDetailBean position = new PositionDetailBean();
                    position.setPosi_id(venueListBean.getListPlayDetails().get(i).getListPlayPreDet().get(time).getPosi_id());
                    position.setPosi_name(venueListBean.getListPlayDetails().get(i).getPosi_name());
                    position.setPre_time(venueListBean.getListPlayDetails().get(i).getListPlayPreDet().get(time).getPre_time());
                    position.setPrice(venueListBean.getListPlayDetails().get(i).getListPlayPreDet().get(time).getPrice());
                    position.setStatus(venueListBean.getListPlayDetails().get(i).getListPlayPreDet().get(time).getStatus());
                    position.setTime_h(venueListBean.getListPlayDetails().get(i).getListPlayPreDet().get(time).getTime_h());
                    position.setFull_name(venueListBean.getListPlayDetails().get(i).getListPlayPreDet().get(time).getFull_name());
                    // Every cell starts unselected; only onSlotClicked changes the flag.
                    position.setSeleded(false);
                    position.setStart_h(venueListBean.getListPlayDetails().get(i).getListPlayPreDet().get(time).getStart_h());
                    position.setEnd_h(venueListBean.getListPlayDetails().get(i).getListPlayPreDet().get(time).getEnd_h());
                    positionDetails.add(position);
                }
            }

            // Extra closing label one hour after the last slot; a last time_h of 21 gives "22:00".
            // Unlike the labels above, setTextSize(float) here uses the default sp unit.
            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.color_666666));
            textView.setTextSize(11f);
            textView.setText(AppUtils.toIntSafe(venueListBean.getListPlayDetails().get(0).getListPlayPreDet().get(venueListBean.getListPlayDetails().get(0).getListPlayPreDet().size() - 1).getTime_h()) + 1 + ":00");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llLeft.addView(textView, params);
        }
        // 计算GridView实际需要的宽和高
        int numColumns = venueListBean != null && venueListBean.getListPlayDetails() != null ? venueListBean.getListPlayDetails().size() : 0;        // 每行显示的个数
        gvSite.setNumColumns(numColumns);
        gvTop.setNumColumns(numColumns);                                                                                                                        // 计算容器的宽和高，用来做ScrollView的适配宽高
        ViewGroup.LayoutParams topParams = gvTop.getLayoutParams();
        ViewGroup.LayoutParams contentParams = gvSite.getLayoutParams();
        if (venueListBean != null && venueListBean.getListPlayDetails() != null && venueListBean.getListPlayDetails().size() > 0 && venueListBean.getListPlayDetails().get(0).getListPlayPreDet() != null && venueListBean.getListPlayDetails().get(0).getListPlayPreDet().size() > 0) {
            // Width in dp is 70 per venue plus 10 for each gap including both edges: 3 venues give
            // 210 + 40 = 250dp.
            topParams.width = ScreenUtil.getInstance().dpToPx(getActivity(), venueListBean.getListPlayDetails().size() * 70 + (venueListBean.getListPlayDetails().size() + 1) * 10);
            topParams.height = ScreenUtil.getInstance().dpToPx(getActivity(), 42);
            contentParams.width = ScreenUtil.getInstance().dpToPx(getActivity(), venueListBean.getListPlayDetails().size() * 70 + (venueListBean.getListPlayDetails().size() + 1) * 10);
            // Height in dp is 25 per hour plus 10 between hours, then 100 is added in pixels after
            // conversion: 4 hours give 100 + 30 = 130dp, then + 100px.
            contentParams.height = ScreenUtil.getInstance().dpToPx(getActivity(), venueListBean.getListPlayDetails().get(0).getListPlayPreDet().size() * 25 + (venueListBean.getListPlayDetails().get(0).getListPlayPreDet().size() - 1) * 10) + 100;
        }
        gvTop.setLayoutParams(topParams);
        // 数据设置
        TopAdapter topAdapter = new TopAdapter(getActivity(), venueListBean.getListPlayDetails());
        gvTop.setAdapter(topAdapter);
        gvSite.setLayoutParams(contentParams);
        // The adapter holds the same positionDetails objects, so flag changes in the select
        // methods show after notifyDataSetChanged.
        adapter = new SelectVenueAdapter(getContext(), positionDetails);
        adapter.setOnListener(new SelectVenueItemClickListener(this));
        gvSite.setAdapter(adapter);
    }

    /**
     * Toggles on the clicked slot's current flag. The view is cast to TextView only on the
     * deselect path, where a non-TextView would throw ClassCastException.
     */
    public void onSlotClicked(PositionDetailBean position, View view) {
        DecimalFormat df = new DecimalFormat("#.##");
        boolean isSelected = position.isSeleded();
        if (isSelected) {
            deselectSlots(position, (TextView) view, df);
        } else {
            selectSlots(position);
        }
    }

    /**
     * 取消选中
     */
    private void deselectSlots(PositionDetailBean clickedPosition, TextView view, DecimalFormat df) {
        // Deselects the block of the clicked slot: every slot with the same posi_id whose hour
        // lies in [start_h, end_h - 1]. With start_h 9 and end_h 11, hours 9 and 10 are taken. If
        // the listener refuses any slot, a toast asking to cancel from the first or last booked
        // hour appears and no flag changes; the loop does not stop, so the toast can repeat.
        boolean isValid = true;
        List<PositionDetailBean> selectedPositions = new ArrayList<>();
        for (PositionDetailBean position : positionDetails) {
            // Parsed before the posi_id check, so every slot's time_h must be numeric or
            // NumberFormatException is thrown.
            int time = Integer.parseInt(position.getTime_h());
            if (position.getPosi_id().equals(clickedPosition.getPosi_id())) {
                if (time < clickedPosition.getStart_h() || time > clickedPosition.getEnd_h()) {
                    Log.d("time", "Status  =1 ");
                } else if (time >= clickedPosition.getStart_h() && time <= clickedPosition.getEnd_h() - 1) {
                    if (listener != null) {
                        if (listener.canDeselect(position)) {
                            selectedPositions.add(position);
                        } else {
                            AppUtils.showShortToast(getActivity(), "请从首尾预约时间取消哦");
                            isValid = false;
                        }
                    }
                }
            }
        }
        if (isValid) {
            for (PositionDetailBean selectedPosition : selectedPositions) {
                selectedPosition.setSeleded(false);
            }
            // More than one slot means a multi-hour package was cancelled, which gets its own
            // toast.
            if (selectedPositions.size() > 1) {
                AppUtils.showShortToast(getActivity(), "您取消了打包时间段");
            }
            if (adapter != null) {
                // Passes the same list back and redraws, since the flags were changed in place.
                adapter.setList(positionDetails);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 选中
     */
    private void selectSlots(PositionDetailBean clickedPosition) {
        // Selects the block of the clicked slot, using the same posi_id and [start_h, end_h - 1]
        // rule as deselectSlots. The first refusal by canSelect shows a too-many-slots toast and
        // stops the loop. Slots already approved before it are then passed to onSelectionReverted
        // and none is flagged: with hours 9, 10, 11 and a refusal at 10, only the slot at 9 is
        // reverted.
        boolean isValid = true;
        List<PositionDetailBean> selectedPositions = new ArrayList<>();
        for (PositionDetailBean position : positionDetails) {
            // Other venues are skipped before parsing, so only this posi_id's time_h values must
            // be numeric.
            if (!position.getPosi_id().equals(clickedPosition.getPosi_id())) continue;

            int time = Integer.parseInt(position.getTime_h());
            Log.d("time", "time = " + time + " Start =" + clickedPosition.getStart_h() + " end =" + clickedPosition.getEnd_h());
            if (time < clickedPosition.getStart_h() || time > clickedPosition.getEnd_h()) {
                Log.d("time", "Status  =1 ");
                continue;
            }
            if (time >= clickedPosition.getStart_h() && time <= clickedPosition.getEnd_h() - 1) {
                Log.d("time", "Status  =2 ");
                if (listener != null) {
                    if (listener.canSelect(position)) {
                        selectedPositions.add(position);
                    } else {
                        AppUtils.showShortToast(getActivity(), "你选择的时间段太多啦，请分两次下单结算哦");
                        isValid = false;
                        break;
                    }
                }
            }
        }

        if (isValid) {
            for (PositionDetailBean selectedPosition : selectedPositions) {
                selectedPosition.setSeleded(true);
            }
            // A block of more than one hour is reported as a selected package.
            if (selectedPositions.size() > 1) {
                AppUtils.showShortToast(getActivity(), "您选择了打包时间段");
            }
            if (adapter != null) {
                adapter.setList(positionDetails);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (listener != null) {
                for (PositionDetailBean selectedPosition : selectedPositions) {
                    listener.onSelectionReverted(selectedPosition);
                }
            }
        }
    }
}
