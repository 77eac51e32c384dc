/*
 * Binds coach records to rows of one fixed layout. convert fills each row from a CoachBean: logo
 * image, name with a gender icon, training site or a fallback text, whole years, a tag whose text
 * and color follow the self-operated flag, and up to three introduction lines. convertPartial is
 * empty, so partial refreshes change nothing.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.text.TextUtils;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.util.AppUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 教练
 *
 */

public class CoachListAdapter extends SuperBaseAdapter<CoachBean> {

    private Context context;
    //图片大小
    int imageSize = 200;

    public CoachListAdapter(Context context, List<CoachBean> items) {
        super(context, items);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int type, CoachBean item) {
        return R.layout.coach_linner_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, final CoachBean item, int position) {

    }

    @Override
    protected void convert(BaseViewHolder holder, CoachBean data, int position) {

        // The year value is read as a float and then truncated by the int cast below, so 3.7 shows
        // as 3.
        float coa_year = AppUtils.toFloatSafe(data.getCoa_year());

        holder.setImageUrl(R.id.sdv_image, AppUtils.ossFixedImageUrl(data.getLogo(), imageSize, imageSize));
        holder.setText(R.id.tv_name, data.getCoa_name());
        // A null or empty site name shows the fallback text instead of a blank line.
        holder.setText(R.id.tv_address, (TextUtils.isEmpty(data.getSite_name()) ? "暂无训练场地" : data.getSite_name()));
        holder.setText(R.id.tv_year, context.getString(R.string.coach_year_2, String.valueOf((int) coa_year)));
        // Either of the two sex values selects the male icon, drawn at the right of the name; any
        // other value selects the other icon.
        if (data.getSex().equals("男") || data.getSex().equals("0")) {
            holder.setCompoundDrawables(R.id.tv_name, 0, 0, R.mipmap.male, 0);
        } else {
            holder.setCompoundDrawables(R.id.tv_name, 0, 0, R.mipmap.fomale, 0);
        }
        // Flag 0 gets the self-operated tag on color_ee7528. Any other value gets the cooperation
        // tag on color_4ba938.
        if (data.getIs_bus_self() == 0) {
            //自营
            holder.setText(R.id.tv_tag, "自营");
            holder.setBackgroundColor(R.id.tv_tag, context.getResources().getColor(R.color.color_ee7528));
        } else {
            holder.setText(R.id.tv_tag, "合作");
            holder.setBackgroundColor(R.id.tv_tag, context.getResources().getColor(R.color.color_4ba938));
        }
        // A null introduction list counts as empty. Its size decides how many of the three info
        // views show: 2 entries fill tv_info1 and tv_info2 and hide tv_info3, and entries past the
        // third are not shown. Each branch sets all three visibilities, so a reused row never
        // keeps the state of its previous item.
        int size = data.getIntroductionList() != null ? data.getIntroductionList().size() : 0;
        if (size == 0) {
            holder.setVisible(R.id.tv_info1, false);
            holder.setVisible(R.id.tv_info2, false);
            holder.setVisible(R.id.tv_info3, false);

        } else if (size == 1) {
            holder.setText(R.id.tv_info1, data.getIntroductionList().get(0));
            holder.setVisible(R.id.tv_info1, true);
            holder.setVisible(R.id.tv_info2, false);
            holder.setVisible(R.id.tv_info3, false);
        } else if (size == 2) {
            holder.setText(R.id.tv_info1, data.getIntroductionList().get(0));
            holder.setText(R.id.tv_info2, data.getIntroductionList().get(1));
            holder.setVisible(R.id.tv_info1, true);
            holder.setVisible(R.id.tv_info2, true);
            holder.setVisible(R.id.tv_info3, false);
        } else if (size >= 3) {
            holder.setText(R.id.tv_info1, data.getIntroductionList().get(0));
            holder.setText(R.id.tv_info2, data.getIntroductionList().get(1));
            holder.setText(R.id.tv_info3, data.getIntroductionList().get(2));
            holder.setVisible(R.id.tv_info1, true);
            holder.setVisible(R.id.tv_info2, true);
            holder.setVisible(R.id.tv_info3, true);
        }
    }
}
