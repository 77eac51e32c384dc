/*
 * Base activity that tints the status bar on creation and, the first time its window gains focus,
 * lays a floating button over its content view. It also runs a "smart service" dialog, which lists
 * device groups fetched from the API, and it acts as the ManagerAdapter listener. Each action that
 * listener reports opens a confirmation dialog, and the dialog's callback class is handed this
 * activity, so it can reach the request methods further down. Every request is enqueued with a
 * callback holding this activity and is recorded in ongoingTasks so onDestroy can cancel it. The
 * fields data, services, dialog and managerAdapter form the state shared between the dialog code
 * and those callbacks.
 */
package com.dalrorel.dsports.util;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ManagerItem;
import com.dalrorel.dsports.bean.ManagerItemList;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.ServiceOffer;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.uiadapter.ManagerAdapter;
import com.dalrorel.dsports.uiadapter.ServiceOfferAdapter;
import com.dalrorel.dsports.view.LinearDividerDecoration;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class TranSlucentActivity extends FragmentActivity implements ManagerAdapter.ManagerActionListener{
    /**
     * Set to this in onCreate; it is null until then.
     */
    public Context activityContext;
    private StatusBarTintManager statusBarTint;

    /**
     * 是否显示过小飞碟
     */
    private boolean floatShown;
    /**
     * Every enqueued call is appended and none is ever removed, so the list grows with each
     * request until onDestroy cancels them all.
     */
    private List<Call> ongoingTasks = new ArrayList<>();
    /**
     * Holds only the smart-service dialog; showServiceWidnow uses a local variable of the same
     * name instead.
     */
    private Dialog dialog;
    private ManagerAdapter managerAdapter;
    /**
     * Null until getMentalDeviceList runs; dismissSmartServiceDialog sets it back to null so the
     * next opening fetches again.
     */
    List<ManagerItemList> data;
    /**
     * Package-private and never assigned in this class; showServiceWidnow passes whatever it holds
     * to the adapter.
     */
    List<ServiceOffer> services;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        // Applies the primary colour at creation; subclasses may call setStatusBarColor again with
        // another resource.
        setStatusBarColor(R.color.colorPrimary);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the calls are cancelled. Retrofit reports a cancelled
        // call to its callback's onFailure, so callbacks can still run after this point.
        dismissSmartServiceDialog();
        for (Call task : ongoingTasks) {
            if (task != null) {
                task.cancel(); // 取消正在进行的异步操作
            }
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
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is applied after super.onBackPressed, which has already started finishing
        // the activity.
        AppUtils.slideInFromLeft(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes many times over the activity's life, for example when dialogs open and
        // close. Without this one-shot flag a new button would be stacked on each focus gain.
        if (!floatShown) {
            floatShown = true;

            View decorView = getWindow().getDecorView();
            // android.R.id.content holds the layout given to setContentView, so a view added here
            // is drawn above that layout.
            ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
            addFloatButton(contentView, this);
        }
    }

    private void addFloatButton(ViewGroup rootView, Context context) {
        // Inflating with a null parent drops the XML root's layout params, so the AbsoluteLayout
        // params set below are the ones that take effect.
        final View hoverView = LayoutInflater.from(context).inflate(R.layout.float_action_button, null, false);
        final RelativeLayout rlRoot = (RelativeLayout) hoverView.findViewById(R.id.rl_float_root);
        // An AbsoluteLayout positions children by x/y, so the button can be moved by changing
        // these params; it starts at 0,0.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                0,
                0
        );
        final AbsoluteLayout hoverLayout = new AbsoluteLayout(context);
        hoverView.setLayoutParams(params);
        hoverLayout.addView(hoverView);
        rootView.addView(hoverLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // The listener receives the params and views so it can place the button once the layout
        // pass has measured the container.
        hoverLayout.getViewTreeObserver().addOnGlobalLayoutListener(new FloatButtonLayoutListener(this, hoverLayout, rootView, context, params, hoverView, rlRoot));
    }

    public void setStatusBarColor(int colorRes) {
        // API 19 to 21 inclusive uses a translucent bar with a tint view behind it, API 22 and
        // later sets the colour natively, and anything older is left untouched. For example, SDK
        // 21 takes the first branch and SDK 23 the second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentFlag(true);
            statusBarTint = new StatusBarTintManager(this);
            statusBarTint.setStatusBarTintEnabled(true);
            statusBarTint.setStatusBarTintResource(colorRes);
        } else if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // The window must not be translucent and must draw system bar backgrounds, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(colorRes));
        }
    }

    /**
     * Sets or clears only the translucent-status bit with OR and AND-NOT, leaving the other flags
     * as they were. setAttributes pushes the modified params back to the window.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentFlag(boolean enabled) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        if (enabled) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    /**
     * show() comes first because AlertDialog installs its own content when shown; setContentView
     * afterwards replaces that content with the service layout.
     */
    private void showServiceWidnow(final String phone) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The width is 320dp converted to pixels by ScreenUtil, the height wraps its content, and
        // the dialog is centred.
        attributes.width = ScreenUtil.getInstance().dpToPx(this, 320.0F);//宽高可设置具体大小
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // AlertDialog sets this flag when it has no text field; clearing it lets the soft keyboard
        // appear for input in the replaced layout.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setGravity(Gravity.CENTER);

        window.setContentView(R.layout.dialog_call_service);
        SuperRecyclerView superRecyclerView = (SuperRecyclerView)window.findViewById(R.id.rcylist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        final ServiceOfferAdapter serviceOfferAdapter = new ServiceOfferAdapter(this, services);
        superRecyclerView.setLayoutManager(layoutManager);
        superRecyclerView.setRefreshEnabled(false);
        superRecyclerView.setLoadMoreEnabled(false);
        superRecyclerView.setAdapter(serviceOfferAdapter);
        // The item-click callback gets the phone and this dialog instance along with the activity.
        serviceOfferAdapter.setOnItemClickListener(new HelpServiceCallback(this, phone, dialog));
    }

    /**
     * Only effective before the first focus gain; it does not remove a button that is already
     * added.
     */
    public void unShowFloatAction() {
        floatShown = true;
    }


    /****************
     * apis
     **************/
    public void getServiceList(){
        // The request body is a single space string; the reply goes to ServiceListCallback with
        // this activity.
        Request<String> request = new Request<>(this, "YOUR_APP_KEY", " ");
        Call<ObjModeBean<List<ServiceOffer>>> task = ApiClient.create(ApiService.class).listServiceOffers(request);
        task.enqueue(new ServiceListCallback(this));
        ongoingTasks.add(task);
    }

    @Override
    public void helpAction(final String phone){
        // Reached from ManagerAdapter; opens the service list for the given phone number.
        showServiceWidnow(phone);
    }

    public void callAction(String locId, String uploadTime, String stops, String errorCode) {
        Map<String, String> map = new HashMap<>();
        map.put("name", locId);
        map.put("userMobile", uploadTime);
        map.put("username", stops);
        map.put("site_id", errorCode);
        // The four arguments are sent under the keys as written above, in the same way as the
        // other map-based requests.
        Request<Map<String, String>> request = new Request<>(TranSlucentActivity.this, "YOUR_APP_KEY", map);
        Call<ObjModeBean> apiCall = ApiClient.create(ApiService.class).callService(request);
        apiCall.enqueue(new CallActionCallback(this));
        ongoingTasks.add(apiCall);
    }

    @Override
    public void openLightAction(String locId, String type) {
        // Nothing is sent until the user confirms; the confirm callback carries locId and type.
        LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "开灯使用", "开启场位灯使用场位?", "取消", "确定", null, new OpenLightConfirmCallback(this, locId, type));
    }

    @Override
    public void closeLight(String locId, String errorCode) {
        LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "关灯", "是否关闭球场结束使用?", "取消", "确定", null, new CloseLightCallback(this, locId, errorCode));
    }

    @Override
    public void openLockerAction(String locId, String locname, String locType) {
        // The sign-in record is read when the user taps and may be null if none is stored; it is
        // passed on to the confirm callback unchecked.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "开储物柜", "使用完储物柜后请及时关闭柜门以防财物丢失。", "取消", "确定", null, new OpenLockerConfirmCallback(this, locId, locname, locType, signInfo));
    }

    @Override
    public void colseLockerAction(String locId, String errorCode) {
        // As with the light actions, only the confirm callback goes on to make a request.
        LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "结束使用", "储物柜结束使用后无法再次打开，\n是否结束使用", "取消", "确定", null, new CloseLockerCallback(this, locId, errorCode));
    }


    public void onOpenLightAction(String deviceId, String playtype){
        Map<String, String> map = new HashMap<>();
        map.put("loc_id", deviceId);
        map.put("usingEndTime", playtype);
        Request<Map<String, String>> request = new Request<>(TranSlucentActivity.this, "YOUR_APP_KEY", map);
        Call<ObjModeBean> apiCall = ApiClient.create(ApiService.class).openQiuDevice(request);
        // Follows the same pattern as every request here: build the map, wrap it in a Request,
        // enqueue, then record the call for cancellation.
        apiCall.enqueue(new OpenLightCallback(this));
        ongoingTasks.add(apiCall);
    }

    public void closeAction(String deviceId, String usingEndTime) {
        Map<String, String> map = new HashMap<>();
        map.put("loc_id", deviceId);
        map.put("usingEndTime", usingEndTime);
        Request<Map<String, String>> request = new Request<>(TranSlucentActivity.this, "YOUR_APP_KEY", map);
        Call<ObjModeBean> apiCall = ApiClient.create(ApiService.class).closeQiuDevice(request);
        apiCall.enqueue(new CloseActionCallback(this));
        ongoingTasks.add(apiCall);
    }

    public void onCloseLockerAction(String deviceId, String usingEndTime){
        Map<String, String> map = new HashMap<>();
        map.put("loc_id", deviceId);
        map.put("orderNumber", usingEndTime);
        Request<Map<String, String>> request = new Request<>(TranSlucentActivity.this, "YOUR_APP_KEY", map);
        Call<ObjModeBean> apiCall = ApiClient.create(ApiService.class).finishLocker(request);
        apiCall.enqueue(new OnCloseLockerCallback(this));
        ongoingTasks.add(apiCall);
    }

    public void getMentalDeviceList(boolean isLocationUsing) {
        // Avoids starting a request whose result would arrive for a finishing activity.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        // The list is emptied before the login check, so a signed-out user ends up with an empty
        // list and no request is sent. A refresh in the meantime shows the empty state.
        data.clear();

        // LitePal returns the first stored row, or null when the table is empty.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo == null) {
            // 未登录时不请求
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userMobile", signInfo.getMobile());
        map.put("userid", signInfo.getMemid());
        map.put("version", "8.0");
        Request<Map<String, String>> request = new Request<>(TranSlucentActivity.this, "YOUR_APP_KEY", map);
        Call<ObjModeBean<List<ManagerItemList>>> mApiCall = ApiClient.create(ApiService.class).listMentalDeviceGroups(request);
        // isLocationUsing is forwarded to the callback as is.
        mApiCall.enqueue(new DeviceListCallback(this, isLocationUsing));
        ongoingTasks.add(mApiCall);
    }

    /**
     * Package-private, so other classes in this package can trigger it; the reply goes to
     * RequestCloseLockerCallback.
     */
    void requestCloseLocker(String deviceId, String locName, String locName1, String loc_type) {
        Map<String, String> map = new HashMap<>();
        map.put("loc_id", deviceId);
        map.put("orderNumber", locName);
        map.put("usingEndTime", locName1);
        map.put("usermobile", loc_type);
        map.put("version", "3.1");
        Request<Map<String, String>> request = new Request<>(TranSlucentActivity.this, "YOUR_APP_KEY", map);
        Call<ObjModeBean> apiCall = ApiClient.create(ApiService.class).openLockDevice(request);
        apiCall.enqueue(new RequestCloseLockerCallback(this));
        ongoingTasks.add(apiCall);
    }

    /***********
     * UI
     ************/
    public void showSmartServiceDialog() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Repeated taps while the dialog is open do not stack a second dialog.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View parent = LayoutInflater.from(this).inflate(R.layout.dialog_smart_service, null);
        TextView textView1 = (TextView) parent.findViewById(R.id.tv_tips);
        textView1.setText(getResources().getString(R.string.smart_service_tips));

        LinearLayout layout = (LinearLayout) parent.findViewById(R.id.layout_view);
        layout.setMinimumHeight(ScreenUtil.getInstance().dpToPx(this, 200.0F));

        // This cast assumes the layout's XML parent is a RelativeLayout; the 100dp top and bottom
        // margins frame a box at least 200dp tall.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.getInstance().dpToPx(this, 100.0F);
        layoutParams.bottomMargin = ScreenUtil.getInstance().dpToPx(this, 100.0F);

        // A fresh adapter is built for each opening, with this activity as its listener, so row
        // actions come back to helpAction, openLightAction and the other overrides.
        managerAdapter = new ManagerAdapter(this);
        managerAdapter.setListener(this);
        SuperRecyclerView superRecyclerView = (SuperRecyclerView) parent.findViewById(R.id.rcy_fil);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        superRecyclerView.setRefreshEnabled(false);
        superRecyclerView.setLoadMoreEnabled(false);
        superRecyclerView.setLayoutManager(layoutManager);
        superRecyclerView.setAdapter(managerAdapter);
        LinearDividerDecoration decoration = new LinearDividerDecoration(
                this,
                R.drawable.vertical_divider_1dp,
                1);
        superRecyclerView.addItemDecoration(decoration);
        dialog = new Dialog(this, R.style.loading_dialog);
        dialog.setContentView(parent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));//设置布局
        dialog.setCanceledOnTouchOutside(true);//触摸外部关闭
        // One listener serves both the backdrop and the close icon.
        DialogClickListener listener = new DialogClickListener(this);
        parent.findViewById(R.id.dialog_view).setOnClickListener(listener);
        parent.findViewById(R.id.iv_close).setOnClickListener(listener);
        dialog.show();

        // fetch data
        getServiceList();
        // The service list is fetched on every opening, but device groups only when none are
        // cached. First opening: data is null, so a fetch runs. After a touch-outside dismissal,
        // data is kept and shown at once. After dismissSmartServiceDialog, data is null again and
        // another fetch runs.
        if (data == null || data.size() <= 0) {
            getMentalDeviceList(true);
        } else {
            refreshSmartServiceList();
        }
    }

    /**
     * Does nothing until the dialog and adapter exist, and data must then be non-null. Visibility
     * follows the number of groups, not items. Each non-empty group becomes a header row followed
     * by its items. For example, groups A(2 items), B(empty) and C(1 item) yield headA, a1, a2,
     * headC, c1: five rows.
     */
    final void refreshSmartServiceList() {
        if (dialog != null && managerAdapter != null) {
            dialog.findViewById(R.id.rcy_fil).setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            dialog.findViewById(R.id.tv_tips).setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            dialog.findViewById(R.id.tv_empty_tips).setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            List<ManagerItem> list = new ArrayList<>();
            for (ManagerItemList itemList : data) {
                if (itemList.getList() == null || itemList.getList().isEmpty()) {
                    continue;
                }
                // The header row reuses ManagerItem and carries the site name in its openname
                // field, marked by the head flag.
                ManagerItem head = new ManagerItem();
                head.setSite_id(itemList.getSite_id());
                head.setOpenname(itemList.getSite_name());
                head.setHead(true);
                list.add(head);
                list.addAll(itemList.getList());
            }
            managerAdapter.setItems(list);
            managerAdapter.notifyDataSetChanged();
        }
    }

    final void dismissSmartServiceDialog() {
        // The state is cleared only when the dialog is showing, so after a touch-outside dismissal
        // data stays cached for the next opening.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
            data = null;
            managerAdapter = null;
        }
    }
}
