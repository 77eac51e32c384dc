/*
 * Shows the reports for one object in one of three modes: interaction messages, a schedule list
 * (type "4") or a notice list, chosen from the arguments that newInstance sets. Loading goes
 * through a ReportPresenter, whose callbacks update the shared reports list that the ReportAdapter
 * displays. Adapter actions come back through the ReportActionListener methods: likes go straight
 * to the presenter, while deletes first pass through a confirm dialog and the delete listeners.
 * Tapping a photo opens an overlay supplied by setOverlayViews. animateIn grows the pager from the
 * thumbnail's rect, animateOut shrinks it back, and the animation listeners clear animatorSet when
 * they finish.
 */
package com.dalrorel.dsports.sportsign;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalrorel.dsports.GameMatchActivity;
import com.dalrorel.dsports.H5ViewActivity;
import com.dalrorel.dsports.NoticeActivity;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReportBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.ReportPresenter;
import com.dalrorel.dsports.uiadapter.PhotoPagerAdapter;
import com.dalrorel.dsports.uiadapter.ReportAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class SignReportFragment extends Fragment implements CommonWealCallback, ObjDataView, ReportAdapter.ReportActionListener {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;

    private ReportPresenter presenter;
    private List<ReportBean> reports;
    private ReportAdapter reportAdapter;
    private Rect photoRect;
    private CommonWealBean commonWeal;

    private String objId;
    private String type;
    private boolean interaction = false;

    private boolean needsReload = false;
    private Rect originRect;
    private int photoIndex;

    private boolean dataChanged = false;

    /**
     * The running open or close animation. It is package-private so the animation listeners can
     * set it to null, and animateOut cancels it while it is non-null.
     */
    AnimatorSet animatorSet;
    private static final int ANIMATION_DURATION = 400;
    private DecelerateInterpolator interpolator;
    private Point screenOffset;
    private Rect containerRect;
    private PhotoPagerAdapter photoAdapter;
    private List<Rect> itemRects;
    /**
     * Number of columns in the thumbnail grid. adjustRect uses it with photoIndex to tell whether
     * the tapped photo is first, last or in the middle of its row.
     */
    private int spanCount = 3;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    private String matchUrl;

    /**
     * These three overlay views are not bound from the layout. setOverlayViews must supply them
     * before showPhotoView, handleBackPress or animateOutAt touches them.
     */
    FrameLayout overlayLayout;
    RecyclerViewPager photoPager;
    View dimView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;


    /**
     * One listener instance is created for each direction and added to every new set that
     * animateIn or animateOut builds.
     */
    private AnimatorListenerAdapter showListener = new ReportShowAnimListener(this);

    private AnimatorListenerAdapter hideListener = new ReportHideAnimListener(this);


    /**
     * Runs when the close animation ends. It clears animatorSet so a later animateOut does not
     * cancel a finished set, then removes the overlay from layout.
     */
    final void hideOverlay() {
        animatorSet = null;
        photoPager.clearAnimation();
        overlayLayout.setVisibility(View.GONE);
    }


    /**
     * Returns false after starting the close animation when the overlay is showing, and true when
     * there is nothing to close.
     */
    public boolean handleBackPress() {
        if (overlayLayout.getVisibility() == View.VISIBLE) {
            animateOut(originRect);
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void delInteractNote(int position, String itemId) {
        // Asks for confirmation first. The listener given to the dialog carries the same position
        // and id on to deleteInteract.
        LoadingDialogHelper.getInstance().showTwoButtonDialog(getActivity(), "确认删除此互动？", "", "取消", "确定", null, new InteractDeleteListener(this, position, itemId));
    }


    /**
     * Shows a cancelable loading dialog before sending the request. Nothing happens if initialize
     * has not created the presenter.
     */
    final void deleteInteract(int position, String itemId) {
        if (presenter != null) {
            LoadingDialogHelper.getInstance().showCancelableLoading(getActivity());
            presenter.loadItiDetail(position, itemId);
        }
    }


    @Override
    public void delNote(int position, String itemId) {
        LoadingDialogHelper.getInstance().showTwoButtonDialog(getActivity(), "确认删除此公告？", "", "取消", "确定", null, new NoticeDeleteListener(this, position, itemId));
    }

    /**
     * Same flow as deleteInteract, but it goes through the presenter's markNoticeRead.
     */
    final void deleteNotice(int position, String itemId) {
        if (presenter != null) {
            LoadingDialogHelper.getInstance().showCancelableLoading(getActivity());
            presenter.markNoticeRead(position, itemId);
        }
    }


    @Override
    public void goodAction(int position) {
        // A stored SignInfo row stands for a signed-in user. Without one, the user is sent to
        // login and no request is made.
        if (!hasSignInfo()) {
            goToLogin();
            return;
        }
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        Map<String, String> data = new HashMap<>();
        data.put("objectid", objId);
        data.put("userid", signInfo.getMemid());
        // The request map differs by mode: interaction items send their iti_id, and notices send
        // notid under the key noticeid. position must be a valid index into reports.
        if (interaction) {
            data.put("iti_id", reports.get(position).getIti_id());
            presenter.loadReportsPage(position, data);
        } else {
            data.put("noticeid", reports.get(position).getNotid());
            presenter.loadSignData(position, data);
        }
    }


    @Override
    public void loadDataFailureWithCode(int errorCode, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(getActivity(), msg);
    }


    @Override
    public void loadDataOKWithCode(int position, ObjModeBean result) {
        // Raises the item's like count locally instead of reloading. dataChanged records that the
        // list now differs from what was first loaded.
        dataChanged = true;
        if (reportAdapter != null) {
            reports.get(position).setGoodcount(reports.get(position).getGoodcount() + 1);
            reportAdapter.insertAt(position);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one tv_right uses to open NoticeActivity. An OK result makes the
        // list load again.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            this.loadData();
            needsReload = true;
        }
    }


    @OnClick({R.id.back_img, R.id.tv_right})
    public void onClick(View v) {
        // The view binder routes both back_img and tv_right here, and the view id decides the
        // action.
        switch (v.getId()) {
            case R.id.back_img:
                handleBackPress();
                break;
            case R.id.tv_right:
                if (hasSignInfo()) {
                    Intent intent = new Intent(getActivity(), NoticeActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("objectid", objId);
                    // The extra keyed "1" tells NoticeActivity the mode: "1" for interaction
                    // messages and "2" otherwise.
                    if (interaction) {
                        intent.putExtra("1", "1");
                    } else {
                        intent.putExtra("1", "2");
                    }
                    startActivityForResult(intent, 1);
                    AppUtils.slideInFromRight(getActivity());
                } else {
                    goToLogin();
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initialize, which reads the bound title, list and button
        // fields.
        View view = inflater.inflate(R.layout.activity_all_report, container, false);
        ButterKnife.bind(this, view);
        initialize();
        return view;
    }


    @Override
    public void showData(ObjModeBean result) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The cast is unchecked. The catch covers only a value that is not a List at all, and
        // element types are not checked until items are read.
        List<ReportBean> newList = null;
        try {
            newList = (List<ReportBean>) result.getData();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // A null or empty result only shows the empty view. Entries already in reports stay in
        // place.
        if (newList != null && newList.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            reports.clear();
            reports.addAll(newList);
            reportAdapter.notifyDataSetChanged();
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }

        // Reports the current item count to the host when it is a GameMatchActivity.
        if (getActivity() instanceof GameMatchActivity) {
            ((GameMatchActivity) getActivity()).onReportMsg(this, getReportCount());
        }

    }


    @Override
    public void showPhotoView(List<String> uris, int photoIndex, int index, List<Rect> itemRects) {
        // itemRects is kept for animateOutAt, which closes toward the rect of whichever page is
        // showing.
        this.itemRects = itemRects;
        // Rect of clicked thumb at on page.
        photoRect = itemRects.get(index);

        // originRect is a copy taken before animateIn offsets and resizes photoRect in place. That
        // in-place change also alters the Rect stored in itemRects.
        originRect = new Rect();
        originRect.set(photoRect.left, photoRect.top, photoRect.right, photoRect.bottom);

        // Set index of the clicked photo.
        this.photoIndex = photoIndex;

        // Setup pager adapter.
        if (photoAdapter == null) {
            // The pager and its horizontal layout manager are set up once, on the first photo, and
            // later calls only replace the adapter's photos. The first list is copied into
            // pagerList rather than shared with the caller.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            photoPager.setLayoutManager(linearLayoutManager);

            List<String> pagerList = new ArrayList<>();
            pagerList.addAll(uris);
            photoAdapter = new PhotoPagerAdapter(getActivity(), pagerList);
            photoPager.setAdapter(photoAdapter);
        } else {
            photoAdapter.setPhotos(uris);
        }


        // Setup pager as the same index.
        photoPager.scrollToPosition(index);

        // Show overlayLayout.
        overlayLayout.getGlobalVisibleRect(containerRect, screenOffset);

        // Just before this, getGlobalVisibleRect filled containerRect and screenOffset, and
        // animateIn relies on both.
        animateIn(photoRect);
    }


    public int getReportCount() {
        // Returns 0 before setupViews has created the list.
        return reports == null ? 0 : reports.size();
    }



    private void animateIn(Rect rect) {
        // Subtracting the overlay's global offset from both rects puts them in the overlay's own
        // coordinates. For example, an overlay at screen (0, 72) moves a thumb with top 500 to top
        // 428.
        rect.offset(-screenOffset.x, -screenOffset.y);
        containerRect.offset(-screenOffset.x, -screenOffset.y);

        overlayLayout.setVisibility(View.VISIBLE);
        // The dim layer appears at full opacity at once; only the pager is animated.
        com.nineoldandroids.view.ViewHelper.setAlpha(dimView, 1.0f);

        // fitScale gives the pager's starting scale. adjustRect then reshapes the thumb rect to
        // the container's aspect at that scale, so the start position is the corner of that
        // reshaped rect.
        float scale = AppUtils.fitScale(rect, containerRect);
        adjustRect(rect, containerRect, scale);

        // Scaling from the top-left corner keeps X and Y equal to the scaled pager's top-left, so
        // they can be animated straight from rect.left and rect.top.
        photoPager.setPivotX(0.0f);
        photoPager.setPivotY(0.0f);

        animatorSet = new AnimatorSet();
        animatorSet
                .play(ObjectAnimator.ofFloat(photoPager, View.X, rect.left, containerRect.left))
                .with(ObjectAnimator.ofFloat(photoPager, View.Y, rect.top, containerRect.top))
                .with(ObjectAnimator.ofFloat(photoPager, View.SCALE_X, scale, 1.0f))
                .with(ObjectAnimator.ofFloat(photoPager, View.SCALE_Y, scale, 1.0f));
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(interpolator);
        animatorSet.addListener(showListener);
        animatorSet.start();
    }


    private boolean hasSignInfo() {
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        return signInfo != null;
    }


    private void initialize() {
        // Arguments come from newInstance, and a fragment created without them fails here.
        Bundle args = getArguments();
        objId = args.getString("objId");
        type = args.getString("type");
        interaction = args.getBoolean("is_interaction", false);

        titleHead.setVisibility(View.GONE);

        // The presenter, rect, point and interpolator are created before loadData runs and before
        // any photo can be shown, and those paths rely on them.
        presenter = new ReportPresenter(this);
        containerRect = new Rect();
        screenOffset = new Point();
        interpolator = new DecelerateInterpolator();

        // setupViews creates the reports list and the adapter that showData and the item callbacks
        // write into, so it must run before loadData.
        setupViews();
        loadData();

        rlRoot.setBackgroundColor(getResources().getColor(R.color.white));
        // Keeps the list at least the screen height minus 60dp tall, however few items it has.
        rcyView.setMinimumHeight(ScreenUtil.getInstance().getScreenHeight(getActivity()) - ScreenUtil.getInstance().dpToPx(getActivity(), 60));

    }


    private void loadData() {
        if (presenter != null) {
            // Dismisses any loading dialog still open before showing a new one, so a reload does
            // not leave an earlier dialog up.
            LoadingDialogHelper.getInstance().dismissLoading();
            LoadingDialogHelper.getInstance().showCancelableLoading(getActivity());
            // Interaction mode loads through loadObjectReports; both other modes use
            // loadObjectInfo.
            if (interaction) {
                presenter.loadObjectReports(objId, type);
            } else {
                presenter.loadObjectInfo(objId, type);
            }
        }
    }


    public static SignReportFragment newInstance(String objId, String type, boolean interaction) {
        SignReportFragment signReportFragment = new SignReportFragment();
        Bundle args = new Bundle();
        // String.valueOf turns a null objId into the text "null" rather than storing null.
        args.putString("objId", String.valueOf(objId));
        args.putString("type", type);
        args.putBoolean("is_interaction", interaction);
        signReportFragment.setArguments(args);
        return signReportFragment;
    }

    private void goToLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        AppUtils.slideInFromRight(getActivity());
    }

    /**
     * Lets the host reload after a post, with the same effect as an OK result in onActivityResult.
     */
    public void reloadAfterPost() {
        this.loadData();
        this.needsReload = true;
    }

    /**
     * Has no effect until setupViews has created the adapter.
     */
    public void setEditable(boolean visible) {
        if (reportAdapter != null) {
            reportAdapter.setCanDelete(visible);
        }
    }

    @Override
    public void setCommonWeal(CommonWealBean commonWeal) {
        this.commonWeal = commonWeal;
    }


    public void setOverlayViews(FrameLayout overlayLayout, View dimView, RecyclerViewPager photoPager) {
        this.overlayLayout = overlayLayout;
        this.dimView = dimView;
        this.photoPager = photoPager;
    }

    @OnClick(R.id.ll_match)
    public void onClick() {
        Intent intent = new Intent(getActivity(), H5ViewActivity.class);
        intent.putExtra("url", matchUrl);
        intent.putExtra("title", "赛程");
        startActivity(intent);
        AppUtils.slideInFromRight(getActivity());
    }

    /**
     * On failure it only closes the loading dialog; the list is left unchanged.
     */
    public void onDeleteFailure(int position, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
    }


    /**
     * Removes the deleted entry and redraws the whole list. position must still point at the entry
     * that was shown when the delete was confirmed.
     */
    public void onDeleteSuccess(int position, ObjModeBean result) {
        LoadingDialogHelper.getInstance().dismissLoading();

        dataChanged = true;

        reports.remove(position);
        reportAdapter.notifyDataSetChanged();
    }


    private void setupViews() {
        // SignInfo is read once here, so the add button reflects sign-in state at setup time.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        // Interaction mode always shows the add button. The schedule list (type "4") shows it for
        // utype 2 or 3 and the notice list for utype 1 or 3, and it is hidden when no one is
        // signed in. type must be non-null outside interaction mode.
        if (interaction) {
            commonTitleText.setText("互动消息");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.sq_add, 0);
        } else {
            if (type.equals("4")) {
                commonTitleText.setText("赛程");
                if (signInfo != null) {
                    if (signInfo.getUtype() == 2 || signInfo.getUtype() == 3) {
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.sq_add, 0);
                    } else {
                        tvRight.setVisibility(View.GONE);
                    }
                } else {
                    tvRight.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(matchUrl)) {
                    llMatch.setVisibility(View.VISIBLE);
                } else {
                    llMatch.setVisibility(View.GONE);
                }
            } else {
                commonTitleText.setText("公告列表");
                if (signInfo != null) {
                    if (signInfo.getUtype() == 1 || signInfo.getUtype() == 3) {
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

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh, load-more and nested scrolling are turned off, so the list shows only
        // what loadData fetches.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        rcyView.setNestedScrollingEnabled(false);

        reports = new ArrayList<>();

        // The adapter's third argument picks the mode: 1 for interaction, 2 for the schedule list
        // and 0 for notices.
        if (interaction) {
            reportAdapter = new ReportAdapter(getActivity(), reports, 1);
        } else {
            if (type.equals("4")) {
                reportAdapter = new ReportAdapter(getActivity(), reports, 2);
            } else {
                reportAdapter = new ReportAdapter(getActivity(), reports, 0);
            }
        }
        reportAdapter.setActionListener(this);
        rcyView.setAdapter(reportAdapter);
    }


    private void animateOut(Rect rect) {
        // Cancelling also makes the old set's listeners run their end callbacks now. That happens
        // before the new set is assigned below, so those callbacks cannot clear it.
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        // The dim layer disappears at once instead of fading.
        com.nineoldandroids.view.ViewHelper.setAlpha(dimView, 0.0f);

        // The overlay is measured again in case it moved since opening. rect is offset in place,
        // so the caller's Rect changes.
        overlayLayout.getGlobalVisibleRect(containerRect, screenOffset);
        rect.offset(-screenOffset.x, -screenOffset.y);
        containerRect.offset(-screenOffset.x, -screenOffset.y);

        photoPager.setPivotX(0.0f);
        photoPager.setPivotY(0.0f);

        animatorSet = new AnimatorSet();

        // The target scale is computed for a 100dp by 100dp box. With equal sides, computeScale
        // takes its width >= height branch.
        float scale = computeScale(rect, ScreenUtil.getInstance().dpToPx(getContext(), 100), ScreenUtil.getInstance().dpToPx(getContext(), 100));
        adjustRect(rect, containerRect, scale);

        // X and Y animators given a single value start from the pager's current position, while
        // the scale always starts from 1.
        animatorSet
                .play(ObjectAnimator.ofFloat(photoPager, View.X, rect.left))
                .with(ObjectAnimator.ofFloat(photoPager, View.Y, rect.top))
                .with(ObjectAnimator.ofFloat(photoPager, View.SCALE_X, 1.0f, scale))
                .with(ObjectAnimator.ofFloat(photoPager, View.SCALE_Y, 1.0f, scale));
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(interpolator);
        animatorSet.addListener(hideListener);
        animatorSet.start();
    }


    /**
     * A zero width or height falls back to the overlay's size. widthScale is the screen width over
     * width; for example, a 1080px screen and a 300px box give 3.6. The helper for the shorter
     * side is tried first, and the other is used when the scaled longer side would fall short of
     * rect.
     */
    private float computeScale(Rect rect, int width, int height) {
        if (width == 0 || height == 0) {
            width = overlayLayout.getWidth();
            height = overlayLayout.getHeight();
        }
        float max = ScreenUtil.getInstance().getScreenWidth(getActivity());
        float widthScale = max / width;
        float scale;
        if (width >= height) {
            scale = AppUtils.heightScale(height, rect, widthScale);
            if (width * scale * widthScale < rect.width()) {
                scale = AppUtils.widthScale(width, rect, widthScale);
            }
        } else {
            scale = AppUtils.widthScale(width, rect, widthScale);
            if (height * scale * widthScale < rect.height()) {
                scale = AppUtils.heightScale(height, rect, widthScale);
            }
        }
        return scale;
    }


    private void adjustRect(Rect rect, Rect containerRect, float scale) {
        // Compares width-over-height ratios as floats. Whichever side the container is relatively
        // longer on gets padded, so rect takes the container's shape at the given scale.
        if ((float) containerRect.width() / containerRect.height()
                > (float) rect.width() / rect.height()) {
            // Float padding applied to int fields with compound assignment is truncated toward
            // zero. For example, container 1920x1080 against rect 400x400 at scale 0.25 gives
            // padding (480 - 400) / 2 = 40, and the width becomes 480.
            float padding = (containerRect.width() * scale - rect.width()) / 2;
            rect.left -= padding;
            rect.right += padding;
        } else {
            // For example, container 1080x1920 against rect 300x300 at scale 0.25 gives padding
            // (480 - 300) / 2 = 90, so the height becomes 480. Then offset = 270 - 300 = -30 and
            // gridPadding = -15.
            float padding = (containerRect.height() * scale - rect.height()) / 2;
            rect.top -= padding;
            rect.bottom += padding;

            float offset = scale * containerRect.width() - rect.width();
            float gridPadding = offset / 2;

            // Widen toward the side that stays inside the grid row.
            if (spanCount > 1 && AppUtils.isLastInRow(photoIndex, spanCount)) {
                // For the last photo in its row, the whole width change goes to the left edge, so
                // with offset -30 the left edge moves right by 30 and the right edge stays put.
                rect.left -= offset;
            } else if (!AppUtils.isLastInRow(photoIndex, spanCount) && !AppUtils.isFirstInRow(photoIndex, spanCount)) {
                // For a middle photo, both edges move by half; with offset -30, left moves +15 and
                // right -15. A photo first in its row matches neither branch and keeps its width.
                rect.left -= gridPadding;
                rect.right += gridPadding;
            }
        }
    }


    /**
     * Closes toward the thumbnail of the given page when its rect is known, otherwise toward the
     * tapped one. When itemRects is set, position must be within it, or get throws.
     */
    public void animateOutAt(int position) {
        if (itemRects != null && itemRects.get(position) != null) {
            animateOut(itemRects.get(position));
        } else {
            animateOut(originRect);
        }
    }
}
