/*
 * Robolectric tests drive the account screens through their real views: login, registration,
 * password reset and change, the Mine tab, profile editing, logout and the API host picker. Each
 * test fills fields and clicks views as a user would. It then checks the result in the local
 * SignInfo table, in the toasts, and in the records of the test server that the base class
 * provides. Where the outcome is not ready right after a click, the test polls a condition with
 * waitFor instead of asserting at once. Tests that need a session call signIn first, and the
 * private helpers build and fill the screens.
 */
package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalrorel.dsports.api.AppConfigInitializer;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.AboutActivity;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.user.PersonalDataActivity;
import com.dalrorel.dsports.user.RegisterActivity;
import com.dalrorel.dsports.user.SetActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LocalSettings;
import com.dasheng.userclient.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;

public class AccountJobsTest extends AppTestBase {
    /**
     * A phone number with no account on the test server, used wherever a fresh account is created.
     * PHONE is the registered one, as the refusal in
     * registerAndResetRefuseWrongCodeAndRegisteredPhone shows.
     */
    private static final String NEW_PHONE = "13900139000";

    @Test
    public void loginSavesSignInfoAndSetsPushAlias() throws Exception {
        // The helper has already clicked login and idled the main looper. Even so, isFinishing is
        // polled, because it only turns true once the login reply has been handled.
        LoginActivity login = login(PHONE, PASSWORD);
        waitFor("login", login::isFinishing);
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        assertEquals("1", info.getMemid());
        assertEquals("小明", info.getNickname());
        // The stored password is the md5Hex digest of the typed one, not the plain text.
        assertEquals(AppUtils.md5Hex(PASSWORD), info.getPassword());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The alias under the ALIS key is polled rather than asserted directly.
        waitFor("alias", () -> "1".equals(LocalSettings.getStringValue(login, "ALIS")));
    }

    @Test
    public void registerWithSmsCodeThenLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        // The register screen is started for a result. It is built from that same intent so that
        // its result can be handed back to login further down.
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        text(register, R.id.edt_mobile, NEW_PHONE);
        register.findViewById(R.id.tv_auth_code).performClick();
        // The code is read back from the test server instead of from a real SMS.
        waitFor("sms code", () -> server.lastCode(NEW_PHONE) != null);
        fillRegister(register, server.lastCode(NEW_PHONE), "新用户");
        register.findViewById(R.id.btn_register).performClick();
        waitFor("registered", register::isFinishing);
        // Separately built Robolectric activities do not pass results to each other, so the
        // register result is delivered to login here. Login then signs in with the new account.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        waitFor("login", () -> DataSupport.findFirst(SignInfo.class) != null);
        assertEquals(NEW_PHONE, DataSupport.findFirst(SignInfo.class).getMobile());
        assertEquals("新用户", server.user(NEW_PHONE).get("nickname").getAsString());
    }

    @Test
    public void resetPasswordWithSmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        // Built from the intent that login started with startActivity. No result is expected from
        // this screen.
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        text(find, R.id.edt_mobile, PHONE);
        find.findViewById(R.id.tv_auth_code).performClick();
        waitFor("sms code", () -> server.lastCode(PHONE) != null);
        text(find, R.id.edt_auth_code, server.lastCode(PHONE));
        text(find, R.id.edt_password, "654321");
        find.findViewById(R.id.btn_sure).performClick();
        waitFor("reset", find::isFinishing);
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        // The new password reaches the server as its md5Hex digest.
        assertEquals(AppUtils.md5Hex("654321"), server.user(PHONE).get("password").getAsString());
    }

    @Test
    public void changePasswordLogsOutThenLoginTakesTheNewOne() throws Exception {
        signIn();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.tv_change_password).performClick();
        ChangPassActivity change = Robolectric.buildActivity(ChangPassActivity.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        text(change, R.id.edt_old_password, PASSWORD);
        text(change, R.id.edt_new_password, "654321");
        text(change, R.id.edt_new_repassword, "654321");
        change.findViewById(R.id.btn_sure).performClick();
        // Changing the password clears the local sign-in. The screen then opens login and finishes
        // the settings screen beneath it.
        waitFor("logged out", () -> DataSupport.findFirst(SignInfo.class) == null);
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
        // Afterwards the old password is refused and only the new one logs in, which shows the
        // server record changed.
        login(PHONE, PASSWORD);
        waitFor("refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login(PHONE, "654321");
        waitFor("login", () -> DataSupport.findFirst(SignInfo.class) != null);
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() throws Exception {
        // These first three cases fail local checks, so their toasts are asserted at once with no
        // wait: an empty phone, a ten-digit phone and an empty password.
        login("", PASSWORD);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login("1380013800", PASSWORD);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        login(PHONE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A wrong password passes the local checks and is refused by the server. The screen stays
        // open and nothing is stored locally.
        LoginActivity login = login(PHONE, "000000");
        waitFor("refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(DataSupport.findFirst(SignInfo.class));
    }

    @Test
    public void registerAndResetRefuseWrongCodeAndRegisteredPhone() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        text(register, R.id.edt_mobile, PHONE);
        register.findViewById(R.id.tv_auth_code).performClick();
        // A registered phone is refused before any code is sent, so the server holds no code for
        // it.
        waitFor("refused", () -> "该手机号码已经注册过！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.lastCode(PHONE));
        text(register, R.id.edt_mobile, NEW_PHONE);
        register.findViewById(R.id.tv_auth_code).performClick();
        waitFor("sms code", () -> server.lastCode(NEW_PHONE) != null);
        // Here the code 000000 is wrong and the nickname is empty. The empty nickname is caught
        // locally first, so the code check is only reached after a name is filled in below.
        fillRegister(register, "000000", "");
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        text(register, R.id.edt_name, "新用户");
        register.findViewById(R.id.btn_register).performClick();
        waitFor("refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No account is created for the new phone when the code is wrong.
        assertNull(server.user(NEW_PHONE));

        // A reset with a wrong code, made without requesting a code first, is refused as well. The
        // stored password stays unchanged.
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        text(find, R.id.edt_mobile, PHONE);
        text(find, R.id.edt_auth_code, "000000");
        text(find, R.id.edt_password, "654321");
        find.findViewById(R.id.btn_sure).performClick();
        waitFor("refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AppUtils.md5Hex(PASSWORD), server.user(PHONE).get("password").getAsString());
    }

    @Test
    public void changePasswordRefusesMismatchAndWrongOldPassword() throws Exception {
        signIn();
        ChangPassActivity change = Robolectric.buildActivity(ChangPassActivity.class).setup().get();
        text(change, R.id.edt_old_password, PASSWORD);
        text(change, R.id.edt_new_password, "654321");
        // The re-entered password differs only in its last digit. The screen catches this locally,
        // so the toast is asserted without waiting.
        text(change, R.id.edt_new_repassword, "654320");
        change.findViewById(R.id.btn_sure).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Only the old password and the re-entry are corrected, so the second attempt fails on the
        // old password at the server. The user stays signed in and the server password is
        // unchanged.
        text(change, R.id.edt_old_password, "000000");
        text(change, R.id.edt_new_repassword, "654321");
        change.findViewById(R.id.btn_sure).performClick();
        waitFor("refused", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(DataSupport.findFirst(SignInfo.class));
        assertEquals(AppUtils.md5Hex(PASSWORD), server.user(PHONE).get("password").getAsString());
    }

    @Test
    public void mineTabShowsMemberAndUnreadCount() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.btn_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = main.findViewById(R.id.tv_login);
        // While signed out, the name field shows a login prompt, and a click on it opens the login
        // screen.
        assertEquals("请先登录", name.getText().toString());
        name.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signIn();
        // The pause and resume cycle lets the tab pick up the session that signIn created.
        controller.pause().resume();
        TextView unread = main.findViewById(R.id.tv_system_msg);
        // The expected count is worked out from the server's messages table: rows with memid "1"
        // and isread 0. For example, if two of that member's three messages have isread 0, the
        // badge must read 2.
        int count = 0;
        for (JsonElement m : server.table("messages")) {
            count += m.getAsJsonObject().get("memid").getAsString().equals("1") && m.getAsJsonObject().get("isread").getAsInt() == 0 ? 1 : 0;
        }
        String expected = String.valueOf(count);
        // The badge must be visible and show that count. Checking the text alone would also pass
        // while the badge is hidden.
        waitFor("unread count", () -> unread.getVisibility() == View.VISIBLE && expected.equals(unread.getText().toString()));
        assertEquals("小明", name.getText().toString());
        assertEquals("爱打羽毛球", ((TextView) main.findViewById(R.id.tv_sign)).getText().toString());
    }

    @Test
    public void profileEditWithPickedPortraitUploadsAndSaves() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Puts one 40-by-40 picture in the album, so the picker has exactly one item to choose.
        albumPicture("photo.jpg", new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB));
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        assertEquals(PHONE, ((TextView) data.findViewById(R.id.tv_mobile)).getText().toString());
        // The first click on the right-hand title button switches the screen into editing. The
        // same button saves later, and its text returns to the edit label once saving ends.
        data.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        data.findViewById(R.id.sdv_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The portrait click opens a popup window, and its album entry starts the picker for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        Intent toPicker = shadowOf(data).getNextStartedActivityForResult().intent;
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class, toPicker).setup().get();
        GridView grid = picker.findViewById(R.id.gv_photo);
        // Picks the first photo in the grid. The picker's result is then handed back to the
        // profile screen by hand.
        grid.performItemClick(null, 0, 0);
        shadowOf(data).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        text(data, R.id.edt_name, "大明");
        ((RadioButton) data.findViewById(R.id.rb_fomale)).setChecked(true);
        data.findViewById(R.id.tv_right).performClick();
        // headpic turns non-empty only once the portrait key is stored. That key must start with
        // product/ and must name an object the server holds.
        waitFor("saved", () -> !server.user(PHONE).get("headpic").getAsString().isEmpty());
        String key = server.user(PHONE).get("headpic").getAsString();
        assertTrue(key.startsWith("product/"));
        assertNotNull(server.object(key));
        assertEquals("大明", server.user(PHONE).get("nickname").getAsString());
        assertEquals("1", server.user(PHONE).get("sex").getAsString());
        // The local SignInfo record is polled until it carries the same key.
        waitFor("stored", () -> key.equals(DataSupport.findFirst(SignInfo.class).getHeadpic()));
        assertEquals("编辑", ((TextView) data.findViewById(R.id.tv_right)).getText().toString());
    }

    @Test
    public void logoutFromSettings() throws Exception {
        signIn();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.btn_logout).performClick();
        // Logout asks for confirmation. The click helper finds the dialog button by its label and
        // presses it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "确定");
        assertNull(DataSupport.findFirst(SignInfo.class));
        assertTrue(set.isFinishing());
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        // A freshly built settings screen hides the logout button once no one is signed in.
        assertEquals(View.GONE, again.findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void aboutLogoLongPressPicksTheApiHost() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no host choice saved, loadHost sets the static baseUrl to the default host.
        AppConfigInitializer.loadHost(app);
        assertEquals("http://api.service.example", AppConfigInitializer.baseUrl);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.tv_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        about.findViewById(R.id.logo).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing the dev button closes the dialog, saves "dev" under HOST_SETTING_KEY and
        // switches baseUrl at once.
        dialog.findViewById(R.id.btn_dev).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("dev", LocalSettings.getStringValue(app, AppConfigInitializer.HOST_SETTING_KEY));
        assertEquals("http://192.168.0.8:20011", AppConfigInitializer.baseUrl);
        // baseUrl is pointed at the test server before reloading. The dev value seen next can
        // therefore only come from the saved setting.
        AppConfigInitializer.baseUrl = server.url();
        AppConfigInitializer.loadHost(app);
        assertEquals("http://192.168.0.8:20011", AppConfigInitializer.baseUrl);
        about.findViewById(R.id.logo).performLongClick();
        // Reopening the dialog checks the button that matches the saved choice.
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.btn_dev)).isChecked());

        // With an unrecognised saved value, the dialog checks the product button. loadHost then
        // leaves baseUrl as it was set just before the call.
        LocalSettings.putValue(app, AppConfigInitializer.HOST_SETTING_KEY, "unknown");
        about.findViewById(R.id.logo).performLongClick();
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.btn_product)).isChecked());
        AppConfigInitializer.baseUrl = server.url();
        AppConfigInitializer.loadHost(app);
        assertEquals(server.url(), AppConfigInitializer.baseUrl);
    }

    /**
     * Builds a fresh login screen on each call and idles the main looper once. Toasts from local
     * checks can then be asserted right away, while server replies may still need waitFor.
     */
    private LoginActivity login(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.edt_usrname, phone);
        text(login, R.id.edt_password, password);
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /**
     * Fills in the code, a fixed password and the nickname, and ticks the agreement box. The
     * register click is left to the caller.
     */
    private void fillRegister(RegisterActivity register, String code, String name) {
        text(register, R.id.edt_auth_code, code);
        text(register, R.id.edt_password, "abc123");
        text(register, R.id.edt_name, name);
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
    }

    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search for the first TextView whose text equals the label. It returns that
     * view's performClick result, or false when nothing matches. Button extends TextView, so
     * dialog buttons are found as well.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
