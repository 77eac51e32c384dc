/*
 * Shows third-party service tiles, each with a name and a 150x150 icon. Every tile gets a
 * ThirdServerClickListener, which reads context and itemClickListener from this adapter when the
 * tile is tapped. An optional fixed tile height set through setItemHeight applies to rows bound
 * after that call.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ThirdServerBean;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

public class ThirdServerAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<ThirdServerBean> {

    /**
     * Package-private so ThirdServerClickListener can call it after it has handled a tap.
     */
    View.OnClickListener itemClickListener;

    /**
     * -100 means no height was set; any other value becomes the tile's layout height.
     */
    private int itemHeight = -100;
    private List<ThirdServerBean> items;

    /**
     * Read by ThirdServerClickListener to start activities, so it must be an Activity.
     */
    final Context context;


    public ThirdServerAdapter(Context context, List<ThirdServerBean> items) {
        super(context, items);
        this.items = items;
        this.context = context;
    }


    /**
     * 设置item的高度
     */
    public void setItemHeight(int height) {
        itemHeight = height;
    }

    /**
     * 设置item的监听器
     */
    public void setItemClickListener(View.OnClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, ThirdServerBean item, int position) {
        // A new click listener bound to this item is attached on every bind.
        holder.setText(R.id.tv_name, item.getType_name())
                .setImageUrl(R.id.iv_logo, AppUtils.ossFixedImageUrl(item.getIcon(), 150, 150))
                .setOnClickListener(R.id.ll_parent, new ThirdServerClickListener(ThirdServerAdapter.this, item));

        // Once a height is set it is applied to every tile bound afterwards; tiles bound earlier
        // keep their old height until they are bound again.
        if (itemHeight != -100) {
            holder.getView(R.id.ll_parent).getLayoutParams().height = itemHeight;
        }
    }

    /**
     * Left empty, so partial updates leave the tile unchanged.
     */
    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, ThirdServerBean item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, ThirdServerBean item) {
        return R.layout.ven_server_item;
    }
}
