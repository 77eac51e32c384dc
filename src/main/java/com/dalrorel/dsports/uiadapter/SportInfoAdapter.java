/*
 * Binds sport summaries into list rows through BaseMultiItemQuickAdapter, with
 * recommand_home_item_base3 as the one registered layout, for item type 0. convert fills the
 * status badge, picture, title, time, price and coupon mark for item types 0 to 2 and leaves any
 * other type unbound. Pictures go through loadImage, which drives Fresco directly, and the time
 * text is formatted from the stored context's string resources.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dasheng.userclient.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.util.CommonUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public class SportInfoAdapter extends BaseMultiItemQuickAdapter<SportSimpleInfo, BaseViewHolder> {

    /**
     * Used only for string resources in convert.
     */
    private Context context;

    public SportInfoAdapter(Context context, List list) {
        super(list);
        addItemType(0, R.layout.recommand_home_item_base3);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportSimpleInfo simpleInfo) {
        int itemType = helper.getItemViewType();
        if (itemType == 0
                || itemType == 1
                || itemType == 2) {

            // Sign info is the default badge text. When it contains the first marker string and a
            // remaining expiry time exists, that time is shown instead.
            helper.setText(R.id.tv_status, simpleInfo.getSignInfo());
            loadImage((SimpleDraweeView) helper.getView(R.id.rcy_reco), CommonUtils.getResizedImageUrl(simpleInfo.getLogo(), 718, 286));

            // An empty sign info hides the badge. Otherwise the first matching marker string,
            // checked in order, picks the background; with no match, the recycled view keeps its
            // background.
            if (!TextUtils.isEmpty(simpleInfo.getSignInfo())) {
                helper.setVisible(R.id.tv_status, true);
                if (simpleInfo.getSignInfo().contains("报名中")) {
                    if (!TextUtils.isEmpty(simpleInfo.getRemain_expirytime())) {
                        helper.setText(R.id.tv_status, simpleInfo.getRemain_expirytime());
                    }
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
                } else if (simpleInfo.getSignInfo().contains("进行中")) {
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
                } else if (simpleInfo.getSignInfo().contains("已结束")) {
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.jiezhi);
                }
            } else {
                helper.setVisible(R.id.tv_status, false);
            }

            // The raw begin time written here is always overwritten by the type-specific text
            // below.
            helper.setText(R.id.tv_title, simpleInfo.getName())
                    .setText(R.id.tv_time, simpleInfo.getBigintime())
                    .setText(R.id.tv_price, simpleInfo.getPriceInfo());
            if (simpleInfo.getIs_coupon() == 1) {
                helper.setVisible(R.id.tv_coupon, true);
            } else {
                helper.setVisible(R.id.tv_coupon, false);
            }

            // For example, type 2 shows sport_time with the begin time, while type 3 or any value
            // outside 0 to 2 shows train_time_end with the expiry time.
            int type = simpleInfo.getType();
            if (type == 0) {
                helper.setText(R.id.tv_time, context.getResources().getString(R.string.match_time, simpleInfo.getBigintime()));
            } else if (type == 2) {
                helper.setText(R.id.tv_time, context.getResources().getString(R.string.sport_time, simpleInfo.getBigintime()));
            } else if (type == 1) {
                helper.setText(R.id.tv_time, context.getResources().getString(R.string.weal_time, simpleInfo.getBigintime()));
            } else {
                helper.setText(R.id.tv_time, context.getResources().getString(R.string.train_time_end, simpleInfo.getExpirytime()));
            }
        }
    }

    /**
     * A null address leaves the view's current image in place. Otherwise the new controller is
     * built with the view's old controller, which Fresco can reuse.
     */
    public void loadImage(SimpleDraweeView imageView, String url) {
        if (url == null)
            return;
        Uri uri = Uri.parse(url);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build();
        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(imageView.getController())
                        .build();
        imageView.setController(controller);
    }
}
