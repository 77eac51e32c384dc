/*
 * Handles a tap on one seat slot in BookVenueFragment's venue list, reading and writing that
 * fragment's package fields. Without a stored SignInfo, it closes the popup and opens
 * LoginActivity under request code 100. Otherwise only slots with status "0", "3" or "5" react:
 * the tapped position is recorded, then the slot is toggled locally or submitted through the
 * presenter.
 */
package com.dalrorel.dsports.bookvenue;

import android.content.Intent;

import com.dalrorel.dsports.bean.PositionBean;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.bean.PositionDetailRequestBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.uiadapter.SelectVenueListAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

class BookVenueSeatClickListener implements SelectVenueListAdapter.VenueActionListener {
  final BookVenueFragment fragment;

  BookVenueSeatClickListener(BookVenueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAction(int groupPosition, int childPosition) {
    try {
      SignInfo sign = DataSupport.findFirst(SignInfo.class);
      if (sign == null) {
        if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
          fragment.popupWindow.dismiss();
        }
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.startActivityForResult(intent, 100);
        AppUtils.slideInFromRight(fragment.getActivity());
        return;
      }
      //过滤
      PositionBean groupBean = (PositionBean) fragment.positionList.get(groupPosition);
      PositionDetailBean detailBean = (PositionDetailBean) groupBean.getListPlayPreDet().get(childPosition);
      if ("0".equals(detailBean.getStatus()) || "3".equals(detailBean.getStatus()) || "5".equals(detailBean.getStatus())) {
        fragment.groupPosition = groupPosition;
        fragment.childPosition = childPosition;
        // A slot that is already selected, or whose restrict_time is zero or less, is toggled
        // locally; any other slot goes to presenter.submitPositions.
        if (detailBean.isSeleded() || detailBean.getRestrict_time() <= 0) {
          fragment.toggleSelect(detailBean, groupPosition);
        } else {
          // The request lists every entry of mergedDetails plus the tapped slot, all under the
          // signed-in member id. A cancelable loading dialog is shown while it is submitted.
          ArrayList<PositionDetailRequestBean> params = new ArrayList<>();
          for (PositionDetailBean bean : fragment.mergedDetails) {
            fragment.addRequestBean(params, sign.getMemid(), bean);
          }
          fragment.addRequestBean(params, sign.getMemid(), detailBean);
          LoadingDialogHelper.getInstance().showCancelableLoading(fragment.getContext());
          fragment.presenter.submitPositions(params);
        }
      }
    } catch (Exception e) {
      // Any failure, such as a position outside the lists or an item of another type, is only
      // printed, so the tap has no effect.
      e.printStackTrace();
    }
  }
}
