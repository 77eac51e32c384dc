/*
 * Drives the launch flow under Robolectric: the splash screen's agreement dialog and stored-login
 * check, the launch ad, and the main tab host, with the backend answered through the server
 * field's tables. Each test builds an activity with setup(), then builds the next one from the
 * Intent the previous screen started, so the screens are chained by hand. State the tests set or
 * read goes through LocalSettings keys and the LitePal SignInfo table. The agreement flag is
 * stored under SplashActivity.isRead and the push alias under "ALIS".
 */
package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.dalrorel.dsports.bean.CbItem;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.util.LocalSettings;
import com.dasheng.userclient.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The process, the start screen with its auto-login, the launch ad and the main tab host. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsAgreementThenAdThenMainWithHomeDataFromTheBackend() throws Exception {
        // Storage is granted up front in every test that goes past the agreement; the cancel test,
        // which stops at the dialog, grants nothing.
        grantStorage();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing else has opened a dialog yet, so the latest one is the agreement.
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.btn_confirm).performClick();
        // Confirming stores "1" under isRead; the later tests preset this value so the splash
        // skips the dialog.
        assertEquals("1", LocalSettings.getStringValue(splash, SplashActivity.isRead));
        // waitForStart is used here to wait for the splash's next started Intent; with no stored
        // login it leads to the ad.
        Intent next = waitForStart(splash);
        assertEquals(AdvertActivity.class.getName(), next.getComponent().getClassName());

        // The ad is built from the splash's own Intent, and its next start must be MainActivity.
        Intent main = waitForStart(Robolectric.buildActivity(AdvertActivity.class, next).setup().get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Passes once some view in the main window shows the badminton category name, a text taken
        // from the home categories the backend returns.
        waitFor("home categories from the backend", () -> hasText(activity, "羽毛球"));
    }

    @Test
    public void cancellingTheAgreementExits() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Cancel finishes the splash without writing the agreement flag, so the value read back is
        // still empty.
        assertTrue(splash.isFinishing());
        assertTrue(LocalSettings.getStringValue(splash, SplashActivity.isRead).isEmpty());
    }

    @Test
    public void storedLoginIsRefreshedAndTheJPushAliasSet() throws Exception {
        // signIn leaves a stored SignInfo for the splash to find; the alias is cleared so that any
        // value found later was written during this start.
        SignInfo info = signIn();
        LocalSettings.putValue(RuntimeEnvironment.getApplication(), "ALIS", "");
        // With the agreement already read, the splash goes straight to the stored-login check.
        LocalSettings.putValue(RuntimeEnvironment.getApplication(), SplashActivity.isRead, "1");
        grantStorage();
        waitForStart(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // After the refreshed login the alias holds the member id.
        assertEquals(info.getMemid(), LocalSettings.getStringValue(RuntimeEnvironment.getApplication(), "ALIS"));
        // The stored login row survives the refresh.
        assertNotNull(DataSupport.findFirst(SignInfo.class));
    }

    @Test
    public void storedLoginWithAWrongPasswordIsDropped() throws Exception {
        SignInfo info = signIn();
        // Saving a different password makes the refresh fail; the splash then drops the row and
        // still moves on to the ad.
        info.setPassword("0000");
        info.save();
        LocalSettings.putValue(RuntimeEnvironment.getApplication(), SplashActivity.isRead, "1");
        grantStorage();
        Intent next = waitForStart(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(AdvertActivity.class.getName(), next.getComponent().getClassName());
        assertNull(DataSupport.findFirst(SignInfo.class));
    }

    @Test
    public void tappingTheAdCountsTheClickAndOpensItsVenueAboveMain() throws Exception {
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class).setup().get();
        // The skip label gains a "(" once the countdown text is set, which marks the ad as shown
        // and counting down.
        waitFor("the ad and its countdown", () -> ((TextView) advert.findViewById(R.id.tv_skip)).getText().toString().contains("("));
        advert.findViewById(R.id.sdv_pic).performClick();
        // Two starts are recorded in order, the venue detail first and then MainActivity, so the
        // venue opens above the main screen.
        Intent target = shadowOf(advert).getNextStartedActivity();
        assertEquals(VenueDetailInfoView.class.getName(), target.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(advert).getNextStartedActivity().getComponent().getClassName());
        assertEquals("101", target.getStringExtra("site_id"));
        // The click count reaches the server asynchronously, so the test waits for the first row
        // of the ads table to read 1.
        waitFor("the click recorded", () -> server.table("ads").get(0).getAsJsonObject().get("clicks").getAsInt() == 1);
    }

    @Test
    public void mainSwitchesTabsFollowsEventsTakesTheLocationAndExitsOnASecondBack() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        // Sets the GPS last known fix that the main screen reads; the wait below passes once the
        // same coordinates appear in MyApplication's static fields.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the location fix", () -> MyApplication.latitude == 31.2304 && MyApplication.longitude == 121.4737);

        // Tab changes run on the main looper, so each step idles it before checking which fragment
        // is visible.
        main.findViewById(R.id.btn_coach).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.coachFragment.isVisible());
        CbItem item = new CbItem();
        // A CbItem posted on the EventBus selects a tab by position; position 2 brings up the
        // venue tab.
        item.setPos(2);
        EventBus.getDefault().post(item);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.venueFragment.isVisible());
        Bundle home = new Bundle();
        // A Bundle with back_home_page set to true returns to the home tab.
        home.putBoolean("back_home_page", true);
        EventBus.getDefault().post(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.homeFragment.isVisible());

        // The first back only shows a toast containing the app name and keeps the activity open; a
        // second back right after finishes it.
        main.onBackPressed();
        assertTrue(ShadowToast.getTextOfLatestToast().contains(main.getString(R.string.app_name)));
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Granted on the application's shadow, so the permissions hold for every activity the test
     * builds afterwards.
     */
    private void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Searches the whole decor view, fragments included, for views whose text contains the string;
     * true when at least one is found.
     */
    private static boolean hasText(Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

}
