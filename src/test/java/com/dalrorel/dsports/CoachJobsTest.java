package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorel.dsports.coach.CoachDetailActivity;
import com.dalrorel.dsports.share.ShareDialog;
import com.dalrorel.dsports.user.LoginActivity;
import com.dasheng.userclient.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The ids used throughout are the ones the first test sees the detail screen hand out: coach 401,
 * booking row 501 and course 601, with site 101 as the venue.
 */
public class CoachJobsTest extends AppTestBase {

    /** The coach tab lists a category's coaches of the picked area; the detail leads to map, booking, course and share. */
    @Test
    public void coachTabListsCoachesByAreaAndOpensDetail() throws Exception {
        // coachTab returns only once more than seven category pages exist, so the fragments for
        // page 0 and page 7 are both there to look up.
        MainActivity main = coachTab();
        RecyclerView badminton = coachList(main, 0);
        // With no area picked the badminton list reports 4 items; once the district below is
        // picked it reports 3.
        waitFor("coaches", () -> badminton.getAdapter().getItemCount() == 4);
        // The names go one per ListView column of the picker, in order: province, city, district.
        pickArea(main, "上海市", "上海市", "浦东新区");
        assertEquals("浦东新区", text(main.coachFragment.getView(), R.id.tv_choose));
        waitFor("coaches of the area", () -> badminton.getAdapter().getItemCount() == 3);
        // A RecyclerView binds view holders only during layout, so without this call
        // findViewHolderForAdapterPosition would find nothing.
        badminton.layout(0, 0, 480, 4000);
        assertEquals("李教练", text(badminton.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
        badminton.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click only queues the detail intent. The test reads that intent and builds the
        // activity itself below.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("401", detail.getStringExtra("coach_id"));

        CoachDetailActivity activity = Robolectric.buildActivity(CoachDetailActivity.class, detail).setup().get();
        // The top fragment is added only after the server's reply arrives, which is why the test
        // waits for it.
        waitFor("coach detail", () -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_top) != null);
        View top = activity.getSupportFragmentManager().findFragmentById(R.id.fl_top).getView();
        assertEquals("教龄8年", text(top, R.id.tv_coach_year));
        ListView rows = top.findViewById(R.id.rcy_view);
        assertEquals(3, rows.getAdapter().getCount());
        // Row 0's location icon opens a screen whose "name" extra is the venue. Row 1 goes to
        // booking and row 2 to course purchase.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.iv_location).performClick();
        assertEquals("星光体育馆", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
        rows.performItemClick(null, 1, 1);
        Intent book = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectCoachActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("501", book.getStringExtra("coprcoid"));
        rows.performItemClick(null, 2, 2);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoachCourseBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("601", buy.getStringExtra("course_id"));
        click(activity, R.id.btn_share);
        // Idling lets the share dialog's fragment transaction commit before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CoachDetailActivity") instanceof ShareDialog);
    }

    /** The coach's book button, two slots, the order priced by the server, pay, the result page. */
    @Test
    public void bookCoachSlotsMakesOrderAndPays() throws Exception {
        // Signing in first keeps the confirm step from redirecting to LoginActivity, as
        // bookingNeedsSlotUserAndFullPhone shows it does for a signed-out user.
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachDetailActivity.class).putExtra("coach_id", "401")
                .putExtra("coach_name", "李教练").putExtra("category", "羽毛球").putExtra("category_id", "1");
        CoachDetailActivity detail = Robolectric.buildActivity(CoachDetailActivity.class, intent).setup().get();
        waitFor("coach detail", () -> detail.getSupportFragmentManager().findFragmentById(R.id.fl_top) != null);
        click(detail, R.id.btn_book_coach);
        SelectCoachActivity select = Robolectric.buildActivity(SelectCoachActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        GridView grid = slotGrid(select);
        // Hours 10 and 11 on day 1 are adjacent, so they join into a single booking and the count
        // reads 1.
        tapSlot(grid, 1, 10);
        tapSlot(grid, 1, 11);
        assertEquals("1", text(select.getWindow().getDecorView(), R.id.tv_count));
        click(select, R.id.btn_confirm);
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(CoachBookActivity.class.getName(), next.getComponent().getClassName());

        CoachBookActivity book = Robolectric.buildActivity(CoachBookActivity.class, next).setup().get();
        // Two hours at the ¥150 shown on each free cell: 2 × 150 = 300.
        assertEquals("¥300", text(book.getWindow().getDecorView(), R.id.tv_total_fee));
        assertEquals("2小时", text(book.getWindow().getDecorView(), R.id.tv_total_time));
        // pay() taps the button and waits until the server has answered and the pay screen is
        // queued. Only then does lastOrder see the new row.
        Intent pay = pay(book, R.id.btn_pay);
        assertEquals("300", pay.getStringExtra("amount"));
        // The coupon extras are type 2, with the coach id as the coupon's object.
        assertEquals("2", pay.getStringExtra("couponType"));
        assertEquals("401", pay.getStringExtra("couponObjctId"));
        JsonObject order = lastOrder();
        // Coach bookings are orderType 5 and course purchases are 10. The result page receives the
        // same value as payType.
        assertEquals(5, order.get("orderType").getAsInt());
        assertEquals("300", order.get("amount").getAsString());

        // The pay screen is simulated as returning pay_result 0, which leads to the result page.
        // courseOrderWaitsForTipsAndFailedPayShowsNoResult uses 1 instead.
        shadowOf(book).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("pay_result", 0));
        Intent result = shadowOf(book).getNextStartedActivity();
        assertEquals(5, result.getIntExtra("payType", 0));
        PayResultActivity done = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("教练预约成功", text(done.getWindow().getDecorView(), R.id.tv_result));
    }

    /** The course summary, the tips accepted, the order, pay, the result page. */
    @Test
    public void buyCoachCourseMakesOrderAndPays() throws Exception {
        signIn();
        CoachCourseBuyActivity summary = Robolectric.buildActivity(CoachCourseBuyActivity.class, courseIntent()).setup().get();
        // The price shown matches the "1200" price extra that courseIntent passes.
        assertEquals("¥1200", text(summary.getWindow().getDecorView(), R.id.tv_price));
        click(summary, R.id.btn_confirm_buy);
        Intent next = shadowOf(summary).getNextStartedActivity();
        assertEquals(BuyCourseActivity.class.getName(), next.getComponent().getClassName());

        BuyCourseActivity buy = Robolectric.buildActivity(BuyCourseActivity.class, next).setup().get();
        // The tips sit in a private field that is filled from the server. It is read by reflection
        // so that pay is tapped only once they are loaded.
        waitFor("tips", () -> field(buy, "tips") != null);
        buy.findViewById(R.id.btn_goto_pay).performClick();
        // "确定" accepts the tips, and that click itself goes on to place the order, so pay() is
        // passed 0 and taps nothing more.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent pay = pay(buy, 0);
        assertEquals("1200", pay.getStringExtra("amount"));
        // objectId is the course id 601 taken from courseIntent.
        assertEquals(10, lastOrder().get("orderType").getAsInt());
        assertEquals("601", lastOrder().get("objectId").getAsString());

        shadowOf(buy).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("pay_result", 0));
        Intent result = shadowOf(buy).getNextStartedActivity();
        assertEquals(10, result.getIntExtra("payType", 0));
        PayResultActivity done = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("购买课程成功", text(done.getWindow().getDecorView(), R.id.tv_result));
    }

    /** The area filter reaches every category page, and "全部" filters by the city alone. */
    @Test
    public void wholeCityPickFiltersEveryCategoryByCity() throws Exception {
        MainActivity main = coachTab();
        ((ViewPager) main.coachFragment.getView().findViewById(R.id.vw_coach)).setCurrentItem(7);
        RecyclerView swimming = coachList(main, 7);
        waitFor("swimming coaches", () -> swimming.getAdapter().getItemCount() == 3);
        swimming.layout(0, 0, 480, 4000);
        assertEquals("张教练", text(swimming.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
        // With "全部" as the district the filter uses the city alone, and the label shows "北京市"
        // instead of a district.
        pickArea(main, "北京市", "北京市", "全部");
        assertEquals("北京市", text(main.coachFragment.getView(), R.id.tv_choose));
        // With no swimming coach in the city, the adapter still reports 2 items while the list's
        // rl_empty sibling is shown.
        waitFor("no swimming coach in the city", () -> swimming.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, ((View) swimming.getParent()).findViewById(R.id.rl_empty).getVisibility());
        // The badminton page is found again: the area picked while page 7 was showing must have
        // reached page 0 as well.
        RecyclerView badminton = coachList(main, 0);
        waitFor("badminton coach of the city", () -> badminton.getAdapter().getItemCount() == 3);
        badminton.layout(0, 0, 480, 4000);
        assertEquals("王教练", text(badminton.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
    }

    /** A coach the server doesn't know shows its message and the empty page, and can't be booked. */
    @Test
    public void unknownCoachShowsServerMessageAndCannotBeBooked() throws Exception {
        // Coach 999 is not among the seeded coaches, so the detail request fails with the server's
        // message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachDetailActivity.class)
                .putExtra("coach_id", "999").putExtra("coach_name", "某教练").putExtra("category_id", "1");
        CoachDetailActivity activity = Robolectric.buildActivity(CoachDetailActivity.class, intent).setup().get();
        waitFor("failure", () -> activity.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("教练不存在", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.btn_book_coach);
        // No intent is queued: the book button does nothing for a coach that failed to load.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Slots of one day join only when adjacent and are cancelled only from either end; another day is another booking. */
    @Test
    public void slotsJoinWhenAdjacentAndCancelFromTheEnds() throws Exception {
        signIn();
        SelectCoachActivity select = Robolectric.buildActivity(SelectCoachActivity.class, bookIntent()).setup().get();
        GridView grid = slotGrid(select);
        // Walkthrough: 10 is picked. 12 is not next to it, so it is refused with a toast. 11
        // joins, then 12 joins, giving 10–12. 11 lies in the middle, so cancelling it is refused.
        // 10 is an end, so it cancels, leaving 11–12.
        tapSlot(grid, 1, 10);
        assertEquals("¥150预约", tapSlot(grid, 1, 12).getText().toString());
        assertEquals("请选择相邻的时段", ShadowToast.getTextOfLatestToast());
        tapSlot(grid, 1, 11);
        assertEquals("已预约", tapSlot(grid, 1, 12).getText().toString());
        assertEquals("已预约", tapSlot(grid, 1, 11).getText().toString());
        assertEquals("请从首尾预约时间取消哦", ShadowToast.getTextOfLatestToast());
        assertEquals("¥150预约", tapSlot(grid, 1, 10).getText().toString());
        // A slot on another day starts a second booking, so the count goes from 1 to 2.
        tapSlot(grid, 2, 15);
        assertEquals("2", text(select.getWindow().getDecorView(), R.id.tv_count));
        click(select, R.id.rl_order);
        // Tapping rl_order opens popupWindow, which lists the picked bookings. Row 0 is the day-1
        // run of 11:00 and 12:00.
        ListView picked = select.popupWindow.getContentView().findViewById(R.id.lv_venue);
        assertEquals("11:00-13:00", text(picked.getAdapter().getView(0, null, picked), R.id.tv_time_part));
        click(select, R.id.btn_confirm);
        CoachBookActivity book = Robolectric.buildActivity(CoachBookActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        // Three hours in all (11, 12 and day 2 at 15) at ¥150 each: 3 × 150 = 450.
        assertEquals("3小时", text(book.getWindow().getDecorView(), R.id.tv_total_time));
        assertEquals("¥450", text(book.getWindow().getDecorView(), R.id.tv_total_fee));
    }

    /** A slot someone booked is refused by the server and then shows as not bookable. */
    @Test
    public void bookedSlotIsRefusedAndNoLongerPickable() throws Exception {
        // Counting rows first lets the final check ignore the seeded orders.
        int orders = server.table("orders").size();
        signIn();
        SelectCoachActivity select = Robolectric.buildActivity(SelectCoachActivity.class, bookIntent()).setup().get();
        tapSlot(slotGrid(select), 1, 10);
        click(select, R.id.btn_confirm);
        Intent order = shadowOf(select).getNextStartedActivity();
        pay(Robolectric.buildActivity(CoachBookActivity.class, order).setup().get(), R.id.btn_pay);
        // A second booking screen is built from the same intent, so it asks for the slot the first
        // payment just took.
        CoachBookActivity again = Robolectric.buildActivity(CoachBookActivity.class, order).setup().get();
        click(again, R.id.btn_pay);
        waitFor("refusal", () -> "所选场地已被预订，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first attempt added an order; the refused second one left the table unchanged.
        assertEquals(orders + 1, server.table("orders").size());

        SelectCoachActivity later = Robolectric.buildActivity(SelectCoachActivity.class, bookIntent()).setup().get();
        // A fresh selection screen shows the taken slot as "不可预约". Tapping it picks nothing, so
        // the count view stays hidden.
        assertEquals("不可预约", tapSlot(slotGrid(later), 1, 10).getText().toString());
        assertEquals(View.GONE, later.findViewById(R.id.tv_count).getVisibility());
    }

    /** Confirming needs a picked slot, then a signed-in user; the contact's phone must have 11 digits. */
    @Test
    public void bookingNeedsSlotUserAndFullPhone() throws Exception {
        int orders = server.table("orders").size();
        SelectCoachActivity select = Robolectric.buildActivity(SelectCoachActivity.class, bookIntent()).setup().get();
        GridView grid = slotGrid(select);
        // The rules are checked in order: first a picked slot, then a signed-in user.
        click(select, R.id.btn_confirm);
        assertEquals("请先选择场次", ShadowToast.getTextOfLatestToast());
        tapSlot(grid, 1, 10);
        click(select, R.id.btn_confirm);
        assertEquals(LoginActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());

        // The same selection screen is reused, and its picked slot is still there after the
        // sign-in.
        signIn();
        click(select, R.id.btn_confirm);
        CoachBookActivity book = Robolectric.buildActivity(CoachBookActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        ((EditText) book.findViewById(R.id.edt_mobile_num)).setText("1380013800");
        click(book, R.id.btn_pay);
        assertEquals("手机号应为11位", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.table("orders").size());
    }

    /** A course order waits for the tips to be accepted; a failed payment closes the screen without a result page. */
    @Test
    public void courseOrderWaitsForTipsAndFailedPayShowsNoResult() throws Exception {
        int orders = server.table("orders").size();
        signIn();
        // courseIntent's extras are copied and retargeted straight at BuyCourseActivity, skipping
        // the summary screen.
        Intent intent = new Intent(courseIntent()).setClass(RuntimeEnvironment.getApplication(), BuyCourseActivity.class);
        BuyCourseActivity buy = Robolectric.buildActivity(BuyCourseActivity.class, intent).setup().get();
        waitFor("tips", () -> field(buy, "tips") != null);
        buy.findViewById(R.id.btn_goto_pay).performClick();
        // Cancelling the tips dialog creates no order, as the unchanged count below shows.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(orders, server.table("orders").size());
        buy.findViewById(R.id.btn_goto_pay).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent pay = pay(buy, 0);
        // A pay_result of 1 makes the screen finish. pay() has already taken the PayActivity
        // intent, so nothing started afterwards would show up in lastStarted.
        shadowOf(buy).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("pay_result", 1));
        assertTrue(buy.isFinishing());
        // lastStarted answers "" when nothing is queued, and that also passes this check.
        assertNotEquals(PayResultActivity.class.getName(), lastStarted(buy));
    }

    private MainActivity coachTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_coach);
        waitFor("coach pages", () -> main.coachFragment.getChildFragmentManager().getFragments().size() > 7);
        return main;
    }

    /** The list of the coach tab's page (0 badminton, 7 swimming), once loaded. */
    private RecyclerView coachList(MainActivity main, int page) throws Exception {
        Fragment fragment = null;
        // The loop has no break, so the last fragment whose category_id matches wins. Any page
        // other than 0 maps to category "7".
        for (Fragment f : main.coachFragment.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getString("category_id").equals(page == 0 ? "1" : "7")) {
                fragment = f;
            }
        }
        RecyclerView rv = fragment.getView().findViewById(R.id.rv_venue);
        waitFor("coach list", () -> rv.getAdapter() != null);
        // The list is measured once so that the layout calls the tests make later can bind its
        // rows.
        rv.measure(0, 0);
        return rv;
    }

    /** Picks province, city and district in the area picker as a user taps them, then confirms. */
    private void pickArea(MainActivity main, String... names) {
        click(main.coachFragment, R.id.tv_choose);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // ListViews are met in depth-first order, and each one takes the next name. A column
        // without a match still moves on to the next name, so names must not be fewer than the
        // ListViews.
        int column = 0;
        for (View v : views(picker)) {
            if (v instanceof ListView) {
                ListView list = (ListView) v;
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    if (names[column].equals(list.getAdapter().getItem(i))) {
                        list.performItemClick(null, i, i);
                    }
                }
                column++;
            }
        }
        // The dialog's confirm button is found by its text, since no id is used for it.
        clickText(picker, "确定");
    }

    /** The extras the coach detail's booking row puts (CoachClassItemClickListener). */
    private static Intent bookIntent() {
        // These extras match the ones the booking row hands SelectCoachActivity in the first test,
        // including coprcoid 501.
        return new Intent(RuntimeEnvironment.getApplication(), SelectCoachActivity.class).putExtra("coach_id", "401")
                .putExtra("coach_name", "李教练").putExtra("category", "羽毛球").putExtra("category_id", "1")
                .putExtra("site_id", "101").putExtra("site_name", "星光体育馆").putExtra("class_name", "羽毛球私教")
                .putExtra("is_venue_fee", "0").putExtra("address", "滨江路88号").putExtra("coprcoid", "501")
                .putExtra("name", "羽毛球私教").putExtra("is_coupon", true);
    }

    /** The extras the coach detail's course row puts (CoachClassItemClickListener). */
    private static Intent courseIntent() {
        // These are the course row's extras. The price "1200" and id "601" are what the purchase
        // tests expect to see again.
        return new Intent(RuntimeEnvironment.getApplication(), CoachCourseBuyActivity.class).putExtra("course_id", "601")
                .putExtra("coach_id", "401").putExtra("coach_name", "李教练").putExtra("category_id", "1")
                .putExtra("name", "羽毛球入门10课时").putExtra("times", "10").putExtra("price", "1200")
                .putExtra("remark", "适合零基础学员").putExtra("venue", "星光体育馆").putExtra("venue_address", "滨江路88号")
                .putExtra("is_venue_fee", "0").putExtra("site_id", "101").putExtra("is_coupon", true);
    }

    private GridView slotGrid(SelectCoachActivity select) throws Exception {
        // The slots come from the server, so the grid's adapter is set only after the reply.
        GridView grid = select.findViewById(R.id.gv_site);
        waitFor("slots", () -> grid.getAdapter() != null);
        return grid;
    }

    /** Taps the cell of the given day (0 = today) and hour in the coach's slot grid (hours from 9). */
    private static TextView tapSlot(GridView grid, int day, int hour) {
        // Cells run hour by hour in rows, one column per day. For example, day 2 at hour 11 gives
        // index (11 − 9) × columns + 2.
        TextView cell = grid.getAdapter().getView((hour - 9) * grid.getNumColumns() + day, null, grid).findViewById(R.id.tv_site);
        cell.performClick();
        return cell;
    }

    /** Taps the pay button (0: already tapped) and follows the order to the pay screen. */
    private Intent pay(Activity activity, int button) throws Exception {
        if (button != 0) {
            click(activity, button);
        }
        // lastStarted only peeks, so the PayActivity intent stays queued for the
        // getNextStartedActivity call below.
        waitFor("pay screen", () -> PayActivity.class.getName().equals(lastStarted(activity)));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The class of the screen started last, or "" when none was. */
    private static String lastStarted(Activity activity) {
        // Peeking leaves the intent in the queue, unlike getNextStartedActivity, which removes it.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null ? "" : intent.getComponent().getClassName();
    }

    /** Clicks a view as a user does, after the main looper has run (ButterKnife lets one click through per turn). */
    private static void click(Object screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // screen must be an Activity or a support Fragment. Anything else fails the cast.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : ((Fragment) screen).getView();
        root.findViewById(id).performClick();
    }

    private JsonObject lastOrder() {
        // The server appends new orders, so the last row is the newest. The table must not be
        // empty.
        JsonArray orders = server.table("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, so the
        // field must be declared there.
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static void clickText(View root, String text) {
        for (View v : views(root)) {
            // Buttons are TextViews too. The first view in depth-first order whose text matches
            // exactly is clicked.
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no view reads " + text);
    }

    private static List<View> views(View v) {
        // The root comes first and each child's subtree follows in turn, which gives the
        // depth-first order that pickArea and clickText depend on.
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
