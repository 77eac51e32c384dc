/*
 * List adapter for the venue slots the user has chosen, reusing the selected_venue_item layout.
 * Each row shows name and date, weekday, "start-end" times and the slot length in hours and
 * minutes. Each bind rewrites every field of a recycled VenueHolder, and the length is worked out
 * from the start and end hour and minute fields.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;

import java.util.List;

public class SelectedVenueAdapter extends BaseAdapter {

	private Context	context;
	private List<PositionDetailBean> positions;

	public SelectedVenueAdapter(Context context, List<PositionDetailBean> list) {
		super();
		this.context = context;
		this.positions = list;
	}

	private int spanHours(PositionDetailBean p) {
		return AppUtils.toIntSafe(p.getEndTimeH()) - AppUtils.toIntSafe(p.getStartTimeH()) + 1;
	}

	@Override
	public int getCount() { return positions == null ? 0 : positions.size(); }

	@Override
	public Object getItem(int position) {
		return positions == null ? null : positions.get(position);
	}

	@Override
	public long getItemId(int position) { return position; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PositionDetailBean positionBean = positions.get(position);
		VenueHolder holder;
		if (convertView == null) {
			holder = new VenueHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.selected_venue_item, null);
			holder.venueNameText = (TextView) convertView.findViewById(R.id.tv_venue_name);
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
			holder.weekText = (TextView) convertView.findViewById(R.id.tv_week);
			holder.timePartText = (TextView) convertView.findViewById(R.id.tv_time_part);
			holder.hourText = (TextView) convertView.findViewById(R.id.tv_hour);

			convertView.setTag(holder);
		} else {
			holder = (VenueHolder) convertView.getTag();
		}
		// With an empty name, the date moves into the name slot and the date line is hidden.
		// Otherwise the date line is shown again for recycled rows.
		if (TextUtils.isEmpty(positionBean.getPosi_name())) {
			holder.venueNameText.setText(positionBean.getPre_time());
			holder.dateText.setVisibility(View.GONE);
		} else {
			holder.venueNameText.setText(positionBean.getPosi_name());
			holder.dateText.setText(positionBean.getPre_time());
			holder.dateText.setVisibility(View.VISIBLE);
		}
			// This call is not wrapped in a try, so an exception from getWeekOfDate propagates out
			// of getView.
			holder.weekText.setText(DateUtil.getInstance().getWeekOfDate(positionBean.getPre_time()));

		// Minutes below 10 get a leading zero, so hour 9 with minute 5 prints as "9:05".
		String start = positionBean.getStart_h()+":"+(positionBean.getStart_minutes()<10?"0"+positionBean.getStart_minutes():positionBean.getStart_minutes());  //获得开始时间
		String end = positionBean.getEnd_h()+":"+(positionBean.getEnd_minutes()<10?"0"+positionBean.getEnd_minutes():positionBean.getEnd_minutes());  //获得结束时间
		int hourStart = positionBean.getEnd_h()-positionBean.getStart_h();//相差小时数
		int hourMinutes = positionBean.getEnd_minutes() - positionBean.getStart_minutes();  //相差分钟数

		// A negative minute difference borrows an hour: 9:45 to 11:15 gives 2 h and -30 min,
		// corrected to 1 h 30 min and shown as "1小时30分".
		if(hourMinutes < 0){
			hourStart--;
			hourMinutes = 60 + hourMinutes;
		}
			holder.timePartText.setText(start+"-"+end);
			// Zero parts are left out: 10:00 to 12:00 shows "2小时", and equal start and end show an
			// empty string.
			holder.hourText.setText((hourStart > 0 ? hourStart + "小时" : "") + (hourMinutes > 0 ? hourMinutes + "分" : ""));
		return convertView;
	}
	
	class VenueHolder {
		TextView venueNameText;
		TextView dateText;
		TextView weekText;
		TextView timePartText;
		TextView hourText;
	}
}
