/*
 * Fills the recommendation list on the payment result screen with either sport items or coaches,
 * chosen once by the layoutType given at construction. getItemViewLayoutId picks the row layout
 * from that type. convert binds a row only when the item's class matches it, so an item of the
 * wrong class gets an empty row. Sport rows load their picture with Fresco through loadImage, and
 * coach rows use the holder's image loading at a size taken from the screen width.
 */
package com.dalrorel.dsports.uiadapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dasheng.userclient.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalrorel.dsports.PayResultActivity;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.util.CommonUtils;
import com.dalrorel.dsports.util.ScreenUtil;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

public class PayResultRecommendAdapter extends SuperBaseAdapter {

    /**
     * Supplies the screen metrics, the string resources and the context for the adapter.
     */
    private PayResultActivity activity;
    /**
     * Fixed after construction; 4 and 15 select sport rows and 5 selects coach rows.
     */
    private int layoutType;

    /**
     * Any other layoutType makes getItemViewLayoutId throw IllegalStateException as soon as a row is
     * created.
     */
    public PayResultRecommendAdapter(PayResultActivity activity, int layoutType, List<Object> lists) {
        super(activity, lists);
        this.activity = activity;
        this.layoutType = layoutType;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object object, int position) {
        // Half of the screen width less 45dp, for two columns; on a 1080 px screen at density 3
        // that is (1080 - 135) / 2 = 472. It is worked out on every bind but used only by coach
        // rows.
        int imageSize = (int) ((ScreenUtil.getInstance().getScreenWidth(activity) - ScreenUtil.getInstance().dpToPx(activity, 45)) / 2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);

        // layout types 4 and 15 show sport items, 5 shows coaches
        if ((layoutType == 4 || layoutType == 15) && object instanceof SportSimpleInfo) {
            SportSimpleInfo simpleInfo = (SportSimpleInfo) object;
            // Sign info is the default badge text. When it contains the first marker string and a
            // remaining expiry time exists, that time replaces it.
            holder.setText(R.id.tv_status, simpleInfo.getSignInfo());
            loadImage((SimpleDraweeView) holder.getView(R.id.rcy_reco), CommonUtils.getResizedImageUrl(simpleInfo.getLogo(), 718, 286));

            if (!TextUtils.isEmpty(simpleInfo.getSignInfo())) {
                holder.setVisible(R.id.tv_status, true);
                if (simpleInfo.getSignInfo().contains("报名中")) {
                    if (!TextUtils.isEmpty(simpleInfo.getRemain_expirytime())) {
                        holder.setText(R.id.tv_status, simpleInfo.getRemain_expirytime());
                    }
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
                } else if (simpleInfo.getSignInfo().contains("进行中")) {
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
                } else if (simpleInfo.getSignInfo().contains("已结束")) {
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.jiezhi);
                }
            } else {
                holder.setVisible(R.id.tv_status, false);
            }

            // tv_time first gets the raw begin time here; the type-specific text below then
            // overwrites it.
            holder.setText(R.id.tv_title, simpleInfo.getName())
                    .setText(R.id.tv_time, simpleInfo.getBigintime())
                    .setText(R.id.tv_price, simpleInfo.getPriceInfo());
            if (simpleInfo.getIs_coupon() == 1) {
                holder.setVisible(R.id.tv_coupon, true);
            } else {
                holder.setVisible(R.id.tv_coupon, false);
            }

            // Types 0, 1 and 2 format the begin time with their own string, while every other type
            // shows the expiry time through train_time_end.
            int type = simpleInfo.getType();
            if (type == 0) {
                holder.setText(R.id.tv_time, activity.getResources().getString(R.string.match_time, simpleInfo.getBigintime()));
            } else if (type == 2) {
                holder.setText(R.id.tv_time, activity.getResources().getString(R.string.sport_time, simpleInfo.getBigintime()));
            } else if (type == 1) {
                holder.setText(R.id.tv_time, activity.getResources().getString(R.string.weal_time, simpleInfo.getBigintime()));
            } else {
                holder.setText(R.id.tv_time, activity.getResources().getString(R.string.train_time_end, simpleInfo.getExpirytime()));
            }
        } else if (layoutType == 5 && object instanceof CoachBean) {
            CoachBean coachBean = (CoachBean) object;
            holder.
                    setLayoutParams(R.id.rl_img, params).
                    setImageUrl(R.id.sdv_image, CommonUtils.getResizedImageUrl(coachBean.getLogo(), imageSize, imageSize)).
                    setText(R.id.tv_price, coachBean.getPriceInfo()).
                    setText(R.id.tv_name, coachBean.getCoa_name()).
                    setText(R.id.tv_coach_year, activity.getString(R.string.coach_year, coachBean.getCoa_year()));
            // Either of two accepted sex values gives the male icon. Any other value, an empty one
            // included, gives the fomale icon, and a null sex throws NullPointerException.
            if (coachBean.getSex().equals("男") || coachBean.getSex().equals("0")) {
                holder.setCompoundDrawables(R.id.tv_name, 0, 0, R.mipmap.male, 0);
            } else {
                holder.setCompoundDrawables(R.id.tv_name, 0, 0, R.mipmap.fomale, 0);
            }
        }
    }

    /**
     * Payload rebinds change nothing.
     */
    @Override
    protected void convertPartial(BaseViewHolder holder, Object object, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int type, Object object) {
        // Must agree with the layoutType checks in convert.
        if (layoutType == 5) {
            return R.layout.venue_item;
        } else if (layoutType == 4 || layoutType == 15) {
            return R.layout.recommand_home_item_base4;
        } else {
            throw new IllegalStateException("LayoutType不正确");
        }
    }

    /**
     * Skips a null address. Otherwise it builds a Fresco request with progressive rendering and
     * passes the view's current controller as the old one, so Fresco can reuse it instead of
     * allocating a new one.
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
