/*
 * Lists VenueBean entries by site name for SelectCoachVenueActivity and marks the one whose site
 * id equals the id given at construction with a trailing check icon. Each row gets a
 * VenueSelectClickListener built with this adapter and that row's bean. No method here changes the
 * selected id after construction.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.SelectCoachVenueActivity;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

public class SelectCoachVenueAdapter extends BaseAdapter {

    private List<VenueBean> venues;
    SelectCoachVenueActivity activity;
    private String selectedSiteId;

    public SelectCoachVenueAdapter(SelectCoachVenueActivity activity, List<VenueBean> sites, String selectedSiteId) {
        this.activity = activity;
        this.venues = sites;
        this.selectedSiteId = selectedSiteId;
    }

    @Override
    public int getCount() {
        return venues == null ? 0 : venues.size();
    }

    @Override
    public Object getItem(int position) {
        return venues == null ? null : venues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VenueBean bean = venues.get(position);
        VenueViewHolder holder = null;

        // Each row is inflated once and its holder is stored in the view's tag, so reused views
        // skip findViewById.
        if (convertView == null) {
            holder = new VenueViewHolder();
            convertView =  LayoutInflater.from(activity).inflate(R.layout.select_coach_venue_item, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_venue_name);
            convertView.setTag(holder);
        } else {
            holder = (VenueViewHolder) convertView.getTag();
        }

        holder.nameText.setText(bean.getSite_name());
        // getSite_id must not be null for this equals call; a null selectedSiteId simply matches
        // no row.
        if (bean.getSite_id().equals(selectedSiteId)) {
            holder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.selected, 0);
        } else {
            // Clearing the drawable is needed because a reused view may still show the icon from a
            // selected venue.
            holder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // A new listener is attached on every bind, replacing the one the reused view held before.
        convertView.setOnClickListener(new VenueSelectClickListener(this, bean));

        return convertView;
    }

    private int calcHourSpan(PositionDetailBean bean) {
        return AppUtils.toIntSafe(bean.getEndTimeH()) - AppUtils.toIntSafe(bean.getStartTimeH()) + 1;
    }

    class VenueViewHolder {
        TextView nameText;
    }

}
