/*
 * Opens the game-match screen for a tapped hot ad. It passes the ad's type, id and sign info as
 * extras, then calls the slide-in-from-right helper with the hosting activity.
 */
package com.dalrorel.dsports;

import android.content.Intent;

import com.dalrorel.dsports.bean.HotAdBean;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.view.listener.AdItemClickListener;

class HomeHotAdClickListener implements AdItemClickListener {
  final HomeFragment owner;

  HomeHotAdClickListener(HomeFragment owner) {
    this.owner = owner;
  }

  /**
   * idx indexes owner.hotAdList directly, so it must be a valid position in that list.
   */
  @Override
  public void onAdItemClick(int idx) {
    // Types 1 to 4 each launch the same screen with that number in the "type" extra. Any other
    // type skips the switch, so a type-5 ad tap does nothing.
    switch (owner.hotAdList.get(idx).getType()) {
      case 1:
        Intent intent = new Intent(owner.getContext(), GameMatchActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("id", owner.hotAdList.get(idx).getId());
        intent.putExtra("status", owner.hotAdList.get(idx).getSignInfo());
        owner.startActivity(intent);
        AppUtils.slideInFromRight(owner.getActivity());
        break;
      case 2:
        intent = new Intent(owner.getContext(), GameMatchActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", owner.hotAdList.get(idx).getId());
        intent.putExtra("status", owner.hotAdList.get(idx).getSignInfo());
        owner.startActivity(intent);
        AppUtils.slideInFromRight(owner.getActivity());
        break;
      case 3:
        intent = new Intent(owner.getContext(), GameMatchActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("id", owner.hotAdList.get(idx).getId());
        intent.putExtra("status", owner.hotAdList.get(idx).getSignInfo());
        owner.startActivity(intent);
        AppUtils.slideInFromRight(owner.getActivity());
        break;
      case 4:
        // Each case repeats the same steps, so supporting a new type needs another case here.
        intent = new Intent(owner.getContext(), GameMatchActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("id", owner.hotAdList.get(idx).getId());
        intent.putExtra("status", owner.hotAdList.get(idx).getSignInfo());
        owner.startActivity(intent);
        AppUtils.slideInFromRight(owner.getActivity());
        break;
    }
  }
}
