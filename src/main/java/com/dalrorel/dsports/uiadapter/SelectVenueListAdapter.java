/*
 * Outer list adapter in which each row hosts a nested ListView of time slots, built from the row's
 * PositionBean through SelectVenueListItemAdapter. The row count comes from setCount rather than
 * from the list, so callers must set it before the list is shown. Every bind creates a fresh inner
 * adapter, attaches a SiteItemClickListener for the row and stretches the nested ListView to the
 * full height of its slots. maxHeight is shared across rows and cleared by setCount, and it keeps
 * rows from becoming shorter than the tallest one sized so far.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.PositionBean;
import com.dalrorel.dsports.bean.PositionDetailBean;

import java.util.List;

public class SelectVenueListAdapter extends BaseAdapter {

	private Context context;
	private int count;
	private List<PositionBean> positions;
	VenueActionListener listener;
	/**
	 * Largest nested-list height applied since the last setCount, in pixels.
	 */
	private int	maxHeight;


	public SelectVenueListAdapter(Context context, List<PositionBean> positions) {
		super();
		this.context = context;
		this.positions = positions;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return positions == null ? null : positions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		VenueListHolder holder;
		if (convertView == null) {
			holder = new VenueListHolder();
			if (context != null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.site_item_list, null);
			}
			holder.listView = (ListView) convertView.findViewById(R.id.lv_list);
			convertView.setTag(holder);
		} else {
			holder = (VenueListHolder) convertView.getTag();
		}

		bindItem(holder, position);

		return convertView;
	}

	public void refresh(List<PositionDetailBean> positions) {
		notifyDataSetChanged();
	}


	public void refreshItem(View itemView, int listTime, int position) {
		if (itemView == null) {
			notifyDataSetChanged();
			return;
		}

		VenueListHolder holder = (VenueListHolder) itemView.getTag();

		if (holder == null) {
			notifyDataSetChanged();
			return;
		}

		if (holder.listView == null) {
			bindItem(holder, listTime);
			return;
		}

		// When the nested list already holds an item adapter, only the slot view at position is
		// redrawn, and only if it is on screen. With first visible slot 4 and position 6, the
		// child at index 2 is updated. An off-screen slot (e below 0, or getChildAt returning
		// null) makes the whole row at index listTime rebind.
		if (holder.listView.getAdapter() instanceof SelectVenueListItemAdapter) {
			SelectVenueListItemAdapter adapter = (SelectVenueListItemAdapter) holder.listView
					.getAdapter();
			int s = holder.listView.getFirstVisiblePosition();
			View view = null;
			int e = position - s;
			if (e >= 0) {
				view = holder.listView.getChildAt(e);
			}
			if (view == null) {
				bindItem(holder, listTime);
			} else {
				adapter.updateItemView(view, position);
			}
			return;
		}

		bindItem(holder , listTime);
	}

	public void setCount(int count) {
		this.count = count;
		maxHeight = 0;
	}
	
	/**
	 * 用来重新设置listview的高度的方法
	 * */
	public void setListViewHeight(ListView listView) {

		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
		return;
			}
		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
		View listItem1 = listAdapter.getView(i, null, listView);
		//The listView does not measure the height of each subitem itself, only the height of the ListView is measured, so the height of each item needs to be calculated manually.
		listItem1.measure(0, 0); 
		totalHeight += listItem1.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit between rows, so n rows get n-1 of them: three 100 px rows with a 2 px
		// divider give 304 px.
		params.height = totalHeight+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// Heights only grow: after a row sized at 300 px, a row that measures 200 px is also set
		// to 300 px.
		if (maxHeight <= params.height) {
			maxHeight = params.height;
		} else {
			params.height = maxHeight;
		}
		listView.setLayoutParams(params); //Modify the height of the ListView by modifying the LayoutParams property
		}
	

	public void setOnListener(VenueActionListener listener) {
		this.listener = listener;
	}

	public void setList(List<PositionDetailBean> positions) {
	}

	public interface VenueActionListener {
		void onAction(int page, int itemPosition);
	}

	public void updateItemView(View itemView, int position) {
		if (itemView == null) {
			return;
		}
		VenueListHolder holder = (VenueListHolder) itemView.getTag();
		if (holder == null) {
			return;
		}
		bindItem(holder, position);
	}
	
	private void bindItem(final VenueListHolder holder, int position) {
		SelectVenueListItemAdapter itemAdapter = new SelectVenueListItemAdapter(
				context, positions.get(position).getListPlayPreDet());
		holder.listView.setOnItemClickListener(new SiteItemClickListener(this, position));

		// The adapter must be set before setListViewHeight, which measures the rows through
		// listView.getAdapter().
		holder.listView.setAdapter(itemAdapter);
		setListViewHeight(holder.listView);
		itemAdapter.notifyDataSetChanged();
	}
	

	class VenueListHolder {
		ListView listView;
	}

}
