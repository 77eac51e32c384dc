/*
 * Opens GameMatchActivity for the tapped race in VenueBigDetailInfoActivity's raceList, passing
 * its mapped type, object id and sign info, then plays the slide-in transition.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

class VenueBigDetailItemClickListener implements OnItemClickListener {
	final VenueBigDetailInfoActivity target;

	VenueBigDetailItemClickListener(VenueBigDetailInfoActivity activity) {
		this.target = activity;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		Intent intent = new Intent(this.target.activityContext, GameMatchActivity.class);
		// Item type 0 to 3 becomes extra "type" 1 to 4, so type 2 sends 3; other types add no
		// "type" extra. position must be a valid raceList index.
		switch (this.target.raceList.get(position).getType()) {
		case 0:
			intent.putExtra("type", 1);
			break;
		case 1:
			intent.putExtra("type", 2);
			break;
		case 2:
			intent.putExtra("type", 3);
			break;
		case 3:
			intent.putExtra("type", 4);
			break;
		}

		intent.putExtra("id", this.target.raceList.get(position).getObject_id());
		intent.putExtra("status", this.target.raceList.get(position).getSignInfo());
		this.target.startActivity(intent);
		AppUtils.slideInFromRight((Activity) this.target.activityContext);
	}
}
