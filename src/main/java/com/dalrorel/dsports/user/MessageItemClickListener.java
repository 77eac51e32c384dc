/*
 * Opens MessageDetail for a tapped message row, passing its content, creation time and mid plus
 * the fragment's type. It starts the screen for a result with request code 1, so the fragment is
 * called back when it returns.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.MessageDetail;
import com.dalrorel.dsports.util.AppUtils;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class MessageItemClickListener implements SuperBaseAdapter.OnItemClickListener {

  final MyMessageFragment fragment;

  MessageItemClickListener(MyMessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    Intent intent = new Intent(fragment.getContext(), MessageDetail.class);
    intent.putExtra("content", fragment.messages.get(position).getContent());
    intent.putExtra("time", fragment.messages.get(position).getCreatedon());
    intent.putExtra("mid", fragment.messages.get(position).getMid());
    // The type is turned into a string, so the detail screen reads it as a string extra.
    intent.putExtra("type", fragment.type+"");
    fragment.startActivityForResult(intent,1);
    AppUtils.slideInFromRight(fragment.getActivity());
  }
}
