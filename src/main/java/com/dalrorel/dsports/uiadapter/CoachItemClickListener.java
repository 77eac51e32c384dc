/*
 * Opens the detail screen for one coach, passing its id and name along with the adapter's category
 * id and the sport name derived from that id.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.coach.CoachDetailActivity;
import com.dalrorel.dsports.util.AppUtils;

class CoachItemClickListener implements View.OnClickListener{
    final CoachBean coach;

    final CoachAdapter adapter;

    CoachItemClickListener(CoachAdapter adapter, CoachBean coach){
        this.adapter = adapter;
        this.coach = coach;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CoachDetailActivity.class);
        intent.putExtra("coach_id", coach.getCoa_id());
        intent.putExtra("coach_name", coach.getCoa_name());
        intent.putExtra("category", AppUtils.sportNameOfCategory(adapter.categoryId));
        intent.putExtra("category_id", adapter.categoryId);
        adapter.context.startActivity(intent);
        // Casts the adapter's context to Activity for the slide-in transition, so the adapter must
        // be created with an Activity context.
        AppUtils.slideInFromRight((Activity) adapter.context);
    }
}
