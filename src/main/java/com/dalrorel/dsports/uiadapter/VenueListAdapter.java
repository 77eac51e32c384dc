/*
 * Renders venues into venue_item_new rows showing a picture, price range, name, address and phone.
 * A flag set through setShowCategories switches each row between a strip of sport category icons
 * and a booking button. Clicks on that button are wrapped in
 * SuperBaseAdapter.OnItemChildClickListener. The icons come from getCategoryDrawable, which maps
 * known category ids to mipmaps and returns null for any other id.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.VenueListFragment;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.util.CommonUtils;
import com.dalrorel.dsports.util.ScreenUtil;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

public class VenueListAdapter extends SuperBaseAdapter<VenueBean> {

    private VenueListFragment fragment;
    /**
     * False until set, so rows start with the booking button and no icon strip.
     */
    private boolean showCategories;

    public VenueListAdapter(VenueListFragment fragment, List<VenueBean> lists) {
        super(fragment.getActivity(), lists);
        this.fragment = fragment;
    }

    /**
     * Affects only rows bound afterwards; nothing here asks the list to redraw.
     */
    public void setShowCategories(boolean showCategories) {
        this.showCategories = showCategories;
    }

    @Override
    protected void convert(BaseViewHolder holder, VenueBean venueBean, int position) {
        // The same two-column width as elsewhere; at 472 px wide, the requested picture is 472 by
        // 354, its height three quarters of its width.
        int imageSize = (int) ((ScreenUtil.getInstance().getScreenWidth(fragment.getActivity()) - ScreenUtil.getInstance().dpToPx(fragment.getActivity(), 45)) / 2);
        holder.setImageUrl(R.id.sdv_image, CommonUtils.getResizedImageUrl(
                venueBean.getContentpic(),
                imageSize,
                imageSize * 3 / 4)
        )
                .setText(R.id.tv_price, venueBean.getPricerange())
                .setText(R.id.tv_name, venueBean.getSite_name())
                .setText(R.id.tv_address, venueBean.getSite_addr());
        // A category id of -1 hides the price block.
        if (venueBean.getGcategoryid() == -1) {
            holder.setVisible(R.id.ll_price, false);
        } else {
            holder.setVisible(R.id.ll_price, true);
        }
        holder.setText(R.id.tv_phone, venueBean.getSite_phone());


        if (showCategories) {
            LinearLayout ll_venue = (LinearLayout) holder.getView(R.id.ll_venue);
            ll_venue.setVisibility(View.VISIBLE);
            // Rows are recycled, so the old icons must be cleared before this venue's are added,
            // or the strips would keep growing.
            ll_venue.removeAllViews();
            if (venueBean.getGcategoryids() != null) {
                for (Integer gcategoryid : venueBean.getGcategoryids()) {
                    Drawable drawable = getCategoryDrawable(fragment.getActivity(),gcategoryid);
                    if (drawable != null) {
                        ImageView iv = new ImageView(fragment.getActivity());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // A 6dp left margin separates each icon from the one before it. Ids
                        // without an icon add no view, so the first icon drawn never gets the
                        // margin.
                        if (ll_venue.getChildCount() != 0) {
                            layoutParams.setMargins(ScreenUtil.getInstance().dpToPx(fragment.getActivity(), 6), 0, 0, 0);
                        }
                        iv.setImageDrawable(drawable);
                        ll_venue.addView(iv, layoutParams);
                    }
                }
            }
        }
        // The strip's visibility is set only when showCategories is true; the booking button's
        // visibility is always the inverse of the flag.
        holder.setVisible(R.id.tv_book_venue, !showCategories);
        holder.setOnClickListener(R.id.tv_book_venue, new SuperBaseAdapter.OnItemChildClickListener());
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, VenueBean venueBean, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int type, VenueBean venueBean) {
        return R.layout.venue_item_new;
    }

    /**
     * Ids 1 to 8, 14 and 99 have icons. For any other id resId stays -1 and the method returns
     * null, which the caller skips.
     */
    private Drawable getCategoryDrawable(Activity activity, int categoryId) {
        int resId = -1;

        if (categoryId == 1) {
            resId = R.mipmap.badminton;
        } else if (categoryId == 2) {
            resId = R.mipmap.golf;
        } else if (categoryId == 3) {
            resId = R.mipmap.tennis;
        } else if (categoryId == 4) {
            resId = R.mipmap.basketball;
        } else if (categoryId == 5) {
            resId = R.mipmap.football;
        } else if (categoryId == 6) {
            resId = R.mipmap.table_tennis;
        } else if (categoryId == 7) {
            resId = R.mipmap.swimming;
        } else if (categoryId == 8) {
            resId = R.mipmap.other;
        } else if (categoryId == 99) {
             resId = R.mipmap.fitness;
        } else if (categoryId == 14) {
            resId = R.mipmap.unmanned_fly_default;
        }

        if (resId == -1) {
            return null;
        }

        return activity.getResources().getDrawable(resId);
    }
}
