/*
 * Recycler adapter for a list of messages shown by MyMessageFragment. convert fills each row's
 * text, styles the icon and type label by the adapter-wide type, and styles the row by its read
 * flag. It also binds a MessageDeleteListener that carries the row's MessageBean.
 */
package com.dalrorel.dsports.uiadapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.MessageBean;
import com.dalrorel.dsports.user.MyMessageFragment;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class MessageAdapter extends SuperBaseAdapter<MessageBean> {

    MyMessageFragment fragment;
    /**
     * 0 selects the system-message look and any other value the feedback-reply look, for all rows
     * alike.
     */
    private int type;

    /**
     * The fragment's context feeds the base adapter. The fragment is kept so row listeners can
     * call deleteMessage.
     */
    public MessageAdapter(MyMessageFragment f, List<MessageBean> topics, int t) {
        super(f.getContext(), topics);
        this.fragment = f;
        this.type = t;

    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MessageBean data, int position) {

        // tv_type is first set to the sender, but it is always replaced below by a fixed label, so
        // the sender never stays visible.
        viewHolder.setText(R.id.tv_content, data.getContent()).setText(R.id.tv_time, data.getCreatedon())
                .setText(R.id.tv_type, data.getSender()).setText(R.id.tv_title, data.getTitle());
        if (type == 0) {

            viewHolder.setText(R.id.tv_type, "系统消息");
            viewHolder.setImageResource(R.id.iv_msg, R.mipmap.sysmessage);
            viewHolder.setBackgroundRes(R.id.iv_msg, R.drawable.yellow_circle);
        } else {
            viewHolder.setText(R.id.tv_type, "你的反馈有回复啦");
            viewHolder.setImageResource(R.id.iv_msg, R.mipmap.messag_sys);
            viewHolder.setBackgroundRes(R.id.iv_msg, R.drawable.green_circle);
        }

        // Only an isread of 1 counts as read: grey 999999 text and no unread mark. Any other value
        // gets darker 666666 text and the mark.
        if (data.getIsread() == 1) {
            viewHolder.setTextColorRes(R.id.tv_type, R.color.color_999999).setTextColorRes(R.id.tv_content, R.color.color_999999);
            viewHolder.setVisible(R.id.tv_unread, false);
        } else {
            viewHolder.setTextColorRes(R.id.tv_type, R.color.color_666666).setTextColorRes(R.id.tv_content, R.color.color_666666);
            viewHolder.setVisible(R.id.tv_unread, true);
        }
        // The listener holds the bean rather than the position, so deletion targets this message
        // wherever it later sits in the list.
        viewHolder.setOnClickListener(R.id.tv_del, new MessageDeleteListener(this,data));

    }

    @Override
    protected void convertPartial(BaseViewHolder viewHolder, MessageBean data, int position) {

    }


    @Override
    protected int getItemViewLayoutId(int position, MessageBean data) {
        return R.layout.message_layout;
    }

}
