/*
 * Shows the detail page for one item whose id, type and status arrive as intent extras. The
 * presenter loads the item, and showData either fills the top and bottom fragments or shows the
 * empty state. The bottom bar sends the user to a sign-up screen chosen by type, or to login when
 * no SignInfo is stored. Liking a notice also goes through the presenter, and its result is
 * relayed over EventBus. The second half runs a full-screen photo viewer: showPhotoView fills the
 * pager and grows it out of a thumbnail's rect, exitPhotoAnimation shrinks it back, and both share
 * visibleRect, screenOffset and animatorSet and reshape rects in place with padRectToScale.
 */
package com.dalrorel.dsports;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.DetailEntryPresenter;
import com.dalrorel.dsports.share.ShareCallback;
import com.dalrorel.dsports.uiadapter.PhotoPagerAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.DetailDragLayout;
import com.dalrorel.dsports.widget.RecyclerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.nineoldandroids.view.ViewHelper;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * 详情入口页面
 */
public class DetailEntryActivity extends TranSlucentActivity implements ObjDataView, DetailDragLayout.OnDragPageChangeListener {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.btn_share)
    ImageButton btnShare;

    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.btn_book_venue)
    Button btnBookVenue;

    DetailEntryPresenter presenter;
    @BindView(R.id.draglayout)
    DetailDragLayout draglayout;

    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    /**
     * objectId, type and status are copied from the intent extras in onCreate; type picks the
     * title and the sign-up screen, and 0 means no item is loaded.
     */
    String objectId;
    int type;
    private String status;

    /**
     * 加载到的详情对象
     */
    private CommonWealBean detail;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request code 1 comes back with RESULT_OK, the item is fetched again so the page
        // shows any change made on that screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadDetail();
        }

    }

    private void loadDetail() {
        // The dialog opened here is closed by showData on success and by loadDataFailureWithCode
        // on failure.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.loadDetail(objectId, type);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entry_detail_layout);
        // Binding must come before any use of the @BindView fields, including the drag listener on
        // the next line.
        ButterKnife.bind(this);
        draglayout.setOnDragPageChangeListener(this);
        objectId = getIntent().getExtras().getString("id");
        // type falls back to 0 when the extra is absent, which leads to the empty-state path
        // below.
        type = getIntent().getExtras().getInt("type", 0);
        status = getIntent().getExtras().getString("status");
        btnShare.setVisibility(View.VISIBLE);
        // Type 0 shows the empty state and returns before the presenter and the photo-viewer
        // helpers are created, so no request is made; onDestroy's null check allows for this path.
        if (type == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            llOperate.setVisibility(View.GONE);
            return;
        }
        else if (type == 1) {
            tvTitile.setText(getString(R.string.game_match_detail));
        } else if (type == 2) {
            tvTitile.setText(getString(R.string.commen_weal_detail));
        }
        else if(type==3){
            tvTitile.setText(getString(R.string.activity_detail));
        }
        else if(type==4){
            tvTitile.setText(getString(R.string.train_detail));
        }
        // Types other than 1 to 4 still reach this point and load the item, but keep whatever
        // title the layout sets.
        presenter = new DetailEntryPresenter(this);
        loadDetail();
        // These three helpers are created once and reused by every photo animation, which fills
        // and offsets visibleRect and screenOffset in place.
        visibleRect = new Rect();

        screenOffset = new Point();
        interpolator = new DecelerateInterpolator();

    }


    @OnClick({R.id.iv_back, R.id.btn_share, R.id.btn_book_venue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_book_venue:
                gotoSignUp();
                break;
            case R.id.btn_share:
                // Sharing does nothing until showData has stored a detail; the description is the
                // production text, or the address when that text is empty.
                if (detail != null) {
                    String description = TextUtils.isEmpty(detail.getProduction()) ? detail.getAddress() : detail.getProduction();
                    AppUtils.shareWebPageWithCallback(this, detail.getContentpic(), detail.getName(),
                            description, detail.getShare_url(),shareListener, new ShareResultListener(this));
                }
                break;
        }
    }

    private ShareCallback shareListener = new ShareListenerImpl(this);

    /**
     * 点赞功能
     */
    public void goodAction(int position) {
        // Liking needs a stored login; otherwise the login screen opens and no request is sent.
        if (!isSignedIn()) {
            gotoLogin();
            return;
        }
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        Map<String, String> map = new HashMap<>();
        map.put("objectid", objectId);
        // The notice id comes from the loaded detail's listNotice at position, so a like needs
        // showData to have run first.
        map.put("noticeid", detail.getListNotice().get(position).getNotid());
        map.put("userid", info.getMemid());
        // position is passed as the request code, and it comes back as code in loadDataOKWithCode.
        presenter.loadDetailByCode(position, map);
    }

    /**
     * 是否已登录
     */
    private boolean isSignedIn() {
        // A user counts as signed in when at least one SignInfo row is stored through LitePal.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        return info != null;
    }

    public void goodFail(int code, String msg) {
        AppUtils.showShortToast(this, msg);
    }

    /**
     * 点赞回调数据
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        // Posts a Bundle on the default EventBus with goodList set to true and position set to the
        // code, which is the list position that goodAction sent.
        Bundle bundle = new Bundle();
        bundle.putBoolean("goodList", true);
        bundle.putInt("position", code);
        EventBus.getDefault().post(bundle);

    }

    @Override
    public void loadDataFailureWithCode(int code, String errorCode) {
        // The loading dialog is closed here too, so a failed load does not leave it showing.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, errorCode);
    }

    /**
     * 报名，需要分类讨论
     */
    public void gotoSignUp() {
        if (isSignedIn()) {
            Intent intent;
            // Mapping from detail type to sign-up screen and the "type" extra it gets: 1 goes to
            // SignUpMatchActivity with 0, 2 to SingUpActivityActivity with 2, 3 to it with 1, 4 to
            // it with 3, and any other value to SignUpMatchActivity with 0.
            switch (type) {
                case 1:
                    intent = new Intent(this, SignUpMatchActivity.class);
                    intent.putExtra("type", 0);
                    break;
                case 2:
                    intent = new Intent(this, SingUpActivityActivity.class);
                    intent.putExtra("type", 2);
                    break;
                case 3:
                    intent=new Intent(this,SingUpActivityActivity.class);
                    intent.putExtra("type", 1);
                    break;
                case 4:
                    intent=new Intent(this,SingUpActivityActivity.class);
                    intent.putExtra("type",3);
                    break;

                default:
                    intent = new Intent(this, SignUpMatchActivity.class);
                    intent.putExtra("type", 0);
                    break;
            }
            // Every branch also gets the id and the detail; detail is still null if showData has
            // not stored one.
            intent.putExtra("id", objectId);
            intent.putExtra("detail", detail);
            startActivity(intent);
            AppUtils.slideInFromRight(DetailEntryActivity.this);
        } else {
            gotoLogin();
        }

    }

    private void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        AppUtils.slideInFromRight(this);
    }

    private DetailBottomFragment bottomFragment;

    @Override
    public void showData(ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        CommonWealBean detail = null;
        // Any exception in the cast, including a null bean or data of another class, leaves detail
        // null and sends the page to the empty state below.
        try {
            detail = (CommonWealBean) bean.getData();
        } catch (Exception e) {
            e.printStackTrace();
            detail = null;
        }


        if (detail != null) {
            this.detail = detail;
            // 底部操作的view
            llOperate.setVisibility(View.VISIBLE);
            // How showSign and the bottom bar are set: with comstatus 0 and status "进行中", the bar
            // is hidden and showSign stays true. With comstatus 0 and any other status, the bar
            // stays visible and showSign is false. With any other comstatus, the bar is hidden and
            // showSign is false.
            boolean showSign=true;
            if (detail.getComstatus() == 0) {
                llOperate.setVisibility(View.VISIBLE);
                //判断状态，如果进行中就隐藏掉
                if(status.equals("进行中")){
                    llOperate.setVisibility(View.GONE);
                }else{
                    showSign=false;
                }
            } else {
                showSign=false;
                llOperate.setVisibility(View.GONE);
            }

            // 添加头部Fragment
            FragmentManager manager = getSupportFragmentManager();
            Fragment top = null;
                // The top fragment gets type, object id, detail, status and the showSign flag
                // through its arguments.
                top = DetailTopFragment.newInstance();
            Bundle topBundle = new Bundle();
            topBundle.putInt("type", type);
            topBundle.putString("objId", objectId);
            topBundle.putParcelable("detail", this.detail);
            topBundle.putString("status",status);
            topBundle.putBoolean("childShowSign",showSign);

            top.setArguments(topBundle);
            // replace rather than add, so a reload after onActivityResult swaps the fragments
            // instead of stacking new ones.
            manager.beginTransaction()
                    .replace(R.id.fl_top, top).commit();

            // 添加底部Fragment
            bottomFragment = DetailBottomFragment.newInstance();
            Bundle bottomBundle = new Bundle();
            bottomBundle.putParcelable("detail", this.detail);
            bottomFragment.setArguments(bottomBundle);
            manager.beginTransaction()
                    .replace(R.id.fl_bottom, bottomFragment).commit();
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            llOperate.setVisibility(View.GONE);
            // When nothing loads, dragging is turned off and the drag layout is hidden, leaving
            // only the empty view.
            draglayout.setCloseDrage(true);
            draglayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageChangeListener(int position) {
        // On page 1, when the detail has a details picture, the title bar gets the same orange as
        // changeTitleBkg uses, at alpha 0.
        if (position == 1 && detail != null && !TextUtils.isEmpty(detail.getDetailspic())) {
            rlTopTitle.setBackgroundColor(Color.parseColor("#00ee7528"));
        }
    }

    /**
     * Only newH is read; it fades the title bar in as it grows from 0 to the bar's measured
     * height.
     */
    public void changeTitleBkg(int old, int newH, int oldVV, int newVV) {
        if (newH <= 0) {
            rlTopTitle.setBackgroundColor(Color.argb(0, 238, 117, 40));
        } else if (newH > 0 && newH <= rlTopTitle.getMeasuredHeight()) {
            // With a bar height of 120 and newH of 60, precent is 0.5 and alph is 127; 0 or less
            // gives alpha 0, and more than the height gives 255.
            float precent = ((float) newH) / rlTopTitle.getMeasuredHeight();
            int alph = (int) (precent * 255);
            rlTopTitle.setBackgroundColor(Color.argb(alph, 238, 117, 40));
        } else {
            rlTopTitle.setBackgroundColor(Color.argb(255, 238, 117, 40));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when onCreate returned early for type 0.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onBackPressed() {
        // While the photo viewer is open, Back shrinks it back to the tapped thumbnail instead of
        // closing the page.
        if (flyLayout.getVisibility() == View.VISIBLE) {
            exitPhotoAnimation(originRect);
        } else {
            super.onBackPressed();
        }
    }


    /****************************************浏览照片业务*********************************************/

    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.vp_pager)
    RecyclerViewPager vpPager;
    @BindView(R.id.fly_layout)
    FrameLayout flyLayout;

    /**
     * Holds the photo animation that is running; resetPhotoState sets it back to null.
     */
    AnimatorSet animatorSet;
    private static final int ANIMATION_DURATION = 400;

    /**
     * thumbRect is the tapped thumbnail's rect, changed in place by the enter animation;
     * originRect is a copy taken before that.
     */
    private Rect thumbRect, originRect;
    /**
     * Grid index that padRectToScale uses to decide how to widen a rect on its row.
     */
    private int photoIndex;

    private DecelerateInterpolator interpolator;

    private Point screenOffset;
    private Rect visibleRect;

    private List<Rect> photoRects;

    /**
     * Both listeners are built with this activity and attached only to the enter and exit
     * AnimatorSets.
     */
    private AnimatorListenerAdapter enterListener = new DetailEntryAnimatorListener(this);
    private AnimatorListenerAdapter exitListener = new PhotoExitListener(this);

    /**
     * 照片列表默认3列
     */
    private int columns = 3;

    /**
     * Restores the non-viewer state: no running animation, photo layer hidden and title bar shown
     * again.
     */
    final void resetPhotoState() {
        animatorSet = null;

        vpPager.clearAnimation();
        flyLayout.setVisibility(View.GONE);
        rlTopTitle.setVisibility(View.VISIBLE);
    }


    /**
     * 进入照片浏览状态
     *
     *
     * @param photos a set of img url
     * @param position the position of clicked photo
     * @param rect rects of the photo images on the screen
     */
    public void showPhotoView(List<String> photos, int lastPosition, int position, List<Rect> rect) {
        this.photoRects = rect;
        // rect.get(position) throws when position is outside the list of rects.
        this.thumbRect = rect.get(position);
        originRect = new Rect();
        // The copy is needed because enterPhotoAnimation offsets and pads thumbRect itself.
        originRect.set(thumbRect.left, thumbRect.top, thumbRect.right, thumbRect.bottom);

        // photoIndex takes lastPosition, not position, so the padding's row rules use the index
        // that the caller passes.
        photoIndex = lastPosition;

        // The pager and its adapter are set up on the first call with a copy of the photo list;
        // later calls only replace the photos.
        if (photoAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            vpPager.setLayoutManager(layoutManager);

            List<String> list = new ArrayList<>();
            list.addAll(photos);
            photoAdapter = new PhotoPagerAdapter(this, list);
            vpPager.setAdapter(photoAdapter);
        } else {
            photoAdapter.setPhotos(photos);
        }
        vpPager.scrollToPosition(position);


        // This call must run before enterPhotoAnimation, which reads visibleRect and screenOffset:
        // it fills them with flyLayout's visible screen rect and its top-left point on screen.
        flyLayout.getGlobalVisibleRect(visibleRect, screenOffset);

        enterPhotoAnimation(thumbRect);
    }

    /**
     * 退出照片浏览，优先回到对应照片的位置
     */
    public void hidePhotoView(int position) {
        // get(position) throws if position is outside photoRects. A null entry, or the tapped
        // thumbnail's own rect, falls back to the originally tapped thumbnail.
        if (photoRects != null && photoRects.get(position) != null && photoRects.get(position) != thumbRect) {
            exitPhotoAnimation(photoRects.get(position));
        } else {
            exitPhotoAnimation(originRect);
        }
    }

    private PhotoPagerAdapter photoAdapter;

    /**
     * 进入照片浏览 动画
     *
     * @param rect rect of photo image on the screen
     */
    private void enterPhotoAnimation(Rect rect) {

        // Subtracting the layout's screen origin turns both rects from screen coordinates into
        // coordinates inside flyLayout, which is where the pager's X and Y live.
        rect.offset(-screenOffset.x, -screenOffset.y);
        visibleRect.offset(-screenOffset.x, -screenOffset.y);

        flyLayout.setVisibility(View.VISIBLE);
        ViewHelper.setAlpha(viewBg, 1.0f);

        // +------------+
        // |  +------+  |
        // |  +------+  |
        // |            |
        // +------------+
        float scale = AppUtils.fitScale(rect, visibleRect);
        // padRectToScale gives the thumbnail rect the visible area's aspect ratio, so the scaled
        // pager fits it as it grows.
        padRectToScale(rect, visibleRect, scale);

        // The pivot at the top-left corner means scaling happens from the same point that the X
        // and Y animators move.
        vpPager.setPivotX(0.0f);
        vpPager.setPivotY(0.0f);

        animatorSet = new AnimatorSet();

        // The pager moves from the padded thumbnail's corner to the visible area's corner while
        // its scale goes from the fit scale to 1.
        animatorSet.play(ObjectAnimator.ofFloat(vpPager, View.X, rect.left, visibleRect.left))
                .with(ObjectAnimator.ofFloat(vpPager, View.Y, rect.top, visibleRect.top))
                .with(ObjectAnimator.ofFloat(vpPager, View.SCALE_X, scale, 1.0f))
                .with(ObjectAnimator.ofFloat(vpPager, View.SCALE_Y, scale, 1.0f));

        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(interpolator);
        animatorSet.addListener(enterListener);

        animatorSet.start();

        // The title bar is hidden while the viewer is open; resetPhotoState shows it again.
        rlTopTitle.setVisibility(View.GONE);
    }

    /**
     * 退出照片浏览
     */
    private void exitPhotoAnimation(Rect rect) {
        AnimatorSet lastAnimatorSet = this.animatorSet;

        if (lastAnimatorSet != null) {
            // A running enter or exit animation is cancelled first so that only one set drives the
            // pager.
            lastAnimatorSet.cancel();
        }

        // the background maybe dimmed background or transparent background
        ViewHelper.setAlpha(viewBg, 0.0f);

        // visibleRect was offset in place by an earlier animation, so it is measured again before
        // being offset.
        flyLayout.getGlobalVisibleRect(visibleRect, screenOffset);
        rect.offset(-screenOffset.x, -screenOffset.y);

        visibleRect.offset(-screenOffset.x, -screenOffset.y);


        vpPager.setPivotX(0.0f);
        vpPager.setPivotY(0.0f);

        animatorSet = new AnimatorSet();
        // The shrink scale is worked out against a 100 dp by 100 dp photo size, not the pager's
        // real size.
        float visibleScale = computeFitScale(rect, ScreenUtil.getInstance().dpToPx(this, 100.0f), ScreenUtil.getInstance().dpToPx(this, 100.0f));
        padRectToScale(rect, visibleRect, visibleScale);

        // X and Y start from wherever the pager is now, so a cancelled enter animation shrinks
        // back from its midpoint without jumping.
        animatorSet.play(ObjectAnimator.ofFloat(vpPager, View.X, rect.left))
                .with(ObjectAnimator.ofFloat(vpPager, View.Y, rect.top))
                .with(ObjectAnimator.ofFloat(vpPager, View.SCALE_X, 1.0f, visibleScale))
                .with(ObjectAnimator.ofFloat(vpPager, View.SCALE_Y, 1.0f, visibleScale));

        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(interpolator);
        animatorSet.addListener(exitListener);
        animatorSet.start();

    }

    /**
     * 照片大小和要缩放到的大小(一般为屏幕大小)，计算获取缩放比例
     *
     * @param rect  照片支持的Rect
     * @param photoW  照片的宽度
     * @param photoH 照片的高度
     */
    private float computeFitScale(Rect rect, int photoW, int photoH) {
        float wOrH;
        // When either size is 0, both are replaced with flyLayout's current size.
        if ((photoW == 0) || (photoH == 0)) {
            photoW = flyLayout.getWidth();
            photoH = flyLayout.getHeight();
        }

        float screenWidth = ScreenUtil.getInstance().getDisplayHeight(this);
        // screenWidth actually holds the display height from getDisplayHeight, so wOrH is that
        // height divided by photoW.
        wOrH = (float) screenWidth / photoW;

        // For a wide or square photo the height-based scale is tried first and swapped for the
        // width-based one when the scaled width photoW*h*wOrH falls short of rect.width(); tall
        // photos do the same with width and height swapped.
        if (photoW >= photoH) {
            float h = AppUtils.heightScale(photoH, rect, wOrH);

            if (photoW * h * wOrH < rect.width()) {
                return AppUtils.widthScale(photoW, rect, wOrH);
            }

            return h;
        } else {
            float w = AppUtils.widthScale(photoW, rect, wOrH);

            if (photoH * w * wOrH < rect.height()) {
                return AppUtils.heightScale(photoH, rect, wOrH);
            }

            return w;
        }
    }

    /**
     * If visibleRect is relatively wider than rect, pad rect on the left and right,
     * otherwise pad it on the top and bottom.
     *
     * @param rect this is origin rect and the temp to be modified
     * @param visibleRect a visible rect at screen
     * @param scale target scale
     */
    private void padRectToScale(Rect rect, Rect visibleRect, float scale) {
        // If visibleRect is 1080x1920 and rect is 300x300, the visible ratio 0.5625 is not wider
        // than 1, so the else branch runs: with scale 0.28125, pivotY is 540 and top and bottom
        // each move out by 120.
        if (visibleRect.width() * 1.0f / visibleRect.height()> rect.width() * 1.0f / rect.height()) {
            float pivotX = visibleRect.width() * scale;
            float targetRectPivotX = (pivotX - rect.width()) / 2;

            // The compound assignment turns the float back into an int, so the fraction is
            // dropped: left 100 minus 1.875 becomes 98.
            rect.left -= targetRectPivotX;
            rect.right += targetRectPivotX;
        } else {
            float pivotY = visibleRect.height() * scale;
            float targetRectPivotY = (pivotY - rect.height()) / 2;

            rect.top -= targetRectPivotY;
            rect.bottom += targetRectPivotY;

            // only fix last line
            float targetCacheWidth = visibleRect.width() * scale;
            float cutWidth = (targetCacheWidth - rect.width()) / 2;

            // In a multi-column grid, the last item in a row grows only leftward. Items that are
            // neither last in the row nor divisible are widened evenly on both sides. Items for
            // which isFirstInRow holds keep their width.
            if (columns > 1 && AppUtils.isLastInRow(photoIndex, columns)) {
                // Continuing the example, targetCacheWidth is 303.75, so left moves by the whole
                // 3.75, from 100 to 96, and right stays where it is.
                rect.left -= (targetCacheWidth - rect.width());
            } else if (!(AppUtils.isLastInRow(photoIndex, columns) || AppUtils.isFirstInRow(photoIndex, columns))) {//判断是否是最后一个可以均分
                rect.left -= cutWidth;
                rect.right += cutWidth;
            }
        }
    }

}
