/*
 * Builds an expandable list of grant cards, where each CardGrantItem head can hold GrantUserItem
 * children that the multi-item adapter shows below it when expanded. Each entity reports its own
 * view type, the constructor maps each type to a layout, and convert binds by that type. Heads
 * show balance, tip and card art, size their logo through a one-shot layout listener and toggle
 * through GrantItemClickListener. Both row kinds send taps on tv_grant to the adapter's
 * child-click listener.
 */
package com.dalrorel.dsports.user.adapter;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.util.FrescoImageUtils;

import java.text.DecimalFormat;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GrantSectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type codes returned by the entities' getItemType and registered with layouts in the
     * constructor.
     */
    public static final int SECTION_HEAD = 0x0;
    public static final int ITEM = 0x1;

    public GrantSectionAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(SECTION_HEAD, R.layout.grant_section_head);
        addItemType(ITEM, R.layout.grant_sect_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts below hold only while each entity's getItemType matches its class, since
        // dispatch uses the holder's view type.
        switch (helper.getItemViewType()) {
            case SECTION_HEAD:
                CardGrantItem cardgItem = (CardGrantItem) item;
                helper.setVisible(R.id.tv_grant, true);
                helper.addOnClickListener(R.id.tv_grant);
                helper.setText(R.id.tv_tip, cardgItem.getTip());
                // The balance is shown with at most two decimals, e.g. "12.345" becomes "12.35"
                // and "0.5" becomes ".5" because the pattern requires no integer digit. Text that
                // is null or not a number falls back to the raw string.
                try {
                    helper.setText(R.id.tv_remain, new DecimalFormat(".##").format(Float.valueOf(cardgItem.getBalance())));
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_remain, cardgItem.getBalance());
                }
                SimpleDraweeView logo = (SimpleDraweeView) helper.getView(R.id.shop_logo);
                // Card type "0" gets the shared platform name string and one_card art; any other
                // type, including null, uses its own name and single_card art.
                if ("0".equals(cardgItem.getType())) {
                    helper.setText(R.id.tv_name, R.string.dsport_card_tips);
                    FrescoImageUtils.displayResourceProgressiveImage(logo, R.drawable.one_card);
                } else {
                    helper.setText(R.id.tv_name, cardgItem.getName());
                    FrescoImageUtils.displayResourceProgressiveImage(logo, R.drawable.single_card);
                }
                // The arrow shows only for heads with children and points up while the head is
                // expanded.
                helper.setVisible(R.id.iv_more, cardgItem.hasSubItem());
                helper.setImageResource(R.id.iv_more, cardgItem.isExpanded() ? R.drawable.arrow_up : R.mipmap.arrow_down);
                // A new listener per bind captures this holder and item, so a recycled holder
                // always toggles the item it currently shows.
                helper.getView(R.id.ll_more).setOnClickListener(new GrantItemClickListener(this, helper, cardgItem));

                // according to the width of the image, set the height of it
                SimpleDraweeView image = (SimpleDraweeView) helper.getView(R.id.shop_logo);
                // Added on every head bind; the listener detaches after one layout pass.
                image.getViewTreeObserver().addOnGlobalLayoutListener(new AspectRatioLayoutListener(this, image));
                break;
            case ITEM:
                GrantUserItem user = (GrantUserItem) item;
                helper.setText(R.id.tv_name, user.getName()).setText(R.id.tv_nameinfo, user.getPhone()).addOnClickListener(R.id.tv_grant);
                break;
        }
    }


    /**
     * Level 0 marks heads as top level for the adapter's expand logic, and AbstractExpandableItem
     * holds their children.
     */
    public static class CardGrantItem extends AbstractExpandableItem<GrantUserItem> implements MultiItemEntity {

        @Override
        public int getItemType() {
            return SECTION_HEAD;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        private String type;
        private String name;
        private String balance;

        private String tip;

        public CardGrantItem(String type, String name, String balance, String tip) {

            this.type = type;
            this.name = name;
            this.balance = balance;
            this.tip = tip;
        }

        public String getBalance() {
            return balance;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getTip() {
            return tip;
        }
    }

    /**
     * Child row bound with name and phone beneath its head.
     */
    public static class GrantUserItem implements MultiItemEntity {
        @Override
        public int getItemType() {
            return ITEM;
        }

        private String title;
        private String name;
        private String phone;

        public GrantUserItem(String title, String name, String phone) {
            this.title = title;
            this.name = name;
            this.phone = phone;
        }

        public String getTitle() {
            return title;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }
    }
}
