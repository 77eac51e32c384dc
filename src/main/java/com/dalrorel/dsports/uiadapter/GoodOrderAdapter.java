/*
 * Binds each GoodOrderBean to an order_good_item row showing the goods name, the unit price times
 * the count, and a line total of count times price formatted as currency through the rmb string.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GoodOrderBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class GoodOrderAdapter extends SuperBaseAdapter<GoodOrderBean> {
	private Context context;


	public GoodOrderAdapter(Context context, List<GoodOrderBean> list) {
		super(context, list);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder holder, GoodOrderBean entity, int position) {
		// "#.##" keeps up to two decimals and drops trailing zeros: a price of 12.5 with a count
		// of 3 shows "12.5×3" and a total of 37.5, while 10.0 shows as "10".
		DecimalFormat df = new DecimalFormat("#.##");
		float price = Float.valueOf(entity.getPrice());
		float amount = entity.getCount()*price;
		holder.setText(R.id.tv_name, entity.getName())
				.setText(R.id.tv_count,df.format(price)+"×"+entity.getCount())
				.setText(R.id.tv_amount, context.getString(R.string.rmb, df.format(amount)));

	}

	@Override
	protected int getItemViewLayoutId(int position, GoodOrderBean entity) {
		return R.layout.order_good_item;
	}

	@Override
	protected void convertPartial(BaseViewHolder holder, GoodOrderBean entity, int position) {

	}

}
