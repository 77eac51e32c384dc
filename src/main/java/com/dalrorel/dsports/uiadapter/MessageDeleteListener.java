/*
 * Click handler built per message row that holds the adapter and that row's MessageBean; the
 * adapter's fragment field is how the click reaches MyMessageFragment.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.MessageBean;

class MessageDeleteListener implements View.OnClickListener {
    final MessageAdapter adapter;

    final MessageBean bean;

    MessageDeleteListener(MessageAdapter messageAdapter, MessageBean messageBean) {
        adapter = messageAdapter;
        bean = messageBean;
    }

    @Override
    public void onClick(View v) {
        // The click deletes this row's message through the owning fragment.
        adapter.fragment.deleteMessage(bean);
    }
}
