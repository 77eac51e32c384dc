/*
 * Binds ShareItem rows for the share dialog's grid. Every row uses the same layout, and its icon
 * and label come from the item's resource ids.
 */
package com.dalrorel.dsports.share;

import android.content.Context;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class PlatformAdapter extends SuperBaseAdapter<ShareItem> {
  private Context context;

  @Override protected void convert(BaseViewHolder holder, ShareItem item, int position) {
    holder.setImageResource(R.id.item_img, item.iconRes);
    // labelRes must be a real string resource, because getString throws
    // Resources.NotFoundException for an id that does not exist.
    holder.setText(R.id.item_text, context.getString(item.labelRes));
  }

  public PlatformAdapter(Context context, List<ShareItem> dataList) {
    super(context, dataList);
    this.context = context;
  }

  /**
   * Left empty, so rows are only ever bound in full through convert.
   */
  @Override protected void convertPartial(BaseViewHolder holder, ShareItem item, int position) {
  }

  @Override protected int getItemViewLayoutId(int position, ShareItem item) {
    return R.layout.gv_item_social;
  }
}
