/*
 * Binds ManagerItem rows into the manager_item layout for a ManagerFragment. Buttons, labels, tip
 * text and card background are chosen from the item's type, is_overtime and use_status fields.
 * Each button press goes to a listener object built from this adapter and the row's item, so a
 * click acts on the item that was bound when the listener was attached. convert and convertPartial
 * walk the same state tree but attach different listener classes.
 */
package com.dalrorel.dsports.uiadapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.ManagerFragment;
import com.dalrorel.dsports.bean.ManagerItem;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ManagerItemAdapter extends SuperBaseAdapter<ManagerItem> {

    /**
     * Package-visible so listeners in this package, such as OpenItemListener, can call methods on
     * the fragment when a row button is tapped.
     */
    ManagerFragment fragment;

    /**
     * The fragment's context goes to the base adapter, so the fragment should already be attached;
     * Fragment.getContext() returns null otherwise.
     */
    public ManagerItemAdapter(ManagerFragment fragment, List<ManagerItem> datas) {
        super(fragment.getContext(), datas);
        this.fragment = fragment;
    }


    /**
     * convert and convertPartial share the same branch layout but attach different listener
     * classes to the same buttons. A change to one state should be mirrored in the other method.
     */
    @Override
    protected void convert(BaseViewHolder holder, ManagerItem item, int position) {
        // Type 0 rows use the cabinet layout with open and finish buttons, and type 1 rows use a
        // single start button. Any other type sets nothing, so a recycled row keeps whatever the
        // previous item left in it.
        if (item.getType() == 0) {//设备
            // is_overtime 0 selects the in-time states keyed by use_status 0, 1 or any other
            // value. Any non-zero is_overtime falls to the overtime branch.
            if (item.getIs_overtime() == 0) {//未超时
                if (item.getUse_status() == 0) {//未使用
                    // tv_finish receives text, a background and a listener, but the later
                    // setVisible(false) in the chain leaves it hidden. Only the open button shows,
                    // on a white card.
                    holder.setVisible(R.id.tv_finish, true).setVisible(R.id.tv_open, true).setText(R.id.tv_open, "开柜子").setText(R.id.tv_finish, "结束使用").setVisible(R.id.tv_finish, false).setBackgroundRes(R.id.tv_finish, R.drawable.btn_squre_green_selector).setBackgroundRes(R.id.rl_parent, R.drawable.bg_white_normal)
                            .setText(R.id.tv_name, item.getName()).setVisible(R.id.tv_tip, false)
                            .setOnClickListener(R.id.tv_open, new ManagerOpenClickListener(this, item))
                            .setOnClickListener(R.id.tv_finish, new ManagerRejectListener(this, item))
                    ;

                } else if (item.getUse_status() == 1) {//使用中
                    // In use: both buttons are visible on a white card, each with its own
                    // listener, and the tip is hidden.
                    holder.setVisible(R.id.tv_finish, true).setVisible(R.id.tv_open, true).setText(R.id.tv_open, "开柜子").setText(R.id.tv_finish, "结束使用").setVisible(R.id.tv_finish, true).setBackgroundRes(R.id.tv_finish, R.drawable.btn_squre_green_selector).setBackgroundRes(R.id.rl_parent, R.drawable.bg_white_normal)
                            .setText(R.id.tv_name, item.getName()).setVisible(R.id.tv_tip, false)
                            .setOnClickListener(R.id.tv_open, new ManagerRefundClickListener(this, item))
                            .setOnClickListener(R.id.tv_finish, new ManagerCancelClickListener(this, item))
                    ;

                } else {//已结束使用 ，需要去拿物品
                    // Any in-time use_status other than 0 or 1 hides both buttons, shows the tip
                    // and greys the card. tv_tip receives two texts in a row and displays the
                    // second.
                    holder.setVisible(R.id.tv_finish, true).setVisible(R.id.tv_open, false).setVisible(R.id.tv_finish, false)
                            .setText(R.id.tv_name, item.getName()).setVisible(R.id.tv_tip, true)
                            .setText(R.id.tv_tip, "请将柜中属于您的物品取走")
                            .setText(R.id.tv_tip, "已结束使用").setBackgroundRes(R.id.rl_parent, R.drawable.bg_grey_normal)
                    ;

                }

            } else {//超时
                // Overtime with use_status 2 draws the same finished look as the in-time case, but
                // sets the tip text only once.
                if (item.getUse_status() == 2) {//去拿物品 文字提示不同

                    holder.setVisible(R.id.tv_finish, true).setVisible(R.id.tv_open, false).setVisible(R.id.tv_finish, false)
                            .setText(R.id.tv_name, item.getName()).setVisible(R.id.tv_tip, true)
                            .setText(R.id.tv_tip, "已结束使用").setBackgroundRes(R.id.rl_parent, R.drawable.bg_grey_normal)
                    ;


                } else {
                    // Other overtime states reuse tv_finish as a yellow contact-cashier button
                    // with a two-line label, and show an overtime tip on a grey card.
                    holder.setVisible(R.id.tv_finish, true).setVisible(R.id.tv_open, false)
                            .setText(R.id.tv_finish, "联系\n收银员")
                            .setBackgroundRes(R.id.tv_finish, R.drawable.btn_yellow_squrebg
                            )
                            .setText(R.id.tv_name, item.getName()).setVisible(R.id.tv_tip, true)
                            .setText(R.id.tv_tip, "预约已超时，请联系管理员").setOnClickListener(R.id.tv_finish, new ManagerSiteClickListener(this, item))
                            .setBackgroundRes(R.id.rl_parent, R.drawable.bg_grey_normal)
                    ;
                }
                // Only overtime rows hide tv_close here. In-time type 0 rows leave tv_close as the
                // recycled view had it.
                holder.setVisible(R.id.tv_close, false);
            }

        } else if (item.getType() == 1) {//代租
            // Rental rows show only tv_open, labelled as a start button, on a white card. tv_close
            // gets a listener while hidden, so that listener can fire only if something else makes
            // it visible.
            holder.setVisible(R.id.tv_finish, false).setVisible(R.id.tv_open, true).setText(R.id.tv_open, "开始使用").setText(R.id.tv_name, item.getName())
                    .setVisible(R.id.tv_tip, false).setVisible(R.id.tv_close, false)
                    .setOnClickListener(R.id.tv_close, new ManagerExtendClickListener(this, item))
                    .setOnClickListener(R.id.tv_open, new ManagerRenewClickListener(this, item))
                    .setBackgroundRes(R.id.rl_parent, R.drawable.bg_white_normal)
            ;


        }

    }

    @Override
    protected int getItemViewLayoutId(int position, ManagerItem item) {
        return R.layout.manager_item;
    }

    /**
     * Repeats the state branches of convert with the same visibility, text and background rules.
     * Only the listener classes attached to tv_open, tv_finish and tv_close differ.
     */
    @Override
    protected void convertPartial(BaseViewHolder holder, ManagerItem item, int position) {
        if (item.getType() == 0) {//设备
            if (item.getIs_overtime() == 0) {//未超时
                if (item.getUse_status() == 0) {//未使用
                    // Unused state: OpenItemListener on tv_open makes the fragment show the
                    // open-cabinet dialog with the item's object id, order number and end time.
                    holder.setVisible(R.id.tv_finish, true).setVisible(R.id.tv_open, true).setText(R.id.tv_open, "开柜子").setText(R.id.tv_finish, "结束使用").setVisible(R.id.tv_finish, false).setBackgroundRes(R.id.tv_finish, R.drawable.btn_squre_green_selector).setBackgroundRes(R.id.rl_parent, R.drawable.bg_white_normal)
                            .setText(R.id.tv_name, item.getName()).setVisible(R.id.tv_tip, false)
                            .setOnClickListener(R.id.tv_open, new OpenItemListener(this, item))
                            .setOnClickListener(R.id.tv_finish, new ManagerCloseClickListener(this, item))
                    ;

                } else if (item.getUse_status() == 1) {//使用中
                    // In use: both buttons are visible on a white card, wired to
                    // ManagerOrderEditListener and ManagerOrderCancelListener.
                    holder.setVisible(R.id.tv_finish, true).setVisible(R.id.tv_open, true).setText(R.id.tv_open, "开柜子").setText(R.id.tv_finish, "结束使用").setVisible(R.id.tv_finish, true).setBackgroundRes(R.id.tv_finish, R.drawable.btn_squre_green_selector).setBackgroundRes(R.id.rl_parent, R.drawable.bg_white_normal)
                            .setText(R.id.tv_name, item.getName()).setVisible(R.id.tv_tip, false)
                            .setOnClickListener(R.id.tv_open, new ManagerOrderEditListener(this, item))
                            .setOnClickListener(R.id.tv_finish, new ManagerOrderCancelListener(this, item))
                    ;

                } else {//已结束使用 ，需要去拿物品
                    // Finished in time: both buttons are hidden on a grey card, and the second tip
                    // text replaces the first.
                    holder.setVisible(R.id.tv_finish, true).setVisible(R.id.tv_open, false).setVisible(R.id.tv_finish, false)
                            .setText(R.id.tv_name, item.getName()).setVisible(R.id.tv_tip, true)
                            .setText(R.id.tv_tip, "请将柜中属于您的物品取走")
                            .setText(R.id.tv_tip, "已结束使用").setBackgroundRes(R.id.rl_parent, R.drawable.bg_grey_normal)
                    ;

                }

            } else {//超时
                if (item.getUse_status() == 2) {//去拿物品 文字提示不同

                    holder.setVisible(R.id.tv_finish, true).setVisible(R.id.tv_open, false).setVisible(R.id.tv_finish, false)
                            .setText(R.id.tv_name, item.getName()).setVisible(R.id.tv_tip, true)
                            .setText(R.id.tv_tip, "已结束使用").setBackgroundRes(R.id.rl_parent, R.drawable.bg_grey_normal)
                    ;


                } else {


                    // Overtime and not finished: the yellow two-line button is wired to
                    // ManagerSiteListener instead of the class that convert uses.
                    holder.setVisible(R.id.tv_finish, true).setVisible(R.id.tv_open, false)
                            .setText(R.id.tv_finish, "联系\n收银员")
                            .setBackgroundRes(R.id.tv_finish, R.drawable.btn_yellow_squrebg
                            )
                            .setText(R.id.tv_name, item.getName()).setVisible(R.id.tv_tip, true)
                            .setText(R.id.tv_tip, "预约已超时，请联系管理员").setOnClickListener(R.id.tv_finish, new ManagerSiteListener(this, item))
                            .setBackgroundRes(R.id.rl_parent, R.drawable.bg_grey_normal)
                    ;


                }
                // As in convert, tv_close is hidden only for overtime type 0 rows.
                holder.setVisible(R.id.tv_close, false);
            }

        } else if (item.getType() == 1) {//代租
            // Rental rows hide tv_close while still giving it a ManagerAcceptListener. tv_open,
            // the only visible button, gets ManagerExtendListener.
            holder.setVisible(R.id.tv_finish, false).setVisible(R.id.tv_open, true).setText(R.id.tv_open, "开始使用").setText(R.id.tv_name, item.getName())
                    .setVisible(R.id.tv_tip, false).setVisible(R.id.tv_close, false)
                    .setOnClickListener(R.id.tv_close, new ManagerAcceptListener(this, item))
                    .setOnClickListener(R.id.tv_open, new ManagerExtendListener(this, item))
                    .setBackgroundRes(R.id.rl_parent, R.drawable.bg_white_normal)
            ;


        }
    }

}
