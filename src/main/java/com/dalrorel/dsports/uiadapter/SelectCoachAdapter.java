/*
 * Draws a list of PositionDetailBean booking slots in a BaseAdapter for either a
 * SelectVenueFragment or a SelectCoachActivity. Each constructor sets one of fragment or activity,
 * and that one chooses the row layout and supplies the color resources. A row's text, background
 * and color come from the bean's status string and its selected flag. The text view carries the
 * bean as its tag and gets a click listener built with this adapter.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.SelectCoachActivity;
import com.dalrorel.dsports.SelectVenueFragment;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.util.AppUtils;

import java.text.DecimalFormat;
import java.util.List;

public class SelectCoachAdapter extends BaseAdapter {

    private List<PositionDetailBean> coaches;
    SelectVenueFragment fragment;
    SelectCoachActivity activity;

    public SelectCoachAdapter(SelectVenueFragment fragment, List<PositionDetailBean> coaches) {
        this.fragment = fragment;
        this.coaches = coaches;
    }

    public SelectCoachAdapter(SelectCoachActivity activity, List<PositionDetailBean> coaches) {
        this.activity = activity;
        this.coaches = coaches;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return coaches == null ? 0 : coaches.size();
    }

    @Override
    public Object getItem(int position) {
        return coaches == null ? null : coaches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PositionDetailBean bean = coaches.get(position);
        CoachViewHolder holder = null;

        // A row is inflated only when no view is passed in for reuse: site_item on the fragment
        // path and site_coach_item on the activity path, and both must contain tv_site.
        if (convertView == null) {
            holder = new CoachViewHolder();
            if (fragment != null) {
                convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.site_item, null);
            } else if(activity != null){
                convertView = LayoutInflater.from(activity).inflate(R.layout.site_coach_item, null);
            }
            holder.siteText = (TextView) convertView.findViewById(R.id.tv_site);
            convertView.setTag(holder);
        } else {
            // A reused view already carries its holder as its tag from the branch above.
            holder = (CoachViewHolder) convertView.getTag();
        }

        DecimalFormat df = new DecimalFormat("#.##");
        // Status "0" and not selected shows ¥ plus the price, for example 25.5 for 25.50, on the
        // gray shape. Status "0" and selected uses green with white text. Status "1" or "2" uses
        // the dashed gray shape. Any other status sets nothing, so the view keeps its last text
        // and look.
        if (bean.getStatus().equals("0") && !bean.isSeleded()) {
            holder.siteText.setText("¥" + df.format(AppUtils.toFloatSafe(bean.getPrice())) + "预约");
            holder.siteText.setBackgroundResource(R.drawable.gray_shape);
            if(fragment != null) {
                holder.siteText.setTextColor(fragment.getResources().getColor(R.color.color_999999));
            }else if(activity != null){
                holder.siteText.setTextColor(activity.getResources().getColor(R.color.color_999999));
            }
        } else if (bean.getStatus().equals("0")&& bean.isSeleded()) {
            holder.siteText.setText("已预约");
            holder.siteText.setBackgroundResource(R.drawable.green_normal);
            if(fragment != null) {
                holder.siteText.setTextColor(fragment.getResources().getColor(R.color.white));
            }else if(activity != null){
                holder.siteText.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }else if (bean.getStatus().equals("1")||bean.getStatus().equals("2")) {
            holder.siteText.setText("不可预约");
            holder.siteText.setBackgroundResource(R.drawable.gray_dosh_shape);
            if(fragment != null) {
                holder.siteText.setTextColor(fragment.getResources().getColor(R.color.color_999999));
            }else if(activity != null){
                holder.siteText.setTextColor(activity.getResources().getColor(R.color.color_999999));
            }
        }

        // The bean rides on the view's tag because the listener is built with only this adapter.
        holder.siteText.setTag(coaches.get(position));
        holder.siteText.setOnClickListener(new SelectCoachItemClickListener(this));

        return convertView;
    }

    /**
     * refresh swaps the list and redraws; setList below only swaps it, leaving the redraw to a
     * later notify.
     */
    public void refresh(List<PositionDetailBean> site) {
        this.coaches = site;
        notifyDataSetChanged();
    }

    public void setList(List<PositionDetailBean> sites) {
        this.coaches = sites;
    }

    class CoachViewHolder {
        TextView siteText;
        RelativeLayout rootLayout;
    }
}
