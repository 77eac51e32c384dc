/*
 * Records the tapped suggestion type's id and name on the adapter's FeedBackActivity, then redraws
 * every row so SuggestTypeAdapter moves its highlight to the newly chosen type.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.SuggestTypeBean;

class SuggestTypeClickListener implements View.OnClickListener {
    final SuggestTypeAdapter adapter;
    final SuggestTypeBean bean;

    SuggestTypeClickListener(SuggestTypeAdapter adapter, SuggestTypeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }


    @Override
    public void onClick(View v) {
        adapter.activity.setSuggestTypeId(bean.getSutid());
        adapter.activity.setSuggestTypeName(bean.getTypename());
        adapter.notifyDataSetChanged();
    }
}
