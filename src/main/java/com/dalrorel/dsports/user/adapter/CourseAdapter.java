/*
 * Binds purchased-course beans into rows of one layout, filling the name, a content line chosen by
 * object_type, the purchase date and the remaining count. Each row's order and record buttons get
 * listeners that hold this adapter and the row's bean. The listeners read the adapter's activity
 * field to start the next screen.
 */
package com.dalrorel.dsports.user.adapter;

import android.app.Activity;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CourseBean;
import com.dalrorel.dsports.util.ScreenUtil;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 我的课程
 */

public class CourseAdapter extends SuperBaseAdapter<CourseBean> {
    /**
     * Package-visible so OrderClickListener and CourseRecordClickListener can use it as context
     * and launcher.
     */
    Activity activity;
    private int itemMargin = 0;

    public CourseAdapter(Activity context, List<CourseBean> arrayList) {
        super(context, arrayList);
        this.activity = context;

        itemMargin = ScreenUtil.getInstance().dpToPx(context, 10.0F);
    }


    @Override
    protected void convert(BaseViewHolder holder, CourseBean bean, int position) {

        holder.setText(R.id.tv_name, bean.getName());
        // Type 0 shows the coach name and type 1 the description. Any other type leaves tv_content
        // with whatever the recycled view last showed.
        if (bean.getObject_type() == 0) {
            holder.setText(R.id.tv_content, "培训教练：" + bean.getCoach_name());
        } else if (bean.getObject_type() == 1) {
            holder.setText(R.id.tv_content, bean.getDescription());
        }
        holder.setText(R.id.tv_time, bean.getBuyDate() + "购买了此课程");
        holder.setText(R.id.tv_count, bean.getRemain_times());

        holder.setOnClickListener(R.id.tv_order, new OrderClickListener(this, bean));
        holder.setOnClickListener(R.id.tv_record, new CourseRecordClickListener(this, bean));
    }

    @Override
    protected int getItemViewLayoutId(int position, CourseBean bean) {
        return R.layout.my_course_list_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CourseBean bean, int position) {
    }
}
