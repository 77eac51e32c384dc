/*
 * Binds venue CbItem entries into home_vuenen_item rows. Each row shows the site name and a remote
 * cover image, and a click on ll_parent goes to a VenueClickListener, which opens a detail screen
 * from this adapter's context.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CbItem;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

public class HomeVenueAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<CbItem> {

    /**
     * Package-visible because VenueClickListener starts activities from it and casts it to
     * Activity.
     */
    final Context context;
    private List<CbItem> items;

    public HomeVenueAdapter(Context context, List<CbItem> data) {
        super(context, data);
        this.items = data;
        this.context = context;
    }


    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, CbItem item, int position) {

        // The content picture URL is passed through AppUtils.ossFixedImageUrl with 156 and 118
        // before it is loaded into iv_logo.
        holder.setText(R.id.tv_name, item.getSite_name())
                .setImageUrl(R.id.iv_logo, AppUtils.ossFixedImageUrl(item.getContentpic(),156,118))
                .setOnClickListener(R.id.ll_parent,new VenueClickListener(this,item));
    }

    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, CbItem data, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, CbItem item) {
        return R.layout.home_vuenen_item;
    }
}
