/*
 * Robolectric tests of the order screens: the order list and its type filter, each order type's
 * detail screen, paying, cancelling and refunding, commenting and scoring, and granting an order
 * or card to another person. Orders are created and paid directly through api calls (order,
 * bookCourt, pay), and serverOrder reads them back from the server's orders table by id. Screens
 * are then built from the Intents the previous screen started, through start or startForResult.
 * returnResult delivers a finished screen's result back so the caller reloads. Views are found by
 * their visible text after layOut gives the window a tall fixed size, and rows that react through
 * touch listeners are hit with tap.
 */
package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorel.dsports.user.MyGrantManagerActivity;
import com.dasheng.userclient.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class OrderJobsTest extends AppTestBase {
    /**
     * Computed once when the class loads, from the current time plus 24 hours in the default time
     * zone, so every slot lies on the next day.
     */
    static final String TOMORROW = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));

    /**
     * Every order is placed for member 1. data supplies the rest of the JSON body, and the new
     * order's id is returned.
     */
    private String order(String data) throws Exception {
        return api("order/CreateAppointmentOrder", "{\"memid\":\"1\"," + data + "}").getAsJsonObject().get("orderId").getAsString();
    }

    /**
     * One slot on the given court, from 10:00 to 11:00 tomorrow.
     */
    private static String slot(String posId) {
        return "{\"posId\":\"" + posId + "\",\"beginTime\":\"" + TOMORROW + " 10:00\",\"endTime\":\"" + TOMORROW + " 11:00\"}";
    }

    /** An unpaid booking of the courts tomorrow 10-11 (60 each). */
    private String bookCourt(String... posIds) throws Exception {
        StringBuilder l = new StringBuilder();
        // With no courts given, court 1001 is booked. Slots are comma-joined, so bookCourt("1001",
        // "1002") books two courts in one order.
        for (String p : posIds.length == 0 ? new String[]{"1001"} : posIds) {
            l.append(l.length() == 0 ? "" : ",").append(slot(p));
        }
        return order("\"orderType\":4,\"site_id\":\"101\",\"preDatePlayPosDetails\":[" + l + "]");
    }

    /** Pays an order from the user's all-venue card (payway 11) with the pay password. */
    private void pay(String orderId) throws Exception {
        // The order must be unpaid; after this call the detail screens show it as paid.
        api("order/ChangeSiteBalance", "{\"orderId\":\"" + orderId + "\",\"payway\":11,\"userid\":\"1\",\"pay_password\":\"e14fcd72fc01736928c70c08a0328de5\"}");
    }

    /** Marks an order used up, as the venue's own system does after its time (the stand-in keeps no such clock). */
    private void finish(String id) throws Exception {
        // liveRows gives the stored order rows, which are edited in place. The detail treats
        // status 4 as used and then offers a comment.
        for (JsonObject o : liveRows("orders")) {
            if (o.get("orderId").getAsString().equals(id)) {
                o.addProperty("status", 4);
            }
        }
    }

    /**
     * Linear search by orderId. It returns null when no row matches, so callers that chain get()
     * need an id that exists.
     */
    private JsonObject serverOrder(String id) {
        for (JsonElement o : server.table("orders")) {
            if (o.getAsJsonObject().get("orderId").getAsString().equals(id)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /** The venue/coach/locker detail as the order list opens it. */
    private OrderCoachVenueLockerActivity detail(String id) throws Exception {
        // Type 4 is how the list opens a court booking. The wait ends once the order number is
        // displayed, meaning the order has loaded.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderCoachVenueLockerActivity.class).putExtra("orderId", id).putExtra("type", 4);
        OrderCoachVenueLockerActivity d = Robolectric.buildActivity(OrderCoachVenueLockerActivity.class, i).setup().get();
        waitFor("order detail", () -> shows(d, serverOrder(id).get("orderNumber").getAsString()));
        return d;
    }

    private static void layOut(View v) {
        // Exact 1080×8000 specs make long screens and lists lay out all their rows before any
        // lookup.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 8000);
    }

    /** The laid-out row of the list that shows this text in the view id, or null. */
    private static View row(RecyclerView list, int id, String value) {
        // The whole window is laid out first so the list has children. Only attached children are
        // searched, and the row returned is the list's direct child that holds the matching text.
        layOut(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && value.equals(((TextView) v).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the window shows this text in some visible TextView (laid out as on a tall screen). */
    private static boolean shows(Activity a, String value) {
        layOut(a.getWindow().getDecorView());
        return find(a.getWindow().getDecorView(), value) != null;
    }

    private static View find(View v, String value) {
        // Depth first; returns the first visible TextView whose whole text equals value.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(value)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), value);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Clicks the button of the dialog on top, once it shows. */
    private void clickDialog(String button) throws Exception {
        // The button is looked up again after the wait, because the condition's result is not
        // kept.
        waitFor("dialog button " + button, () -> dialogButton(button) != null);
        dialogButton(button).performClick();
    }

    private static View dialogButton(String button) {
        // Only the most recently shown dialog is used, and only while it shows. Its decor is laid
        // out before searching.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        layOut(dialog.getWindow().getDecorView());
        return find(dialog.getWindow().getDecorView(), button);
    }

    /** A finger tap on a view inside a list, as its item-touch listeners see it. */
    private static void tap(RecyclerView list, View target) {
        // Both positions are window coordinates, so their difference plus half the target's size
        // gives its centre relative to the list. For example, a 200×60 target at (100, 400) in a
        // list at (0, 300) gives (200, 130).
        int[] a = new int[2], b = new int[2];
        target.getLocationInWindow(a);
        list.getLocationInWindow(b);
        float x = a[0] - b[0] + target.getWidth() / 2f, y = a[1] - b[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down, then up 10 ms later at the same point, dispatched to the list. The list's
        // item-touch listeners therefore see a tap, which performClick on the child would not give
        // them.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A user's click: clicks of one frame are taken once (ButterKnife), so the frame passes first. */
    private static void click(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static OrderFragment page(DsOrderListActivity list, int i) {
        // Fragment i of the list screen, in the order the fragment manager holds them. The tests
        // use tab 0 for every new order and tab 3 for refunded ones.
        return (OrderFragment) list.getSupportFragmentManager().getFragments().get(i);
    }

    private static <T extends Activity> T start(Class<T> c, Intent next) {
        // Fails the test if the Intent names another class.
        assertEquals(c.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(c, next).setup().get();
    }

    /** Starts the screen a for-result start asked for, and hands its result back when it finishes. */
    private <T extends Activity> T startForResult(Activity from, Class<T> c) {
        // Takes the next for-result start off the queue and builds it; the Intent must name c.
        return start(c, shadowOf(from).getNextStartedActivityForResult().intent);
    }

    private void returnResult(Activity from, Activity finished) throws Exception {
        // Once the screen is finishing, its result code and data are delivered to from against the
        // Intent that started it, as the system would on finish.
        waitFor(finished.getClass().getSimpleName() + " finished", finished::isFinishing);
        ShadowActivity s = shadowOf(finished);
        shadowOf(from).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
    }

    // The order list opens a booking's detail, whose pay button reaches the pay screen with the order.
    @Test
    public void orderListOpensVenueDetailWhosePayButtonGoesToPay() throws Exception {
        signIn();
        String id = bookCourt();
        // Coupon 1202 brings the 60 court down to the 50 that the pay screen receives.
        api("order/UpdatePayCoupon", "{\"orderId\":\"" + id + "\",\"mc_id\":\"1202\"}");
        String no = serverOrder(id).get("orderNumber").getAsString();
        DsOrderListActivity list = Robolectric.buildActivity(DsOrderListActivity.class).setup().get();
        RecyclerView rows = page(list, 0).rcyView;
        waitFor("order row", () -> row(rows, R.id.tv_no, no) != null);
        // An unpaid court booking is listed as awaiting payment ("待付款") under the venue-booking
        // type.
        assertEquals("待付款", text(row(rows, R.id.tv_no, no), R.id.tv_status));
        assertEquals("场馆预约", text(row(rows, R.id.tv_no, no), R.id.tv_type));
        row(rows, R.id.tv_no, no).performClick();
        OrderCoachVenueLockerActivity detail = start(OrderCoachVenueLockerActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor("detail", () -> detail.btnGo.getText().toString().equals("去支付"));
        click(detail.btnGo);
        // Pay is started for result with the order number, the amount after the coupon, and
        // couponInfo false.
        Intent pay = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(no, pay.getStringExtra("order_no"));
        assertEquals("50", pay.getStringExtra("amount"));
        assertFalse(pay.getBooleanExtra("couponInfo", true));
    }

    // A paid booking cancelled with a reason is refunded to the card and listed as refunded.
    @Test
    public void paidBookingCancelledWithAReasonIsRefundedAndListedSo() throws Exception {
        signIn();
        String id = bookCourt();
        pay(id);
        OrderCoachVenueLockerActivity d = detail(id);
        // The return-order text starts the cancel screen for result.
        find(d.getWindow().getDecorView(), "退单申请").performClick();
        CancelSiteActivity cancel = startForResult(d, CancelSiteActivity.class);
        // A reason row must be picked before submitting works.
        row(cancel.rcyView, R.id.tv_site, "天气").performClick();
        click(cancel.btnGo);
        clickDialog("确定");
        returnResult(d, cancel);
        // The order moves to status 6 with the chosen reason, and the card balance row reads 500
        // after the refund.
        assertEquals(6, serverOrder(id).get("status").getAsInt());
        assertEquals("天气", serverOrder(id).get("reason").getAsString());
        assertEquals("500", server.table("balances").get(0).getAsJsonObject().get("balance").getAsString());
        waitFor("refunded detail", () -> shows(d, "已退款"));
        // The list opened with page 3 shows the refunded order on that tab.
        DsOrderListActivity list = Robolectric.buildActivity(DsOrderListActivity.class, new Intent().putExtra("page", 3)).setup().get();
        String no = serverOrder(id).get("orderNumber").getAsString();
        waitFor("cancelled tab row", () -> row(page(list, 3).rcyView, R.id.tv_no, no) != null);
        assertEquals("已退款", text(row(page(list, 3).rcyView, R.id.tv_no, no), R.id.tv_status));
    }

    // A paid booking given to a friend by name and phone, then the grant revoked.
    @Test
    public void paidBookingGivenToAFriendAndTheGrantRevoked() throws Exception {
        signIn();
        String id = bookCourt();
        pay(id);
        OrderCoachVenueLockerActivity d = detail(id);
        // A paid booking's main button offers to give it away ("赠送好友").
        assertEquals("赠送好友", d.btnGo.getText().toString());
        click(d.btnGo);
        GrantOrderActivity grant = startForResult(d, GrantOrderActivity.class);
        assertEquals("场馆授权", grant.commonTitleText.getText().toString());
        grant.edtName.setText("李雷");
        grant.edtPhone.setText("13900139000");
        click(grant.btnGo);
        clickDialog("确定");
        // After the confirmation, the grantee's phone is stored on the order and the form
        // finishes.
        assertEquals("13900139000", serverOrder(id).get("grantedMobile").getAsString());
        assertTrue(grant.isFinishing());
        // A fresh detail now offers to view the grant. Revoking there clears isGranted, and once
        // the result returns the detail reloads to offering the gift again.
        OrderCoachVenueLockerActivity again = detail(id);
        assertEquals("查看授权", again.btnGo.getText().toString());
        click(again.btnGo);
        GrantCancelOrderActivity revoke = startForResult(again, GrantCancelOrderActivity.class);
        assertEquals("13900139000", revoke.edtPhone.getText().toString());
        click(revoke.btnGo);
        returnResult(again, revoke);
        assertEquals(0, serverOrder(id).get("isGranted").getAsInt());
        waitFor("giftable again", () -> again.btnGo.getText().toString().equals("赠送好友"));
    }

    // A locker order from the web: unpaid it offers pay, even when the server lists no locker; paid, it is given to a
    // friend, and then its grant is offered to view.
    @Test
    public void webLockerOrderOffersPayThenGivingThenTheGrant() throws Exception {
        signIn();
        String id = order("\"orderType\":8,\"site_id\":\"101\",\"source\":3,\"lockerDetails\":[{\"lockerId\":\"3001\",\"timeLength\":7,"
                + "\"beginTime\":\"" + TOMORROW + " 10:00\",\"endTime\":\"" + TOMORROW + " 11:00\"}]");
        // An empty orderPreInfos array models a server answer that lists no locker, which the
        // screen must still handle.
        liveRows("orders").get(0).add("orderPreInfos", new JsonArray());
        OrderLockerFromWebActivity unpaid = webLocker(id);
        assertTrue(unpaid.btnGo.isShown());
        assertEquals("去支付", unpaid.btnGo.getText().toString());
        pay(id);
        OrderLockerFromWebActivity paid = webLocker(id);
        assertTrue(paid.btnGo.isShown());
        assertEquals("赠送好友", paid.btnGo.getText().toString());
        click(paid.btnGo);
        GrantOrderActivity grant = startForResult(paid, GrantOrderActivity.class);
        // Grants started from this screen carry orderType 1.
        assertEquals(1, grant.getIntent().getIntExtra("orderType", -1));
        grant.edtName.setText("李雷");
        grant.edtPhone.setText("13900139000");
        click(grant.btnGo);
        clickDialog("确定");
        assertEquals("查看授权", webLocker(id).btnGo.getText().toString());
    }

    private OrderLockerFromWebActivity webLocker(String id) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderLockerFromWebActivity.class).putExtra("orderId", id).putExtra("type", 8);
        OrderLockerFromWebActivity d = Robolectric.buildActivity(OrderLockerFromWebActivity.class, i).setup().get();
        waitFor("web locker order", () -> shows(d, serverOrder(id).get("orderNumber").getAsString()));
        return d;
    }

    // Each order type opens its own detail screen, which loads that order.
    @Test
    public void eachOrderTypeOpensItsOwnDetailScreen() throws Exception {
        signIn();
        String d = "\"beginTime\":\"" + TOMORROW + " 10:00\",\"endTime\":\"" + TOMORROW + " 11:00\"";
        // The LinkedHashMap keeps the orders in creation order, each mapped to the detail class
        // its list row must start.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put(bookCourt(), OrderCoachVenueLockerActivity.class);
        screens.put(order("\"orderType\":0,\"objectId\":\"1401\",\"classid\":\"1\",\"signerInfoDetails\":[{\"name\":\"王明\",\"mobile\":\"13800138000\",\"sex\":\"0\"}]"), OrderGameMatchActivity.class);
        screens.put(order("\"orderType\":5,\"site_id\":\"101\",\"objectId\":\"501\",\"preTimeDetails\":[{" + d + "}]"), OrderCoachVenueLockerActivity.class);
        screens.put(order("\"orderType\":8,\"site_id\":\"101\",\"source\":3,\"lockerDetails\":[{\"lockerId\":\"3001\",\"timeLength\":7," + d + "}]"), OrderLockerFromWebActivity.class);
        screens.put(order("\"orderType\":6,\"objectId\":\"1101\""), OrderChargeActivity.class);
        screens.put(order("\"orderType\":10,\"objectId\":\"601\""), OrderCourseActivity.class);
        screens.put(order("\"orderType\":17,\"objectId\":\"801\""), OrderCardActivity.class);
        // An order made through order/Delay opens the same screen as a charge order.
        screens.put(api("order/Delay", "{\"userid\":\"1\",\"objectid\":\"901\",\"valid_days\":\"30\"}").getAsJsonObject().get("orderId").getAsString(), OrderChargeActivity.class);
        screens.put(api("order/CreateGoodsOrder", "{\"memid\":\"1\",\"site_id\":\"101\",\"goodsDetails\":[{\"goodsId\":\"701\",\"count\":2}]}")
                .getAsJsonObject().get("orderId").getAsString(), OrderGoodsActivity.class);
        DsOrderListActivity list = Robolectric.buildActivity(DsOrderListActivity.class).setup().get();
        RecyclerView rows = page(list, 0).rcyView;
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            String no = serverOrder(e.getKey()).get("orderNumber").getAsString();
            waitFor("row " + no, () -> row(rows, R.id.tv_no, no) != null);
            row(rows, R.id.tv_no, no).performClick();
            // The unchecked cast lets start build whichever detail class the map names.
            Activity detail = start((Class<Activity>) e.getValue(), shadowOf(list).getNextStartedActivity());
            waitFor(e.getValue().getSimpleName() + " showing " + no, () -> shows(detail, no));
            // Only the goods order must also show its "3×2" line for the two items ordered.
            assertTrue(!(detail instanceof OrderGoodsActivity) || shows(detail, "3×2"));
        }
    }

    // The order-type picker reloads the list with that type only.
    @Test
    public void orderTypePickerLeavesOnlyOrdersOfThatType() throws Exception {
        signIn();
        String court = serverOrder(bookCourt()).get("orderNumber").getAsString();
        String course = serverOrder(order("\"orderType\":10,\"objectId\":\"601\"")).get("orderNumber").getAsString();
        DsOrderListActivity list = Robolectric.buildActivity(DsOrderListActivity.class).setup().get();
        RecyclerView rows = page(list, 0).rcyView;
        waitFor("both orders", () -> row(rows, R.id.tv_no, court) != null && row(rows, R.id.tv_no, course) != null);
        // tvRight opens a dialog that lists order types. Picking "课程" (course) sets that label and
        // reloads the list.
        click(list.tvRight);
        RecyclerView types = ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.rcylist);
        row(types, R.id.tv_clean, "课程").performClick();
        assertEquals("课程", list.tvRight.getText().toString());
        // The court booking disappears from tab 0 while the course order remains.
        waitFor("only the course order", () -> row(rows, R.id.tv_no, court) == null && row(rows, R.id.tv_no, course) != null);
    }

    // A paid booking offers the venue's services and dials the venue.
    @Test
    public void paidVenueDetailOffersItsServicesAndDialsTheVenue() throws Exception {
        signIn();
        String id = bookCourt();
        pay(id);
        OrderCoachVenueLockerActivity d = detail(id);
        assertTrue(shows(d, "已付款"));
        // btnTwo starts the venue services screen for site 101.
        click(d.btnTwo);
        Intent services = shadowOf(d).getNextStartedActivity();
        assertEquals(CallServiceSiteActivity.class.getName(), services.getComponent().getClassName());
        assertEquals("101", services.getStringExtra("site_id"));
        // Tapping the venue's number starts a dial Intent with a tel: URI, which only fills in the
        // number.
        find(d.getWindow().getDecorView(), "021-50000001").performClick();
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-50000001", dial.getDataString());
    }

    // A court is returned only with a reason, and once one is, the whole order can no longer be cancelled.
    @Test
    public void courtCancelNeedsAReasonAndThenBarsCancellingTheWholeOrder() throws Exception {
        signIn();
        String id = bookCourt("1001", "1002");
        pay(id);
        OrderCoachVenueLockerActivity d = detail(id);
        // The second court's change link opens the cancel screen for that court only.
        row(d.rcyView, R.id.tv_name, "羽毛球2号场").findViewById(R.id.tv_change).performClick();
        CancelSiteActivity cancel = startForResult(d, CancelSiteActivity.class);
        click(cancel.btnGo);
        // Submitting without a reason shows a toast and sends nothing.
        assertEquals("请选择退场原因！", ShadowToast.getTextOfLatestToast());
        row(cancel.rcyView, R.id.tv_site, "场地设备").performClick();
        click(cancel.btnGo);
        clickDialog("确定");
        returnResult(d, cancel);
        JsonObject o = serverOrder(id);
        // The order stays at status 2, and only the second court is marked is_back 1.
        assertEquals(2, o.get("status").getAsInt());
        assertEquals(0, o.getAsJsonArray("orderPreInfos").get(0).getAsJsonObject().get("is_back").getAsInt());
        assertEquals(1, o.getAsJsonArray("orderPreInfos").get(1).getAsJsonObject().get("is_back").getAsInt());
        waitFor("court shown as returning", () -> shows(d, "申请退款中"));
        // Once a court is being refunded, cancelling the whole order is refused with a toast and
        // no screen is started.
        find(d.getWindow().getDecorView(), "退单申请").performClick();
        assertEquals("你有场地已申请退款，不能进行退单申请。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(d).getNextStartedActivityForResult());
    }

    // A used booking takes stars and text (not empty text), and then offers no comment.
    @Test
    public void completedBookingCommentedWithStarsAndTextIsNoLongerOfferedForComment() throws Exception {
        signIn();
        String id = bookCourt();
        pay(id);
        // The order is marked used so that the detail offers a comment.
        finish(id);
        OrderCoachVenueLockerActivity d = detail(id);
        assertEquals("去评价", d.btnGo.getText().toString());
        click(d.btnGo);
        AddCommentActivity comment = startForResult(d, AddCommentActivity.class);
        // Submitting with no text is refused before anything is sent.
        click(comment.btnOpen);
        assertEquals("请输入您的评价", ShadowToast.getTextOfLatestToast());
        comment.rbScore.setRating(4);
        comment.etContent.setText("场地很干净");
        click(comment.btnOpen);
        clickDialog("确定");
        returnResult(d, comment);
        JsonObject c = server.table("comments").get(0).getAsJsonObject();
        assertEquals(4, c.get("stars").getAsInt());
        assertEquals("场地很干净", c.get("content").getAsString());
        // When the comment screen's result returns, the detail reloads and hides its button.
        waitFor("comment button gone", () -> d.btnGo.getVisibility() == View.GONE);
    }

    // A course order's coach is scored with a photo, uploaded to the object store.
    @Test
    public void courseOrderScoredWithAPhotoUploadsItAndRecordsTheScore() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String id = order("\"orderType\":10,\"objectId\":\"601\"");
        // Signing with payway 1 and then confirming with status "1" marks the course order paid,
        // after which the detail offers scoring.
        api("order/GetOrderSign", "{\"orderId\":\"" + id + "\",\"payway\":1}");
        api("order/SynchroCallBack", "{\"orderId\":\"" + id + "\",\"payway\":1,\"status\":\"1\"}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderCourseActivity.class).putExtra("orderId", id).putExtra("type", 10);
        OrderCourseActivity course = Robolectric.buildActivity(OrderCourseActivity.class, i).setup().get();
        waitFor("course order", () -> course.btnGo.getText().toString().equals("评价"));
        click(course.btnGo);
        ScoreCoachActivity score = start(ScoreCoachActivity.class, shadowOf(course).getNextStartedActivity());
        score.rbScore1.setRating(5);
        score.rbScore2.setRating(4);
        score.rbScore3.setRating(3);
        score.edtMark.setText("讲解细致");
        // The logo opens a popup whose album entry starts the picker for result. The wait makes
        // sure it started before its result is handed back.
        click(score.ivLogo);
        score.popupWindow.getContentView().findViewById(R.id.tv_album).performClick();
        waitFor("album", () -> shadowOf(score).peekNextStartedActivityForResult() != null);
        File photo = new File(score.getCacheDir(), "court.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent picked = new Intent().putStringArrayListExtra("drr", new ArrayList<>(Collections.singletonList(Uri.fromFile(photo).toString())));
        // The picked file's URI is delivered against the Intent the picker was started with.
        shadowOf(score).receiveResult(shadowOf(score).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        click(score.txtAdd);
        waitFor("score submitted", score::isFinishing);
        JsonObject c = server.table("comments").get(0).getAsJsonObject();
        assertEquals("401", c.get("coa_id").getAsString());
        assertEquals(3, c.get("stars").getAsInt());
        // pics is comma-separated. The part of the first entry from "product/" onward is the key
        // of the stored object, so the photo must have been uploaded.
        String pic = c.get("pics").getAsString().split(",")[0];
        assertTrue(pic, server.object(pic.substring(pic.indexOf("product/"))) != null);
    }

    // Grant forms refuse missing fields, the user's own phone and short numbers, and send nothing.
    @Test
    public void grantFormsRefuseMissingFieldsTheUsersOwnPhoneAndShortNumbers() throws Exception {
        signIn();
        String id = bookCourt();
        pay(id);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GrantOrderActivity.class).putExtra("orderId", id).putExtra("orderType", 0);
        GrantOrderActivity grant = Robolectric.buildActivity(GrantOrderActivity.class, i).setup().get();
        grant.edtName.setText("李雷");
        // A name without a phone is refused first. PHONE, the signed-in user's own number, is
        // refused next.
        click(grant.btnGo);
        assertEquals("请填写完整被授权人信息！", ShadowToast.getTextOfLatestToast());
        grant.edtPhone.setText(PHONE);
        click(grant.btnGo);
        assertEquals("您无需授权给自己，请填写他人的手机号码", ShadowToast.getTextOfLatestToast());
        GrantNewUserActivity add = Robolectric.buildActivity(GrantNewUserActivity.class, new Intent().putExtra("site_id", "0")).setup().get();
        add.etName.setText("李雷");
        // Ten digits are one short of a mobile number, so the add form refuses it.
        add.etPhone.setText("1390013900");
        click(add.tvRight);
        assertEquals("请输入正确的手机号号码", ShadowToast.getTextOfLatestToast());
        // The looper is idled so that any pending finish would have run. The form stays open, and
        // neither the order nor the site grant table changes.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(add.isFinishing());
        assertEquals(0, serverOrder(id).get("isGranted").getAsInt());
        assertEquals(0, server.table("siteGrants").size());
    }

    // A card balance is granted to a person from grant management and revoked there.
    @Test
    public void cardBalanceGrantAddedFromGrantManagementAndRevoked() throws Exception {
        signIn();
        GrantAuthActivity auth = Robolectric.buildActivity(GrantAuthActivity.class).setup().get();
        waitFor("card sections", () -> row(auth.rcyView, R.id.tv_name, "所有场馆") != null);
        // A tap on the all-venues card's grant control starts the add-grantee form for result.
        tap(auth.rcyView, row(auth.rcyView, R.id.tv_name, "所有场馆").findViewById(R.id.tv_grant));
        GrantNewUserActivity add = startForResult(auth, GrantNewUserActivity.class);
        add.etName.setText("韩梅梅");
        add.etPhone.setText("13700137000");
        click(add.tvRight);
        returnResult(auth, add);
        JsonObject g = server.table("siteGrants").get(0).getAsJsonObject();
        // A grant for all venues is stored with site_id "0".
        assertEquals("0", g.get("site_id").getAsString());
        waitFor("grantee row", () -> row(auth.rcyView, R.id.tv_name, "韩梅梅") != null);
        // Tapping the grantee's control revokes the grant without a confirmation dialog.
        tap(auth.rcyView, row(auth.rcyView, R.id.tv_name, "韩梅梅").findViewById(R.id.tv_grant));
        waitFor("grant revoked", () -> server.table("siteGrants").size() == 0);
        waitFor("grantee row gone", () -> row(auth.rcyView, R.id.tv_name, "韩梅梅") == null);
    }

    // A fixed weekly booking gets a grantee from its list; the grant manager revokes another.
    @Test
    public void fixedBookingGranteesAddedFromItsListAndRevokedFromGrantManager() throws Exception {
        signIn();
        GrantSiteBookActivity book = Robolectric.buildActivity(GrantSiteBookActivity.class).setup().get();
        waitFor("fixed booking", () -> row(book.rcyView, R.id.tv_name, "李雷") != null);
        // The weekly-booking row's grant control starts the fixed-booking grant form.
        tap(book.rcyView, row(book.rcyView, R.id.tv_week, "每周三").findViewById(R.id.tv_grant));
        GrantOrderActivity grant = startForResult(book, GrantOrderActivity.class);
        assertEquals("固定场授权", grant.commonTitleText.getText().toString());
        grant.edtName.setText("韩梅梅");
        grant.edtPhone.setText("13700137000");
        click(grant.btnGo);
        // The table already holds one grantee, so the new grant makes two.
        waitFor("granted", () -> server.table("fixGrants").size() == 2);
        MyGrantManagerActivity manager = Robolectric.buildActivity(MyGrantManagerActivity.class).setup().get();
        // The manager's third tab lists fixed-booking grantees.
        RecyclerView fixed = manager.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.rcy_view);
        waitFor("grantees listed", () -> row(fixed, R.id.tv_name, "韩梅梅") != null && row(fixed, R.id.tv_name, "李雷") != null);
        tap(fixed, row(fixed, R.id.tv_name, "李雷").findViewById(R.id.tv_grant));
        clickDialog("确定");
        waitFor("revoked", () -> server.table("fixGrants").size() == 1);
        // Only the newly added grant remains.
        assertEquals("13700137000", server.table("fixGrants").get(0).getAsJsonObject().get("granted_mobile").getAsString());
        waitFor("row gone", () -> row(fixed, R.id.tv_name, "李雷") == null);
    }

    // The grant manager's booking tab grants a paid booking and revokes it.
    @Test
    public void bookingGrantedAndRevokedFromTheGrantManagersBookingTab() throws Exception {
        signIn();
        String id = bookCourt();
        pay(id);
        MyGrantManagerActivity manager = Robolectric.buildActivity(MyGrantManagerActivity.class).setup().get();
        // The second tab lists bookings, and an ungranted booking shows "授权他人" (grant to others).
        RecyclerView bookings = manager.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rcy_view);
        waitFor("booking listed", () -> row(bookings, R.id.tv_grant, "授权他人") != null);
        tap(bookings, row(bookings, R.id.tv_grant, "授权他人").findViewById(R.id.tv_grant));
        GrantNewUserActivity add = startForResult(manager, GrantNewUserActivity.class);
        // The add form opened from the booking tab is told type 1.
        assertEquals(1, add.getIntent().getIntExtra("type", 0));
        add.etName.setText("李雷");
        add.etPhone.setText("13900139000");
        click(add.tvRight);
        returnResult(manager, add);
        assertEquals("13900139000", serverOrder(id).get("grantedMobile").getAsString());
        // Once granted, the row's label turns to "取消授权" (cancel grant). Tapping it and confirming
        // clears isGranted.
        waitFor("grant shown", () -> row(bookings, R.id.tv_grant, "取消授权") != null);
        tap(bookings, row(bookings, R.id.tv_grant, "取消授权").findViewById(R.id.tv_grant));
        clickDialog("确定");
        waitFor("revoked", () -> serverOrder(id).get("isGranted").getAsInt() == 0);
        waitFor("grantable again", () -> row(bookings, R.id.tv_grant, "授权他人") != null);
    }
}
