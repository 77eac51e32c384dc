/*
 * Shows a vertical list of reports for one object in one of three modes chosen from intent extras:
 * interaction messages, schedule entries when type is "4", or an announcement list otherwise.
 * onCreate reads the extras and calls setupViews, which picks the title, the add button and the
 * adapter mode, then loadData asks the presenter for the list. The ObjDataView callbacks such as
 * showData, loadDataOKWithCode and delNoteSuc update the shared reports list in place. A photo tap
 * enters through showPhotoView, which zooms a pager from the thumbnail to fill flyLayout, and back
 * or hidePhotoView shrinks it again. dataChanged and resultChanged decide whether leaving returns
 * RESULT_OK.
 */
package com.dalrorel.dsports;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReportBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.AllReportPresenter;
import com.dalrorel.dsports.uiadapter.PhotoPagerAdapter;
import com.dalrorel.dsports.uiadapter.ReportAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import com.nineoldandroids.view.ViewHelper;

public class AllReprotActivity extends TranSlucentActivity implements ObjDataView, ReportAdapter.ReportActionListener {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    /**
     * Backing list shared with reportAdapter; it is only assigned in setupViews, then changed in
     * place and the adapter notified.
     */
    private List<ReportBean> reports;
    private ReportAdapter reportAdapter;
    /**
     * Set after a like or a delete succeeds; with resultChanged it makes onBackPressed return
     * RESULT_OK.
     */
    private boolean dataChanged = false;
    private String objectId, type, url;
    private AllReportPresenter presenter;
    @BindView(R.id.vp_pager)
    RecyclerViewPager vpPager;
    @BindView(R.id.fly_layout)
    FrameLayout flyLayout;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.view_bg)
    View viewBg;
    /**
     * thumbRect is the tapped photo's cached rectangle object itself, which animateIn shifts in
     * place; originRect is a copy of its bounds taken before that shift.
     */
    private Rect thumbRect, originRect;
    private PhotoPagerAdapter photoAdapter;
    private List<Rect> thumbRects;
    /**
     * getGlobalVisibleRect fills this with flyLayout's global top-left; subtracting it turns
     * global rectangles into ones relative to flyLayout.
     */
    private Point flyLayoutOffset;
    private Rect flyLayoutRect;
    /**
     * Grid index of the tapped photo, passed with spanCount to the row checks in
     * adjustRectToAspect.
     */
    private int photoPosition;
    private boolean interaction = false;
    /**
     * Never reassigned, so the spanCount > 1 test in adjustRectToAspect always holds.
     */
    private int spanCount = 3;
    private DecelerateInterpolator interpolator;
    private static final int ANIMATION_DURATION = 400;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;//空状态视图
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    /**
     * The running zoom animation, or null after resetPhotoView; animateOut cancels it before
     * starting its own.
     */
    AnimatorSet animatorSet;

    /**
     * Replaces any current loading dialog with a cancelable one, then asks for the list with
     * checkObjectStatus in interaction mode and loadObjectStatus otherwise. Without a presenter it
     * does nothing.
     */
    private void loadData() {
        if (presenter != null) {
            LoadingDialogHelper.getInstance().dismissLoading();
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            if (interaction) {
                presenter.checkObjectStatus(objectId, type);
            } else {
                presenter.loadObjectStatus(objectId, type);
            }
        }
    }

    private AnimatorListenerAdapter showListener = new ShowAnimatorListener(this);
    private AnimatorListenerAdapter hideListener = new HideAnimatorListener(this);

    private void goLogin() {
        Intent in = new Intent(this, LoginActivity.class);
        startActivity(in);
        AppUtils.slideInFromRight(this);
    }

    private void setupViews() {
        // First stored SignInfo; with none, the add button stays hidden outside interaction mode.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (interaction) {
            commonTitleText.setText("互动消息");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.sq_add, 0);
        } else {
            // Outside interaction mode the type extra must be non-null, since equals is called on
            // it.
            if (type.equals("4")) {
                commonTitleText.setText("赛程");
                if (info != null) {
                    // Schedule entries can be added when utype is 2 or 3, announcements below when
                    // it is 1 or 3, so utype 3 can add both.
                    if (info.getUtype() == 2 || info.getUtype() == 3) {
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.sq_add, 0);
                    } else {
                        tvRight.setVisibility(View.GONE);
                    }
                } else {
                    tvRight.setVisibility(View.GONE);
                }
                // The schedule link row is shown only when a non-empty url extra was given.
                if (!TextUtils.isEmpty(url)) {
                    llMatch.setVisibility(View.VISIBLE);
                } else {
                    llMatch.setVisibility(View.GONE);
                }
            } else {
                commonTitleText.setText("公告列表");
                if (info != null) {
                    if (info.getUtype() == 1 || info.getUtype() == 3) {
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.sq_add, 0);
                    } else {
                        tvRight.setVisibility(View.GONE);
                    }
                } else {
                    tvRight.setVisibility(View.GONE);
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        // Refresh and load-more are off, so the list changes only through loadData, which also
        // reruns after NoticeActivity returns RESULT_OK.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        reports = new ArrayList<>();
        // The adapter's third argument follows the same mode choice as the title: 1 for
        // interaction, 2 for type "4", 0 otherwise.
        if (interaction) {
            reportAdapter = new ReportAdapter(this, reports, 1);
        } else {
            if (type.equals("4")) {
                reportAdapter = new ReportAdapter(this, reports, 2);
            } else {
                reportAdapter = new ReportAdapter(this, reports, 0);
            }

        }
        reportAdapter.setActionListener(this);
        rcyView.setAdapter(reportAdapter);
        // Runs last so reports and reportAdapter, which showData uses, already exist.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.back_img, R.id.tv_right})
    public void onClick(View view) {
        // back_img goes through onBackPressed so an open photo view is closed before leaving.
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.tv_right:
                // Adding needs a stored SignInfo; without one the user is sent to LoginActivity
                // instead.
                if (hasSignInfo()) {
                    Intent in = new Intent(AllReprotActivity.this, NoticeActivity.class);
                    in.putExtra("type", type);
                    in.putExtra("objectid", objectId);
                    if (interaction) {
                        in.putExtra("1", "1");
                    } else {
                        in.putExtra("1", "2");
                    }
                    // Request code 1 is the one onActivityResult checks before reloading the list.
                    startActivityForResult(in, 1);

                    AppUtils.slideInFromRight(AllReprotActivity.this);
                } else {
                    goLogin();
                }
                break;
        }
    }

    @Override
    public void showData(ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The cast checks only that data is a List; any other object throws here, leaves
        // noticeBeans null and falls into the empty branch.
        List<ReportBean> noticeBeans = null;
        try {
            noticeBeans = (List<ReportBean>) bean.getData();
        } catch (ClassCastException e) {
        }

        // A non-empty result replaces the whole list; an empty or missing one shows rlEmpty and
        // leaves the earlier rows in reports as they were.
        if (noticeBeans != null && noticeBeans.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            reports.clear();
            reports.addAll(noticeBeans);
            reportAdapter.notifyDataSetChanged();
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadDataOKWithCode(int position, ObjModeBean obj) {
        // position must still index reports; the like count there is raised by one locally rather
        // than by reloading the list.
        dataChanged = true;
        if (reportAdapter != null) {
            reports.get(position).setGoodcount(reports.get(position).getGoodcount() + 1);
            reportAdapter.insertAt(position);
        }
    }

    //删除成功,刷新adapter
    public void delNoteSuc(final int position, ObjModeBean bean) {
        // Removes the row at position locally, so position must still match the current list;
        // dataChanged makes leaving return RESULT_OK.
        LoadingDialogHelper.getInstance().dismissLoading();
        dataChanged = true;
        reports.remove(position);
        reportAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Unlike getDataFial, which only closes the dialog, this also toasts msg.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msg);
    }

    public void getDataFial(int code, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the list and sets resultChanged, so this
        // screen in turn reports RESULT_OK when left.
        if (1 == requestCode) {
            if (resultCode == RESULT_OK) {
                loadData();
                resultChanged = true;
            }
        }
    }

    @Override
    public void goodAction(int position) {
        // Needs a stored SignInfo, whose memid becomes userid. Interaction rows are sent by iti_id
        // to loadMyReports, other rows by notid under the key noticeid to loadReports, and
        // position goes along with the map.
        if (hasSignInfo()) {
            SignInfo info = DataSupport.findFirst(SignInfo.class);
            Map<String, String> map = new HashMap<>();
            map.put("objectid", objectId);
            map.put("userid", info.getMemid());
            if (interaction) {
                map.put("iti_id", reports.get(position).getIti_id());
                presenter.loadMyReports(position, map);
            } else {
                map.put("noticeid", reports.get(position).getNotid());
                presenter.loadReports(position, map);
            }
        } else {
            goLogin();
        }
    }

    //隐藏相册操作
    public void hidePhotoView(final int index) {
        // Falls back to originRect when no per-item rectangle is cached for index, or when the
        // cached one is thumbRect, which animateIn already shifted.
        if (thumbRects == null || thumbRects.get(index) == null || thumbRects.get(index) == thumbRect) {
            animateOut(originRect);
            return;
        }
        animateOut(thumbRects.get(index));
    }

    @Override
    public void onBackPressed() {
        // While the photo viewer is open, back only zooms it out toward originRect and the
        // activity stays.
        if (flyLayout.getVisibility() == View.VISIBLE) {
            animateOut(originRect);
        } else {
            // Either flag returns RESULT_OK with the starting intent; with neither, no result is
            // set here.
            if (dataChanged) {
                setResult(RESULT_OK, getIntent());
            }
            if (resultChanged) {
                setResult(RESULT_OK, getIntent());
            }
            super.onBackPressed();
        }
    }

    final void resetPhotoView() {
        //处理完成消除动画
        animatorSet = null;
        vpPager.clearAnimation();
        flyLayout.setVisibility(View.GONE);
        titleHead.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_report);
        // Binding must come before setupViews, which uses the bound views.
        ButterKnife.bind(this);
        // Created before setupViews because its last step, loadData, does nothing without a
        // presenter.
        presenter = new AllReportPresenter(this);
        objectId = getIntent().getStringExtra("objId");
        type = getIntent().getStringExtra("type");
        url = getIntent().getStringExtra("url");
        interaction = getIntent().getBooleanExtra("is_interaction", false);//互动
        setupViews();

        // Only the photo-view path uses these, and showPhotoView needs them to exist.
        flyLayoutRect = new Rect();
        flyLayoutOffset = new Point();
        //插入器
        interpolator = new DecelerateInterpolator();
    }

    final void deleteInteraction(final int position, String itiId) {
        if (presenter != null) {
            // Runs after delInteractNote's confirmation and passes position and itiId to
            // loadItemReport.
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.loadItemReport(position, itiId);
        }
    }

    @Override
    public void showPhotoView(List<String> photos, int position, int currentPosition, List<Rect> cacheRects) {
        // thumbRect is the very object stored in cacheRects, so animateIn's shift changes the
        // cached entry; originRect copies it first to keep the unshifted bounds for onBackPressed.
        thumbRects = cacheRects;
        thumbRect = cacheRects.get(currentPosition);
        originRect = new Rect();
        originRect.set(thumbRect.left, thumbRect.top, thumbRect.right, thumbRect.bottom);
        // position is the grid index for the column checks; currentPosition picks both the
        // rectangle and the pager page.
        photoPosition = position;
        // The adapter is built once from a copy of photos; later calls hand the new list to
        // setPhotos.
        if (photoAdapter == null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            vpPager.setLayoutManager(mLayoutManager);
            List<String> urlList = new ArrayList<>();
            urlList.addAll(photos);
            photoAdapter = new PhotoPagerAdapter(this, urlList);
            vpPager.setAdapter(photoAdapter);
        } else {
            photoAdapter.setPhotos(photos);

        }
        vpPager.scrollToPosition(currentPosition);
        // Refreshes flyLayoutRect to flyLayout's global bounds and flyLayoutOffset to its global
        // top-left just before animating.
        flyLayout.getGlobalVisibleRect(flyLayoutRect, flyLayoutOffset);
        animateIn(this.thumbRect);
    }

    //删除公告
    void deleteNote(final int position, String notid) {
        if (presenter != null) {
            // Runs after delNote's confirmation and passes position and notid to
            // deleteNotification.
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.deleteNotification(position, notid);
        }
    }

    //进入图片浏览
    private void animateIn(Rect rect) {
        // Both rectangles move by the same offset so they are measured from flyLayout's top-left.
        rect.offset(-flyLayoutOffset.x, -flyLayoutOffset.y);
        flyLayoutRect.offset(-flyLayoutOffset.x, -flyLayoutOffset.y);
        flyLayout.setVisibility(View.VISIBLE);
        // The background turns fully opaque at once; only the pager's position and scale are
        // animated.
        ViewHelper.setAlpha(viewBg, 1f);
        float scale = AppUtils.fitScale(rect, flyLayoutRect);
        // Reshapes rect toward flyLayout's aspect at the starting scale, so the first frame
        // matches the scaled pager.
        adjustRectToAspect(rect, flyLayoutRect, scale);
        // A top-left pivot makes scaling grow from the corner that X and Y place, so the pager
        // starts over the thumbnail and ends filling flyLayoutRect at scale 1.
        vpPager.setPivotX(0);
        vpPager.setPivotY(0);
        animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(vpPager, View.X, rect.left, flyLayoutRect.left))
                .with(ObjectAnimator.ofFloat(vpPager, View.Y, rect.top, flyLayoutRect.top))
                .with(ObjectAnimator.ofFloat(vpPager, View.SCALE_X, scale, 1))
                .with(ObjectAnimator.ofFloat(vpPager, View.SCALE_Y, scale, 1));
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(interpolator);
        animatorSet.addListener(showListener);
        animatorSet.start();
    }

    //退出图片浏览
    private void animateOut(Rect rect) {
        if (animatorSet != null)
            animatorSet.cancel();
        ViewHelper.setAlpha(viewBg, 0f);
        // Re-reading the bounds is needed because animateIn left flyLayoutRect already shifted;
        // without it the offset below would be applied twice.
        flyLayout.getGlobalVisibleRect(flyLayoutRect, flyLayoutOffset);
        rect.offset(-flyLayoutOffset.x, -flyLayoutOffset.y);
        flyLayoutRect.offset(-flyLayoutOffset.x, -flyLayoutOffset.y);
        vpPager.setPivotX(0);
        vpPager.setPivotY(0);
        animatorSet = new AnimatorSet();
        // The target scale is worked out for a 100 dp by 100 dp size; computeScale uses
        // flyLayout's size only if a side converts to 0.
        float scale = computeScale(rect, ScreenUtil.getInstance().dpToPx(this, 100f), ScreenUtil.getInstance().dpToPx(this, 100f));
        adjustRectToAspect(rect, flyLayoutRect, scale);
        // Only end values are given for X and Y, so the move starts from wherever the pager is,
        // even midway through a cancelled zoom-in.
        animatorSet.play(ObjectAnimator.ofFloat(vpPager, View.X, rect.left))
                .with(ObjectAnimator.ofFloat(vpPager, View.Y, rect.top))
                .with(ObjectAnimator.ofFloat(vpPager, View.SCALE_X, 1, scale))
                .with(ObjectAnimator.ofFloat(vpPager, View.SCALE_Y, 1, scale));

        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(interpolator);
        animatorSet.addListener(hideListener);
        animatorSet.start();

    }

    /**
     * aspectRatio is the getDisplayHeight value divided by imgWidth. Wide or square sizes try
     * heightScale first and switch to widthScale if imgWidth * scale * aspectRatio comes out
     * narrower than the thumbnail; tall sizes do the mirror test on height. Example: imgWidth 300
     * and a value of 1920 give 6.4; a trial scale of 0.05 gives 300 * 0.05 * 6.4 = 96, so a
     * 120-pixel-wide thumbnail switches to widthScale.
     */
    private float computeScale(Rect thumbRect, int imgWidth, int imgHeight) {
        if (imgWidth == 0 || imgHeight == 0) {
            imgWidth = flyLayout.getWidth();
            imgHeight = flyLayout.getHeight();
        }
        float longWidth = ScreenUtil.getInstance().getDisplayHeight(this);
        float aspectRatio = (float) longWidth / (float) imgWidth;
        float scale;
        if (imgWidth >= imgHeight) {
            scale = AppUtils.heightScale(imgHeight, thumbRect, aspectRatio);
            float itemWidth = imgWidth * scale * aspectRatio;
            if (itemWidth < thumbRect.width()) {
                scale = AppUtils.widthScale(imgWidth, thumbRect, aspectRatio);
            }
        } else {
            scale = AppUtils.widthScale(imgWidth, thumbRect, aspectRatio);
            float itemHeight = imgHeight * scale * aspectRatio;
            if (itemHeight < thumbRect.height()) {
                scale = AppUtils.heightScale(imgHeight, thumbRect, aspectRatio);
            }
        }
        return scale;
    }

    /**
     * Grows thumbRect in place toward screenRect's shape at the given scale. A screen wider than
     * the thumbnail widens it by half of screenRect.width() * scale minus its width on each side.
     * Otherwise the height grows evenly: screen 1080x1920, thumb 300x300 and scale 0.3 give a
     * target height of 576, so top and bottom each move 138, and a target width of 324 gives 12
     * per side, or 24 leftward for a last-in-row item. The int edges take float amounts through
     * compound assignment, which truncates.
     */
    private void adjustRectToAspect(Rect thumbRect, Rect screenRect, float scale) {

        float screenAspectRatio = (float) screenRect.width() / (float) screenRect.height();
        float thumbAspectRatio = (float) thumbRect.width() / (float) thumbRect.height();
        if (screenAspectRatio > thumbAspectRatio) {
            float thisScale = (screenRect.width() * scale - thumbRect.width()) / 2;
            thumbRect.left -= thisScale;
            thumbRect.right += thisScale;
        } else {
            // In the taller case, the sideways growth depends on the column. An item isLastInRow
            // reports grows leftward only. One isFirstInRow reports keeps its sides. Others grow on
            // both sides.
            float thisScale = (screenRect.height() * scale - thumbRect.height()) / 2;
            thumbRect.top -= thisScale;
            thumbRect.bottom += thisScale;
            float minus = screenRect.width() * scale;
            float thisWidth = (minus - thumbRect.width()) / 2;
            if (spanCount > 1 && AppUtils.isLastInRow(photoPosition, spanCount)) {
                thumbRect.left -= minus - thumbRect.width();
            } else if (!AppUtils.isLastInRow(photoPosition, spanCount) && !AppUtils.isFirstInRow(photoPosition, spanCount)) {
                thumbRect.left -= thisWidth;
                thumbRect.right += thisWidth;
            }
        }
    }

    /**
     * Set when NoticeActivity returns RESULT_OK and read by onBackPressed.
     */
    private boolean resultChanged = false;

    @OnClick(R.id.ll_match)
    public void onClick() {
        // Opens url in H5ViewActivity under a fixed schedule title; setupViews shows llMatch,
        // which triggers this, only when url is non-empty.
        Intent in = new Intent(this, H5ViewActivity.class);
        in.putExtra("url", url);
        in.putExtra("title", "赛程");
        startActivity(in);
        AppUtils.slideInFromRight(this);
    }

    private boolean hasSignInfo() {
        // Only whether any SignInfo row is stored matters here, not its contents.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info != null)
            return true;
        return false;
    }

    //删除公告
    @Override
    public void delNote(final int position, final String noteid) {
        // Asks for confirmation first; only the listener passed here calls deleteNote, so the
        // delete request starts only from that button.
        LoadingDialogHelper.getInstance().showTwoButtonDialog(AllReprotActivity.this,
                "确认删除此公告？",
                "", "取消", "确定",
                null,
                new Listeners.OnMutiClickListener() {
                    @Override
                    protected void onMutiClick(View v) {
                        deleteNote(position, noteid);
                    }
                });
    }

    //删除互动
    @Override
    public void delInteractNote(final int position, final String itiId) {
        // Same confirmation flow for interaction rows, ending in deleteInteraction with the row's
        // itiId.
        LoadingDialogHelper.getInstance().showTwoButtonDialog(AllReprotActivity.this,
                "确认删除此互动？",
                "", "取消", "确定",
                null,
                new Listeners.OnMutiClickListener() {
                    @Override
                    protected void onMutiClick(View v) {
                        deleteInteraction(position, itiId);
                    }
                });
    }

}
