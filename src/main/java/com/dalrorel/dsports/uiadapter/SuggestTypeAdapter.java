/*
 * Shows feedback suggestion types as feedback_list_item rows and highlights the one whose sutid
 * matches the type id held by FeedBackActivity. The activity, not the adapter, holds the
 * selection. Each row's SuggestTypeClickListener writes the tapped type into the activity and
 * redraws, which reruns convert and moves the highlight.
 */
package com.dalrorel.dsports.uiadapter;

import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SuggestTypeBean;
import com.dalrorel.dsports.user.FeedBackActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SuggestTypeAdapter extends SuperBaseAdapter<SuggestTypeBean> {
    FeedBackActivity activity;

    public SuggestTypeAdapter(FeedBackActivity context, List<SuggestTypeBean> list) {
        super(context, list);
        this.activity = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SuggestTypeBean entity, int position) {
        holder.setText(R.id.suggest_type_title, entity.getTypename());
        TextView tv = (TextView) holder.getView(R.id.suggest_type_title);
        // Both branches set the background and text color because rows are reused: the matched row
        // gets color_4ba938 with white text, and the others get white with 0xff666666 text.
        if (activity.getSuggestTypeId().equals(entity.getSutid())) {
            tv.setBackgroundResource(R.color.color_4ba938);
            tv.setTextColor(0xffffffff);
        } else {
            tv.setBackgroundResource(R.color.white);
            tv.setTextColor(0xff666666);
        }
        holder.setOnClickListener(R.id.suggest_type_title, new SuggestTypeClickListener(this, entity));
    }

    @Override
    protected int getItemViewLayoutId(int position, SuggestTypeBean entity) {
        return R.layout.feedback_list_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, SuggestTypeBean entity, int position) {

    }

}
