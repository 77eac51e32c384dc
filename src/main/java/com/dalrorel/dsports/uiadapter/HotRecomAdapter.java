/*
 * Recycler adapter for recommended items, built on BaseMultiItemQuickAdapter. View types 0, 1 and
 * 2 each have their own layout but share one binding: a picture loaded through Fresco, a status
 * badge, title, price, a coupon mark, and a time line whose wording depends on the item's type.
 * Any other view type gets no binding.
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
import com.dalrorel.dsports.bean.HotRecomBean;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotRecomAdapter extends BaseMultiItemQuickAdapter<HotRecomBean, BaseViewHolder> {

    private Context context;

    public HotRecomAdapter(Context c, List datas) {
        super(datas);
        // These registered types must match the case labels in convert, which binds only 0, 1 and
        // 2.
        addItemType(0, R.layout.recommand_home_item_base);
        addItemType(1, R.layout.recommand_home_item_base2);
        addItemType(2, R.layout.recommand_home_item_base3);
        context = c;
    }


    @Override
    protected void convert(BaseViewHolder helper, HotRecomBean item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 0:
            case 1:
            case 2:
                // The status text is set first so that statuses other than "报名中" keep it; that
                // case may replace it with the remaining time.
                helper.setText(R.id.tv_status, item.getSignInfo());
                //图片
                SimpleDraweeView image = (SimpleDraweeView) helper.getView(R.id.rcy_reco);
                // The picture URL goes through AppUtils.ossFixedImageUrl with a width of 718 and a
                // height of 286 before loading.
                String fixedUrl = AppUtils.ossFixedImageUrl(item.getContentpic(), 718, 286);
                loadImage(image, fixedUrl);


                //状态赋值
                if (!TextUtils.isEmpty(item.getSignInfo())) {
                    helper.setVisible(R.id.tv_status, true);
                    // Keywords are tested by substring in this order, so text holding several
                    // takes the first match. Backgrounds are set only for these three matches.
                    if (item.getSignInfo().contains("报名中")) {
                        if (!TextUtils.isEmpty(item.getRemain_expirytime())) {
                            helper.setText(R.id.tv_status, item.getRemain_expirytime());
                        }
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
                    } else if (item.getSignInfo().contains("进行中")) {
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
                    } else if (item.getSignInfo().contains("已结束")) {
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.jiezhi);
                    }
                } else {
                    helper.setVisible(R.id.tv_status, false);
                }
                //其它赋值
                helper.setText(R.id.tv_title, item.getName()).setText(R.id.tv_price, item.getPriceInfo());
                // Only an is_coupon of 1 shows the coupon mark.
                if (item.getIs_coupon() == 1) {
                    helper.setVisible(R.id.tv_coupon, true);
                } else {
                    helper.setVisible(R.id.tv_coupon, false);
                }
                int t = item.getType();
                // Here type 1 uses match_time, 3 sport_time and 2 weal_time with the begin time;
                // any other type uses train_time_end with the expiry time. SportSimpleAdapter
                // numbers its types differently.
                if (t == 1) {
                    helper.setText(R.id.tv_time, context.getResources().getString(R.string.match_time, item.getBigintime()));
                } else if (t == 3) {
                    helper.setText(R.id.tv_time, context.getResources().getString(R.string.sport_time, item.getBigintime()));
                } else if (t == 2) {
                    helper.setText(R.id.tv_time, context.getResources().getString(R.string.weal_time, item.getBigintime()));
                } else {
                    helper.setText(R.id.tv_time, context.getResources().getString(R.string.train_time_end, item.getExpirytime()));
                }

        }

    }


    /**
     * A null URL leaves the view as it was. Otherwise a progressive-rendering request is built,
     * and the drawee's current controller is handed to the builder so Fresco can reuse it.
     */
    public void loadImage(SimpleDraweeView draweeView, String imgUrl) {


        if (imgUrl != null) {

            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(imgUrl))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(imageRequest)
                            .setOldController(draweeView.getController())
                            .build();
            draweeView.setController(controller);

        }

    }

}
