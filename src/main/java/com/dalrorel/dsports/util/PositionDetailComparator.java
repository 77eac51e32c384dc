/*
 * Orders PositionDetailBean objects: equal pre_time strings sort ascending by time_h through
 * AppUtils.toIntSafe, and others by the negated DateUtil.getTimeDifference of their pre_time
 * values.
 */
package com.dalrorel.dsports.util;

import com.dalrorel.dsports.bean.PositionDetailBean;

import java.util.Comparator;

public class PositionDetailComparator implements Comparator{

	@Override
	public int compare(Object obj1, Object obj2) {
		PositionDetailBean bean1 = (PositionDetailBean) obj1;
		PositionDetailBean bean2 = (PositionDetailBean) obj2;

		if(bean1.getPre_time().equals(bean2.getPre_time())){
			return AppUtils.toIntSafe(bean1.getTime_h()) - AppUtils.toIntSafe(bean2.getTime_h());
		} else {
			return -(int)DateUtil.getInstance().getTimeDifference(bean2.getPre_time(), bean1.getPre_time());
		}
	}

}
