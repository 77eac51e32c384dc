package com.dalrorel.dsports;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.OssUploader;
import com.dasheng.userclient.R;

import com.dalrorel.dsports.api.AppConfigInitializer;
import com.dalrorel.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

/**
 * Host glue for the app's tests: a fresh backend stand-in per test, the app pointed at it through its
 * own setting, and the static state a phone would lose with the process cleared between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        AppConfigInitializer.baseUrl = server.url();
        // A host name, as the real endpoint is: the OSS SDK signs a numeric address differently.
        OssUploader.endpoint = server.url().replace("http://127.0.0.1", "localhost").replaceAll("/$", "");
        // On a phone a picked picture lies under /storage or /mnt, which the app's path handling expects;
        // Robolectric keeps the device's files under the temp dir.
        Path mnt = Paths.get("/mnt" + System.getProperty("java.io.tmpdir"));
        if (!Files.exists(mnt)) {
            Files.createDirectories(mnt.getParent());
            Files.createSymbolicLink(mnt, Paths.get(System.getProperty("java.io.tmpdir")));
        }
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        setStatic("com.dalrorel.dsports.util.LocalSettings", "prefs", null);
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        MyApplication.latitude = -1;
        MyApplication.longitude = -1;
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** The seeded user (stubs/server seed.json). */
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "123456";

    /** Logs the seeded user in as a user does: the login screen with phone and password. */
    protected SignInfo signIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_usrname)).setText(PHONE);
        ((EditText) login.findViewById(R.id.edt_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("login", () -> DataSupport.findFirst(SignInfo.class) != null);
        return DataSupport.findFirst(SignInfo.class);
    }

    /** Runs the main looper (where Retrofit hands its replies) until the condition holds. */
    protected void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    private static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
