/*
 * Click handler for a user card row that opens CardsUseListActivity, passing the card's vid as the
 * site_id extra, then plays a slide-in transition.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.CardsUseListActivity;
import com.dalrorel.dsports.bean.UserCardsBean;
import com.dalrorel.dsports.util.AppUtils;

class UserCardClickListener implements View.OnClickListener {
    final UserCardAdapter adapter;
    final UserCardsBean bean;

    UserCardClickListener(UserCardAdapter userCardAdapter, UserCardsBean userCardsBean) {
        adapter = userCardAdapter;
        bean = userCardsBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CardsUseListActivity.class);
        intent.putExtra("site_id",bean.getVid());
        adapter.context.startActivity(intent);
        // This call casts the adapter's context to Activity, so the context must be one. The cast
        // runs only after startActivity has already been called.
        AppUtils.slideInFromRight((Activity)adapter.context);

    }
}
