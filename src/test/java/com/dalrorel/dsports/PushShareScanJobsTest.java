/*
 * Robolectric tests that drive the app's screens for tapped pushes, the agreement viewers,
 * sharing, QR scanning and the screens it leads to, scan-to-pay, and video attach, record and
 * preview. Each test builds an activity from an intent and runs it through setup. It then follows
 * the chain by building the next activity from the intent the previous one started, as read from
 * its shadow. Background results are awaited with waitFor and then checked against toasts, view
 * text and the test server's tables. Where a screen needs the user, signIn runs first, and the
 * helpers at the end feed QR pictures, pay passwords, touches and pushes into the screens.
 */
package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.dalrorel.dsports.bean.ImageBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.pay.ShowPayPassActivity;
import com.dalrorel.dsports.qrcode.CaptureActivity;
import com.dalrorel.dsports.share.ShareDialog;
import com.dalrorel.dsports.user.CouponListActivity;
import com.dalrorel.dsports.user.DsMessageActivity;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.user.MarUserCouponActivity;
import com.dalrorel.dsports.user.RegisterActivity;
import com.dalrorel.dsports.user.ReplyListActivity;
import com.dalrorel.dsports.util.LocalSettings;
import com.dalrorel.dsports.video.RecordVideoActivity;
import com.dalrorel.dsports.video.TempVideoPreviewActivity;
import com.danikula.videocache.HttpProxyCacheServer;
import com.dasheng.userclient.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/** Opening a push, the shared viewers and share, QR scanning and its screens, video recording. */
public class PushShareScanJobsTest extends AppTestBase {

    /** A tapped push restarts the app through Splash when Main isn't running, which opens Main with the push's screen on top. */
    @Test
    public void tappedPushOpensItsScreenThroughSplashWhenMainIsNotRunning() throws Exception {
        // The broadcast goes to the application, and the start it causes is recorded on the
        // application's shadow, so the Splash intent is read from there rather than from an
        // activity.
        Application app = RuntimeEnvironment.getApplication();
        // No running task is registered with the ActivityManager shadow here, unlike the next
        // test, so the app finds no running Main and goes through Splash.
        push("{\"type\":13,\"id\":\"77\"}");
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // getIntExtra falls back to 0, so a Splash intent that lacks the extra fails this check
        // just as a different value would.
        assertEquals(1, splash.getIntExtra("from", 0));
        // The flag and the permissions must be in place before the activity is built, because
        // setup() runs create, start and resume at once and Splash reads them then.
        LocalSettings.putValue(app, SplashActivity.isRead, "1");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // The reply list is expected first, with the push id 77 passed on as suid; Main is then
        // read from the same Splash shadow.
        Intent reply = waitForStart(activity);
        assertEquals(ReplyListActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("77", reply.getStringExtra("suid"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** With Main running, an order push opens the order with its numeric order type, a message push the messages, other types nothing. */
    @Test
    public void tappedPushOpensItsScreenDirectlyWhenMainIsRunning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fake task whose top and base activity are both Main; installing it in the
        // ActivityManager shadow makes Main count as running.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The ordertype arrives in the JSON as the string "4" and must come out as the int extra
        // type 4; an absent or unparsed value would read as the default 0.
        push("{\"type\":12,\"id\":\"5001\",\"ordertype\":\"4\"}");
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderCoachVenueLockerActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("5001", order.getStringExtra("orderId"));
        assertEquals(4, order.getIntExtra("type", 0));
        // A message push needs no id; only its type is sent.
        push("{\"type\":15}");
        assertEquals(DsMessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Type 3 and a payload that is not JSON are sent back to back and the queue is read once,
        // so a start caused by either one fails the null check.
        push("{\"type\":3}");
        push("not json");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The privacy link of the start screen shows the privacy text (type 2) from the backend. */
    @Test
    public void agreementLinkShowsTheAgreementText() throws Exception {
        // Splash is built with no intent; the agreement dialog it shows is the latest dialog, and
        // its read link starts the viewer.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_read).performClick();
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals("用户协议和隐私政策", text(page, R.id.common_title_text));
        WebView web = page.findViewById(R.id.web_wv);
        // The text arrives asynchronously, so the test polls until the WebView shadow has recorded
        // a loadDataWithBaseURL call.
        waitFor("agreement", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("个人信息"));

        // Content given to the launch helper is shown in place of a type's text.
        WebContentActivity.startActivity(splash, "须知", null, null, "<p>请带好球拍</p>");
        WebContentActivity given = Robolectric.buildActivity(WebContentActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Checked right after setup without polling, so the given HTML is in the WebView once
        // setup returns.
        assertTrue(shadowOf((WebView) given.findViewById(R.id.web_wv)).getLastLoadDataWithBaseURL().data.contains("<p>请带好球拍</p>"));
    }

    /** The register screen's agreement opens in the H5 viewer as HTML; Back with no page history closes it. */
    @Test
    public void registerAgreementOpensInTheH5Viewer() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A one-slot array holds the intent because the lambda can only capture effectively final
        // locals.
        Intent[] declare = new Intent[1];
        waitFor("agreement", () -> {
            // Each poll clicks again and pops the next started intent; a start that has no url
            // extra is dropped and the click is retried on the next poll.
            register.findViewById(R.id.txt_declare).performClick();
            declare[0] = shadowOf(register).getNextStartedActivity();
            return declare[0] != null && declare[0].getStringExtra("url") != null;
        });
        // The H5 screen is built from the intent that carried the url.
        H5ViewActivity h5 = Robolectric.buildActivity(H5ViewActivity.class, declare[0]).setup().get();
        assertEquals("平台服务协议", text(h5, R.id.common_title_text));
        assertTrue(shadowOf((WebView) h5.findViewById(R.id.web_detail)).getLastLoadDataWithBaseURL().data.contains("欢迎使用本平台"));
        // With no page history in the WebView, Back is expected to finish the activity.
        h5.onBackPressed();
        assertTrue(h5.isFinishing());
    }

    /** A venue's share panel offers WeChat and Moments, counts every pick, and asks for the platform app; sharing reaches Umeng, which reports a cancel. */
    @Test
    public void venueShareCountsThePickAndGoesThroughUmeng() throws Exception {
        // The detail screen loads venue 101 of category 1 from these extras.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VenueDetailInfoView.class).putExtra("site_id", "101").putExtra("category_id", "1");
        VenueDetailInfoView detail = Robolectric.buildActivity(VenueDetailInfoView.class, open).setup().get();
        // venueBean is filled once the detail has loaded, and Share is pressed only after that.
        waitFor("venue", () -> detail.venueBean != null);
        detail.findViewById(R.id.btn_share).performClick();
        idle();
        // idle() above runs the pending fragment transaction, so the dialog can be found by the
        // tag it was shown under.
        ShareDialog share = (ShareDialog) detail.getSupportFragmentManager().findFragmentByTag("VenueDetailInfoView");
        RecyclerView platforms = share.getView().findViewById(R.id.rcy_view);
        // row() reads adapter positions 1 and 2, the first two platform rows after position 0.
        assertEquals(Arrays.asList("微信", "朋友圈"), Arrays.asList(text(row(platforms, 0), R.id.item_text), text(row(platforms, 1), R.id.item_text)));
        row(platforms, 0).performClick();
        // No package has been installed yet, so the first pick ends in the not-installed toast.
        assertEquals("该客户端尚未安装", ShadowToast.getTextOfLatestToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package with that name in the PackageManager shadow makes the later
        // install check pass.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        row(platforms, 1).performClick();
        idle();
        // In the test environment, the share goes through the sharing library and comes back as
        // cancelled.
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        // count 2 means both picks were counted in a single row of the shares table, the refused
        // first pick included.
        waitFor("counted", () -> server.table("shares").size() == 1 && server.table("shares").get(0).getAsJsonObject().get("count").getAsInt() == 2);
        assertEquals("101", server.table("shares").get(0).getAsJsonObject().get("objectid").getAsString());
    }

    /** A coupon pack shares straight to QQ and Qzone through their sharers. */
    @Test
    public void couponPackSharesToQqAndQzone() throws Exception {
        // Signed in first, since the pack is loaded for a user.
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MarUserCouponActivity.class).putExtra("couponId", "1301")
                .putExtra("qr", "http://share.example/coupon?s=1301");
        MarUserCouponActivity pack = Robolectric.buildActivity(MarUserCouponActivity.class, open).setup().get();
        // The title changes to the pack's name only after the pack has loaded, so it serves as the
        // load signal.
        waitFor("pack", () -> "新人礼包".equals(text(pack, R.id.common_title_text)));
        for (int id : new int[]{R.id.tv_qq, R.id.tv_zone}) {
            // Resetting the toast shadow makes the latest toast one from this click; idling before
            // and after lets earlier queued work and the share callback run.
            ShadowToast.reset();
            idle();
            pack.findViewById(id).performClick();
            idle();
            assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        }
    }

    /** QR scanning: a court's code read from a picture shows the venue, its services to call and its shop, whose goods open larger. */
    @Test
    public void scannedCourtCodeShowsTheVenueItsServicesAndItsShop() throws Exception {
        signIn();
        // The code carries venue s=101, category c=1 and court p=1001, which the result screen
        // looks up.
        Intent result = scan("http://qr.example/site?s=101&c=1&p=1001");
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        ScanResultActivity screen = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        waitFor("venue", () -> "星光体育馆".equals(text(screen, R.id.tv_name)));
        assertEquals("滨江路88号", text(screen, R.id.tv_address));
        assertEquals("羽毛球1号场", text(screen, R.id.tv_point));
        assertEquals("此时段暂无预约信息", text(screen, R.id.tv_info));
        // The light button stays hidden while the court has no booking for this hour.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_open).getVisibility());
        // serviceOffers is set when the services have loaded; only then does the right-hand button
        // open the service dialog.
        waitFor("services", () -> screen.serviceOffers != null);
        screen.findViewById(R.id.tv_right).performClick();
        RecyclerView services = ShadowDialog.getLatestDialog().findViewById(R.id.rcylist);
        // Index 1 is adapter position 2, the second service row.
        assertEquals("送水", text(row(services, 1), R.id.tv_clean));
        row(services, 1).performClick();
        // Picking a service posts a call that is stored as one row in serviceCalls.
        waitFor("called", () -> server.table("serviceCalls").size() == 1);
        assertEquals("送水", server.table("serviceCalls").get(0).getAsJsonObject().get("name").getAsString());

        screen.findViewById(R.id.btn_buy).performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        // The court id p from the code is passed on to the shop as posi_id.
        assertEquals("1001", shop.getStringExtra("posi_id"));
        BuyGoodsActivity goods = Robolectric.buildActivity(BuyGoodsActivity.class, shop).setup().get();
        RecyclerView list = goods.findViewById(R.id.rcy_view);
        // The item count must pass 2 before row 0, which is adapter position 1, can be read.
        waitFor("goods", () -> list.getAdapter().getItemCount() > 2);
        assertEquals("羽毛球1号场", text(goods, R.id.second_title_text));
        assertEquals("矿泉水", text(row(list, 0), R.id.tv_name));
        // Tapping the picture of the first goods row starts the larger goods view.
        row(list, 0).findViewById(R.id.iamge).performClick();
        GoodsDialogActivity big = Robolectric.buildActivity(GoodsDialogActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        assertEquals("矿泉水", text(big, R.id.tv_content));
    }

    /** The scanner routes by the code: a coupon pack's code opens the pack to receive, a picture with no code of the app the error screen; a court code naming no court of that venue asks to scan again. */
    @Test
    public void scannerRoutesEachCodeToItsScreenAndRefusesUnknownOnes() throws Exception {
        signIn();
        Intent pack = scan("http://qr.example/coupon?s=1301&type=1&uId=1");
        assertEquals(CouponListActivity.class.getName(), pack.getComponent().getClassName());
        // The pack code's query values s, type and uId are forwarded as string extras.
        assertEquals(Arrays.asList("1301", "1", "1"), Arrays.asList(pack.getStringExtra("s"), pack.getStringExtra("type"), pack.getStringExtra("uId")));
        // Plain text that is not one of the app's URLs opens the error screen.
        Intent error = scan("hello");
        assertEquals(ErrorQrActivity.class.getName(), error.getComponent().getClassName());
        assertEquals("扫码结果", text(Robolectric.buildActivity(ErrorQrActivity.class, error).setup().get(), R.id.common_title_text));
        // Built directly rather than scanned: venue 102 with court 1001, a court the screen does
        // not find for that venue.
        Intent wrong = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class).putExtra("s", "102").putExtra("c", "1").putExtra("p", "1001");
        ScanResultActivity screen = Robolectric.buildActivity(ScanResultActivity.class, wrong).setup().get();
        waitFor("refused", () -> "未能识别或无效二维码，请重新扫描".equals(text(screen, R.id.tv_info)));
    }

    /** A court booked for this hour shows its time on the scan result, whose button turns the court's light on. */
    @Test
    public void scannedCourtBookedNowOpensItsLight() throws Exception {
        signIn();
        // Both bounds are cut to whole hours; at 14:37, for example, hour ends in 14:00 and end,
        // one hour later (3600000 ms), ends in 15:00.
        String hour = new SimpleDateFormat("yyyy-MM-dd HH:00").format(new Date());
        String end = new SimpleDateFormat("yyyy-MM-dd HH:00").format(new Date(System.currentTimeMillis() + 3600000L));
        // A booking of court 1006 at site 103 for the current hour is created through the API for
        // member 1.
        api("order/CreateAppointmentOrder", "{\"memid\":\"1\",\"orderType\":4,\"site_id\":\"103\",\"preDatePlayPosDetails\":[{\"posId\":\"1006\",\"beginTime\":\""
                + hour + "\",\"endTime\":\"" + end + "\"}]}");
        // The booking is the first row of the orders table, and its number is needed to pay it.
        String number = server.table("orders").get(0).getAsJsonObject().get("orderNumber").getAsString();
        // Paying the booking marks it as booked before the result screen loads.
        api("order/ChangeSiteBalance", "{\"orderNumber\":\"" + number + "\",\"userid\":\"1\",\"payway\":11,\"pay_password\":\"e14fcd72fc01736928c70c08a0328de5\"}");
        Intent result = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class).putExtra("s", "103").putExtra("c", "5").putExtra("p", "1006");
        ScanResultActivity screen = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        waitFor("booking", () -> text(screen, R.id.tv_info).startsWith("预约时段"));
        // substring(11) drops the date and the following space, so an end of …15:00 shows as 15:00
        // after the full start.
        assertEquals("预约时段" + hour + "-" + end.substring(11), text(screen, R.id.tv_info));
        screen.findViewById(R.id.btn_open).performClick();
        // The confirm dialog's button is found by its text and clicked.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("light", () -> "开灯成功".equals(ShadowToast.getTextOfLatestToast()));
        // The light switch is stored in deviceState with is_open set to 1.
        assertEquals(1, server.table("deviceState").get(0).getAsJsonObject().get("is_open").getAsInt());
    }

    /** A venue's pay code: the user types an amount, picks the venue card, gives the pay password and the card pays the venue. */
    @Test
    public void scannedVenuePayCodePaysATypedAmountFromTheVenueCard() throws Exception {
        signIn();
        // The pay code for site 101 routes to the self-pay screen.
        Intent pay = scan("http://qr.example/pay?s=101");
        assertEquals(PayBySelf.class.getName(), pay.getComponent().getClassName());
        PayBySelf screen = Robolectric.buildActivity(PayBySelf.class, pay).setup().get();
        ListView ways = screen.findViewById(R.id.lv_pay);
        // The list holds four pay ways once loaded; picking before that would hit an incomplete
        // list.
        waitFor("pay ways", () -> ways.getAdapter().getCount() == 4);
        ((EditText) screen.findViewById(R.id.edt_money)).setText("50");
        // Position 1 of the list is the venue card named in the test.
        ways.performItemClick(null, 1, 1);
        screen.findViewById(R.id.btn_book_venue).performClick();
        // The pay screen asks for the password through a for-result start, which the helper
        // answers.
        password(screen, "123456");
        waitFor("paid", screen::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PayResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = server.table("orders").get(0).getAsJsonObject();
        // The order is stored with orderType 18 and status 2, and member 1's card at site 101
        // reads 150 after the payment of 50.
        assertEquals(18, order.get("orderType").getAsInt());
        assertEquals(2, order.get("status").getAsInt());
        assertEquals("150", balance("101"));
    }

    /** A wrong pay password is refused with the server's message and nothing is paid. */
    @Test
    public void wrongPayPasswordPaysNothing() throws Exception {
        signIn();
        // The intent has no component and carries only the site, and no pay way is clicked, so the
        // screen's own default way is used.
        PayBySelf screen = Robolectric.buildActivity(PayBySelf.class, new Intent().putExtra("s", "101")).setup().get();
        ListView ways = screen.findViewById(R.id.lv_pay);
        waitFor("pay ways", () -> ways.getAdapter().getCount() == 4);
        ((EditText) screen.findViewById(R.id.edt_money)).setText("50");
        screen.findViewById(R.id.btn_book_venue).performClick();
        password(screen, "654321");
        waitFor("refused", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The order row is created but stays at status 0, and the site-0 balance that the merchant
        // test charges is still 500.
        assertEquals(0, server.table("orders").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals("500", balance("0"));
    }

    /** Signed out, the venue pay screen still offers Alipay; paying sends no order and keeps the screen. */
    @Test
    public void signedOutVenuePayOrdersNothing() throws Exception {
        // No signIn here; the screen is used signed out.
        PayBySelf screen = Robolectric.buildActivity(PayBySelf.class, new Intent().putExtra("s", "101")).setup().get();
        ((EditText) screen.findViewById(R.id.edt_money)).setText("50");
        screen.findViewById(R.id.btn_book_venue).performClick();
        // No orders row is written and the screen stays open.
        assertEquals(0, server.table("orders").size());
        assertFalse(screen.isFinishing());
    }

    /** A merchant's code: the common card pays the typed amount less the merchant's discount. */
    @Test
    public void scannedMerchantCodePaysTheDiscountedAmountByTheCommonCard() throws Exception {
        signIn();
        Intent card = scan("http://qr.example/card?s=2201");
        assertEquals(PayByDsCard.class.getName(), card.getComponent().getClassName());
        PayByDsCard screen = Robolectric.buildActivity(PayByDsCard.class, card).setup().get();
        waitFor("balance", () -> "500".equals(text(screen, R.id.tv_total)));
        // The phone number is shown masked, with its middle four digits hidden.
        assertEquals("138****8000", text(screen, R.id.tv_phone));
        ((EditText) screen.findViewById(R.id.edt_money)).setText("100");
        // For a typed 100, the screen shows 90.0 to pay and 10.00 saved.
        assertEquals("¥90.0", text(screen, R.id.tv_need));
        assertEquals("已优惠¥10.00", text(screen, R.id.tv_discount));
        screen.findViewById(R.id.btn_book_venue).performClick();
        password(screen, "123456");
        waitFor("paid", screen::isFinishing);
        assertEquals(PayResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = server.table("orders").get(0).getAsJsonObject();
        // The order keeps the typed 100 as its amount, while the site-0 card is charged the
        // discounted 90: 500 − 90 = 410.
        assertEquals("100", order.get("orderAmount").getAsString());
        assertEquals("410", balance("0"));
    }

    /** Paying a merchant needs a common card: a user without one is guided to buy one; more than the card holds leads to recharging. */
    @Test
    public void merchantPayWithoutEnoughOnTheCommonCardLeadsToBuyingOrRecharging() throws Exception {
        signIn();
        PayByDsCard screen = Robolectric.buildActivity(PayByDsCard.class, new Intent().putExtra("s", "2201")).setup().get();
        waitFor("balance", () -> "500".equals(text(screen, R.id.tv_total)));
        ((EditText) screen.findViewById(R.id.edt_money)).setText("600");
        // 600 exceeds the 500 balance, so the pay button turns into the recharge button.
        assertEquals("余额不足，去充值", text(screen, R.id.btn_book_venue));
        screen.findViewById(R.id.btn_book_venue).performClick();
        // Recharging opens for site_id "0", the common card.
        assertEquals("0", shadowOf(screen).getNextStartedActivity().getStringExtra("site_id"));

        // A second user is registered through the API with the code the server last sent to that
        // number.
        api("User/GetMsgCode", "{\"mobile\":\"13900000001\"}");
        api("User/RegisterMember", "{\"mobile\":\"13900000001\",\"password\":\"e14fcd72fc01736928c70c08a0328de5\",\"nickname\":\"新用户\",\"code\":\""
                + server.lastCode("13900000001") + "\"}");
        // Deleting the stored SignInfo signs the first user out locally, so the wait below sees
        // the new login when a row reappears.
        DataSupport.deleteAll(SignInfo.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_usrname)).setText("13900000001");
        ((EditText) login.findViewById(R.id.edt_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("login", () -> DataSupport.findFirst(SignInfo.class) != null);
        // The new user has no common card, so the screen finishes and starts the guide.
        PayByDsCard none = Robolectric.buildActivity(PayByDsCard.class, new Intent().putExtra("s", "2201")).setup().get();
        waitFor("guided", none::isFinishing);
        Intent guide = shadowOf(none).getNextStartedActivity();
        assertEquals(PayByDsCardGuid.class.getName(), guide.getComponent().getClassName());
        PayByDsCardGuid buy = Robolectric.buildActivity(PayByDsCardGuid.class, guide).setup().get();
        buy.findViewById(R.id.btn_buy).performClick();
        Intent combo = shadowOf(buy).getNextStartedActivity();
        assertEquals(SiteChooseComboActivity.class.getName(), combo.getComponent().getClassName());
        // Buying from the guide opens the combo list for site "0".
        assertEquals("0", combo.getStringExtra("site_id"));
    }

    /** Video: a post's video option lists the phone's videos; the picked one is attached with its first frame, previewed from the file, and posted with its cover. */
    @Test
    public void postVideoIsPickedPreviewedAndPostedWithItsCover() throws Exception {
        signIn();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A row inserted into the MediaStore shadow supplies the video list; its DATA column gives
        // the file path.
        ContentValues clip = new ContentValues();
        clip.put(MediaStore.Video.Media.DISPLAY_NAME, "match.mp4");
        Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip);
        String path;
        try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        // Parent directories are made first, then a few bytes are written so the listed file
        // exists.
        new File(path).getParentFile().mkdirs();
        Files.write(Paths.get(path), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // A 32×18 frame is registered for the path in the metadata-retriever shadow, so frame
        // extraction for it returns a bitmap.
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        NoticeActivity notice = notice();
        // With storage granted, the video option starts the video list for a result.
        popup().findViewById(R.id.tv_vdeo).performClick();
        Intent toVideos = shadowOf(notice).getNextStartedActivityForResult().intent;
        CropVideoActivity videos = Robolectric.buildActivity(CropVideoActivity.class, toVideos).setup().get();
        ListView list = videos.findViewById(R.id.lv_video);
        // The list shows the file's name, not its full path.
        assertEquals(new File(path).getName(), list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        // The list's result intent is handed back to the poster as its activity result.
        shadowOf(notice).receiveResult(toVideos, Activity.RESULT_OK, shadowOf(videos).getResultIntent());
        // Once a video is attached, the add button is hidden.
        assertEquals(View.GONE, notice.ivLogo.getVisibility());
        // The attached video is the last child of the attachment frame, and tapping its image
        // opens the preview.
        notice.flLogoImg.getChildAt(notice.flLogoImg.getChildCount() - 1).findViewById(R.id.iv_img).performClick();
        TempVideoPreviewActivity preview = Robolectric.buildActivity(TempVideoPreviewActivity.class, shadowOf(notice).getNextStartedActivity()).setup().get();
        assertEquals(path, shadowOf((VideoView) preview.findViewById(R.id.bbvideoview)).getVideoPath());
        // The preview plays the local path directly, so no loading overlay is shown.
        assertEquals(View.GONE, preview.findViewById(R.id.fr_loading).getVisibility());

        // The post text is set and the main looper idled before posting.
        notice.edtMark.setText("比赛集锦");
        idle();
        notice.txtAdd.performClick();
        waitFor("posted", notice::isFinishing);
        // The post is read from index 1, the second row of interactions.
        JsonObject post = server.table("interactions").get(1).getAsJsonObject();
        assertEquals(1, post.get("is_video").getAsInt());
        // The uploaded video must match the file's bytes exactly, as fetched from the server by
        // its stored URL.
        assertTrue(Arrays.equals(Files.readAllBytes(Paths.get(path)), server.object(post.get("video_url").getAsString())));
        assertTrue(server.object(post.get("cover_url").getAsString()).length > 0);
    }

    /** Video: the record option asks for camera and microphone and records a clip held for more than three seconds; a shorter one is dropped. */
    @Test
    public void recordOptionKeepsOnlyAClipOfMoreThanThreeSeconds() throws Exception {
        signIn();
        // Only camera and microphone are granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        NoticeActivity notice = notice();
        // The listener is built directly on the poster and called with the popup's video view.
        new NoticeClickListener(notice).onClick(popup().findViewById(R.id.tv_vdeo));
        idle();
        ShadowActivity.IntentForResult toRecord = shadowOf(notice).getNextStartedActivityForResult();
        assertEquals(RecordVideoActivity.class.getName(), toRecord.intent.getComponent().getClassName());
        // The recorder is started for a result with request code 1003.
        assertEquals(1003, toRecord.requestCode);
        RecordVideoActivity recorder = Robolectric.buildActivity(RecordVideoActivity.class, toRecord.intent).setup().get();
        View button = recorder.findViewById(R.id.btn_record);
        // A press released at once is too short: the short-clip toast appears and the recorder
        // stays open.
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
        assertEquals("视频录制时间太短", ShadowToast.getTextOfLatestToast());
        assertTrue(!recorder.isFinishing());
        touch(button, MotionEvent.ACTION_DOWN);
        // The button is held until the timer reads 00:04, more than three seconds.
        waitFor("four seconds", () -> "00:04".equals(text(recorder, R.id.tv_time)));
        touch(button, MotionEvent.ACTION_UP);
        idle();
        assertTrue(recorder.isFinishing());
        Intent clip = shadowOf(recorder).getResultIntent();
        // The result carries resultcode 1 and the path of a clip file that exists.
        assertEquals(1, clip.getIntExtra("resultcode", 0));
        assertTrue(new File(clip.getStringExtra("path")).exists());
    }

    /** Video: a remote video plays through the cache, which keeps a copy so the next preview plays the local file. */
    @Test
    public void remoteVideoIsCachedForTheNextPreview() throws Exception {
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        // The bytes are PUT to the test server so the remote URL serves them; close() releases the
        // response.
        new OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "video/clip.mp4")
                .put(RequestBody.create(MediaType.parse("video/mp4"), bytes)).build()).execute().close();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TempVideoPreviewActivity.class)
                .putExtra("url", server.url() + "video/clip.mp4").putExtra("img", "image/cover.jpg");
        TempVideoPreviewActivity first = Robolectric.buildActivity(TempVideoPreviewActivity.class, open).setup().get();
        // The first preview plays the remote URL and shows the loading overlay.
        assertEquals(server.url() + "video/clip.mp4", shadowOf((VideoView) first.findViewById(R.id.bbvideoview)).getVideoPath());
        assertEquals(View.VISIBLE, first.findViewById(R.id.fr_loading).getVisibility());
        HttpProxyCacheServer cache = MyApplication.getRequestManager(first);
        // The test waits until the cache reports the URL as fully cached before opening the second
        // preview.
        waitFor("cached", () -> cache.isCached(server.url() + "video/clip.mp4"));
        TempVideoPreviewActivity second = Robolectric.buildActivity(TempVideoPreviewActivity.class, open).setup().get();
        String local = shadowOf((VideoView) second.findViewById(R.id.bbvideoview)).getVideoPath();
        assertTrue(local.startsWith("file://"));
        assertEquals(View.GONE, second.findViewById(R.id.fr_loading).getVisibility());
        assertTrue(Arrays.equals(bytes, Files.readAllBytes(Paths.get(local.substring(7)))));
    }

    // ---- helpers ----

    /** The interaction poster of race 1401, as its wall opens it, with the attach popup shown. */
    private NoticeActivity notice() {
        // The poster opens for object 1401 with the extras its wall passes.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class).putExtra("objectid", "1401").putExtra("1", "1").putExtra("type", "0");
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, open).setup().get();
        idle();
        // Tapping the add image shows the attach popup that popup() returns.
        notice.ivLogo.performClick();
        return notice;
    }

    private static View popup() {
        // Reads the latest popup window recorded on the application shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void touch(View view, int action) {
        // The event is stamped now at (10, 10) with no meta state; idling afterwards runs whatever
        // the touch posted.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
        idle();
    }

    /** Answers the pay-password screen the pay screen opened with this password. */
    private void password(Activity screen, String password) throws Exception {
        // peek rather than get, so polling does not consume the intent; the wait holds until the
        // next for-result start is the password screen.
        waitFor("password asked", () -> shadowOf(screen).peekNextStartedActivityForResult() != null && shadowOf(screen)
                .peekNextStartedActivityForResult().intent.getComponent().getClassName().equals(ShowPayPassActivity.class.getName()));
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The password screen's result, RESULT_OK with the password under RESULT_PASS, is
        // delivered to the pay screen.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(ShowPayPassActivity.RESULT_PASS, password));
    }

    private String balance(String site) {
        // A linear search for member 1's row at the given site; null when there is none.
        for (JsonElement b : server.table("balances")) {
            if (b.getAsJsonObject().get("memid").getAsString().equals("1") && b.getAsJsonObject().get("site_id").getAsString().equals(site)) {
                return b.getAsJsonObject().get("balance").getAsString();
            }
        }
        return null;
    }

    /** Shows the code of this text to the scanner, as a picture picked from the album; answers the screen the scanner opens. */
    private Intent scan(String code) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The code is drawn at 200×200, with set modules in black (0) and the rest white.
        BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = albumPicture("code.png", image);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // The album button starts the album picker for a result.
        capture.findViewById(R.id.tv_album).performClick();
        Intent toAlbum = shadowOf(capture).getNextStartedActivityForResult().intent;
        SelectPhotoActivity album = Robolectric.buildActivity(SelectPhotoActivity.class, toAlbum).setup().get();
        GridView pictures = album.findViewById(R.id.gv_photo);
        for (int i = 0; i < pictures.getCount(); i++) {
            if (((ImageBean) pictures.getItemAtPosition(i)).getPath_file().equals("file://" + file)) {
                pictures.performItemClick(null, i, i);
            }
        }
        // The album's result goes back to the capture screen, which decodes the picture and starts
        // the screen that is returned.
        shadowOf(capture).receiveResult(toAlbum, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        return shadowOf(capture).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int index) {
        // Measuring and laying the list out at 480×4000 makes it bind its rows; unbound positions
        // return no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // index + 1 skips adapter position 0, so index 0 is the first row after it.
        return list.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Finds views whose text contains the given text and clicks the first one; with no match,
        // get(0) throws.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void push(String extra) {
        // The push library's notification-opened action carries the push JSON in its extra; idling
        // lets the receiver run and start any screen before the test reads it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extra));
        shadowOf(Looper.getMainLooper()).idle();
    }

}
