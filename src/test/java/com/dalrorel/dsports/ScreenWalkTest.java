package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrorel.dsports.user.LoginActivity;
import com.dasheng.userclient.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The way in by touch on a phone of 360 by 740 dp: each control and text on the screens passed shows with a
 * size, can be brought onto the screen, and each tap lands on the control it aims at.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends AppTestBase {

    @Test
    public void tabsSignInMineAndAVenueAreUsableByTouch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        checkScreen(agreement.getWindow().getDecorView());
        tap(agreement.findViewById(R.id.btn_confirm));
        Activity advert = Robolectric.buildActivity(AdvertActivity.class, waitForStart(splash)).setup().get();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, waitForStart(advert)).setup();
        MainActivity main = controller.get();
        for (int tab : new int[]{R.id.btn_train, R.id.btn_venue, R.id.btn_coach, R.id.btn_mine, R.id.btn_home}) {
            tap(main.findViewById(tab));
            checkScreen(main.getWindow().getDecorView());
        }
        tap(main.findViewById(R.id.btn_mine));
        tap(main.findViewById(R.id.tv_login));
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        checkScreen(login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.edt_usrname)).setText(PHONE);
        ((EditText) login.findViewById(R.id.edt_password)).setText(PASSWORD);
        tap(login.findViewById(R.id.btn_login));
        waitFor("sign-in", login::isFinishing);
        controller.pause().resume();
        checkScreen(main.getWindow().getDecorView());

        tap(main.findViewById(R.id.btn_venue));
        ViewPager pages = main.findViewById(R.id.vw_nenue);
        View page = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            page = pages.getChildAt(i).getLeft() == pages.getScrollX() ? pages.getChildAt(i) : page;
        }
        RecyclerView venues = page.findViewById(R.id.rv_venue);
        View row = null;
        for (int i = venues.getChildCount() - 1; i >= 0; i--) {
            row = venues.getChildAt(i).hasOnClickListeners() ? venues.getChildAt(i) : row;
        }
        tap(row);
        Intent toVenue = shadowOf(main).getNextStartedActivity();
        assertEquals(VenueBigDetailInfoActivity.class.getName(), toVenue.getComponent().getClassName());
        checkScreen(Robolectric.buildActivity(VenueBigDetailInfoActivity.class, toVenue).setup().get().getWindow().getDecorView());
    }

    /** Every control and text of the screen that code uses has a size and can be scrolled fully onto the screen. */
    private void checkScreen(View root) {
        settle();
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        for (View view : appViews(root, new ArrayList<>())) {
            String name = view.getResources().getResourceEntryName(view.getId());
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            // A reply that lands meanwhile can move the view again, as the user would see; so it is brought in twice.
            assertTrue(name + " is off the screen", bringIntoView(view, screen) || bringIntoView(view, screen));
        }
    }

    private static boolean bringIntoView(View view, Rect screen) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && screen.contains(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /** The app's own controls and texts shown in the root, leaving out list rows and pager pages. */
    private static List<View> appViews(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if ((view.getId() >>> 24) == 0x7f && (view.hasOnClickListeners() || text)) {
            found.add(view);
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** A finger's tap at the middle of the view, through the window, as a phone delivers it; it must reach the view. */
    private void tap(View view) {
        settle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        boolean[] reached = new boolean[1];
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.setOnTouchListener(null);
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(name + " is not reached by a touch", reached[0]);
        settle();
    }

    /** Runs the main looper with time passing, so that layout passes and scrolls happen as on a phone. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
