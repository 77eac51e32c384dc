/*
 * Handles taps on the photo grid in two modes. Mode 0 returns the tapped image's path and
 * finishes. Mode 1 toggles the path in a selection capped at maxCount.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalrorel.dsports.bean.ImageBean;
import com.dalrorel.dsports.util.AppUtils;

class SelectPhotoItemClickListener implements AdapterView.OnItemClickListener {
  final SelectPhotoActivity owner;

  SelectPhotoItemClickListener(SelectPhotoActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int idx, long y) {
    // Mode values other than 0 and 1 ignore the tap.
    if (owner.mode == 0) {
      Intent intent = new Intent();
      intent.putExtra("drr", owner.imageList.get(idx).getPath_file());
      owner.setResult(Activity.RESULT_OK, intent);
      AppUtils.slideInFromLeft(owner);
      owner.finish();
    } else if (owner.mode == 1) {
      boolean isRemoved = false;
      // Removes the path if it is already selected, so a second tap deselects the image.
      for (int i = 0; i < owner.selectedPaths.size(); i++) {
        if (owner.selectedPaths.get(i).equals(owner.imageList.get(idx).getPath_file())) {
          owner.selectedPaths.remove(i);
          isRemoved = true;
          break;
        }
      }
      // A new path is added only while under the cap. At the cap a toast is shown instead; for
      // example, with maxCount 9 and 9 chosen, the tap only warns.
      if (!isRemoved && owner.selectedPaths.size() < owner.maxCount) {
        owner.selectedPaths.add(owner.imageList.get(idx).getPath_file());
      } else if (owner.selectedPaths.size() == owner.maxCount) {
        AppUtils.showShortToast(owner.context, "最多选择" + owner.maxCount + "张图片！");
      }
      owner.refresh(owner.selectedPaths);
    }
  }

}
