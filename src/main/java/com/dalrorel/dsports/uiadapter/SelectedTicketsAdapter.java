/*
 * List adapter for the tickets the user has picked, filling the selected_venue_item layout from
 * each TicketSale. Each row shows name and day, weekday, hour range, and price times count.
 * Inflated rows are reused through a TicketHolder tag, so every field is rewritten on each bind.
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
import com.dalrorel.dsports.bean.TicketSale;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;

import java.util.List;

public class SelectedTicketsAdapter extends BaseAdapter {

	private Context	context;
	private List<TicketSale> tickets;

	public SelectedTicketsAdapter(Context context, List<TicketSale> list) {
		super();
		this.context = context;
		this.tickets = list;
	}

	@Override
	public int getCount() { return tickets == null ? 0 : tickets.size(); }

	@Override
	public Object getItem(int position) {
		return tickets == null ? null : tickets.get(position);
	}

	@Override
	public long getItemId(int position) { return position; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TicketSale ticket = tickets.get(position);
		TicketHolder holder;
		if (convertView == null) {
			holder = new TicketHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.selected_venue_item, null);
			holder.venueNameText = (TextView) convertView.findViewById(R.id.tv_venue_name);
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
			holder.weekText = (TextView) convertView.findViewById(R.id.tv_week);
			holder.timePartText = (TextView) convertView.findViewById(R.id.tv_time_part);
			holder.hourText = (TextView) convertView.findViewById(R.id.tv_hour);

			convertView.setTag(holder);
		} else {
			holder = (TicketHolder) convertView.getTag();
		}
		// Without a name, the day moves into the name slot and the date line is hidden. Otherwise
		// the date line is shown again, since a recycled row may have hidden it.
		if (TextUtils.isEmpty(ticket.getName())) {
			holder.venueNameText.setText(ticket.getDay());
			holder.dateText.setVisibility(View.GONE);
		} else {
			holder.venueNameText.setText(ticket.getName());
			holder.dateText.setText(ticket.getDay());
			holder.dateText.setVisibility(View.VISIBLE);
		}
		// Any exception from getWeekOfDate is dropped, leaving the weekday text as it was before
		// this bind.
		try {
			holder.weekText.setText(DateUtil.getInstance().getWeekOfDate(ticket.getDay()));
		}catch (Exception e){

		}

		// The start hour is shown as stored and the end hour after AppUtils.toIntSafe, joined by a
		// hyphen.
		holder.timePartText.setText(ticket.getStart_h()+"-"+AppUtils.toIntSafe(ticket.getEnd_h()));

		// Reads as the rmb string resource filled with the price, followed by × and the ticket
		// count.
		holder.hourText.setText(context.getString(R.string.rmb, ticket.getPrice())+"×"+ticket.getCount());
		return convertView;
	}
	
	class TicketHolder {
		TextView venueNameText;
		TextView dateText;
		TextView weekText;
		TextView timePartText;
		TextView hourText;
	}
}
