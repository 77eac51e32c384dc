/*
 * Binds the replies of one feedback thread into rows showing the sender label, avatar, time and
 * content, plus two rating buttons. The signed-in member record decides which rows are the user's
 * own: those get the user's head picture from a resized remote URL. Other rows get a bundled
 * image. Satisfaction and solve are adapter-wide flags set by the caller. Each bind styles both
 * buttons from them, and while a flag is 0 its button stays clickable and receives the caller's
 * listener.
 */
package com.dalrorel.dsports.user.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.ReplyBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.util.AppUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 回复适配器
 */
public class ReplyAdapter extends SuperBaseAdapter<ReplyBean.ListBean> {
    private Activity activity;
    private View.OnClickListener clickListener;
    /**
     * 0 means not yet chosen. Any other value draws the selected style and makes the button
     * unclickable.
     */
    private int satisfaction;
    private int solve;
    private SignInfo signInfo;
    public ReplyAdapter(Activity context, List<ReplyBean.ListBean> arrayList) {
        super(context, arrayList);
        this.activity = context;
        // The signed-in member record is read once, at construction. convert dereferences it, so
        // a SignInfo row must exist before rows are bound.
        signInfo = DataSupport.findFirst(SignInfo.class);

    }
    /**
     * Resolves the selected and unselected backgrounds, text colours and icons, then applies one
     * set to each button according to its flag. A recycled view may keep an earlier listener, but
     * setClickable(false) keeps it from firing.
     */
    private void styleRatingButtons(View dataBindingView) {
        Drawable UnSelectBg =
                activity.getResources().getDrawable(R.drawable.btn_white_normal);
        Drawable SelectBg = activity.getResources().getDrawable(R.drawable.btn_org_bg_press);

        int unselectTextColor =
                activity.getResources().getColor(R.color.color_444444);
        int selectTextColor = activity.getResources().getColor(R.color.white);

        Drawable emUnsetisfaction =
                activity.getResources().getDrawable(R.mipmap.ic_reply_unsatisfaction);
        Drawable emSetisfaction = activity.getResources().getDrawable(R.mipmap.ic_reply_satisfaction);
        Drawable unsolve = activity.getResources().getDrawable(R.mipmap.ic_reply_unsolve);
        Drawable solve = activity.getResources().getDrawable(R.mipmap.ic_reply_solve);
        LinearLayout ll_satisfaction =
                (LinearLayout) dataBindingView.findViewById(R.id.ll_satisfaction);
        ll_satisfaction.setClickable(satisfaction == 0);
        ll_satisfaction.setBackground(satisfaction == 0 ? UnSelectBg : SelectBg);
        ((TextView) dataBindingView.findViewById(R.id.tv_satisfaction))
                .setTextColor(satisfaction == 0 ? unselectTextColor : selectTextColor);
        ((ImageView) dataBindingView.findViewById(R.id.iv_satisfaction))
                .setImageDrawable(satisfaction == 0 ? emUnsetisfaction : emSetisfaction);
        // The listener is attached only while the flag is 0 and one has been supplied, so
        // setClickListener must run before rows are bound for the buttons to react.
        if (satisfaction == 0 && clickListener!=null){
            ll_satisfaction.setOnClickListener(clickListener);
        }

        LinearLayout ll_solve =
                (LinearLayout) dataBindingView.findViewById(R.id.ll_solve);
        ll_solve.setClickable(this.solve == 0);
        ll_solve.setBackground(activity.getResources().getDrawable(
                this.solve == 0 ? R.drawable.btn_white_normal : R.drawable.btn_org_bg_press));
        ((TextView) dataBindingView.findViewById(R.id.tv_solve))
                .setTextColor(this.solve == 0 ? unselectTextColor : selectTextColor);
        ((ImageView) dataBindingView.findViewById(R.id.iv_solve))
                .setImageDrawable(this.solve == 0 ? unsolve : solve);

        if (this.solve == 0 && clickListener!=null){
            ll_solve.setOnClickListener(clickListener);
        }

    }

    /**
     * A new value shows only when rows are bound again, for example after notifyDataSetChanged.
     */
    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setSolve(int solve) {
        this.solve = solve;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void addItems(List<ReplyBean.ListBean> list) {
        // The list must not be null, since it goes straight to addAll.
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 重置数据
     */
    public void replaceItems(List<ReplyBean.ListBean> list) {
        // A null argument is treated as an empty list, which clears all rows.
        if (list == null) {
            list = new ArrayList<>();
        }

        // List.equals compares element by element, so the data is swapped only when the contents
        // differ. Both branches still refresh, and that also restyles the rating buttons after a
        // flag change.
        if (!list.equals(this.mData)) {
            this.mData.clear();
            this.mData.addAll(list);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ReplyBean.ListBean bean, int position) {
        holder.setText(R.id.tv_feedback_title, bean.getFromid());
        holder.setText(R.id.tv_time, bean.getCreatedon());
        holder.setText(R.id.tv_content, bean.getContent());
        // getFromid must not return null. Both branches overwrite the fromid label set above.
        if (bean.getFromid().equals(signInfo.getMemid())){
            holder.setText(R.id.tv_feedback_title, "我自己");
            // The user's head picture is requested from ossFixedImageUrl at 80 by 80.
            holder.setImageUrl(R.id.sdv_pic, AppUtils.ossFixedImageUrl(signInfo.getHeadpic(),80,80));

        }else {
            holder.setText(R.id.tv_feedback_title, "云帆管理员");
            SimpleDraweeView sdv_pic =
                    (SimpleDraweeView) holder.getView(R.id.sdv_pic);
            // The staff avatar is a bundled mipmap, loaded through a "res" URI whose path is the
            // resource id.
            sdv_pic.setImageURI(new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(R.mipmap.my_pic))
                    .build());
        }
        // The flags are adapter-wide, so every row shows the same rating state.
        styleRatingButtons(holder.convertView);
    }

    @Override
    protected int getItemViewLayoutId(int position, ReplyBean.ListBean bean) {
        return R.layout.reply_list_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, ReplyBean.ListBean bean, int position) {
    }
}
