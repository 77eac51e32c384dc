/*
 * Renders the time slots of an order as order_locker_item rows, choosing the time format and the
 * labels from the type code passed at construction. Codes 4, 5, 8, 12 and 15 each get their own
 * labels, while any other code sets only the time line. For types 4 and 12, each row gets a
 * tv_change button whose text and tag come from the slot's is_back state, and whose clicks go to
 * LockerSiteClickListener. setChangeVisible shows or hides that button on every row at once by
 * rebinding the list.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.LockerOrderBean;
import com.dalrorel.dsports.util.DateUtil;

import java.text.DecimalFormat;
import java.util.List;

public class OrderCoachVenueLockerAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<LockerOrderBean> {

    /**
     * Package-visible because LockerSiteClickListener casts it to OrderCoachVenueLockerActivity.
     */
    Context context;
    /**
     * Fixed at construction; both branch chains in convert switch on it.
     */
    private int type;

    /**
     * Starts true, so the tv_change button shows until setChangeVisible(false) is called.
     */
    private boolean changeVisible = true;

    public OrderCoachVenueLockerAdapter(Context context, List<LockerOrderBean> data, int type) {
        super(context, data);
        this.type = type;
        this.context = context;
    }




    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, LockerOrderBean item, int position) {

        // Every type except 15 builds the time line here; type 15 builds its own below.
        if (type != 15) {
            if (type == 8) {

                // Type 8 keeps only the first ten characters of each time and joins them with " 至
                // ", so both strings must be at least ten characters long.
                holder.setText(R.id.tv_time, (item.getBeginTime().substring(0,10)+" 至 "
                        +item.getEndTime().substring(0,10)));
            }else {
                // When DateUtil's getTimeDiff of begin and end is zero or less, the full begin is
                // joined by "-" to only the last five characters of end. substring(0, length()) is
                // the whole string.
                if (DateUtil.getInstance().getTimeDiff(item.getBeginTime(),item.getEndTime()) <= 0L){
                    holder.setText(R.id.tv_time, (item.getBeginTime().substring(0,item.getBeginTime().length())+"-"
                            +item.getEndTime().substring(item.getEndTime().length()-5,item.getEndTime().length())));
                }else {
                    // Otherwise the full begin and end strings are joined by "-".
                    holder.setText(R.id.tv_time, (item.getBeginTime().substring(0,item.getBeginTime().length())+"-"
                            +item.getEndTime().substring(0,item.getEndTime().length())));
                }
            }
        }
        else {
            // Type 15 shows the first ten characters of the begin time, then the weekday DateUtil
            // gives for them, then the last five characters of begin and of end joined by "-".
            String day = item.getBeginTime().substring(0, 10);

            holder.setText(R.id.tv_time, (day+" "+ DateUtil.getInstance().getWeekDay(
                    day)+" "+item.getBeginTime().substring(item.getBeginTime().length()-5,item.getBeginTime().length())+"-"
                    +item.getEndTime().substring(item.getEndTime().length()-5,item.getEndTime().length())));

        }


        // This second chain only sets the labels and values per type; the time text was already
        // set above.
        if( type == 5)
        {
            // Type 5 hides ll_one and numbers slots from one, so position 0 reads "时间1".
            holder.setVisible(R.id.ll_one, false)
                    .setText(R.id.time_title, ("时间" + (position + 1)))
                    .setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_duration, context.getString(R.string.per_hour, item.getTimeLength()))
                    .setText(R.id.tv_fee, context.getString(R.string.rmb, item.getPrice()));
        }
        else if(type == 4 || type == 12) {

            // Types 4 and 12 number the places instead, so position 2 reads "场位3". A slot with
            // is_changed 1 gets "（已换场）" after its name.
            holder.setVisible(R.id.ll_one, true)
                    .setText(R.id.tv_lockerno, ("场位" + (position + 1)))
                    .setText(R.id.time_title, "时间")
                    .setText(R.id.tv_name, (item.getName()+(item.getIs_changed()==1?"（已换场）":"")))
                    .setText(R.id.tv_duration, context.getString(R.string.per_hour, item.getTimeLength()))
                    .setText(R.id.tv_fee, context.getString(R.string.rmb, item.getPrice()));

            // Visibility comes from changeVisible first. The branches below only change the text,
            // except for an unknown is_back, which hides the button even when changeVisible is
            // true.
            holder.setVisible(R.id.tv_change,changeVisible);

            if (item.getIs_back()==0){
                holder.setText(R.id.tv_change, "退场申请");
            }else if(item.getIs_back()==1){
                holder.setText(R.id.tv_change, "申请退款中");
            }else if(item.getIs_back()==2){
                holder.setText(R.id.tv_change, "已退场");
            }else {
                holder.setVisible(R.id.tv_change,false);
            }

            // The is_back value goes into the tag as a string, so LockerSiteClickListener can
            // react only to "0", the state labelled "退场申请".
            holder.setTag(R.id.tv_change, String.valueOf(item.getIs_back()));
            holder.setOnClickListener(R.id.tv_change,new LockerSiteClickListener(this,item));

        }
        else if(type == 8) {

            // "#.##" rounds to at most two decimals and drops trailing zeros, so a length of 3.50
            // shows as 3.5 and 2.0 shows as 2.
            String s = new DecimalFormat("#.##").format(Float.valueOf(item.getTimeLength()));

            holder.setVisible(R.id.ll_one, true)
                    .setText(R.id.tv_lockerno, "储物柜名")
                    .setText(R.id.time_title, "预约时间")
                    .setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_duration, context.getString(R.string.card_days, s))
                    .setText(R.id.tv_fee, context.getString(R.string.rmb, item.getPrice()));
        }

        else if( type == 15 )
        {
            // Type 15 relabels the shared row for tickets. The ticket count with "张" appended goes
            // into tv_duration, and the two column titles are renamed.
            holder.setVisible(R.id.ll_one, true)
                    .setText(R.id.tv_lockerno, "场位")
                    .setText(R.id.time_title, "门票时段")
                    .setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_duration, ( item.getTicket_count()+"张"))
                    .setText(R.id.tv_fee, context.getString(R.string.rmb, item.getPrice()))
                    .setText(R.id.tv_time_title, "门票数量")
                    .setText(R.id.tv_price_title, "费用");
        }
    }

    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, LockerOrderBean data, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, LockerOrderBean item) {
        return R.layout.order_locker_item;
    }


    /**
     * notifyDataSetChanged rebinds every row, so rows already on screen pick up the new
     * visibility.
     */
    public void setChangeVisible(boolean change){
        this.changeVisible = change;

        notifyDataSetChanged();
    }

    public void setShowPayment(boolean b) {
    }
}
