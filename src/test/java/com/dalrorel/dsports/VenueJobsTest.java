/*
 * Exercises venue browsing and booking against the backend held in server: the venue tab's
 * category pages, a venue's detail with its notice, links and embedded booking tab, the big venue
 * with sub-venues, the map, the slot picker and the ticket picker, through to order creation and
 * the pay screen. Screens are chained by building each activity from the Intent the previous one
 * recorded, read with next. Asynchronous loads are awaited with waitFor on view or adapter state.
 * Day fragments are found by the TODAY or TOMORROW string in their venue_list argument. List rows
 * are reached through row, which skips the refresh row the adapters put first.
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
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorel.dsports.bean.PositionBean;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.bookvenue.BookTicketFragment;
import com.dalrorel.dsports.bookvenue.BookVenueFragment;
import com.dalrorel.dsports.coach.CoachDetailActivity;
import com.dalrorel.dsports.coach.RecomCoachActivity;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.LocalSettings;
import com.dasheng.userclient.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;

public class VenueJobsTest extends AppTestBase {
    /**
     * Both use yyyy-MM-dd in the default time zone, taken from the clock when the class loads;
     * TOMORROW adds 86400000 ms, one day.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    static final String TOMORROW = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));

    @Test
    public void venueTabListsEachCategoryAndOpensTheMatchingDetail() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_venue);
        // All 11 pages must be attached to the venue fragment's child manager before any of them
        // is looked up by category.
        waitFor("pages", () -> main.venueFragment.getChildFragmentManager().getFragments().size() == 11);
        RecyclerView all = list(page(main, "-1"), R.id.rv_venue, 4);
        named(all, "滨江体育中心").performClick();
        Intent big = shadowOf(main).getNextStartedActivity();
        assertEquals(VenueBigDetailInfoActivity.class.getName(), big.getComponent().getClassName());
        // Venue 104, the one with sub-venues in the big venue test below, opens the big venue
        // screen rather than the plain detail.
        assertEquals("104", big.getStringExtra("site_id"));

        // selectTab(8) brings up the page whose category_id is 7; its list has 2 venues.
        main.venueFragment.selectTab(8);
        RecyclerView swimming = list(page(main, "7"), R.id.rv_venue, 2);
        named(swimming, "蓝湾游泳中心").performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(VenueDetailInfoView.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("site_id"));
        // The category of the page is passed on with the site id.
        assertEquals("7", detail.getStringExtra("category_id"));
    }

    /** The notice comes back after a cancel and stays away once confirmed (LocalSettings VenueNotice_<site>). */
    @Test
    public void venueNoticeShowsUntilConfirmedOncePerVenue() throws Exception {
        VenueDetailInfoView first = detail("101", "1");
        assertEquals("星光体育馆", text(first.getWindow().getDecorView(), R.id.tv_name));
        first.noticeDialog.findViewById(R.id.btn_cancel).performClick();
        // Cancel stores nothing under VenueNotice_101, so the next open shows the notice again.
        assertEquals("", LocalSettings.getStringValue(first, "VenueNotice_101"));
        VenueDetailInfoView second = detail("101", "1");
        assertTrue(second.noticeDialog.isShowing());
        second.noticeDialog.findViewById(R.id.btn_confirm).performClick();
        // Confirm stores the notice text itself under the venue's key.
        assertEquals("本周六下午场馆检修，暂停开放。", LocalSettings.getStringValue(second, "VenueNotice_101"));
        // With that text stored, a third open builds no dialog at all.
        assertNull(detail("101", "1").noticeDialog);
    }

    @Test
    public void venueDetailOpensItsRulesAndRecommendedEventsAndCoaches() throws Exception {
        VenueDetailInfoView detail = detail("101", "1");
        click(detail, R.id.tv_detail);
        // The rules screen takes venue_detail as its title and loads the venue's description into
        // its WebView as data with a base URL.
        GameRuleActivity rules = Robolectric.buildActivity(GameRuleActivity.class, next(detail)).setup().get();
        assertEquals(detail.getString(R.string.venue_detail), text(rules.getWindow().getDecorView(), R.id.common_title_text));
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.web_wv)).getLastLoadDataWithBaseURL().data.contains("室内羽毛球、篮球场馆"));

        RecyclerView races = detail.findViewById(R.id.rcy_recommend);
        // A RecyclerView has no child views until it is measured and laid out, so lay gives it a
        // fixed size before getChildAt is used.
        lay(races);
        // Taps by sending touch events to the list rather than calling performClick on the row.
        tap(races, races.getChildAt(0));
        Intent race = next(detail);
        assertEquals(GameMatchActivity.class.getName(), race.getComponent().getClassName());
        // Type 1 with id 1401 identifies the recommended race.
        assertEquals(1, race.getIntExtra("type", 0));
        assertEquals("1401", race.getStringExtra("id"));

        RecyclerView services = detail.findViewById(R.id.rcy_item);
        // Service row 2 opens the recommended coaches; row 3, further down, opens the venue's
        // events.
        row(services, 2).findViewById(R.id.ll_parent).performClick();
        RecomCoachActivity coaches = Robolectric.buildActivity(RecomCoachActivity.class, next(detail)).setup().get();
        // The coach list holds one data row, and it opens coach 401.
        row(list(coaches.getWindow().getDecorView(), R.id.rv_venue, 1), 0).performClick();
        Intent coach = next(coaches);
        assertEquals(CoachDetailActivity.class.getName(), coach.getComponent().getClassName());
        assertEquals("401", coach.getStringExtra("coach_id"));

        row(services, 3).findViewById(R.id.ll_parent).performClick();
        RecomInVueneActivity events = Robolectric.buildActivity(RecomInVueneActivity.class, next(detail)).setup().get();
        RecyclerView eventList = events.findViewById(R.id.rcy_view);
        // At least two events must be bound, since the second row is the one tapped.
        waitFor("events", () -> eventList.getAdapter().getItemCount() >= 2);
        lay(eventList);
        tap(eventList, eventList.getChildAt(1));
        Intent activity = shadowOf(events).getNextStartedActivity();
        // The second event carries type 3 and id 1403.
        assertEquals(3, activity.getIntExtra("type", 0));
        assertEquals("1403", activity.getStringExtra("id"));

        // A page at a time: loading more brings the next event, not the first page again.
        ActivityController<RecomInVueneActivity> paging = Robolectric.buildActivity(RecomInVueneActivity.class, events.getIntent());
        // pageSize is set on the controller's instance before setup runs onCreate, so the very
        // first request already asks for one item.
        paging.get().pageSize = 1;
        RecomInVueneActivity paged = paging.setup().get();
        waitFor("first page", () -> paged.adapter.getData().size() == 1);
        // Requesting more must grow the data to 2, with the second entry being 1403 and not a
        // repeat of the first page.
        paged.onLoadMoreRequested();
        waitFor("second page", () -> paged.adapter.getData().size() == 2);
        assertEquals("1403", paged.adapter.getData().get(1).getObject_id());
    }

    @Test
    public void venueDetailDialsSharesAndOpensItsShopCardsAndServices() throws Exception {
        VenueDetailInfoView detail = detail("101", "1");
        click(detail, R.id.iv_phone);
        // The phone icon starts a dial Intent with the venue's number as a tel: URI.
        assertEquals("tel:021-50000001", next(detail).getDataString());
        click(detail, R.id.tv_shop);
        assertEquals(BuyGoodsInVuenen.class.getName(), next(detail).getComponent().getClassName());
        click(detail, R.id.tv_buycard);
        assertEquals(PreBuyCardActivity.class.getName(), next(detail).getComponent().getClassName());
        click(detail, R.id.tv_manager);
        assertEquals(CallServiceSiteActivity.class.getName(), next(detail).getComponent().getClassName());
        // Kept so the share dialog can be told apart from any dialog already shown, such as the
        // venue notice.
        Dialog before = ShadowDialog.getLatestDialog();
        click(detail, R.id.btn_share);
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bigVenueListsItsSubVenuesAndPicksOneForACard() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VenueBigDetailInfoActivity.class)
                .putExtra("site_id", "104").putExtra("category_id", "-1");
        VenueBigDetailInfoActivity big = Robolectric.buildActivity(VenueBigDetailInfoActivity.class, open).setup().get();
        // The venue field is filled from the server; the name is read only after that.
        waitFor("venue", () -> big.venue != null);
        assertEquals("滨江体育中心", text(big.getWindow().getDecorView(), R.id.tv_name));
        // The sub-venue list inside cb_category has children only after the whole window is laid
        // out; descendant then finds the first RecyclerView below it.
        lay(big.getWindow().getDecorView());
        RecyclerView subVenues = descendant(big.findViewById(R.id.cb_category), RecyclerView.class);
        // Sub-venue row 1 is venue 102.
        row(subVenues, 1).findViewById(R.id.ll_parent).performClick();
        Intent sub = next(big);
        assertEquals(VenueDetailInfoView.class.getName(), sub.getComponent().getClassName());
        assertEquals("102", sub.getStringExtra("site_id"));
        click(big, R.id.tv_buycard);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker without changing it sends venue 101 on to the card purchase.
        picker.findViewById(R.id.tv_sure).performClick();
        Intent card = next(big);
        assertEquals(PreBuyCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("101", card.getStringExtra("site_id"));
        // The shop link also targets venue 101.
        click(big, R.id.tv_shop);
        assertEquals("101", next(big).getStringExtra("site_id"));
        click(big, R.id.iv_phone);
        // The phone icon opens a dialog listing numbers; row 1 dials the second of them.
        RecyclerView phones = ShadowDialog.getLatestDialog().findViewById(R.id.rcy_fil);
        row(phones, 1).performClick();
        assertEquals("tel:021-50000005", next(big).getDataString());
    }

    @Test
    public void mapShowsTheVenueMarkerAndLinksToNavigation() throws Exception {
        VenueDetailInfoView detail = detail("101", "1");
        click(detail, R.id.tv_address);
        LocationMapActivity map = Robolectric.buildActivity(LocationMapActivity.class, next(detail)).setup().get();
        String shown = map.findViewById(R.id.bdmap).getContentDescription().toString();
        // The map view's content description spells out its centre, zoom and markers; the venue
        // sits at 31.23,121.47 with zoom 17.
        assertEquals("31.23,121.47 zoom 17.0; markers: 31.23,121.47", shown);
        click(map, R.id.tv_right);
        Intent nav = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        // Navigation opens a Baidu map marker URL with the venue's coordinates; the title that
        // follows is not checked.
        assertTrue(nav.getDataString().startsWith("http://api.map.baidu.com/marker?location=31.23,121.47&title="));
    }

    @Test
    public void twoAdjacentFreeSlotsAreBookedAsOneBlockAndReachPayWithTheirSum() throws Exception {
        // Rows 2 and 3 of court column 1 are adjacent hours, so they count as one block and
        // tvCount shows 1.
        SelectVenueActivity picker = pickTomorrow(2, 3);
        assertEquals("1", picker.tvCount.getText().toString());
        click(picker, R.id.btn_confirm);
        VenueBookActivity book = Robolectric.buildActivity(VenueBookActivity.class, next(picker)).setup().get();
        // Two hours give ¥120, which is 60 per hour.
        assertEquals("¥120", text(book.getWindow().getDecorView(), R.id.tv_total_fee));
        // Taken before paying so the test can check that exactly one order was added.
        int orders = server.table("orders").size();
        book.findViewById(R.id.btn_pay).performClick();
        // The pay screen starts only after the order call answers, so the test waits for a started
        // activity.
        waitFor("pay", () -> shadowOf(book).peekNextStartedActivity() != null);
        assertEquals(orders + 1, server.table("orders").size());
        Intent pay = shadowOf(book).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("120", pay.getStringExtra("amount"));
        assertEquals("0", pay.getStringExtra("couponType"));
        assertEquals("开场前2小时可取消订单", pay.getStringExtra("back_rule_str"));
        JsonObject order = last("orders");
        assertEquals(order.get("orderNumber").getAsString(), pay.getStringExtra("order_no"));
        assertEquals("120", order.get("amount").getAsString());
        // Rows 2 and 3 merge into one pre-info; row 2 starts at 10:00, as the clash test below
        // shows, so the block runs 10:00 to 12:00.
        assertEquals(TOMORROW + " 12:00", order.getAsJsonArray("orderPreInfos").get(0).getAsJsonObject().get("endTime").getAsString());
    }

    /** Courts open at different hours share the picker's hour rows; an hour a court is shut shows as not open. */
    @Test
    public void courtsOfDifferentHoursShareThePickersRows() throws Exception {
        SelectVenueActivity picker = pickTomorrow("103", "5");
        GridView grid = fragment(picker.getSupportFragmentManager().getFragments(), SelectVenueFragment.class, TOMORROW).getView().findViewById(R.id.gv_site);
        // The grid holds 24 hour rows times 3 court columns, 72 cells, even though the courts keep
        // different hours.
        assertEquals(24 * 3, grid.getAdapter().getCount());
        // In column 1, row 10 lies outside that court's opening and shows as not open, while row 8
        // shows as free.
        assertEquals("未开放", text(slot(grid, 10, 1), R.id.tv_status));
        assertEquals("免费", text(slot(grid, 8, 1), R.id.tv_status));
    }

    /** A court taken between picking and paying: the server suggests a free one of the kind, which the user takes. */
    @Test
    public void aCourtTakenMeanwhileIsSwappedForTheSuggestedFreeOne() throws Exception {
        SelectVenueActivity picker = pickTomorrow(2);
        click(picker, R.id.btn_confirm);
        VenueBookActivity book = Robolectric.buildActivity(VenueBookActivity.class, next(picker)).setup().get();
        // An order for the same court and hour is placed straight through the API once the booking
        // screen holds its court, so the pay attempt meets a clash.
        api("order/CreateAppointmentOrder", "{\"memid\":\"1\",\"orderType\":4,\"site_id\":\"101\",\"preDatePlayPosDetails\":[{\"posId\":\""
                + book.bookVenueInfos.get(0).getPosId() + "\",\"beginTime\":\"" + TOMORROW + " 10:00\",\"endTime\":\"" + TOMORROW + " 11:00\"}]}");
        book.findViewById(R.id.btn_pay).performClick();
        ArrayList<View> sure = new ArrayList<>();
        waitFor("the suggestion", () -> {
            // The suggestion arrives in a new dialog after the order call fails, so the lookup
            // repeats until its text appears.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(sure, "是否改订羽毛球1号场", View.FIND_VIEWS_WITH_TEXT);
            return !sure.isEmpty();
        });
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(sure, "确定", View.FIND_VIEWS_WITH_TEXT);
        // sure still holds the message view at index 0 from the wait, so the first view matching
        // the confirm text sits at index 1.
        sure.get(1).performClick();
        // Accepting swaps the booking to the suggested court 1001.
        assertEquals("1001", book.bookVenueInfos.get(0).getPosId());
        book.findViewById(R.id.btn_pay).performClick();
        waitFor("pay", () -> shadowOf(book).peekNextStartedActivity() != null);
        assertEquals(PayActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
        // The order finally created names court 1001 as its objectId.
        assertEquals("1001", last("orders").getAsJsonArray("orderPreInfos").get(0).getAsJsonObject().get("objectId").getAsString());
    }

    /** A slot held by another's order can't be picked until that order is left unpaid past its pay window. */
    @Test
    public void aTakenSlotCannotBePicked() throws Exception {
        signIn();
        // The order holds court 1002 tomorrow from 10:00 to 11:00, which is column 1, row 2 of the
        // booking tab.
        api("order/CreateAppointmentOrder", "{\"memid\":\"1\",\"orderType\":4,\"site_id\":\"101\",\"preDatePlayPosDetails\":[{\"posId\":\"1002\",\"beginTime\":\""
                + TOMORROW + " 10:00\",\"endTime\":\"" + TOMORROW + " 11:00\"}]}");
        BookVenueFragment book = embeddedBooking(detail("101", "1"));
        View cell = tapSlot(book, 1, 2);
        assertEquals("已预约", text(cell, R.id.tv_status));
        // The tap leaves the cell marked booked and unselected, with no block counted.
        assertFalse(slotBean(book, 1, 2).isSeleded());
        assertEquals(0, book.getSelectedCount());
        for (JsonObject o : liveRows("orders")) {
            o.addProperty("createdOn", "2000-01-01 00:00:00"); // left unpaid past its 180-second pay window
        }
        // A fresh detail is opened so the booking tab loads the slots again after the backdating.
        BookVenueFragment again = embeddedBooking(detail("101", "1"));
        tapSlot(again, 1, 2);
        // This time the same hour becomes selected.
        waitFor("the hour free again", () -> slotBean(again, 1, 2).isSeleded());
    }

    /** Court 1001 allows 3 hours a day: the server's restricted-time check refuses a fourth. */
    @Test
    public void restrictedCourtRefusesMoreHoursThanItsDailyLimit() throws Exception {
        signIn();
        BookVenueFragment book = embeddedBooking(detail("101", "1"));
        VenueDetailInfoView detail = (VenueDetailInfoView) book.getActivity();
        // Rows 2 to 4 of court column 0 are three hours, the daily limit; each is awaited because
        // the selection follows the server's check.
        for (int row = 2; row <= 4; row++) {
            tapSlot(book, 0, row);
            PositionDetailBean hour = slotBean(book, 0, row);
            waitFor("hour", () -> hour.isSeleded());
        }
        // A fourth hour is refused by the server with the limit message as a toast, and the cell
        // stays unselected.
        tapSlot(book, 0, 5);
        waitFor("refusal", () -> "每人每天最多可预订3小时".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(slotBean(book, 0, 5).isSeleded());
        click(detail, R.id.btn_confirm);
        VenueBookActivity confirm = Robolectric.buildActivity(VenueBookActivity.class, next(detail)).setup().get();
        // The confirm screen totals only the three accepted hours.
        assertEquals("3小时", text(confirm.getWindow().getDecorView(), R.id.tv_total_time));
    }

    /** Picked hours merge into at most four blocks. */
    @Test
    public void aFifthSeparateBlockIsRefused() throws Exception {
        signIn();
        BookVenueFragment book = embeddedBooking(detail("101", "1"));
        // Rows 0, 2, 4, 6 and 8 are five hours with a gap between each, so none merge: four blocks
        // are accepted and the fifth, row 8, is refused.
        for (int row = 0; row <= 8; row += 2) {
            tapSlot(book, 1, row);
        }
        assertEquals("你选择的时间段太多啦，请分两次下单结算哦", ShadowToast.getTextOfLatestToast());
        assertFalse(slotBean(book, 1, 8).isSeleded());
        assertEquals(4, book.getSelectedCount());
    }

    @Test
    public void aGuestPickingASlotIsSentToLogIn() throws Exception {
        VenueDetailInfoView detail = detail("101", "1");
        BookVenueFragment book = embeddedBooking(detail);
        tapSlot(book, 1, 2);
        // A guest's tap starts login for a result from the detail activity, and no slot is kept.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(0, book.getSelectedCount());
    }

    @Test
    public void aFreeCourtIsBookedWithoutPaying() throws Exception {
        signIn();
        VenueDetailInfoView detail = detail("103", "5");
        BookVenueFragment book = embeddedBooking(detail);
        // Row 8 of court column 1 is the cell the picker test shows as free.
        tapSlot(book, 1, 8);
        click(detail, R.id.btn_confirm);
        VenueBookActivity confirm = Robolectric.buildActivity(VenueBookActivity.class, next(detail)).setup().get();
        confirm.findViewById(R.id.btn_pay).performClick();
        // With nothing to pay, the confirm screen finishes itself and starts the result screen;
        // payType 4 and order status 2 are what the free order records.
        waitFor("result", () -> confirm.isFinishing());
        Intent result = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("payType", 0));
        assertEquals(2, last("orders").get("status").getAsInt());
    }

    @Test
    public void ticketsOfADayAreCountedOrderedAndPaid() throws Exception {
        signIn();
        VenueDetailInfoView detail = detail("102", "7");
        click(detail, R.id.tv_book);
        SelectTicketsActivity tickets = Robolectric.buildActivity(SelectTicketsActivity.class, next(detail)).setup().get();
        // All seven day tabs must exist before the day fragment is looked up.
        waitFor("days", () -> ((ViewGroup) tickets.findViewById(R.id.ll_date)).getChildCount() == 7);
        SelectTicketsFragment today = fragment(tickets.getSupportFragmentManager().getFragments(), SelectTicketsFragment.class, TODAY);
        RecyclerView rows = list(today.getView(), R.id.rcy_tickets, 2);
        View afternoon = row(rows, 1);
        // Two adds on the afternoon row make 2 tickets of one kind; tvCount shows 1 while the
        // order below carries ticket_count 2.
        afternoon.findViewById(R.id.iv_add).performClick();
        afternoon.findViewById(R.id.iv_add).performClick();
        assertEquals("1", tickets.tvCount.getText().toString());
        click(tickets, R.id.btn_confirm);
        TicketBookActivity book = Robolectric.buildActivity(TicketBookActivity.class, next(tickets)).setup().get();
        // Two tickets give ¥100, which is 50 each.
        assertEquals("¥100", text(book.getWindow().getDecorView(), R.id.tv_total_fee));
        int orders = server.table("orders").size();
        book.findViewById(R.id.btn_pay).performClick();
        waitFor("pay", () -> shadowOf(book).peekNextStartedActivity() != null);
        Intent pay = shadowOf(book).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("100", pay.getStringExtra("amount"));
        assertEquals(orders + 1, server.table("orders").size());
        JsonObject order = last("orders");
        // Ticket orders are created with orderType 15.
        assertEquals(15, order.get("orderType").getAsInt());
        assertEquals("2", order.getAsJsonArray("orderPreInfos").get(0).getAsJsonObject().get("ticket_count").getAsString());
    }

    @Test
    public void onlyOneTicketKindPerDayAndPool() throws Exception {
        VenueDetailInfoView detail = detail("102", "7");
        // With day null, fragment takes the first BookTicketFragment without any date check.
        BookTicketFragment tab = fragment(detail.getSupportFragmentManager().getFragments(), BookTicketFragment.class, null);
        waitFor("days", () -> ((ViewGroup) tab.getView().findViewById(R.id.ll_date)).getChildCount() == 7);
        SelectTicketsFragment today = fragment(tab.getChildFragmentManager().getFragments(), SelectTicketsFragment.class, TODAY);
        RecyclerView rows = list(today.getView(), R.id.rcy_tickets, 2);
        row(rows, 0).findViewById(R.id.iv_add).performClick();
        // A second kind on the same day is refused with a toast, its count stays 0, and the tab
        // still counts one ticket.
        row(rows, 1).findViewById(R.id.iv_add).performClick();
        assertEquals("同一天一个场地只能选择一种门票！", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(row(rows, 1), R.id.tv_count));
        assertEquals(1, tab.getTicketCount());
    }

    // ---- helpers ----

    /** Signed in, from venue 101's badminton detail to its slot picker: tomorrow's cells of rows on court column 1 picked. */
    private SelectVenueActivity pickTomorrow(int... rows) throws Exception {
        return pickTomorrow("101", "1", rows);
    }

    /**
     * Opens the picker through the detail's book link, switches to the second day tab and clicks
     * each listed row in court column 1, without waiting between clicks.
     */
    private SelectVenueActivity pickTomorrow(String site, String category, int... rows) throws Exception {
        signIn();
        VenueDetailInfoView detail = detail(site, category);
        click(detail, R.id.tv_book);
        SelectVenueActivity picker = Robolectric.buildActivity(SelectVenueActivity.class, next(detail)).setup().get();
        // All seven day tabs must exist before child 1, tomorrow, is clicked.
        waitFor("days", () -> ((ViewGroup) picker.findViewById(R.id.ll_date)).getChildCount() == 7);
        ((ViewGroup) picker.findViewById(R.id.ll_date)).getChildAt(1).performClick();
        // Idling lets the day switch add its fragment before the lookup by date.
        shadowOf(Looper.getMainLooper()).idle();
        SelectVenueFragment day = fragment(picker.getSupportFragmentManager().getFragments(), SelectVenueFragment.class, TOMORROW);
        // The day's grid adapter only appears after its slots have loaded.
        waitFor("slots", () -> day.getView() != null && ((GridView) day.getView().findViewById(R.id.gv_site)).getAdapter() != null);
        for (int row : rows) {
            slot(day.getView().findViewById(R.id.gv_site), row, 1).performClick();
        }
        return picker;
    }

    /**
     * Builds the detail for a site and category, and waits until venueBean is set, which marks the
     * venue as loaded.
     */
    private VenueDetailInfoView detail(String site, String category) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VenueDetailInfoView.class)
                .putExtra("site_id", site).putExtra("category_id", category);
        VenueDetailInfoView detail = Robolectric.buildActivity(VenueDetailInfoView.class, open).setup().get();
        waitFor("venue", () -> detail.venueBean != null);
        return detail;
    }

    /** The court booking tab of a venue's detail, turned to tomorrow. */
    private BookVenueFragment embeddedBooking(VenueDetailInfoView detail) throws Exception {
        // The booking tab is found without a day filter and loads today first.
        BookVenueFragment book = fragment(detail.getSupportFragmentManager().getFragments(), BookVenueFragment.class, null);
        GridView grid = book.getView().findViewById(R.id.gv_site);
        // Waits for today's slots so that the tomorrow click comes after the first load.
        waitFor("today", () -> grid.getAdapter().getCount() > 0);
        ((ViewGroup) book.getView().findViewById(R.id.ll_date)).getChildAt(1).performClick();
        // Only a grid whose first court's first hour carries tomorrow's date counts, so a grid
        // still showing today is not taken for it.
        waitFor("tomorrow", () -> grid.getAdapter().getCount() > 0
                && TOMORROW.equals(((PositionBean) grid.getAdapter().getItem(0)).getListPlayPreDet().get(0).getPre_time()));
        return book;
    }

    /** Taps the hour cell at row of the court column of the booking tab; answers the cell. */
    private View tapSlot(BookVenueFragment book, int column, int row) throws Exception {
        GridView grid = book.getView().findViewById(R.id.gv_site);
        // Column and cell views are built fresh from the adapters, not taken from a laid-out grid,
        // so no layout is needed.
        View col = grid.getAdapter().getView(column, null, grid);
        ListView cells = col.findViewById(R.id.lv_list);
        View cell = cells.getAdapter().getView(row, null, cells);
        // The item click goes to the list with both position and id equal to row.
        cells.performItemClick(cell, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        // Builds the cell again so the view returned shows its state after the click.
        return cells.getAdapter().getView(row, null, cells);
    }

    /**
     * Reads the data behind a cell, the row-th hour of the column-th court; isSeleded holds
     * whether it is picked.
     */
    private static PositionDetailBean slotBean(BookVenueFragment book, int column, int row) {
        GridView grid = book.getView().findViewById(R.id.gv_site);
        return ((PositionBean) grid.getAdapter().getItem(column)).getListPlayPreDet().get(row);
    }

    /** The cell of an hour row and court column in the slot picker's grid. */
    private static View slot(GridView grid, int row, int column) {
        // Cells run row by row, so the index is row * numColumns + column; with 3 columns, row 8
        // of column 1 is cell 25.
        return grid.getAdapter().getView(row * grid.getNumColumns() + column, null, grid);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type, String day) {
        for (Fragment f : fragments) {
            // With day null the first fragment of the type matches; otherwise its venue_list
            // argument must contain the date string, which is what tells day fragments apart.
            if (type.isInstance(f) && (day == null || f.getArguments().getString("venue_list", "").contains(day))) {
                return (T) f;
            }
        }
        // Throws an AssertionError when nothing matches, instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private Fragment page(MainActivity main, String category) {
        for (Fragment f : main.venueFragment.getChildFragmentManager().getFragments()) {
            // Pages are told apart by their category_id argument, with "-1" being the page the
            // tests treat as all venues.
            if (category.equals(f.getArguments().getString("category_id"))) {
                return f;
            }
        }
        throw new AssertionError("no page " + category);
    }

    private RecyclerView list(Fragment page, int id, int count) throws Exception {
        waitFor("page view", () -> page.getView() != null);
        return list(page.getView(), id, count);
    }

    private RecyclerView list(View root, int id, int count) throws Exception {
        RecyclerView list = root.findViewById(id);
        // The adapter holds two items beyond the data rows, so 4 data rows mean 6 items; the wait
        // also covers the list still loading.
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count + 2);
        return list;
    }

    /** A data row of a list whose adapter puts a refresh row first. */
    private static View row(RecyclerView list, int index) {
        lay(list);
        // Adapter position index + 1 skips the leading refresh row; laying out first makes sure
        // the holder exists.
        return list.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    private static View named(RecyclerView list, String name) {
        // Stops 2 short of the item count to leave out the two extra rows; each row is fetched
        // through row, which lays the list out again.
        for (int i = 0; i < list.getAdapter().getItemCount() - 2; i++) {
            if (name.equals(text(row(list, i), R.id.tv_name))) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void lay(View view) {
        // A fixed 480 by 4000 exact size leaves room for many rows to be bound at once.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    private static void tap(RecyclerView list, View row) {
        // The centre of the row in the list's coordinates, since a child's left and top are
        // relative to its parent.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN followed by an UP 50 ms later at the same point is delivered to the list as a
        // tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static <T extends View> T descendant(View root, Class<T> type) {
        // Depth first: the root itself, then each child in order; null when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = descendant(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs posted work, such as fragment changes, before the caller
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject last(String table) {
        // Returns the row added last to the named server table.
        return server.table(table).get(server.table(table).size() - 1).getAsJsonObject();
    }

}
