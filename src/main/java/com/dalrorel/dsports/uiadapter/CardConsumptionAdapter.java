/*
 * Binds CardConsumption records into card_use_item rows, each showing a title, a name-and-phone
 * line, a formatted pay time and a signed, coloured amount. The context kept by the constructor
 * supplies the format string and the colours at bind time.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.text.TextUtils;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CardConsumption;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CardConsumptionAdapter extends SuperBaseAdapter<CardConsumption> {

    private Context context;

    public CardConsumptionAdapter(Context context, List<CardConsumption> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CardConsumption item, int position) {
        // A null or empty username or phone becomes an empty string, and the two parts are joined
        // by two spaces. For example, a username with no phone gives the username followed by two
        // trailing spaces.
        holder.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_nameinfo,(TextUtils.isEmpty(item.getUsername())?"":item.getUsername())
                        +"  "+(TextUtils.isEmpty(item.getPhone())?"":item.getPhone()))
                .setText(R.id.tv_pay_time,context.getString(R.string.pay_time,item.getPayTime()));
        // Only type 0 shows a minus sign in orange. Every other type value gets a plus sign in
        // green, so amount 50 with type 2 shows +50.
        if(item.getType()==0){//消费
            holder.setText(R.id.tv_inout,"-"+item.getAmount()).setTextColor(R.id.tv_inout
                    ,context.getResources().getColor(R.color.color_ee7528));
        }else{//充值
            holder.setText(R.id.tv_inout,"+"+item.getAmount()).setTextColor(R.id.tv_inout
                    ,context.getResources().getColor(R.color.color_4ba938));
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, CardConsumption item) {
        return R.layout.card_use_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CardConsumption content, int position) {

    }

}
