/*
 * Binds ApplicantBean records into applicant_list_item rows, showing name, sex, phone and default
 * status. Each bind attaches three new click handlers, for edit, delete and set-default. Every
 * handler holds this adapter and the row's item, so a recycled row acts on the applicant it
 * currently shows. The handlers reach the host ApplicantListActivity through the package-visible
 * activity field.
 */
package com.dalrorel.dsports.uiadapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.user.ApplicantListActivity;
import com.dalrorel.dsports.util.ScreenUtil;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class ApplicantListAdapter extends SuperBaseAdapter<ApplicantBean> {
    ApplicantListActivity activity;
    private int padding = 0;

    public ApplicantListAdapter(ApplicantListActivity activity, List<ApplicantBean> datas) {
        super(activity, datas);
        this.activity = activity;
        padding = ScreenUtil.getInstance().dpToPx(activity, 10);
    }

    @Override
    protected int getItemViewLayoutId(int layoutId, ApplicantBean item) {
        return R.layout.applicant_list_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplicantBean item, int position) {
        // An is_default of 1 shows the default marker and the current-default label with the
        // checked drawable. Any other value hides the marker and offers to set the applicant as
        // default.
        if (item.getIs_default() == 1) {
            holder.setVisible(R.id.v_defalut, true);
            holder.setText(R.id.tv_defalut, "默认报名人");
            holder.setCompoundDrawables(R.id.tv_defalut, R.drawable.agre_on, 0, 0, 0);
        } else {
            holder.setVisible(R.id.v_defalut, false);
            holder.setText(R.id.tv_defalut, "设为默认报名人");
            holder.setCompoundDrawables(R.id.tv_defalut, R.drawable.agre_default, 0, 0, 0);
        }
        holder.setText(R.id.rec_point_title, item.getName());
        // getSex() must not be null here; "0" shows male and every other value shows female.
        if (item.getSex().equals("0")) {
            holder.setText(R.id.txt_sex, "男");
        } else {
            holder.setText(R.id.txt_sex, "女");
        }
        holder.setText(R.id.txt_phone, item.getMobile());
        holder.setOnClickListener(R.id.tv_edit, new EditApplicantClickListener(this, item));
        holder.setOnClickListener(R.id.btn_del, new ApplicantDeleteClickListener(this, item));
        holder.setOnClickListener(R.id.tv_defalut, new SetDefaultApplicantListener(this, item));
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, ApplicantBean item, int position) {

    }
}
