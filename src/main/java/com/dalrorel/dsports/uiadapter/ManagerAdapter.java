/*
 * Lists site devices grouped under header rows. isHead chooses the title layout or the device
 * layout for each item. Item type 0 is a locker and 1 a light, and convert picks buttons, texts
 * and row background from the timeout flag and use status. It attaches click listeners that hold
 * this adapter and the item. Those listeners read the listener field at click time, and the host
 * sets that field through setListener.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.text.TextUtils;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ManagerItem;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组view
 */

public class ManagerAdapter extends SuperBaseAdapter<ManagerItem> {
    private Activity activity;
    /**
     * Package-private so the click listener classes can read it when clicked; null means no
     * callback is registered.
     */
    ManagerActionListener listener;

    public ManagerAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    /**
     * Creates mData first if it is null, then replaces its contents. items must not be null. No notifyDataSetChanged()
     * call follows here.
     */
    public void setItems(List<ManagerItem> items) {
        if (this.mData == null) {
            this.mData = new ArrayList<ManagerItem>();
        }
        mData.clear();
        mData.addAll(items);
    }

    public void setListener(ManagerActionListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getItemViewLayoutId(int type, ManagerItem item) {
        if (item.isHead()) {
            return R.layout.manager_smart_service_item_title;
        } else {
            return R.layout.manager_smart_service_item;
        }
    }

    @Override
    protected void convertPartial(final BaseViewHolder holder, final ManagerItem item, int position) {
    }

    @Override
    protected void convert(BaseViewHolder holder, ManagerItem data, int position) {
        if (data.isHead()) {
            holder.setText(R.id.tv_title_site, data.getOpenname());
            // view_line is hidden only on the header at position 0 and shown on every later
            // header.
            holder.setVisible(R.id.view_line, position != 0);
        } else {
            // Lockers hide the close button here and again after the timeout branches; only lights
            // show it.
            if (data.getType() == 0) {//柜子
                holder.setVisible(R.id.tv_close, false);
                // With no timeout, use status picks one of three states. Status 0 ends with the
                // finish button hidden, because the later setVisible call is the one that counts.
                // Status 1 ends with the button shown, and any other status hides both buttons.
                if (data.getIs_overtime() == 0) {
                    //不超时
                    if (data.getUse_status() == 0) {//空闲
                        holder.setVisible(R.id.tv_finish, true);
                        holder.setVisible(R.id.tv_open, true);
                        holder.setText(R.id.tv_open, "开柜子");
                        holder.setText(R.id.tv_finish, "结束使用");
                        holder.setVisible(R.id.tv_finish, false);
                        holder.setBackgroundRes(R.id.tv_finish, R.drawable.btn_circle_blue);
                        holder.setBackgroundRes(R.id.rl_parent, R.drawable.bg_white_normal);
                        holder.setText(R.id.tv_name, data.getName());
                        holder.setVisible(R.id.tv_tip, false);
                        holder.setOnClickListener(R.id.tv_open, new OpenLockerListener(this, data));
                        holder.setOnClickListener(R.id.tv_finish, new CloseLockerListener(this, data));
                    } else if (data.getUse_status() == 1) {//使用中
                        holder.setVisible(R.id.tv_finish, true);
                        holder.setVisible(R.id.tv_open, true);
                        holder.setText(R.id.tv_open, "开柜子");
                        holder.setText(R.id.tv_finish, "结束使用");
                        holder.setVisible(R.id.tv_finish, true);
                        holder.setBackgroundRes(R.id.tv_finish, R.drawable.btn_circle_blue);
                        holder.setBackgroundRes(R.id.rl_parent, R.drawable.bg_white_normal);
                        holder.setText(R.id.tv_name, data.getName());
                        holder.setVisible(R.id.tv_tip, false);
                        // An in-use locker's open button gets OpenLockerClickListener, which sends
                        // the object id, order number and end time to openLockerAction.
                        holder.setOnClickListener(R.id.tv_open, new OpenLockerClickListener(this, data));
                        holder.setOnClickListener(R.id.tv_finish, new CloseItemListener(this, data));
                    } else {//使用完
                        // Any other status shows neither button, greys the row and leaves the tip
                        // with the text from the last setText call.
                        holder.setVisible(R.id.tv_finish, true);
                        holder.setVisible(R.id.tv_open, false);
                        holder.setVisible(R.id.tv_finish, false);
                        holder.setText(R.id.tv_name, data.getName());
                        holder.setVisible(R.id.tv_tip, true);
                        holder.setText(R.id.tv_tip, "请将柜中属于您的物品取走");
                        holder.setText(R.id.tv_tip, "已结束使用");
                        holder.setBackgroundRes(R.id.rl_parent, R.drawable.bg_grey_normal);
                    }
                } else {
                    //超时
                    if (data.getUse_status() == 2) {
                        //已结束使用
                        holder.setVisible(R.id.tv_finish, true);
                        holder.setVisible(R.id.tv_open, false);
                        holder.setVisible(R.id.tv_finish, false);
                        holder.setText(R.id.tv_name, data.getName());
                        holder.setVisible(R.id.tv_tip, true);
                        holder.setText(R.id.tv_tip, "已结束使用");
                        holder.setBackgroundRes(R.id.rl_parent, R.drawable.bg_grey_normal);
                    } else {
                        //联系收银员
                        holder.setVisible(R.id.tv_finish, true);
                        // A timed-out item with any status other than 2 keeps the finish button
                        // but relabels it and turns it yellow. It is wired to HelpClickListener,
                        // so a click sends the site id to helpAction.
                        holder.setVisible(R.id.tv_open, false);
                        holder.setText(R.id.tv_finish, "联系\n收银员");
                        holder.setBackgroundRes(R.id.tv_finish, R.drawable.btn_circle_yellow);
                        holder.setText(R.id.tv_name, data.getName());
                        holder.setVisible(R.id.tv_tip, true);
                        holder.setText(R.id.tv_tip, "预约已超时，请联系管理员");
                        holder.setOnClickListener(R.id.tv_finish, new HelpClickListener(this, data));
                        holder.setBackgroundRes(R.id.rl_parent, R.drawable.bg_grey_normal);
                    }
                    // Runs after both timeout branches, so the close button stays hidden for
                    // timed-out lockers too.
                    holder.setVisible(R.id.tv_close, false);
                }
            } else if (data.getType() == 1) {//灯
                // Lights show the open and close buttons and never the finish button. The open
                // button is blue only when is_open is 1, which matches OpenLightClickListener
                // ignoring clicks otherwise.
                holder.setVisible(R.id.tv_finish, false);
                holder.setVisible(R.id.tv_open, true);
                holder.setText(R.id.tv_open, "开启使用");
                holder.setText(R.id.tv_name, data.getName());
                holder.setVisible(R.id.tv_tip, false);
                holder.setVisible(R.id.tv_close, true);
                holder.setOnClickListener(R.id.tv_close, new CloseLightClickListener(this, data));
                holder.setOnClickListener(R.id.tv_open, new OpenLightClickListener(this, data));
                holder.setBackgroundRes(R.id.tv_open, data.getIs_open() == 1 ? R.drawable.btn_circle_blue : R.drawable.btn_circle_gray);
                holder.setBackgroundRes(R.id.rl_parent, R.drawable.bg_white_normal);
            }

            // Lockers show the prefixed end time and lights the begin time. The view is hidden
            // when the chosen time is null or empty, so an empty end time hides tv_time even
            // though the prefix was set.
            if (data.getType() == 0) {

                holder.setText(R.id.tv_time, ("有效期: " + data.getEndTime()));
                holder.setVisible(R.id.tv_time, !TextUtils.isEmpty(data.getEndTime()));
            } else if (data.getType() == 1) {
                holder.setText(R.id.tv_time, data.getBeginTime());
                holder.setVisible(R.id.tv_time, !TextUtils.isEmpty(data.getBeginTime()));
            }
        }
    }


    /**
     * Callbacks that the row click listeners call, each with strings read from the clicked
     * ManagerItem.
     */
    public interface ManagerActionListener {
        //开启装备柜
        void openLockerAction(String deviceId, String orderNumber, String outTime);

        //开灯
        void openLightAction(String objectId, String outTime);

        //联系收银员
        void helpAction(String siteId);

        //关灯
        void closeLight(String objectId, String outTime);

        void colseLockerAction(String objectId, String outTime);

    }

}
