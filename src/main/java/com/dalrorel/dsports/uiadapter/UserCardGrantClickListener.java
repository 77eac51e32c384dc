/*
 * Click handler that opens GrantAuthActivity for one user card, passing the card's vid as the
 * site_id extra, then plays the slide-in transition.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.GrantAuthActivity;
import com.dalrorel.dsports.bean.UserCardsBean;
import com.dalrorel.dsports.util.AppUtils;

class UserCardGrantClickListener implements View.OnClickListener {
    final UserCardAdapter adapter;
    final UserCardsBean bean;

    UserCardGrantClickListener(UserCardAdapter adapter, UserCardsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, GrantAuthActivity.class);
        intent.putExtra("site_id", bean.getVid());
        adapter.context.startActivity(intent);
        // The cast requires the adapter's context to be an Activity; any other Context throws
        // ClassCastException here.
        AppUtils.slideInFromRight((Activity) adapter.context);
    }
}
