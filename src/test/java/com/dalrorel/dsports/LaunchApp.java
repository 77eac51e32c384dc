/*
 * Runs the app from its launcher entry against a BackendServer started in the same process and
 * prints each screen it passes through. Before any activity is built, the static fields
 * AppConfigInitializer.baseUrl and OssUploader.endpoint are pointed at the server, so the screens'
 * requests reach it. start builds, settles and dumps one activity. The polling loop and settle
 * give background replies time to post to the main looper, and dump prints the visible view tree
 * with resource names and texts.
 */
package com.dalrorel.dsports;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorel.dsports.api.AppConfigInitializer;
import com.dalrorel.dsports.util.OssUploader;
import com.dalrorel.server.BackendServer;
import com.dasheng.userclient.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: the app as a phone starts it, against the backend stand-in. It starts the
 * launcher activity the manifest names, follows the app to the main screen, prints what each screen shows
 * and leaves a screenshot of the main screen in target/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * Exits with 0 on success and 1 on failure, so a shell can tell the two apart.
     */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        BackendServer server = new BackendServer().start();
        AppConfigInitializer.baseUrl = server.url();
        OssUploader.endpoint = server.url().replaceAll("/$", "");
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("=== backend stand-in at " + server.url());
        // The user allows the storage permission the start screen asks for.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the launcher activity declared in the manifest for this package. A null result
        // would fail at the next line.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        System.out.println("=== launcher activity " + info.activityInfo.name);
        Intent intent = launcher.setClassName(app, info.activityInfo.name);
        Activity activity = start(intent);
        // The start screen may show an agreement dialog. It is printed and then accepted.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            System.out.println("=== dialog");
            dump(agreement.getWindow().getDecorView(), "  ");
            System.out.println("=== the user agrees");
            agreement.findViewById(R.id.btn_confirm).performClick();
        }
        while (!(activity instanceof MainActivity)) {
            Intent next = null;
            // Polls up to 150 times, advancing the looper 100 ms each time, so each screen gets 15
            // s of looper time to start the next.
            for (int i = 0; i < 150 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
                // A short real sleep lets server threads deliver replies between polls.
                Thread.sleep(5);
            }
            if (next == null) {
                throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
            }
            activity = start(next);
        }
        MainActivity main = (MainActivity) activity;
        // Ends on the home tab, so the screenshot shows the home page.
        int[] tabs = {R.id.btn_train, R.id.btn_venue, R.id.btn_coach, R.id.btn_mine, R.id.btn_home};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            settle();
            System.out.println("=== tab " + ((TextView) main.findViewById(tab)).getText());
            dump(main.findViewById(R.id.content), "  ");
        }
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows the screen the qualifiers
        // set.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot target/main-screen.png " + bitmap.getWidth() + "x" + bitmap.getHeight());
        server.stop();
    }

    /**
     * The activity class is loaded by the component name the intent carries.
     */
    private static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        settle();
        System.out.println("=== screen " + activity.getClass().getSimpleName());
        dump(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    /** Lets replies from the stand-in arrive on the main looper. */
    private static void settle() throws Exception {
        // Twenty idles with 20 ms sleeps give about 400 ms of real time for replies to arrive.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void dump(View view, String indent) {
        // Invisible and gone views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Resource ids carry a nonzero top byte. Ids from View.generateViewId do not and are
        // skipped, and a failing name lookup is caught below.
        if ((view.getId() >>> 24) != 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                // ids made in code have no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
