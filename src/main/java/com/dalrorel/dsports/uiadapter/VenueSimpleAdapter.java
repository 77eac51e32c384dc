/*
 * Shows VenueSimpleItem site names in category_item rows and marks at most one row with a check
 * icon through convert. setSelectedPosition stores the marked index and redraws all rows; it
 * starts at -1, so no row is marked until a position is set.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.VenueSimpleItem;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class VenueSimpleAdapter extends SuperBaseAdapter<VenueSimpleItem> {

    private int selectedPosition = -1;

    public VenueSimpleAdapter(Context context, List<VenueSimpleItem> list) {
        super(context, list);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, VenueSimpleItem venueSimpleItem, int postion) {
        // The icon is shown only on the selected row and hidden on every other, which also clears
        // it from reused rows.
        if (postion == selectedPosition)
        { holder.setText(R.id.tv_name, venueSimpleItem.getSite_name()).setVisible(R.id.iv_select,true);}
        else
        {
            holder.setText(R.id.tv_name, venueSimpleItem.getSite_name()).setVisible(R.id.iv_select,false);
        }
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, VenueSimpleItem venueSimpleItem, int postion) {
        // convertPartial shows the icon whatever the selection is.
        holder.setText(R.id.tv_name, venueSimpleItem.getSite_name()).setVisible(R.id.iv_select,true);
    }

    @Override
    protected int getItemViewLayoutId(int postion, VenueSimpleItem venueSimpleItem) {
        return R.layout.category_item;
    }

}
