/*
 * Binds feed posts into game_report_item rows: text, praise count, avatar, publisher name and
 * relative time, plus either a video cover or up to nine photo thumbnails. Taps and long presses
 * go to small listener objects in this package, each built with the adapter, the row position and
 * the item. Whether the delete button shows depends on listType, canDelete and the SignInfo loaded
 * at construction. convert is the full bind. convertPartial refreshes text and handlers but keeps
 * an existing photo grid, and showCopyPopup shows one reused copy popup above a pressed view.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.ReportBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import org.litepal.crud.DataSupport;

/**
 * 动态
 */
public class ReportAdapter extends SuperBaseAdapter<ReportBean> {

    /**
     * Used for inflation, dp conversion and building thumbnail views; it is package-visible, so
     * the listener classes in this package can use it.
     */
    Context context;
    /**
     * Created lazily by showCopyPopup and then reused for every later copy popup.
     */
    PopupWindow popupWindow;
    private View popupView;
    ReportActionListener actionListener;

    private boolean canDelete = false;
    /**
     * This is the first SignInfo row stored by LitePal, read once in the constructor. When it is
     * null, every row hides the delete button.
     */
    private SignInfo signInfo;
    /**
     * A value of 0 shows the fixed administrator label as the name and allows manager deletion. A
     * value of 1 shows the publisher name and lets publishers delete their own interactive posts.
     */
    private int listType;

    public interface ReportActionListener {
        void goodAction(int pos);

        void delNote(int pos, String note_id);

        void delInteractNote(int pos, String note_id);

        /**
         * Receives the post's photo URLs, its position, the tapped photo's index and one Rect per
         * thumbnail.
         */
        void showPhotoView(List<String> photos, int pos, int index, List<Rect> frames);
    }

    public ReportAdapter(Context context, List<ReportBean> datas, int listType) {
        super(context, datas);
        this.context = context;
        signInfo = DataSupport.findFirst(SignInfo.class);
        this.listType = listType;
    }

    /**
     * pos is a data index, and the value passed is shifted by getHeaderViewCount() + 1. For example, pos 0 with getHeaderViewCount()
     * returning 1 passes 2.
     */
    public void insertAt(int pos) {
        // Passing a payload asks RecyclerView for a partial rebind of just that one row.
        notifyItemChanged(pos + getHeaderViewCount() + 1, 1);
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        // Delete-button visibility is decided while binding, so every visible row must rebind when
        // the flag changes.
        notifyDataSetChanged();
    }

    public void setActionListener(ReportActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    protected int getItemViewLayoutId(int layoutId, ReportBean item) {
        return R.layout.game_report_item;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ReportBean item, final int position) {
        // The praise count shows only when positive: 5 shows "5", while 0 shows an empty string.
        // The avatar uses a 100x100 URL built by AppUtils.
        holder.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_praise, item.getGoodcount() > 0 ? (item.getGoodcount() + "") : "")
                .setImageUrl(R.id.head_pic, AppUtils.ossFillImageUrl(item.getPublisher_logo(), 100, 100));
        if (listType == 0) {
            holder.setText(R.id.tv_name, "管理员");
        } else {
            holder.setText(R.id.tv_name, item.getPublishe());
        }
        // If relative-time formatting throws, the exception is swallowed and the rest of the row
        // still binds.
        try {
            holder.setText(R.id.tv_time, AppUtils.formatRelativeTime(item.getCreatedon()));
        } catch (Exception e) {

        }
        // 复制内容
        holder.setOnLongClickListener(R.id.tv_content, new ReportLongClickListener(this, item, holder));
        // 发表、取消点赞
        holder.setOnClickListener(R.id.ll_praise, new GoodActionClickListener(this, position));
        if (signInfo != null) {
            // 经理人可以点击删除按钮
            if (listType == 0 && canDelete && signInfo.getMemid().equals(item.getPublisher_id())) {
                holder.setVisible(R.id.tv_del, true).setOnClickListener(R.id.tv_del, new NoteDeleteListener(this, position, item));
            }
            // 互动帖子自己可以删除
            else if (listType == 1 && signInfo.getMemid().equals(item.getPublisher_id())) {
                holder.setVisible(R.id.tv_del, true);
                holder.setOnClickListener(R.id.tv_del, new InteractNoteDeleteListener(this, position, item));
            }
            // 其他用户不显示删除按钮
            else {
                holder.setVisible(R.id.tv_del, false);
            }
        } else {
            holder.setVisible(R.id.tv_del, false);
        }
        // The FlowLayout is emptied on both paths, because recycled rows still hold thumbnails
        // from the post they showed before.
        FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.flayout);
        // 是否包含视频
        if (item.getIs_video() == 1) {
            flowLayout.removeAllViews();
            holder.setVisible(R.id.video_pic, true);
            holder.setVisible(R.id.iv_play, true);
            holder.setImageUrl(R.id.video_pic, AppUtils.ossPadImageUrl(item.getCover_url(), 400, 225, "666666"));

            final String videoUrl = item.getVideo_url();
            // Tapping the cover hands the video URL and the item to ReportVideoPreviewListener;
            // video posts keep the photo grid empty.
            holder.setOnClickListener(R.id.video_pic, new ReportVideoPreviewListener(this, videoUrl, item));
        } else {
            holder.setVisible(R.id.video_pic, false);
            holder.setVisible(R.id.iv_play, false);
            flowLayout.removeAllViews();
            // Each thumbnail is 80dp square, and one layout params object with 6dp top and right
            // margins is shared by every child.
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ScreenUtil.getInstance().dpToPx(context, 80), ScreenUtil.getInstance().dpToPx(context, 80));
            params.setMargins(0, ScreenUtil.getInstance().dpToPx(context, 6), ScreenUtil.getInstance().dpToPx(context, 6), 0);
            if (item.getListPic() != null && item.getListPic().size() > 0) {
                // Every thumbnail listener shares photos and frames, and both lists grow as the
                // loop runs. Once binding ends, each listener sees all the shown URLs and views,
                // indexed like the tags.
                List<String> photos = new ArrayList();
                List<View> frames = new ArrayList();
                // At most nine thumbnails are built: a post with 12 pictures shows the first 9,
                // and one with 4 shows all 4.
                for (int i = 0; i < (item.getListPic().size() > 9 ? 9 : item.getListPic().size()); i++) {
                    SimpleDraweeView imageView = new SimpleDraweeView(context);
                    frames.add(imageView);
                    imageView.setTag(i);
                    photos.add(item.getListPic().get(i));
                    FrescoImageUtils.displayImageWithPlaceholder(imageView, AppUtils.ossRoundedImageUrl(item.getListPic().get(i), 100, 100, 1), R.mipmap.mr_pic);
                    flowLayout.addView(imageView, params);
                    ReportPhotoClickListener listener = new ReportPhotoClickListener(this, photos, position, imageView, frames);
                    imageView.setOnClickListener(listener);
                }
            } else {
                flowLayout.removeAllViews();
            }
        }
    }


    /**
     * This is the lighter rebind. It refreshes time, text, praise, avatar, name and the like and
     * delete handlers, but keeps an existing photo grid and leaves the video cover and its handler
     * as they were. Only the listType 0 manager rule shows a delete button here; listType 1 rows
     * hide it.
     */
    @Override
    protected void convertPartial(final BaseViewHolder holder, final ReportBean item, final int position) {
        holder.setText(R.id.tv_time, AppUtils.formatRelativeTime(item.getCreatedon()))
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_praise, item.getGoodcount() > 0 ? (item.getGoodcount() + "") : "")
                .setImageUrl(R.id.head_pic, AppUtils.ossFillImageUrl(item.getPublisher_logo(), 100, 100));
        if (listType == 0) {
            holder.setText(R.id.tv_name, "管理员");
        } else {
            holder.setText(R.id.tv_name, item.getPublishe());
        }

        // 发表、取消点赞
        ReportGoodClickListener listener2 = new ReportGoodClickListener(ReportAdapter.this, position);
        holder.setOnClickListener(R.id.ll_praise, listener2);
        if (signInfo != null) {
            // 经理人可以点击删除按钮
            if (listType == 0 && canDelete && signInfo.getMemid().equals(item.getPublisher_id())) {
                holder.setVisible(R.id.tv_del, true);
                final NoteRemoveListener removeListener = new NoteRemoveListener(this, position, item);
                holder.setOnClickListener(R.id.tv_del, removeListener);
            } else {
                holder.setVisible(R.id.tv_del, false);
            }
        } else {
            holder.setVisible(R.id.tv_del, false);
        }
        FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.flayout);
        // 是否包含视频
        if (item.getIs_video() == 1) {
            // Video rows clear any thumbnails but keep the cover image and click handler set by
            // the last full bind.
            flowLayout.removeAllViews();
            holder.setVisible(R.id.video_pic, true);
            holder.setVisible(R.id.iv_play, true);
        } else {
            holder.setVisible(R.id.video_pic, false);
            holder.setVisible(R.id.iv_play, false);
            // 绑定照片
            if (flowLayout.getChildCount() <= 0) {
                // This branch runs only when the grid has no children, so a grid that is already
                // built is left as is and its thumbnails are not reloaded on a partial update.
                flowLayout.removeAllViews();
                ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ScreenUtil.getInstance().dpToPx(context, 80), ScreenUtil.getInstance().dpToPx(context, 80));
                params.setMargins(0, ScreenUtil.getInstance().dpToPx(context, 6), ScreenUtil.getInstance().dpToPx(context, 6), 0);
                if (item.getListPic() != null && item.getListPic().size() > 0) {
                    List<String> photos = new ArrayList();
                    List<View> frames = new ArrayList();
                    for (int i = 0; i < (item.getListPic().size() > 9 ? 9 : item.getListPic().size()); i++) {
                        SimpleDraweeView imageView = new SimpleDraweeView(context);
                        frames.add(imageView);
                        imageView.setTag(i);
                        photos.add(item.getListPic().get(i));
                        FrescoImageUtils.displayImageWithPlaceholder(imageView, AppUtils.ossRoundedImageUrl(item.getListPic().get(i), 100, 100, 1), R.mipmap.mr_pic);
                        flowLayout.addView(imageView, params);
                        PhotoViewListener photoViewListener = new PhotoViewListener(this, photos, position, imageView, frames);
                        imageView.setOnClickListener(photoViewListener);
                    }
                }
            }
        }
    }

    /**
     * 复制内容
     *
     * @param copyContent
     */
    public void showCopyPopup(String copyContent, int[] xy, final View v) {
        // Highlights the long-pressed view; the same view is handed to the
        // DismissBackgroundListener attached below.
        v.setBackgroundColor(context.getResources().getColor(R.color.color_ababab));
        if (popupView == null) {
            popupView = View.inflate(context, R.layout.pop_copy_dialog, null);
        }
        Button btn_open = (Button) popupView.findViewById(R.id.btn_open);
        // The button is rebound on every call, so the reused popup always copies the latest
        // content.
        btn_open.setOnClickListener(new CopyTextClickListener(this, copyContent));
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ScreenUtil.getInstance().dpToPx(context, 150), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
        }
        // The dismiss listener is replaced on each call so that it refers to the view that opened
        // this popup.
        popupWindow.setOnDismissListener(new DismissBackgroundListener(this, v));
        int paddingTop = 0;
        int paddingLeft = 0;
        int popWidth = popupView.getWidth();
        int popHeight = popupView.getHeight();
        // Before the popup's first layout, its width and height are 0. The view is then measured
        // with UNSPECIFIED specs to get its natural size.
        if (popWidth == 0 || popHeight == 0) {
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            popupView.measure(w, h);
            popWidth = popupView.getMeasuredWidth();
            popHeight = popupView.getMeasuredHeight();
        }

        //设置弹出框的位置
        paddingLeft = xy[0] + v.getWidth() / 2 - popWidth / 2;
        // Centres the popup over v with its bottom edge at xy[1], taking xy as v's top-left
        // corner. For example, xy of (100, 500), v 200 wide and a popup of 300x120 give x = 50 and
        // y = 380.
        paddingTop = xy[1] - popHeight;
        popupWindow.setContentView(popupView);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, paddingLeft, paddingTop);
        popupWindow.update();
    }
}
