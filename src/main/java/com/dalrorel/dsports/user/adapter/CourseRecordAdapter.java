/*
 * Binds class-deduction records into rows of one layout. Each row shows the coach, the ordinal of
 * the deduction, its time and how it was made.
 */
package com.dalrorel.dsports.user.adapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CourseRecordBean;
import com.dalrorel.dsports.user.MyCourseRecordListActivity;
import com.dalrorel.dsports.util.ScreenUtil;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 销课记录adapter
 */

public class CourseRecordAdapter extends SuperBaseAdapter<CourseRecordBean> {
    private MyCourseRecordListActivity activity;
    private int itemMargin = 0;

    public CourseRecordAdapter(MyCourseRecordListActivity context, List<CourseRecordBean> arrayList) {
        super(context, arrayList);
        this.activity = context;
        itemMargin = ScreenUtil.getInstance().dpToPx(context, 10.0F);


    }


    @Override
    protected void convert(BaseViewHolder holder, CourseRecordBean bean, int position) {

        holder.setText(R.id.tv_content,"教练："+bean.getCoachName());
        // A sort of 2 shows as "第2次销课".
        holder.setText(R.id.tv_time,"第"+bean.getSort()+"次销课");
        holder.setText(R.id.tv_name,"销课时间："+bean.getDateTime());
        // Type "0" is labelled scan ("扫码") and every other value is labelled coach ("教练"). getType
        // must not return null, since equals is called on its result.
        if (bean.getType().equals("0")){
            holder.setText(R.id.tv_type,"扫码");
        }else {
            holder.setText(R.id.tv_type,"教练");
        }


    }

    @Override
    protected int getItemViewLayoutId(int position, CourseRecordBean bean) {
        return R.layout.my_course_record_list_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CourseRecordBean bean, int position) {
    }
}
