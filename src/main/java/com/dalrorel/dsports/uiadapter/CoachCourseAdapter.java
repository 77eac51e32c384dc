/*
 * List adapter for a coach's courses, mixed with venue header rows, where CoachClass.getType()
 * picks each row's look. Every getView call inflates a fresh view, so no row state survives
 * scrolling. Type 0 rows show a green "预约" button with price and order count hidden. Type 1 rows
 * show an orange "购买" button with price and buyer count. Type -1 headers get the shared child
 * click listener on their location icon.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CoachClass;

import java.util.List;

public class CoachCourseAdapter extends BaseAdapter {

    private Context context;
    private List<CoachClass> courses;


    public CoachCourseAdapter(Context c, List<CoachClass> cs) {

        this.context = c;
        this.courses = cs;

    }

    @Override
    public int getCount() {

        // A null course list counts as empty, so the list shows no rows.
        return courses != null ? courses.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        return courses != null ? courses.get(position) : null;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    private View.OnClickListener clickListener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;

        CoachClass cc = courses.get(position);
        ViewHolder holder = new ViewHolder();
        // The layout depends only on the sign. A type of 2 or more still gets the course layout
        // but matches none of the branches below, so it shows just its name. A type below -1
        // likewise gets the venue title with only its name.
        if (cc.getType() >= 0) {
            view = LayoutInflater.from(context).inflate(R.layout.course_item, null);
            holder.nameView = view.findViewById(R.id.tv_name);
            holder.priceView = view.findViewById(R.id.tv_price);
            holder.buyView = view.findViewById(R.id.tv_buy);
            holder.ordersView = view.findViewById(R.id.tv_orders);
            holder.bookLayout = view.findViewById(R.id.ll_book);
            holder.siteFeeView = view.findViewById(R.id.tv_site_fee);
        } else {

            view = LayoutInflater.from(context).inflate(R.layout.coach_venue_title, null);
            holder.nameView = view.findViewById(R.id.tv_name);
            holder.locationView = view.findViewById(R.id.iv_location);
        }

        view.setTag(holder);

        holder.nameView.setText(cc.getName());

        if (cc.getType() == 0) {

            holder.priceView.setText(context.getString(R.string.rmb, cc.getPrice()));
            holder.buyView.setText("预约");
            holder.buyView.setBackgroundResource(R.drawable.bg_green_top_corner);
            holder.bookLayout.setBackgroundResource(R.drawable.bg_white_stoke_green);
            // Booking rows hide both price and order count; the price text set above is kept but
            // not shown.
            holder.priceView.setVisibility(View.GONE);
            holder.ordersView.setVisibility(View.GONE);

            // An is_addr_pay of "0" selects the venue_fee text; any other value selects
            // no_venue_fee.
            if (cc.getIs_addr_pay().equals("0")) {
                holder.siteFeeView.setText(R.string.venue_fee);
            } else {
                holder.siteFeeView.setText(R.string.no_venue_fee);
            }

        } else if (cc.getType() == 1) {
            holder.priceView.setText(context.getString(R.string.rmb, cc.getPrice()));
            holder.buyView.setText("购买");
            holder.buyView.setBackgroundResource(R.drawable.bg_orange_top_corner);
            holder.bookLayout.setBackgroundResource(R.drawable.bg_white_stoke_orange);
            holder.priceView.setVisibility(View.VISIBLE);
            holder.ordersView.setVisibility(View.VISIBLE);

            // An empty or null order count is shown as "0" buyers rather than a blank.
            if (!TextUtils.isEmpty(cc.getOrders())) {
                holder.ordersView.setText(context.getString(R.string.total_buyer, cc.getOrders()));
            } else {
                holder.ordersView.setText(context.getString(R.string.total_buyer, "0"));
            }

            if (cc.getIs_addr_pay().equals("0")) {
                holder.siteFeeView.setText(R.string.venue_fee);
            } else {
                holder.siteFeeView.setText(R.string.no_venue_fee);
            }

        } else if (cc.getType() == -1) {
            // The icon carries its row position as its tag, so the one shared listener can tell
            // which header was tapped. Rows drawn before setChildViewClickListener is called get
            // no listener until they are drawn again.
            holder.locationView.setTag(position);
            if (clickListener != null) {
                holder.locationView.setOnClickListener(clickListener);
            }
        }

        return view;
    }

    /**
     * Holds one row's child views. Course rows fill every field but locationView; header rows fill
     * only nameView and locationView.
     */
    class ViewHolder {
        TextView nameView;
        TextView priceView;
        TextView buyView;
        LinearLayout bookLayout;
        TextView ordersView;
        TextView siteFeeView;
        ImageView locationView;
    }

    public void setChildViewClickListener(View.OnClickListener listener) {

        clickListener = listener;
    }


}
