/*
 * Opens GameMatchActivity for the tapped recommendation, passing its object id, its sign info and
 * a type code, then plays the enter animation on the adapter's context.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.GameMatchActivity;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.util.CommonUtils;

class GameMatchClickListener implements View.OnClickListener {
    final SportRecommendAdapter adapter;
    final SportSimpleInfo info;

    GameMatchClickListener(SportRecommendAdapter adapter, SportSimpleInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, GameMatchActivity.class);
        // Each known item type n becomes the extra n + 1, so type 2 sends 3; any other type sends
        // no "type" extra at all.
        switch (info.getType()) {
            case 0: // 赛事
                intent.putExtra("type", 1);
                break;
            case 1:// 福利
                intent.putExtra("type", 2);
                break;
            case 2:// 运动
                intent.putExtra("type", 3);
                break;
            case 3: // 培训
                intent.putExtra("type", 4);
                break;

        }

        intent.putExtra("id", info.getObject_id());
        intent.putExtra("status", info.getSignInfo());
        adapter.context.startActivity(intent);
        // The cast requires the adapter's context to be an Activity.
        CommonUtils.playEnterAnimation((Activity) this.adapter.context);
    }
}
