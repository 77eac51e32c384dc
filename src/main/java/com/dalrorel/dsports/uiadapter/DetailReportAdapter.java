/*
 * Binds a list of ReportBean posts to game_report_item rows in a ListView, showing the publisher
 * avatar, name, relative time, text and like count. Each row shows either a video cover with a
 * play icon or a grid of up to nine picture thumbnails. getView wires click listeners that carry
 * this adapter along with the row position, the report, or the picture lists. PhotoClickListener
 * reads the package-visible context field to reach the hosting activity.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.ReportBean;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DetailReportAdapter extends BaseAdapter {
	/**
	 * Package-visible so that listeners in this package, such as PhotoClickListener, can read it
	 * to reach the hosting activity.
	 */
	Context context;
	private List<ReportBean> reports;

	public DetailReportAdapter(Context context, List<ReportBean> reports) {
		super();
		this.context = context;
		this.reports = reports;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view asks for no rows and getView, which reads
		// reports without a null check, is not reached.
		return reports != null ? reports.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (reports != null) ? reports.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder holder;
		final ReportBean reportBean = reports.get(position);
		if (convertView == null) {
			holder = new ViewHolder();

			// Each row is inflated once and then reused through convertView; the ViewHolder stored
			// as the tag saves repeated findViewById lookups on reuse.
			view = LayoutInflater.from(context).inflate(R.layout.game_report_item, null);
			holder.nameView = (TextView) view.findViewById(R.id.tv_name);
			holder.timeView = (TextView) view.findViewById(R.id.tv_time);
			holder.contentView = (TextView) view.findViewById(R.id.tv_content);
			holder.praiseView = (TextView) view.findViewById(R.id.tv_praise);
			holder.praiseLayout = (LinearLayout) view.findViewById(R.id.ll_praise);
			holder.tagLayout = (FlowLayout) view.findViewById(R.id.flayout);
			holder.headPic = (SimpleDraweeView) view.findViewById(R.id.head_pic);
			holder.videoPic = (SimpleDraweeView) view.findViewById(R.id.video_pic);
			holder.playIcon = (ImageView) view.findViewById(R.id.iv_play);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		FrescoImageUtils.displayImage(holder.headPic, AppUtils.ossFillImageUrl(reportBean.getPublisher_logo(), 100, 100));
		holder.nameView.setText(reportBean.getPublishe());
		holder.timeView.setText(AppUtils.formatRelativeTime(reportBean.getCreatedon()));
		holder.contentView.setText(reportBean.getContent());
		// A like count of zero or less shows an empty label rather than "0".
		holder.praiseView.setText(reportBean.getGoodcount() > 0 ? reportBean.getGoodcount() + "" : "");
		holder.praiseLayout.setOnClickListener(new GoodClickListener(this,position));

		if (reportBean.getIs_video() == 1) { // 视频
			// A reused row may still hold thumbnails from an earlier picture post, so the grid is
			// emptied before the video cover is shown.
			holder.tagLayout.removeAllViews();
			holder.videoPic.setVisibility(View.VISIBLE);
			holder.playIcon.setVisibility(View.VISIBLE);
			FrescoImageUtils.displayProgressiveImage(holder.videoPic,
					AppUtils.ossPadImageUrl(reportBean.getCover_url(), 400, 225, "666666"));
			holder.videoPic.setOnClickListener(new VideoPreviewListener(this,reportBean));
		} else {
			holder.videoPic.setVisibility(View.GONE);
			holder.playIcon.setVisibility(View.GONE);
			if(holder.tagLayout.getChildCount() > 0) {
				holder.tagLayout.removeAllViews();
			}
			holder.tagLayout.removeAllViews();
			// One params object sizes every thumbnail to 80 by 80 dp with 6 dp top and right
			// margins, converted to pixels for this screen.
			RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ScreenUtil.getInstance().dpToPx(context,80),
					ScreenUtil.getInstance().dpToPx(context,80));
			layoutParams.setMargins(0, ScreenUtil.getInstance().dpToPx(context,6), ScreenUtil.getInstance().dpToPx(context,6), 0);
			if (reportBean.getListPic() != null && reportBean.getListPic().size() > 0) { // 图片
				// shared by all pictures of this item, so every click listener sees the full set
				final List<String> images = new ArrayList<String>();
				final List<SimpleDraweeView> imageViews = new ArrayList<SimpleDraweeView>();
				// At most nine pictures are shown: for a post with 12 pictures, j runs from 0 to
				// 8, adding nine thumbnails and nine URLs, and the last three pictures are
				// ignored.
				for (int j = 0; j < (reportBean.getListPic().size() > 9 ? 9 : reportBean.getListPic().size()); j++) {
					final SimpleDraweeView imageView = new SimpleDraweeView(context);
					imageViews.add(imageView);
					// The tag holds the thumbnail's index within the post, which
					// PhotoClickListener reads to know which picture was tapped.
					imageView.setTag(j);
					images.add(reportBean.getListPic().get(j));
					FrescoImageUtils.displayImageWithPlaceholder(imageView,
							AppUtils.ossRoundedImageUrl(reportBean.getListPic().get(j), 100, 100, 1), R.mipmap.mr_pic);

					holder.tagLayout.addView(imageView, layoutParams);
					imageView.setOnClickListener(new PhotoClickListener(this,images,position,
							imageView, imageViews));
				}
			}
		}

		return view;
	}

	class ViewHolder {
		TextView nameView, timeView, contentView, praiseView;
		LinearLayout praiseLayout;
		ImageView playIcon;
		FlowLayout tagLayout;
		SimpleDraweeView headPic, videoPic;
	}

}
