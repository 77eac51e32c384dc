/*
 * Handles a tap on a card row's add button: it opens SiteChooseComboActivity for that card's site,
 * passing the bean's vid and name as the site_id and site_name extras, then plays the
 * slide-in-from-right transition.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.SiteChooseComboActivity;
import com.dalrorel.dsports.bean.UserCardsBean;
import com.dalrorel.dsports.util.AppUtils;

class ComboClickListener implements View.OnClickListener {
    final UserCardsAdapter owner;

    final UserCardsBean bean;

    ComboClickListener(UserCardsAdapter owner, UserCardsBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, SiteChooseComboActivity.class);
        intent.putExtra("site_id", bean.getVid());
        intent.putExtra("site_name", bean.getName());
        owner.context.startActivity(intent);
        // The cast needs the adapter's context to be an Activity; any other Context throws
        // ClassCastException here, after the new screen has already been started.
        AppUtils.slideInFromRight((Activity) owner.context);

    }
}
