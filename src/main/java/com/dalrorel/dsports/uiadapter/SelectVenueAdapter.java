/*
 * Draws bookable time slots from PositionDetailBean items in a BaseAdapter. The constructor
 * resolves three colors once, and bindItem sets a row's time text, price or status label,
 * background and colors from the status string and the selected flag. getView and updateItemView
 * both go through bindItem, so a single visible row can be redrawn in place without notifying the
 * whole list. A tap is passed to the listener set through setOnListener together with that row's
 * status TextView.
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

import java.text.DecimalFormat;
import java.util.List;

public class SelectVenueAdapter extends BaseAdapter {
  private Context context;
  private List<PositionDetailBean> items;
  /**
   * One formatter serves every row, so 25.50 shows as 25.5 and 30.00 as 30.
   */
  private DecimalFormat priceFormat = new DecimalFormat("#.##");
  private int grayColor;
  private int orangeColor;
  private int whiteColor;
  /**
   * This may stay null, in which case taps are ignored.
   */
  private OnItemClickListener listener;

  public interface OnItemClickListener {
    public void onItemClick(PositionDetailBean item, View view);
  }

  class SlotViewHolder {
    LinearLayout rootLayout;
    TextView timeText;
    TextView statusText;
  }

  public SelectVenueAdapter(Context context, List<PositionDetailBean> slots) {
    this.context = context;
    this.items = slots;
    // Reading the colors here spares a resource lookup on every bind, and it needs a non-null
    // context.
    grayColor = context.getResources().getColor(R.color.color_999999);
    whiteColor = context.getResources().getColor(R.color.white);
    orangeColor = context.getResources().getColor(R.color.color_fd6738);
  }

  private void bindItem(SlotViewHolder holder, int position) {
    PositionDetailBean bean = items.get(position);
    // Hours are printed as returned and minutes go through formatMinutes, giving for example
    // 9:00-10:30.
    holder.timeText.setText(
        bean.getStart_h() + ":" +
        formatMinutes(bean.getStart_minutes()) +
        "-" +
        bean.getEnd_h() + ":" + formatMinutes(bean.getEnd_minutes()));

    // Status "3" shows 免费 in place of a price; every other status starts with ¥ and the price,
    // which statuses 1, 2 and 4 then overwrite below.
    if ("3".equals(bean.getStatus())) {
      holder.statusText.setText("免费");
    } else {
      holder.statusText.setText(
          "¥" + priceFormat.format(AppUtils.toFloatSafe(bean.getPrice())));
    }

    if ("0".equals(bean.getStatus()) || "3".equals(bean.getStatus())) {
      // For statuses 0 and 3, selected rows are green with white text; unselected rows are gray,
      // with orange text when is_whole is 1 and gray text otherwise.
      holder.rootLayout.setBackgroundResource(bean.isSeleded() ? R.drawable.green_normal : R.drawable.gray_shape);

      holder.timeText.setTextColor(
          bean.isSeleded() ? whiteColor : (bean.getIs_whole() == 1 ? orangeColor : grayColor));
      holder.statusText.setTextColor(
          bean.isSeleded() ? whiteColor : (bean.getIs_whole() == 1 ? orangeColor : grayColor));
    } else if ("1".equals(bean.getStatus())) {
      // Status "1" never reads the selected flag and always gets the dashed gray look.
      holder.timeText.setTextColor(grayColor);
      holder.statusText.setText("已过期");
      holder.statusText.setTextColor(grayColor);
      holder.rootLayout.setBackgroundResource(R.drawable.gray_dosh_shape);
    } else if ("5".equals(bean.getStatus())) {
      // Status "5" works like 0, except that unselected text is orange whatever is_whole is.
      holder.rootLayout.setBackgroundResource(
          bean.isSeleded() ? R.drawable.green_normal : R.drawable.gray_shape);
      holder.timeText.setTextColor(bean.isSeleded() ? whiteColor : orangeColor);
      holder.statusText.setTextColor(bean.isSeleded() ? whiteColor : orangeColor);
    }else if ("2".equals(bean.getStatus()) || "4".equals(bean.getStatus())) {
      // Statuses 2 and 4 share a disabled background and white text and differ only in label. Any
      // status not listed sets only the time and price text and keeps its previous colors and
      // background.
      holder.rootLayout.setBackgroundResource(R.drawable.btn_org_bg_disable);
      holder.timeText.setTextColor(whiteColor);
      holder.statusText.setTextColor(whiteColor);
      if ("2".equals(bean.getStatus())) {
        holder.statusText.setText("已预约");
      } else if ("4".equals(bean.getStatus())) {
        holder.statusText.setText("未开放");
      }
    }
  }

  @Override
  public int getCount() {
    return this.items == null ? 0 : items.size();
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
  public View getView(int i, View convertView, ViewGroup viewGroup) {
    SlotViewHolder holder;
    if (convertView == null) {
      holder = new SlotViewHolder();
      if (context != null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.site_item, null);
      }

      // site_item must provide ll_root as a LinearLayout along with tv_site and tv_status.
      holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.ll_root);
      holder.timeText = (TextView) convertView.findViewById(R.id.tv_site);
      holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);

      convertView.setTag(holder);
    } else {
      holder = (SlotViewHolder) convertView.getTag();
    }

    bindItem(holder, i);
    // A tap hands the slot and its status text to the listener.
    final TextView statusText = holder.statusText;
    convertView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          // items.get(i) is read at tap time, so after refresh or setList the listener gets
          // whatever now sits at index i.
          listener.onItemClick(items.get(i), statusText);
        }
      }
    });
    return convertView;
  }

  /**
   * refresh redraws every row; setList only swaps the list, leaving the redraw to the caller or to
   * updateItemView.
   */
  public void refresh(List<PositionDetailBean> sites) {
    this.items = sites;
    notifyDataSetChanged();
  }

  public void setList(List<PositionDetailBean> sites) {
    this.items = sites;
  }

  public void setOnListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public void updateItemView(View view, int position) {
    // A null view, or one with no holder tag, is left unchanged; position must index the current
    // list.
    if (view == null) {
      return;
    }

    SlotViewHolder holder = (SlotViewHolder) view.getTag();
    if (holder == null) {
      return;
    }

    bindItem(holder, position);
  }

  /**
   * Minutes below ten are padded: 0 gives "00", 5 gives "05" and 30 gives "30", so 9:00 to 10:30
   * reads "9:00-10:30".
   */
  private String formatMinutes(int minutes) {
    // Negative values are returned without padding.
    if (minutes >= 0 && minutes < 10) {
      return "0" + minutes;
    } else {
      return String.valueOf(minutes);
    }
  }
}
