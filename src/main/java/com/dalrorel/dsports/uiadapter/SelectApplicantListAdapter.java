/*
 * Binds ApplicantBean records into sel_applicant_list_item rows for choosing applicants, while the
 * host SelApplicantListActivity keeps the selection itself. Each bind derives the check image's
 * visibility from the activity's current selection. The toggle listener then flips the image and
 * that selection together, keeping them in step.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;
import android.widget.ImageView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.SelApplicantListActivity;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.util.ScreenUtil;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class SelectApplicantListAdapter extends SuperBaseAdapter<ApplicantBean> {
    SelApplicantListActivity activity;
    private int padding = 0;

    public SelectApplicantListAdapter(SelApplicantListActivity activity, List<ApplicantBean> datas) {
        super(activity, datas);
        this.activity = activity;
        padding = ScreenUtil.getInstance().dpToPx(activity, 10);
    }

    @Override
    protected int getItemViewLayoutId(int layoutId, ApplicantBean item) {
        return R.layout.sel_applicant_list_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplicantBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        // getSex() must be non-null here; "0" maps to male and every other value to female.
        if (item.getSex().equals("0")) {
            holder.setText(R.id.tv_sex, "男");
        } else {
            holder.setText(R.id.tv_sex, "女");
        }
        holder.setText(R.id.tv_phone, item.getMobile())
                .setOnClickListener(R.id.tv_edt, new EditApplicantListener(this, item));
        ImageView imageView = (ImageView) holder.getView(R.id.tv_status);
        boolean contain = false;
        // Matches by conid rather than object identity, so a fresh bean for an already selected
        // applicant still shows as selected. The scan is linear in the selection size for each row
        // bound.
        for (ApplicantBean applicantBean : activity.getSel()) {
            if (applicantBean.getConid().equals(item.getConid())) {
                contain = true;
                break;
            }
        }
        if (contain) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.ll_del, new ApplicantSelectToggleListener(this, imageView, item));
    }


    @Override
    protected void convertPartial(BaseViewHolder holder, ApplicantBean item, int position) {

    }
}
