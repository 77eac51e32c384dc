/*
 * Sectioned list adapter over PreSection entries. Headers are filled by fillSection with the group
 * name and a grant button. Ordinary items are filled by fillPrefixInfo with the prefix bean's
 * name, time range and authorized person. The authorization block is shown only on the last item
 * of a group, found by checking whether the next entry is a header or the list has ended.
 */
package com.dalrorel.dsports.user.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.PreSection;
import com.dalrorel.dsports.bean.PrefixBean;

import java.util.List;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

public class PreSectionAdapter extends BaseSectionQuickAdapter {

    public PreSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        PreSection pre = (PreSection) item;
        fillPrefixInfo(helper, pre);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Routes the untyped RecyclerView bind into the typed overload below, which delegates to
        // the library and logs the position.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        PreSection pre = (PreSection) item;
        fillSection(helper, pre);
    }

    protected void fillSection(BaseViewHolder holder, PreSection pre) {
        holder.setText(R.id.tv_name, pre.header);
        // 是否显示授权按钮
        holder.setVisible(R.id.tv_grant, pre.isMore());
        // A non-empty mobile switches the button to cancel ("取消授权"). Otherwise it offers to
        // authorize ("授权他人").
        if (pre.getMobile()!=null&&!pre.getMobile().equals("")){
            holder.setText(R.id.tv_grant,"取消授权");
        }else {
            holder.setText(R.id.tv_grant,"授权他人");
        }
        holder.addOnClickListener(R.id.tv_grant);
    }

    protected void fillPrefixInfo(BaseViewHolder holder, PreSection pre) {
        final PrefixBean prefixBean = pre.t;
        List<PreSection> list = getData();
        int position = holder.getAdapterPosition();
        // 有授权手机号且为分组最后一项时显示授权信息
        if ((position + 1) < list.size()) {
            if (!TextUtils.isEmpty(pre.getMobile())) {
                holder.setVisible(R.id.rel_info, list.get(position + 1).isHeader);
            } else {
                holder.setVisible(R.id.rel_info, false);
            }
        }else {
            holder.setVisible(R.id.rel_info,!TextUtils.isEmpty(pre.getMobile()));
        }
        // 授权人
        holder.setText(R.id.tx_name, pre.getName()+" "+pre.getMobile());
        holder.setText(R.id.tv_name, prefixBean.getName());
        // The end time is expected as "date time" and only the part after the space is kept, so "D
        // 18:00" shows as "start-18:00". Without a space, index 1 throws and the catch shows the
        // whole end time.
        try {
            holder.setText(R.id.tv_nameinfo, prefixBean.getStarttime() + "-" + prefixBean.getEndtime().split(" ")[1]);
        } catch (Exception e) {
            holder.setText(R.id.tv_nameinfo, prefixBean.getStarttime() + "-" + prefixBean.getEndtime());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Log.d("PreSectionAdapter", "onBindViewHolder position=" + position);
    }
}
