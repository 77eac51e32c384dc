/*
 * Binds CategoryBean entries into category_item_pop rows that show a title, a labelled time range,
 * a sign-up deadline and a price, with one row drawn in inverted colours. convert reads the
 * selection, time label, price format and start-time visibility from fields on every bind.
 * setSelectedPosition and setTimeLabel rebind all rows, while setShowStartTime only takes effect
 * on the next bind.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CategoryBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class PopCategoryAdapter extends SuperBaseAdapter<CategoryBean> {

    private Context context;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;
    private boolean showStartTime = true;
    private String timeLabel = "参赛时间";
    /**
     * Picks the rmb_pp price format when true and rmb otherwise. It is false until setTimeLabel
     * sets it.
     */
    private boolean usePpPrice;

    public PopCategoryAdapter(Context context, List<CategoryBean> datas) {
        super(context, datas);
        this.context = context;
    }

    public void setShowStartTime(boolean showStartTime) {
        // No rebind happens here, so a change shows only on rows bound afterwards.
        this.showStartTime = showStartTime;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Changes both the time label and the price format together, then rebinds every row.
     */
    public void setTimeLabel(String label, boolean usePpPrice) {
        this.timeLabel = label;
        this.usePpPrice = usePpPrice;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean item, int position) {


        holder.setText(R.id.tv_title, item.getName());
        // For example, label L with bigintime 09:00 and endtime 11:00 gives "L: 09:00~11:00".
        holder.setText(R.id.tv_start_time, timeLabel + ": "
                + item.getBigintime() + "~"
                + item.getEndtime());
        holder.setText(R.id.tv_end_time, "报名截止: " + item.getExpirytime());
        holder.setText(R.id.tv_price, context.getString(usePpPrice ? R.string.rmb_pp : R.string.rmb, item.getPrice()));
        holder.setImageResource(R.id.iv_select,
                position == selectedPosition ? R.drawable.ic_choose_white : R.mipmap.choose);

        // The selected row uses an orange background with all text white. Other rows use a white
        // background, a dark title, an orange price and grey times.
        int white = context.getResources().getColor(R.color.white);
        int yellow = context.getResources().getColor(R.color.color_f56600);
        int textColor = context.getResources().getColor(R.color.color_ff484644);
        int lightGray = context.getResources().getColor(R.color.color_7a7a7a);
        holder.setBackgroundColor(R.id.ll_content, position == selectedPosition ? yellow : white);
        holder.setTextColor(R.id.tv_title, position == selectedPosition ? white : textColor);
        holder.setTextColor(R.id.tv_price, position == selectedPosition ? white : yellow);
        holder.setTextColor(R.id.tv_start_time, position == selectedPosition ? white : lightGray);
        holder.setTextColor(R.id.tv_end_time, position == selectedPosition ? white : lightGray);
        // Visibility is set on every bind, so the showStartTime flag reaches each row as it is
        // rebound.
        holder.setVisible(R.id.tv_start_time, showStartTime);
    }

    @Override
    protected int getItemViewLayoutId(int position, CategoryBean item) {
        return R.layout.category_item_pop;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CategoryBean content, int position) {

    }
}
