/*
 * List adapter for the user's cards, showing each card's name, its amount in the rmb string
 * resource, and two tappable texts whose listeners receive the card. Rows are reused through a
 * UserCardHolder tag. A null card list reads as zero rows, so getView is never asked for one.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.UserCardsBean;

import java.text.DecimalFormat;
import java.util.List;

public class UserCardAdapter extends BaseAdapter {
    private List<UserCardsBean> cards;
    Context context;
    public UserCardAdapter(Context context,List<UserCardsBean> cards){
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        if(cards != null){
            return  cards.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if(cards != null){
            return  cards.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserCardHolder holder;
        final UserCardsBean userCardsBean = cards.get(position);
        if(convertView == null){
            holder = new UserCardHolder();
            // Rows are inflated without a parent, so the layout_ params on the XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.user_card_layout,null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
            holder.grantText = (TextView) convertView.findViewById(R.id.tv_grant);
            holder.recordText = (TextView) convertView.findViewById(R.id.tv_record);
            convertView.setTag(holder);
        }else {
            holder = (UserCardHolder) convertView.getTag();
        }

        //绑定数据
        holder.nameText.setText(userCardsBean.getName());
        //使用DecimalFormat 保留两位小数
        DecimalFormat df = new DecimalFormat("##.##");
        // Float.valueOf converts the amount before formatting. "##.##" drops trailing zeros, so
        // 12.50 prints "12.5", 8.456 prints "8.46" and 100 prints "100".
        String sb = df.format(Float.valueOf(userCardsBean.getAmount()));
        holder.moneyText.setText( context.getString(R.string.rmb, sb));
        // New listeners are attached on every bind, so a recycled row acts on the card it now
        // shows rather than the one it showed before.
        holder.grantText.setOnClickListener(new UserCardGrantClickListener(this,userCardsBean));
        holder.recordText.setOnClickListener(new UserCardClickListener(this,userCardsBean));

        return convertView;
    }

    class UserCardHolder{
        /**
         * 名字
         */
        TextView nameText;
        /**
         * 钱数
         */
        TextView moneyText;
        /**
         * 发放
         */
        TextView grantText;
        /**
         * 转账记录
         */
        TextView recordText;
    }
}
