/*
 * Child-click handler for the feedback list. A tap on a row's tv_feedback view opens
 * ReplyListActivity for that suggestion's suid, using request code 20, and plays the slide-in
 * transition.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SuggesBean;
import com.dalrorel.dsports.util.AppUtils;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class FeedBackItemClickListener implements SuperBaseAdapter.OnRecyclerViewItemChildClickListener {
    final MyFeedBackListActivity activity;

    FeedBackItemClickListener(MyFeedBackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(SuperBaseAdapter adapter, View v, int position) {
        if (v.getId() == R.id.tv_feedback) {
            Intent intent = new Intent(activity.activityContext, ReplyListActivity.class);
            // position indexes the activity's suggestions list, so that list must stay in step
            // with the adapter's data.
            intent.putExtra("suid", ((SuggesBean) activity.suggestions.get(position)).getSuid());
            activity.startActivityForResult(intent, 20);
            AppUtils.slideInFromRight(activity);
        }
    }
}
