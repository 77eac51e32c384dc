package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.OssUploader;
import com.dasheng.userclient.R;

import com.dalrorel.dsports.api.AppConfigInitializer;
import com.dalrorel.server.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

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

    /** Runs the main looper, with time passing, until the activity starts another screen; answers its intent. */
    protected Intent waitForStart(Activity activity) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("nothing started from " + activity);
    }

    /** Posts one request to the backend stand-in in the app's envelope; checks it succeeded and answers its data. */
    protected JsonElement api(String path, String data) throws Exception {
        String body = new OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"Data\":" + data + "}")).build()).execute().body().string();
        JsonObject reply = new JsonParser().parse(body).getAsJsonObject();
        assertEquals(body, "0", reply.get("code").getAsString());
        return reply.get("data");
    }

    /** The stand-in's own rows of a table (not a copy), for a test to play what the venue's clock does to them. */
    protected List<JsonObject> liveRows(String table) throws Exception {
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement r : ((JsonObject) db.get(server)).getAsJsonArray(table)) {
            rows.add(r.getAsJsonObject());
        }
        return rows;
    }

    /** A picture in the phone's album (MediaStore), where the picture picker finds it. */
    protected File albumPicture(String name, BufferedImage image) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", file);
            return file;
        }
    }

    private static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
