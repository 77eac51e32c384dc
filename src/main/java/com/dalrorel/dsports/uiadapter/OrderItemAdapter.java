/*
 * Binds OrderItemBean entries to layout_order_item rows: name, amount through the rmb string,
 * order number and status text, a label chosen from the numeric order type, a status color, a mark
 * on the name when a coupon applies, and a granted marker. The convert and convertPartial methods
 * repeat the same binding, so a change to one normally needs the same change in the other.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.OrderItemBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class OrderItemAdapter extends SuperBaseAdapter<OrderItemBean> {
	private Context context;


	public OrderItemAdapter(Context context, List<OrderItemBean> list) {
		super(context, list);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder holder, OrderItemBean entity, int position) {
		holder.setText(R.id.tv_name, entity.getName())
				.setText(R.id.tv_amount, context.getString(R.string.rmb, entity.getAmount()))
				.setText(R.id.tv_no, entity.getOrderNo())
				.setText(R.id.tv_status, entity.getStatus());

		// Several codes share a label: 4 and 12 both read 场馆预约, 6 and 19 both read 充值, and 18 and
		// 20 both read 主动付款.
		switch (entity.getOrderType()) {
		case 0: // 赛事
			holder.setText(R.id.tv_type, "赛事");
			break;
		case 1: // 活动
			holder.setText(R.id.tv_type, "活动");
			break;
		case 2: // 公益
			holder.setText(R.id.tv_type, "公益");
			break;
		case 3: // 培训
			holder.setText(R.id.tv_type, "培训");
			break;
		case 4: // 场馆预约
		case 12:
			holder.setText(R.id.tv_type, "场馆预约");
			break;
		case 5: // 教练预约
			holder.setText(R.id.tv_type, "教练预约");
			break;
		case 6: // 充值
		case 19:
			holder.setText(R.id.tv_type, "充值");
			break;
		case 7: // 商品
			holder.setText(R.id.tv_type, "商品");
			break;
		case 8: //储物柜
			holder.setText(R.id.tv_type, "储物柜");
			break;
		case 9: // 发票
			holder.setText(R.id.tv_type, "发票");
			break;
		case 10: // 课程
			holder.setText(R.id.tv_type, "课程");
			break;
		case 15: // 门票
			holder.setText(R.id.tv_type, "门票");
			break;
		// In convert, code 17 reads 次卡年卡, while convertPartial shows 会员卡.
		case 17: // 会员卡
			holder.setText(R.id.tv_type, "次卡年卡");
			break;
		case 18: // 主动付款
			holder.setText(R.id.tv_type, "主动付款");
			break;
		case 20: // 主动付款
			holder.setText(R.id.tv_type, "主动付款");
			break;
		case 21: // 卡延期
			holder.setText(R.id.tv_type, "卡延期");
			break;

		// Codes with no case, such as 11, 13, 14 or 16, get an empty label, so a reused row never
		// keeps the previous order's type.
		default:
			holder.setText(R.id.tv_type, "");
			break;
		}


		// Status is matched by substring and 待付款 is tested first, so a status containing 待付款 gets
		// color_ee7528 even if it also contains 已付款; a status matching neither gets color_666666.
		if (entity.getStatus().contains("待付款")) {
			holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_ee7528));
		} else if (entity.getStatus().contains("已付款")) {
			holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_4ca939));
		} else {
			holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_666666));
		}
		// Any coupon value above zero, for example 0.5, places arch_icon on the name view; zero or
		// less clears every compound drawable, so a reused row loses an earlier icon.
		if(entity.getCoupon() > 0.0f) {
			holder.setCompoundDrawables(R.id.tv_name,0,0,R.mipmap.arch_icon,0);
		}else {
			holder.setCompoundDrawables(R.id.tv_name,0,0,0,0);
		}
		// Only an isFromGrant value of exactly 1 shows the granted marker; every other value hides
		// it.
		if(entity.getIsFromGrant()==1){
			holder.setVisible(R.id.iv_granted,true);
		}else{
			holder.setVisible(R.id.iv_granted,false);
		}


	}

	@Override
	protected int getItemViewLayoutId(int position, OrderItemBean entity) {
		return R.layout.layout_order_item;
	}

	@Override
	protected void convertPartial(BaseViewHolder holder, OrderItemBean entity, int position) {
		// Partial rebinding writes all the same fields as convert, with the same color rules and
		// markers, so a partial update leaves nothing stale.
		holder.setText(R.id.tv_name, entity.getName())
				.setText(R.id.tv_amount, context.getString(R.string.rmb, entity.getAmount()))
				.setText(R.id.tv_no, entity.getOrderNo())
				.setText(R.id.tv_status, entity.getStatus());

		switch (entity.getOrderType()) {
		case 0: // 赛事
			holder.setText(R.id.tv_type, "赛事");
			break;
		case 1: // 活动
			holder.setText(R.id.tv_type, "活动");
			break;
		case 2: // 公益
			holder.setText(R.id.tv_type, "公益");
			break;
		case 3: // 培训
			holder.setText(R.id.tv_type, "培训");
			break;
		case 4: // 场馆预约
		case 12: // 场馆预约
			holder.setText(R.id.tv_type, "场馆预约");
			break;
		case 5: // 教练预约
			holder.setText(R.id.tv_type, "教练预约");
			break;
		case 6: // 充值
		case 19:
			holder.setText(R.id.tv_type, "充值");
			break;
		case 7: // 商品
			holder.setText(R.id.tv_type, "商品");
			break;
		case 8: //储物柜
			holder.setText(R.id.tv_type, "储物柜");
			break;
		case 9: // 发票
			holder.setText(R.id.tv_type, "发票");
			break;
		case 10: // 课程
			holder.setText(R.id.tv_type, "课程");
			break;
		case 15: // 门票
			holder.setText(R.id.tv_type, "门票");
			break;
		case 17: // 会员卡
			holder.setText(R.id.tv_type, "会员卡");
			break;
		case 18: // 主动付款
			holder.setText(R.id.tv_type, "主动付款");
			break;
		case 20: // 主动付款
			holder.setText(R.id.tv_type, "主动付款");
			break;
		case 21: // 卡延期
			holder.setText(R.id.tv_type, "卡延期");
			break;

		default:
			holder.setText(R.id.tv_type, "");
			break;
		}


		// The same substring priority as in convert applies here: 待付款 is tested before 已付款.
		if (entity.getStatus().contains("待付款")) {
			holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_ee7528));
		} else if (entity.getStatus().contains("已付款")) {
			holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_4ca939));
		} else {
			holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_666666));
		}
        if(entity.getCoupon() > 0.0f) {
			holder.setCompoundDrawables(R.id.tv_name,0,0,R.mipmap.arch_icon,0);
		}else {
			holder.setCompoundDrawables(R.id.tv_name,0,0,0,0);
		}
		if(entity.getIsFromGrant()==1){
			holder.setVisible(R.id.iv_granted,true);
		}else{
			holder.setVisible(R.id.iv_granted,false);
		}
	}

}
