/*
 * Tests for the venue shop, locker booking, on-site device services and the smart-service dialog,
 * each driving real screens in Robolectric against the test server and then reading that server's
 * tables back. A test usually signs in, builds a screen from an intent, waits with waitFor for its
 * asynchronous loads, clicks views and builds the next screen from the intent the previous one
 * started. The helpers lay out RecyclerViews to reach their rows, read private view fields by
 * reflection, find buttons by their label, and seed paid orders through the app's own ApiService.
 * Orders, cart rows, device states and service calls are then checked in the server's tables.
 */
package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.shopcart.GoodsDetailActivity;
import com.dalrorel.dsports.shopcart.ShopCartActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dasheng.userclient.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ShopServiceJobsTest extends AppTestBase {
    /**
     * Fixed once when the class loads, in the same yyyy-MM-dd form that day(n) returns.
     */
    private static final String TODAY = day(0);

    private static String day(int offset) {
        // The day count is multiplied as a long, so large offsets do not overflow int. For
        // example, day(14) is two weeks ahead and day(-8) is eight days back, formatted in the
        // JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /** Lays a list out and answers the row view of item i (row 0 is the list's refresh header). */
    private static View row(View list, int i) {
        RecyclerView rv = (RecyclerView) list;
        // Measuring with 0 specs leaves both sides unspecified, and the 480 by 4000 px layout is
        // tall enough for the first rows to get view holders.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        // The +1 skips the refresh header. A position that was not laid out gives a null holder,
        // and the test then stops with a NullPointerException.
        return rv.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private static int rows(View list) {
        // Item rows are the adapter count minus two positions that hold no item, one of them the
        // header at position 0.
        return ((RecyclerView) list).getAdapter().getItemCount() - 2;
    }

    /** Clicks as a user does, after the last click's debounce has passed. */
    private static void tap(Object view) {
        // Runs the main-looper tasks already due, without advancing the clock, before the click is
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) view).performClick();
    }

    /** A field of a screen in another package (its own or its base class's). */
    private static Object field(Object screen, String name) throws Exception {
        // The loop has no end condition and leaves only by returning the value or by rethrowing.
        for (Class<?> c = screen.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(screen);
            } catch (NoSuchFieldException e) {
                // Object has a null superclass, so the search gives up there with the original
                // exception.
                if (c.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    private static String text(Object screen, String name) throws Exception {
        return ((TextView) field(screen, name)).getText().toString();
    }

    /** Clicks the view showing this text (a dialog's button, a list row's button). */
    private static boolean click(View root, String label) {
        // The match must be shown, so hidden views with the same label are passed over. The search
        // is depth first and clicks only the first match; the result is true only when a click
        // listener ran.
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root.performClick();
        }
        // The instanceof test in the condition stops the loop at once for views that are not
        // groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (click(((ViewGroup) root).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    private static void confirm() {
        // Fails when the latest dialog has no shown view with this label, or when that view has no
        // click listener.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first attached fragment of the type, or fails the test if there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Reads the arguments as key, value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Makes an order of the seeded user and pays it from the common card, through the app's API; answers its number. */
    private String paidOrder(Object... kv) throws Exception {
        ApiService api = ApiClient.create(ApiService.class);
        Map<String, Object> d = map(kv);
        // memid is always set to "1" after the caller's pairs, so it overrides any memid they
        // passed.
        d.put("memid", "1");
        // The order number comes from the create response body; no status is checked first.
        String no = api.createAppointmentOrder(new Request<>(RuntimeEnvironment.getApplication(), "k", d)).execute().body().getData().getOrderNumber();
        // Pays the new order with payway "11", sending PASSWORD as an MD5 hex digest. The pay
        // response is not inspected.
        Map<String, Object> pay = map("orderNumber", no, "payway", "11", "userid", "1", "pay_password", AppUtils.md5Hex(PASSWORD));
        api.changeSiteBalance(new Request<>(RuntimeEnvironment.getApplication(), "k", pay)).execute();
        return no;
    }

    private String paidLocker(String from, String to) throws Exception {
        // A locker order at venue 101 for locker 3001, named A01. Later tests look for that id
        // with device("3001") and for that name in list rows.
        return paidOrder("site_id", "101", "orderType", "8", "lockerDetails",
                Collections.singletonList(map("lockerId", "3001", "name", "A01", "beginTime", from, "endTime", to, "timeLength", "8")));
    }

    private JsonObject lastOrder() {
        JsonArray orders = server.table("orders");
        // The newest order is the last row of the table; an empty table throws
        // IndexOutOfBoundsException.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private JsonObject device(String id) {
        // A linear search by the id string, returning null when no row matches.
        for (Object o : server.table("deviceState")) {
            if (((JsonObject) o).get("id").getAsString().equals(id)) {
                return (JsonObject) o;
            }
        }
        return null;
    }

    private GoodsFragment openShop() throws Exception {
        Intent in = new Intent().putExtra("site_id", "101").putExtra("site_name", "星光体育馆").putExtra("site_address", "滨江路88号");
        BuyGoodsInVuenen shop = Robolectric.buildActivity(BuyGoodsInVuenen.class, in).setup().get();
        // The goods fragment sits in R.id.fr_content, and its goods list fills only after the
        // server replies.
        GoodsFragment goods = (GoodsFragment) shop.getSupportFragmentManager().findFragmentById(R.id.fr_content);
        waitFor("goods", () -> goods.goodsList.size() > 0);
        return goods;
    }

    private Intent nextStarted(Activity a) throws Exception {
        // Peeking leaves the intent queued; the get that follows removes it, so a later call sees
        // the next screen started.
        waitFor("next screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    // ---- on-site goods shop ----

    @Test
    public void twoGoodsPutInTheCartAndBoughtReachPayWithTheirSum() throws Exception {
        signIn();
        GoodsFragment goods = openShop();
        // Adds the first goods of the first category, switches to category 1 and adds its first
        // goods, giving two cart rows whose summary reads 83.
        row(goods.rcyView, 0).findViewById(R.id.btn_add).performClick();
        waitFor("cart", () -> server.table("cart").size() == 1);
        row(goods.rcyCategory, 1).performClick();
        row(goods.rcyView, 0).findViewById(R.id.btn_add).performClick();
        waitFor("cart", () -> server.table("cart").size() == 2);
        assertEquals("2件,共83元", goods.tvCount.getText().toString());
        tap(goods.tvCount);

        // The cart is built from the intent that the shop's activity started when the summary was
        // tapped.
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class, shadowOf(goods.getActivity()).getNextStartedActivity()).setup().get();
        // The cart loads its rows asynchronously, so the test waits for its total to match the
        // shop's.
        waitFor("cart rows", () -> text(cart, "tvCount").equals("合计: 2件,共83元"));
        tap(field(cart, "btnBuy"));
        GoodsBuyActivity buy = Robolectric.buildActivity(GoodsBuyActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        tap(buy.btnBook);
        Intent pay = nextStarted(buy);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("83", pay.getStringExtra("amount"));
        JsonObject order = lastOrder();
        assertEquals(pay.getStringExtra("order_no"), order.get("orderNumber").getAsString());
        assertEquals("83", order.get("amount").getAsString());

        // Feeds a successful pay result back to onActivityResult; the buy screen then starts the
        // result screen that is built next.
        shadowOf(buy).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("pay_result", 0));
        PayResultOfGoods done = Robolectric.buildActivity(PayResultOfGoods.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        tap(done.tvRight);
        assertEquals(DsOrderListActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /** The detail pushes each change to the server cart, stops at the stock and buys the chosen quantity. */
    @Test
    public void goodsDetailCountsUpToTheStockAndBuysThatMany() throws Exception {
        signIn();
        // Starts at a count of 9, so one add reaches 10. The second add is refused and the count
        // stays at 10, making the total 800, which is 10 times 80.
        Intent in = new Intent().putExtra("goodsId", "703").putExtra("site_id", "101").putExtra("site_name", "星光体育馆").putExtra("count", 9);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, in).setup().get();
        waitFor("detail", () -> text(detail, "tvGoodsTitle").equals("羽毛球(12只装)"));
        tap(field(detail, "btnAdd"));
        waitFor("cart summary", () -> text(detail, "tvCartCount").equals("1件,共80元"));
        tap(field(detail, "btnAdd"));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("10", text(detail, "tvCount"));

        tap(field(detail, "btnBuy"));
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals("800", buy.getStringExtra("total"));
        ArrayList<SaleGoodsBean> list = buy.getParcelableArrayListExtra("list");
        assertEquals(10, list.get(0).getCount());
    }

    /** Only the ticked goods of the cart are bought; taking one down to zero drops it from the server cart. */
    @Test
    public void cartBuysTheTickedGoodsAndDropsOnesTakenToZero() throws Exception {
        signIn();
        GoodsFragment goods = openShop();
        row(goods.rcyView, 0).findViewById(R.id.btn_add).performClick();
        row(goods.rcyView, 1).findViewById(R.id.btn_add).performClick();
        waitFor("cart", () -> server.table("cart").size() == 2);
        tap(goods.tvCount);
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class, shadowOf(goods.getActivity()).getNextStartedActivity()).setup().get();
        View list = (View) field(cart, "rcyView");
        waitFor("cart rows", () -> rows(list) == 2);

        // Clicking the first row's check mark unticks it, which leaves only the second goods, 702,
        // totalling 6.
        row(list, 0).findViewById(R.id.img_check).performClick();
        assertEquals("合计: 1件,共6元", text(cart, "tvCount"));
        tap(field(cart, "btnBuy"));
        ArrayList<SaleGoodsBean> bought = shadowOf(cart).getNextStartedActivity().getParcelableArrayListExtra("list");
        assertEquals(1, bought.size());
        assertEquals("702", bought.get(0).getgId());

        // The minus on the row with one of 702 takes it to zero, which deletes that row from the
        // server cart.
        row(list, 1).findViewById(R.id.btn_minus).performClick();
        waitFor("cart", () -> server.table("cart").size() == 1);
        assertEquals(1, rows(list));
    }

    /** An order for more than the stock left is refused with the server's word, and pay never opens. */
    @Test
    public void goodsOrderBeyondTheStockIsRefused() throws Exception {
        signIn();
        SaleGoodsBean ball = new SaleGoodsBean();
        ball.setgId("703");
        ball.setName("羽毛球(12只装)");
        // Eleven is one above the count of 10 that the detail test reaches for this goods; the
        // total 880 is 11 times 80.
        ball.setCount(11);
        ArrayList<SaleGoodsBean> list = new ArrayList<>(Collections.singletonList(ball));
        Intent in = new Intent().putExtra("site_id", "101").putExtra("site_name", "星光体育馆").putExtra("total", "880").putParcelableArrayListExtra("list", list);
        GoodsBuyActivity buy = Robolectric.buildActivity(GoodsBuyActivity.class, in).setup().get();
        // Counted before the tap, so the final equality shows that no order row was added by the
        // refusal.
        int orders = server.table("orders").size();
        tap(buy.btnBook);
        waitFor("refusal", () -> "羽毛球(12只装)库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertEquals(orders, server.table("orders").size());
    }

    // ---- on-site services ----

    private LockerBookFragment openLockers() throws Exception {
        Intent in = new Intent().putExtra("site_id", "101").putExtra("site_name", "星光体育馆").putExtra("site_address", "滨江路88号").putExtra("phome", "021-50000001");
        CallServiceSiteActivity site = Robolectric.buildActivity(CallServiceSiteActivity.class, in).setup().get();
        LockerBookFragment lockers = fragment(site, LockerBookFragment.class);
        // Tapping the start field opens a date picker, and its positive button accepts the date
        // the picker already shows.
        tap(lockers.start);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("lockers", () -> rows(lockers.rcyView) == 3);
        return lockers;
    }

    @Test
    public void lockersBookedForWeeksAtTheVenueReachPay() throws Exception {
        signIn();
        LockerBookFragment lockers = openLockers();
        // Week choice 1 moves the end date to day(14). The wait also needs the loading view gone,
        // so the locker rows are fresh.
        lockers.edtWeek.setSelection(1, false);
        waitFor("two weeks", () -> lockers.endTime.equals(day(14)) && lockers.frLoading.getVisibility() == View.GONE);
        row(lockers.rcyView, 0).performClick();
        tap(lockers.btnBook);

        Intent pay = nextStarted(lockers.getActivity());
        // The pay screen receives the amount as "60.0" while the server stored "60", so the two
        // asserts check different forms.
        assertEquals("60.0", pay.getStringExtra("amount"));
        assertEquals("储物柜预约", pay.getStringExtra("trade_des"));
        JsonObject order = lastOrder();
        assertEquals("60", order.get("amount").getAsString());
        assertEquals(pay.getStringExtra("order_no"), order.get("orderNumber").getAsString());

        shadowOf(lockers.getActivity()).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("pay_result", 0));
        Intent result = shadowOf(lockers.getActivity()).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // payType 8 matches the orderType "8" used for locker orders.
        assertEquals(8, result.getIntExtra("payType", 0));
    }

    /** A locker booked by someone for those days shows as taken, and booking it anyway is refused. */
    @Test
    public void lockerTakenForThoseDaysIsRefused() throws Exception {
        signIn();
        // Seeds a paid booking of A01 from today to day(7) before the screen loads, so the first
        // row shows it as taken.
        paidLocker(TODAY, day(7));
        LockerBookFragment lockers = openLockers();
        View a01 = row(lockers.rcyView, 0);
        assertEquals("不可预订", ((TextView) a01.findViewById(R.id.tv_site)).getText().toString());
        a01.performClick();
        tap(lockers.btnBook);
        waitFor("refusal", () -> "A01已被预约".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(lockers.getActivity()).getNextStartedActivity());
    }

    /** The venue's service tab lists my locker: open it, then end its use, which completes the order. */
    @Test
    public void serviceTabOpensMyLockerThenEndsItsUse() throws Exception {
        signIn();
        // The number is kept so that the order completed at the end can be shown to be this one.
        String no = paidLocker(TODAY, day(7));
        Intent in = new Intent().putExtra("site_id", "101").putExtra("site_name", "星光体育馆");
        CallServiceSiteActivity site = Robolectric.buildActivity(CallServiceSiteActivity.class, in).setup().get();
        ManagerFragment manager = fragment(site, ManagerFragment.class);
        // One row is expected, the seeded locker. Opening it sets use_status 1, and ending its use
        // sets use_status 2.
        waitFor("devices", () -> rows(manager.rcyView) == 1);
        assertTrue(click(row(manager.rcyView, 0), "开柜子"));
        confirm();
        waitFor("opened", () -> "开柜成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, device("3001").get("use_status").getAsInt());

        // row() lays the list out again on each check, so the rebound row's end button is seen
        // once it shows.
        waitFor("in use", () -> row(manager.rcyView, 0).findViewById(R.id.tv_finish).getVisibility() == View.VISIBLE);
        assertTrue(click(row(manager.rcyView, 0), "结束使用"));
        confirm();
        waitFor("ended", () -> device("3001").get("use_status").getAsInt() == 2);
        JsonObject order = lastOrder();
        assertEquals(no, order.get("orderNumber").getAsString());
        assertEquals(4, order.get("status").getAsInt());
    }

    @Test
    public void callServiceSendsTheChosenServiceToTheVenue() throws Exception {
        signIn();
        CallServiceActivity call = Robolectric.buildActivity(CallServiceActivity.class).setup().get();
        // Waits for both the offers and the venue title, which replaces the default title text
        // once venues arrive.
        waitFor("venues and offers", () -> call.serviceOffers != null && !call.commonTitleText.getText().toString().equals("服务"));
        tap(call.tvRight);
        Dialog offers = ShadowDialog.getLatestDialog();
        // Picking row 1 of the offers dialog sends a call; the call's site is then checked against
        // the venue in the title.
        row(offers.findViewById(R.id.rcylist), 1).performClick();
        waitFor("called", () -> "呼叫服务成功，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject called = server.table("serviceCalls").get(0).getAsJsonObject();
        assertEquals("送水", called.get("name").getAsString());
        assertEquals(PHONE, called.get("userMobile").getAsString());
        assertEquals(call.commonTitleText.getText().toString(), venueName(called.get("site_id").getAsString()));
    }

    private String venueName(String id) {
        // Looks the venue up by site_id and returns null when none matches.
        for (Object v : server.table("venues")) {
            if (((JsonObject) v).get("site_id").getAsString().equals(id)) {
                return ((JsonObject) v).get("site_name").getAsString();
            }
        }
        return null;
    }

    // ---- the smart-service button ----

    /** Opens a screen, gives it focus as a phone does, then taps its float button; answers the dialog's list. */
    private View openSmartService() throws Exception {
        // The window is given focus, as the doc comment of this helper says a phone does, before
        // the float button is looked up.
        Activity screen = Robolectric.buildActivity(PayResultOfGoods.class).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The float button is found in the last child added to the content view.
        View button = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.rl_float_root);
        button.performClick();
        View list = ShadowDialog.getLatestDialog().findViewById(R.id.rcy_fil);
        // Also waits for the private services field, so the dialog's offers are loaded as well as
        // its rows.
        waitFor("devices and offers", () -> rows(list) > 0 && field(screen, "services") != null);
        return list;
    }

    @Test
    public void floatButtonListsMyDevicesPerVenueAndOpensMyLocker() throws Exception {
        signIn();
        paidLocker(TODAY, day(7));
        View list = openSmartService();
        // The two rows are the venue heading and, below it, the A01 locker.
        assertEquals(2, rows(list));
        assertEquals("星光体育馆", ((TextView) row(list, 0).findViewById(R.id.tv_title_site)).getText().toString());
        assertEquals("A01", ((TextView) row(list, 1).findViewById(R.id.tv_name)).getText().toString());
        assertTrue(click(row(list, 1), "开柜子"));
        confirm();
        waitFor("opened", () -> "开柜成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, device("3001").get("use_status").getAsInt());
    }

    /** A light booked for the hour now running is switched on from the dialog. */
    @Test
    public void lightOfTheCourtBookedNowIsSwitchedOn() throws Exception {
        signIn();
        Date now = new Date();
        // Both bounds are cut to whole hours; at 14:37 the booking runs from 14:00 to 15:00. The
        // date is in the format, so a booking made in the last hour of a day ends on the next day.
        String from = new SimpleDateFormat("yyyy-MM-dd HH:00").format(now);
        String to = new SimpleDateFormat("yyyy-MM-dd HH:00").format(new Date(now.getTime() + 3600000L));
        paidOrder("site_id", "103", "orderType", "4", "preDatePlayPosDetails",
                Collections.singletonList(map("posId", "1006", "beginTime", from, "endTime", to)));
        View list = openSmartService();
        assertTrue(click(row(list, 1), "开启使用"));
        confirm();
        waitFor("light on", () -> "开灯成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, device("1006").get("is_open").getAsInt());
    }

    /** A locker past its days offers only the cashier, whose call reaches the locker's venue. */
    @Test
    public void overdueLockerCallsTheCashierOfItsVenue() throws Exception {
        signIn();
        // A booking that ended yesterday, so the locker row is past its days.
        paidLocker(day(-8), day(-1));
        View list = openSmartService();
        View locker = row(list, 1);
        assertEquals("预约已超时，请联系管理员", ((TextView) locker.findViewById(R.id.tv_tip)).getText().toString());
        // This label holds a line break, and click() compares it exactly.
        assertTrue(click(locker, "联系\n收银员"));
        // Picks the first entry of the dialog that the cashier button opens.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rcylist), 0).performClick();
        waitFor("called", () -> server.table("serviceCalls").size() == 1);
        JsonObject called = server.table("serviceCalls").get(0).getAsJsonObject();
        // 101 is the venue of the locker seeded by paidLocker.
        assertEquals("101", called.get("site_id").getAsString());
        assertEquals("呼叫服务员", called.get("name").getAsString());
    }

    @Test
    public void mainPreloadsMyDevicesAndOpensTheSmartServiceDialog() throws Exception {
        signIn();
        paidLocker(TODAY, day(7));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets three seconds of main-looper time pass so the delayed work runs before the test
        // waits for the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rcy_fil) != null
                && rows(ShadowDialog.getLatestDialog().findViewById(R.id.rcy_fil)) == 2);
    }
}
