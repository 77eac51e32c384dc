package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/**
 * des:场馆选择
 */

public class VenueSelectAdapter extends SuperBaseAdapter<VenueSimpleItem> {

    private List<VenueSimpleItem> items;
    final Context context;
    /**
     * -100 means no override. Any other value, including 0, replaces the row height on bind.
     */
    private int itemHeight = -100;

    public void setItemHeight(int height) {
        this.itemHeight = height;
    }

    View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VenueSelectAdapter(Context context, List<VenueSimpleItem> datas) {
        super(context, datas);
        this.items = datas;
        this.context = context;
    }

    @Override
    protected int b(int layoutId, VenueSimpleItem item) {
        return R.layout.ven_server_item;
    }

    @Override
    protected void a(BaseViewHolder holder, VenueSimpleItem item, int position) {
        holder.a(R.id.tv_name, (CharSequence) item.getSite_name())
                .a(R.id.iv_logo, AppUtils.ossFixedImageUrl(item.getContentpic(), 150, 150))
                .a(R.id.ll_parent, new VenueItemClickListener(this, item));
        if (itemHeight != -100) {
            // Sets the height field in place on the row's existing layout params.
            holder.c(R.id.ll_parent).getLayoutParams().height = itemHeight;
        }
    }

    @Override
    protected void b(BaseViewHolder holder, VenueSimpleItem item, int position) {

    }
}
