/*
 * Adapter for a header strip that works in one of two modes set by the constructor. A list of
 * PositionBean shows each posi_name, and a list of VenueListBean shows the weekday and time on two
 * lines. Whenever positions is non-null it takes precedence in getCount, getItem and getView. With
 * neither list the adapter is empty.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.PositionBean;
import com.dalrorel.dsports.bean.VenueListBean;
import com.dalrorel.dsports.util.ScreenUtil;

import java.util.List;

public class TopAdapter extends BaseAdapter {

    private Context context;
    private List<PositionBean> positions;
    private List<VenueListBean> venues;

    public TopAdapter(Context context, List<PositionBean> positions) {
        super();
        this.context = context;
        this.positions = positions;
    }

    /**
     * The int argument is never read; it only gives this constructor a different signature, since
     * two (Context, List) constructors would clash after generic erasure.
     */
    public TopAdapter(Context context, List<VenueListBean> venues, int i) {
        super();
        this.context = context;
        this.venues = venues;
    }

    @Override
    public int getCount() {
        if (null != positions) {
            return positions.size();
        }
        return venues == null ? 0 : venues.size();
    }

    @Override
    public Object getItem(int position) {
        if (null != positions) {
            return positions.get(position);
        }
        return venues == null ? null : venues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopHolder holder;
        if (convertView == null) {
            holder = new TopHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_top, null);
            holder.valueText = (TextView) convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            holder = (TopHolder) convertView.getTag();
        }
        //首先判断positions是否为空
        if (null != positions) {
            // Position mode leaves the cell size from item_top untouched.
            holder.valueText.setText(positions.get(position).getPosi_name());
        } else if (null != venues) {
            ViewGroup.LayoutParams params = holder.valueText
                    .getLayoutParams();
            // Venue cells are forced to 50 dp high, with 12 sp text and 1.1 line spacing (both
            // extra and multiplier) so the two lines fit.
            params.height = ScreenUtil.getInstance().dpToPx(context, 50);

            holder.valueText.setLayoutParams(params);
            float re = 12;
            holder.valueText.setTextSize(re);
            holder.valueText.setLineSpacing(1.1f, 1.1f);
            holder.valueText.setText(venues.get(position).getWeekInfo() + "\n" + venues.get(position).getTime());
        }
        return convertView;
    }

    class TopHolder {
        TextView valueText;
    }
}
