/*
 * Robolectric tests that start each older screen directly with the extras it reads, then check the
 * texts it shows after loading from the test server. intent builds the launch Intent from
 * key/value pairs, and open builds and sets up the activity that Intent names. shows polls the
 * window's visible text, gathered by texts, until each expected string appears. next waits for a
 * started activity of a given class and takes its Intent, so a screen that launches another can be
 * followed by passing that Intent to open. click finds a label in a view tree and clicks the
 * nearest ancestor that handles the click.
 */
package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrorel.dsports.bean.CardBean;
import com.dalrorel.dsports.bean.LockerOrderBean;
import com.dalrorel.dsports.user.MyCardDetailActivity;
import com.dasheng.userclient.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The screens nothing in the live app starts: each opens with the extras its code reads and shows what it loaded. */
public class LegacyScreensTest extends AppTestBase {

    /**
     * Extras come as alternating key and value, so an odd count throws at extras[k + 1]. The
     * String test comes first because a String is also Serializable, and storing it as a String
     * lets the screen read it with getStringExtra. Integers are unboxed so getIntExtra works:
     * ("type", 1) stores the int 1. Any other value must be Parcelable or Serializable, or the
     * cast throws.
     */
    private static Intent intent(Class<?> c, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) {
            Object v = extras[k + 1];
            if (v instanceof String) i.putExtra((String) extras[k], (String) v);
            else if (v instanceof Integer) i.putExtra((String) extras[k], (int) (Integer) v);
            else if (v instanceof Parcelable) i.putExtra((String) extras[k], (Parcelable) v);
            else i.putExtra((String) extras[k], (Serializable) v);
        }
        return i;
    }

    /**
     * The activity class is loaded from the Intent's component name, so the Intent must name a
     * class, as intent() and captured start Intents do. setup() runs the activity through create,
     * start and resume.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent i) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /**
     * Each visible TextView adds its text followed by "|", depth first, so a search for t + "|"
     * matches any shown text that ends with t. Hidden views and leaves that are not TextViews add
     * nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return v.isShown() ? ((TextView) v).getText() + "|" : "";
        StringBuilder b = new StringBuilder();
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) b.append(texts(((ViewGroup) v).getChildAt(k)));
        return b.toString();
    }

    private void shows(Activity a, String... texts) throws Exception {
        // Each expected text is awaited on its own, and the wait is labelled with the activity's
        // simple name and that text.
        for (String t : texts) waitFor(a.getClass().getSimpleName() + " showing " + t, () -> texts(a.getWindow().getDecorView()).contains(t + "|"));
    }

    /**
     * Matches a visible TextView whose whole text equals the label. From there it climbs through
     * the parents until one's performClick reports a handled click, so a label inside a list row
     * fires the row's listener. The return value tells whether any label matched.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            for (View row = v; !row.performClick(); row = (View) row.getParent()) {
            }
            return true;
        }
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            if (click(((ViewGroup) v).getChildAt(k), text)) return true;
        }
        return false;
    }

    /**
     * peek leaves the Intent queued while waiting. Only once the next started activity is class c
     * is it removed with getNextStartedActivity and returned. A start of another class still
     * queued ahead of it keeps the wait from succeeding.
     */
    private Intent next(Activity a, Class<?> c) throws Exception {
        waitFor(c.getSimpleName(), () -> shadowOf(a).peekNextStartedActivity() != null
                && c.getName().equals(shadowOf(a).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(a).getNextStartedActivity();
    }

    /** The old home tab loads the hot events and opens the four lists it names; the old list screens show theirs. */
    @Test
    public void oldHomeAndItsLists() throws Exception {
        // A bare FragmentActivity hosts the three old tabs together in the content view. commitNow
        // attaches them at once, so their views exist for the lookups below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment())
                .add(android.R.id.content, new MatchFragment()).add(android.R.id.content, new LockerFragment()).commitNow();
        RecyclerView hot = host.findViewById(R.id.rcy_main);
        // Waits on the adapter's data list, not on its item count.
        waitFor("the four hot events", () -> ((SuperBaseAdapter<?>) hot.getAdapter()).mData.size() == 4);
        int[] entries = {R.id.tv_game, R.id.tv_sport, R.id.tv_pubic, R.id.tv_train};
        Class<?>[] lists = {MatchListActivity.class, PracticalListActivity.class, PublicClassListActivity.class, TrainMatchActivity.class};
        String[] names = {"城市羽毛球公开赛", "夜跑活动", "儿童足球公益课", "暑期游泳培训班"};
        // Entry k opens list k, which must show event name k. For k = 0..2 the same name must also
        // appear in SportsActivity opened with type k; the training list has no such counterpart.
        for (int k = 0; k < 4; k++) {
            host.findViewById(entries[k]).performClick();
            shows(open(next(host, lists[k])), names[k]);
            if (k < 3) shows(open(intent(SportsActivity.class, "type", k)), names[k]);
        }
        // Scrolling to the last row lays it out, so its status label becomes visible to shows and
        // click.
        hot.scrollToPosition(hot.getAdapter().getItemCount() - 1);
        shows(host, "报名中");
        click(hot, "报名中");
        // The enrolment label's row starts GameMatchActivity with the event's id as a String
        // extra.
        assertEquals("1401", next(host, GameMatchActivity.class).getStringExtra("id"));
        WebActivity web = open(intent(WebActivity.class, "url", server.url() + "agreement", "title", "平台服务协议"));
        shows(web, "平台服务协议");
        // The WebView must have been handed exactly the url extra.
        assertEquals(server.url() + "agreement", shadowOf((WebView) web.findViewById(R.id.web_wv)).getLastLoadedUrl());
        shows(open(intent(WaitingActicity.class)), "敬请期待");
    }

    /** The old detail screens load each kind of event by its id and type. */
    @Test
    public void oldEventDetails() throws Exception {
        shows(open(intent(GameMatchActivityOld.class, "id", "1401", "type", 1, "status", "报名中")), "城市羽毛球公开赛", "报名中");
        String[] ids = {"1401", "1402", "1404", "1405"}, names = {"城市羽毛球公开赛", "儿童足球公益课", "夜跑活动", "暑期游泳培训班"};
        // Type t from 1 to 4 pairs with the id and name at index t - 1; for example, t = 3 opens
        // 1404 and expects its name.
        for (int t = 1; t <= 4; t++) shows(open(intent(DetailEntryActivity.class, "id", ids[t - 1], "type", t, "status", "报名中")), names[t - 1]);
        shows(open(intent(SportActiveActivity.class, "id", "1404")), "夜跑活动", "滨江步道");
    }

    /** Charity and training sign-up: the detail opens the sign-up screen, its category comes from the picker, and the order is placed. */
    @Test
    public void oldSignUps() throws Exception {
        // Sign-up places an order for a user, so the test signs in first.
        signIn();
        CommonWealActivity weal = open(intent(CommonWealActivity.class, "id", "1402"));
        shows(weal, "儿童足球公益课");
        weal.findViewById(R.id.btn_go).performClick();
        SingUpCommonWealActivity sign = open(next(weal, SingUpCommonWealActivity.class));
        shows(sign, "儿童组");
        sign.findViewById(R.id.ll_category).performClick();
        // The category row starts the picker, and its Intent is kept so the result can be returned
        // against it.
        Intent pick = next(sign, CategoryActivity.class);
        CategoryActivity category = open(pick);
        click(category.getWindow().getDecorView(), "儿童组");
        assertTrue(category.isFinishing());
        // The picker's result code and data are delivered to the sign-up screen by hand, as the
        // system would after the picker finished.
        shadowOf(sign).receiveResult(pick, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
        sign.findViewById(R.id.btn_go).performClick();
        next(sign, PayResultActivity.class);
        assertEquals("2:1402", server.table("orders").get(0).getAsJsonObject().get("event").getAsString());

        TrainDetailActivity train = open(intent(TrainDetailActivity.class, "id", "1405"));
        shows(train, "暑期游泳培训班");
        train.findViewById(R.id.btn_go).performClick();
        SingUpTrainActivity trainSign = open(next(train, SingUpTrainActivity.class));
        shows(trainSign, "少儿班");
        trainSign.findViewById(R.id.btn_go).performClick();
        Intent pay = next(trainSign, PayActivity.class);
        // The pay screen must receive the order number of the second stored order, which is the
        // training order.
        assertEquals(server.table("orders").get(1).getAsJsonObject().get("orderNumber").getAsString(), pay.getStringExtra("order_no"));
    }

    /** The old venue and coach details, a card's detail, and moving a booked hour to another court. */
    @Test
    public void oldVenueCoachCardAndCourtChange() throws Exception {
        signIn();
        shows(open(intent(VenueDetailActivity.class, "site_id", "101", "category_id", "1")), "星光体育馆", "滨江路88号");
        shows(open(intent(CommonWealDetailActivity.class, "coach_id", "401", "category", "1")), "李教练", "羽毛球入门10课时");
        // A card row from the server is turned into the CardBean that the detail screen reads as
        // its "item" extra.
        CardBean card = new Gson().fromJson(server.table("userCards").get(0), CardBean.class);
        shows(open(intent(MyCardDetailActivity.class, "item", card)), "羽毛球20次卡", "星光体育馆");

        // Tomorrow's date, so the booked hour lies in the future.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        String number = api("order/CreateAppointmentOrder", "{\"memid\":\"1\",\"orderType\":4,\"site_id\":\"101\",\"preDatePlayPosDetails\":"
                + "[{\"posId\":\"1001\",\"beginTime\":\"" + day + " 10:00\",\"endTime\":\"" + day + " 11:00\"}]}").getAsJsonObject().get("orderNumber").getAsString();
        // The booked hour, read back from the server's order, becomes the "curSite" extra in
        // LockerOrderBean form.
        JsonObject item = server.table("orders").get(0).getAsJsonObject().getAsJsonArray("orderPreInfos").get(0).getAsJsonObject();
        ChangeSiteActivity change = open(intent(ChangeSiteActivity.class, "orderId", number, "siteId", "101", "siteName", "星光体育馆",
                "curSite", new Gson().fromJson(item, LockerOrderBean.class)));
        shows(change, "羽毛球2号场");
        click(change.getWindow().getDecorView(), "羽毛球2号场");
        change.findViewById(R.id.btn_go).performClick();
        // The move is sent on btn_go, and the screen finishes once it succeeds.
        waitFor("the move", change::isFinishing);
        item = server.table("orders").get(0).getAsJsonObject().getAsJsonArray("orderPreInfos").get(0).getAsJsonObject();
        // The booked hour now points at court 1002, not the 1001 it was booked on.
        assertEquals("1002", item.get("objectId").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
    }
}
