/*
 * Adapter for the time slots inside one venue row, drawing each PositionDetailBean as a cell with
 * its time range and a price or status label. Colours and a 27 dp margin are resolved once in the
 * constructor. bindItem then picks the background, text colours and label from the slot's status
 * code, selected flag and is_whole flag. updateItemView lets the outer adapter redraw one visible
 * cell without a full refresh.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.ScreenUtil;

import java.text.DecimalFormat;
import java.util.List;

public class SelectVenueListItemAdapter extends BaseAdapter {

	private Context context;
	private List<PositionDetailBean> items;
	private ItemActionListener listener;
	private int whiteColor;
	private int grayColor;
	private int orangeColor;
	private int marginPx;
	
	/**
	 * Prints at most two decimals and drops trailing zeros: 50.0 gives "50", 12.5 gives "12.5" and
	 * 9.999 gives "10".
	 */
	private DecimalFormat priceFormat = new DecimalFormat("#.##");

	public SelectVenueListItemAdapter(Context context,
			List<PositionDetailBean> items) {
		super();
		this.context = context;
		this.items = items;

		grayColor = context.getResources().getColor(R.color.color_999999);
		whiteColor = context.getResources().getColor(R.color.white);
		orangeColor = context.getResources().getColor(R.color.color_fd6738);
		marginPx =  ScreenUtil.getInstance().dpToPx(context, 27);
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SiteItemHolder holder;
		if (convertView == null) {
			holder = new SiteItemHolder();
			if (context != null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.site_item_max, null);
			}
			holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.ll_root);
			holder.groupLayout = (LinearLayout) convertView.findViewById(R.id.ll_group);
			holder.siteText = (TextView) convertView.findViewById(R.id.tv_site);
			holder.statusText = (TextView) convertView
					.findViewById(R.id.tv_status);
			convertView.setTag(holder);
		} else {
			holder = (SiteItemHolder) convertView.getTag();
		}

		bindItem(holder, position);

		return convertView;
	}

	public void refresh(List<PositionDetailBean> positions) {
		this.items = positions;
		notifyDataSetChanged();
	}


	private void bindItem(SiteItemHolder holder, int position) {
	
		PositionDetailBean positionBean = items.get(position);
		// Minutes below ten are padded: 0 → "00", 5 → "05", 30 → "30".
		holder.siteText.setText(positionBean.getStart_h() + ":" + formatMinutes(positionBean.getStart_minutes()) + "-"+ positionBean.getEnd_h() + ":" + formatMinutes(positionBean.getEnd_minutes()));
		
		LinearLayout.LayoutParams llpLeft = (LinearLayout.LayoutParams) holder.groupLayout.getLayoutParams();
		// Whole slots (is_whole 1) get marginPx above and below the group. All others get zero,
		// which also clears a margin left on a recycled view.
		llpLeft.setMargins(0, positionBean.getIs_whole()==1?marginPx:0, 0, positionBean.getIs_whole()==1?marginPx:0);

		// The label starts as the price, or as the free text for status "3". Statuses 1, 2 and 4
		// below overwrite it with their own text, while 0, 5 and unlisted codes keep it.
		if ("3".equals(positionBean.getStatus())) {
			holder.statusText.setText("免费");
		} else {
			holder.statusText.setText("¥"+priceFormat.format(AppUtils.toFloatSafe(positionBean.getPrice())));
		}
		// Status 0 and 3 cells are selectable. A selected cell shows green with white text;
		// otherwise the cell is gray, with orange text for whole slots and gray text for the rest.
		if ("0".equals(positionBean.getStatus())||"3".equals(positionBean.getStatus())) {
			holder.rootLayout.setBackgroundResource(positionBean.isSeleded() ? R.drawable.green_normal : R.drawable.gray_shape);
			holder.siteText.setTextColor(positionBean.isSeleded() ? whiteColor : (positionBean.getIs_whole()==1?orangeColor:grayColor));
			holder.statusText.setTextColor(positionBean.isSeleded() ? whiteColor : (positionBean.getIs_whole()==1?orangeColor:grayColor));
		} else if ("1".equals(positionBean.getStatus())) {
			holder.siteText.setTextColor(grayColor);
			holder.statusText.setText("已过期");
			holder.statusText.setTextColor(grayColor);
			holder.rootLayout.setBackgroundResource(R.drawable.gray_dosh_shape);
		} else if ("5".equals(positionBean.getStatus())) {
			// Status 5 uses the same selectable backgrounds but shows orange text whenever it is
			// not selected, whole or not.
			holder.rootLayout.setBackgroundResource(positionBean.isSeleded() ? R.drawable.green_normal : R.drawable.gray_shape);
			holder.siteText.setTextColor(positionBean.isSeleded() ? whiteColor : orangeColor);
			holder.statusText.setTextColor(positionBean.isSeleded() ? whiteColor : orangeColor);	
		} else if ("2".equals(positionBean.getStatus()) || "4".equals(positionBean.getStatus())) {
			// Status 2 and 4 share the disabled orange background with white text and differ only
			// in their label.
			holder.rootLayout.setBackgroundResource(R.drawable.btn_org_bg_disable);
			holder.siteText.setTextColor(whiteColor);
			holder.statusText.setTextColor(whiteColor);
			if ("2".equals(positionBean.getStatus())) {
				holder.statusText.setText("已预约");
			} else if ("4".equals(positionBean.getStatus())) {
				holder.statusText.setText("未开放");
			}	
		}
	}
	
	/**
	 * Only 0 to 9 get a leading zero; negative values and values of 10 or more print unchanged, so
	 * -5 stays "-5".
	 */
	private String formatMinutes(int minutes) {
		if (minutes >= 0 && minutes < 10)
			return "0" + minutes;
		return String.valueOf(minutes);
	}

	public void setOnListener(ItemActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Redraws one cell in place. If the view is null or carries no holder tag, it falls back to
	 * refreshing the whole list.
	 */
	public void updateItemView(View itemView, int position) {
		if (itemView == null) {
			notifyDataSetChanged();
			return;
		}
		SiteItemHolder holder = (SiteItemHolder) itemView.getTag();
		if (holder == null) {
			notifyDataSetChanged();
			return;
		}
		bindItem(holder, position);
	}

	class SiteItemHolder {
		TextView siteText;
		TextView statusText;
		LinearLayout rootLayout;
		LinearLayout groupLayout;
	}

	public interface ItemActionListener {
		void onAction(PositionDetailBean positions, View itemView);
	}

	/**
	 * Unlike refresh, this swaps the list without notifying, so views change only after a later
	 * notifyDataSetChanged or rebind.
	 */
	public void setList(List<PositionDetailBean> positions) {
		this.items = positions;
	}

}
