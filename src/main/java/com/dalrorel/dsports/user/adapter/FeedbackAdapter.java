/*
 * Binds feedback entries into rows that show the type, time, content and reply count, plus a strip
 * of thumbnails rebuilt on each bind inside a FlowLayout. addItems appends to the library's mData
 * list and refreshes. replaceItems clears that list first and then delegates to addItems, so both
 * end in one full notifyDataSetChanged. The reply button appears only when the reply count parses
 * to a positive number.
 */
package com.dalrorel.dsports.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.SuggesBean;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.widget.FlowLayout;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class FeedbackAdapter extends SuperBaseAdapter<SuggesBean> {
    private Context context;

    public FeedbackAdapter(Context context, List<SuggesBean> arrayList) {
        super(context, arrayList);
        this.context = context;
    }

    /**
     * A null list adds nothing but still triggers a full refresh.
     */
    public void addItems(List<SuggesBean> list) {
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 重置数据
     */
    public void replaceItems(List<SuggesBean> list) {
        mData.clear();
        addItems(list);
    }


    @Override
    protected void convert(BaseViewHolder holder, SuggesBean bean, int position) {
        holder.setText(R.id.tv_feedback_title, bean.getType_name());
        holder.setText(R.id.tv_time, bean.getCreatedon());
        holder.setText(R.id.tv_content, bean.getContent());
        holder.setText(R.id.tv_feedback_count, bean.getReplyCount());

        FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.fl_logo_img);

        // Rows are recycled, so thumbnails from an earlier bound entry must be removed before this
        // entry's pictures are added. Without this step they would pile up across binds.
        flowLayout.removeAllViews();

        // getPics must not return null. An empty list leaves the strip empty.
        int size = bean.getPics().size();

        for (int i = 0; i < size; i++) {
            addImage(flowLayout, bean.getPics().get(i));
        }

        int replyCount = 0;

        // The reply count arrives as a string. Any parse failure, such as a non-numeric value,
        // leaves replyCount at 0, and that hides the reply button.
        try {
            replyCount = Integer.valueOf(bean.getReplyCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setVisible(R.id.tv_feedback, replyCount > 0);

        holder.setOnClickListener(R.id.tv_feedback, new SuperBaseAdapter.OnItemChildClickListener());


    }

    /**
     * Each picture gets its own inflated cell sized 60dp square with a 10dp left gap. The image
     * itself is requested resized to 80dp.
     */
    private void addImage(FlowLayout flowLayout, final String imgUrl) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_del, null);

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ScreenUtil.getInstance()
                        .dpToPx(context, 60.0F), ScreenUtil.getInstance()
                        .dpToPx(context, 60.0F));
        layoutParams.setMargins(ScreenUtil.getInstance().dpToPx(context, 10.0F), 0,
                0,
                0);


        FrescoImageUtils.displayResizedImage((SimpleDraweeView) view.findViewById(R.id.iv_img), imgUrl,
                ScreenUtil.getInstance()
                        .dpToPx(context, 80.0F),
                ScreenUtil.getInstance()
                        .dpToPx(context, 80.0F));


        // The cell layout carries a delete control that this read-only list hides.
        view.findViewById(R.id.iv_del).setVisibility(View.GONE);

        flowLayout.addView(view, layoutParams);

    }


    @Override
    protected int getItemViewLayoutId(int position, SuggesBean bean) {
        return R.layout.my_feedback_list_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, SuggesBean bean, int position) {
    }
}
