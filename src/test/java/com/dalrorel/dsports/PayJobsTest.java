/*
 * Robolectric tests that drive the app's card, coupon, wallet and payment screens against the test
 * base's in-process server, then check screen text, toasts and that server's tables. Screens are
 * chained by hand: start() launches an activity, startedForResult() or lastStarted() takes the
 * intent it fired, that intent launches the next screen, and receiveResult() hands the child's
 * result code and intent back to the parent. Most waits go through waitFor with a condition,
 * because lists, dialogs and network answers land on the main looper later. click() and choose()
 * idle that looper so posted work has run before the next assertion. The JSON helpers at the end
 * read rows straight from the server tables to confirm what a payment changed.
 */
package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.AlipayForTests;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.pay.PayPassActivity;
import com.dalrorel.dsports.pay.ShowPayPassActivity;
import com.dalrorel.dsports.user.CardVeListActivity;
import com.dalrorel.dsports.user.CouponListActivity;
import com.dalrorel.dsports.user.DelayedCardValidActivity;
import com.dalrorel.dsports.user.MarUserCouListActivity;
import com.dalrorel.dsports.user.MarUserCouponActivity;
import com.dalrorel.dsports.user.MyAllCardListActivity;
import com.dalrorel.dsports.user.MyCardListActivity;
import com.dalrorel.dsports.user.MyCardRecordListActivity;
import com.dalrorel.dsports.user.MyCouponListActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dasheng.userclient.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Tests rely on signIn, waitFor, server, PHONE and PASSWORD from AppTestBase; each test calls
 * signIn() before opening any screen.
 */
public class PayJobsTest extends AppTestBase {

    // A photo card bought at a venue is ordered, paid from the common card less the coupon, then asks for the photo.
    @Test
    public void aBoughtCardIsPaidByWalletAndAsksForTheCardPhoto() throws Exception {
        signIn();
        PreBuyCardActivity buy = start(PreBuyCardActivity.class, new Intent().putExtra("site_id", "103")
                .putExtra("site_name", "绿茵足球公园").putExtra("currentItem", 1));
        View cards = fragment(buy, PreCardFragment.class).getView();
        // The buy button only shows once the fragment has loaded the venue's cards, so clicking
        // earlier would hit a hidden view.
        waitFor("cards", () -> cards.findViewById(R.id.btn_open).isShown());
        click(cards.findViewById(R.id.btn_open));
        dialogButton("确定").performClick();
        // The confirm dialog makes the buy screen start the pay screen for a result; that intent
        // carries the order extras checked below.
        ShadowActivity.IntentForResult toPay = startedForResult(buy);
        assertEquals("300", toPay.intent.getStringExtra("amount"));
        assertEquals("6", toPay.intent.getStringExtra("couponType"));
        PayActivity pay = start(PayActivity.class, toPay.intent);
        waitFor("pay ways and coupon", () -> pay.balanceList.size() > 2 && pay.findViewById(R.id.tv_pay_use_coupon).isShown());
        payByWallet(pay, 11);
        // Hands the pay screen's finish result back to the buy screen, which only then moves on to
        // the photo step.
        shadowOf(buy).receiveResult(toPay.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals(SetCardHeadActivity.class.getName(), lastStarted(buy).getComponent().getClassName());
        assertEquals("210", balance("0"));
        assertEquals("802", order(toPay.intent.getStringExtra("order_no")).get("objectId").getAsString());
        // The raw table text is searched for the card id, so this checks that some user card row
        // now points at card 802.
        assertTrue(server.table("userCards").toString().contains("\"sc_id\":\"802\""));
    }

    // The picked and cropped photo is uploaded to OSS and set on the cards, then the cards open.
    @Test
    public void theCardPhotoIsUploadedAndSetOnTheCards() throws Exception {
        signIn();
        // Picking from the album needs storage permissions; without them the album button would
        // not fire the pick intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SetCardHeadActivity head = start(SetCardHeadActivity.class, new Intent());
        click(head.findViewById(R.id.iv_add));
        head.albumText.performClick();
        ShadowActivity.IntentForResult album = startedForResult(head);
        // The album answer carries the picked file as a file URI string under "drr", which leads
        // the screen to start the crop action next.
        shadowOf(head).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("drr", Uri.fromFile(photo()).toString()));
        ShadowActivity.IntentForResult crop = startedForResult(head);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop result is an empty intent, so the screen has to fall back on its own crop
        // output for the upload.
        shadowOf(head).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        click(head.findViewById(R.id.btn_up));
        // head_pic stays empty on card 901 until the upload and the follow-up call that sets the
        // photo have both finished.
        waitFor("photo set", () -> !card("901").get("head_pic").getAsString().isEmpty());
        // The stored head_pic value is the key of the uploaded object, so the server must hold an
        // object under that key.
        assertNotNull(server.object(card("901").get("head_pic").getAsString()));
        dialogButton("查看卡信息").performClick();
        assertEquals(MyAllCardListActivity.class.getName(), lastStarted(head).getComponent().getClassName());
    }

    // A venue package paid through Alipay (made to answer paid) credits buy + give to the venue card.
    @Test
    public void aVenuePackagePaidThroughAlipayCreditsTheVenueCard() throws Exception {
        signIn();
        PreBuyCardActivity buy = start(PreBuyCardActivity.class, new Intent().putExtra("site_id", "101").putExtra("site_name", "星光体育馆"));
        View combos = fragment(buy, PreChargeFragment.class).getView();
        RecyclerView rv = combos.findViewById(R.id.rcy_combo);
        // row(rv, 1) stays null until the adapter holds at least two packages plus its refresh and
        // load-more rows.
        waitFor("packages", () -> row(rv, 1) != null);
        row(rv, 1).findViewById(R.id.ll_item).performClick();
        click(combos.findViewById(R.id.btn_open));
        dialogButton("确定").performClick();
        ShadowActivity.IntentForResult toPay = startedForResult(buy);
        assertEquals("500.0", toPay.intent.getStringExtra("amount"));
        // The default passed here is true, so this passes only when the buy screen explicitly sent
        // use_banlance as false.
        assertFalse(toPay.intent.getBooleanExtra("use_banlance", true));
        PayActivity pay = start(PayActivity.class, toPay.intent);
        waitFor("coupon", () -> pay.findViewById(R.id.tv_pay_use_coupon).isShown());
        // Alipay is told to report success for this test only; the finally block restores it so
        // later tests still get an unpaid answer.
        AlipayForTests.answerPaid(true);
        try {
            choose(pay, 1);
            click(pay.findViewById(R.id.btn_pay));
            // 700 on venue 101 is the 500 paid plus what the picked package gives on top.
            waitFor("paid", () -> pay.isFinishing() && "700".equals(balance("101")));
        } finally {
            AlipayForTests.answerPaid(false);
        }
        shadowOf(buy).receiveResult(toPay.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        Intent result = lastStarted(buy);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The pay result screen is opened with payType 6 for a package top-up.
        assertEquals(6, result.getIntExtra("payType", 0));
    }

    // A member card's validity is extended by the chosen days once the delay order is paid.
    @Test
    public void extendingAMemberCardsValidityIsOrderedAndPaid() throws Exception {
        signIn();
        MyAllCardListActivity all = start(MyAllCardListActivity.class, new Intent());
        ((ViewPager) all.findViewById(R.id.pager)).setCurrentItem(2);
        waitFor("member card", () -> "延长有效期".equals(text(all, R.id.tv_right)));
        click(all.findViewById(R.id.tv_right));
        ShadowActivity.IntentForResult toDelay = startedForResult(all);
        DelayedCardValidActivity delay = start(DelayedCardValidActivity.class, toDelay.intent);
        // The delay screen shows the card's current end date as passed in its starting intent.
        assertEquals("2100-01-30", text(delay, R.id.tv_card_valid));
        click(delay.findViewById(R.id.btn_pay));
        ShadowActivity.IntentForResult toPay = startedForResult(delay);
        assertEquals("50", toPay.intent.getStringExtra("amount"));
        PayActivity pay = start(PayActivity.class, toPay.intent);
        waitFor("pay ways", () -> pay.balanceList.size() > 2);
        payByWallet(pay, 11);
        shadowOf(delay).receiveResult(toPay.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // The delay screen must pass RESULT_OK on to its own caller once the delay order is paid.
        assertEquals(Activity.RESULT_OK, shadowOf(delay).getResultCode());
        assertEquals("2100-01-30", card("901").get("valid_endtime").getAsString());
        assertEquals("450", balance("0"));
    }

    // A booking paid by wallet with the pay password lowers the balance by (price - coupon) x card discount.
    @Test
    public void walletPaysABookingLessTheCouponWithThePayPassword() throws Exception {
        signIn();
        String orderNo = bookCourt("1002", 2);
        // Booking pos 1002 for 2 hours lands at venue 101; openPay is given the 120 amount that
        // booking costs.
        PayActivity pay = openPay(orderNo, "120", "101");
        pickCoupon(pay, 0);
        // Worked numbers: 120 less the picked 20 coupon is 100, and the wallet card's discount
        // brings it to 90.
        assertEquals("¥90", text(pay, R.id.tv_amount));
        payByWallet(pay, 11);
        assertEquals(2, order(orderNo).get("status").getAsInt());
        assertEquals("20", order(orderNo).get("coupon").getAsString());
        // Only the discounted 90 leaves the common wallet (site "0"), which goes from 500 to 410.
        assertEquals("410", balance("0"));
    }

    // A wrong pay password is refused, Alipay and WeChat come back unpaid and say so, and nothing asks for the password again;
    // the coupon stays bound to that unpaid booking, so another booking can't take it.
    @Test
    public void aWrongPayPasswordAlipayAndWechatLeaveTheBookingUnpaid() throws Exception {
        signIn();
        String orderNo = bookCourt("1002", 2);
        PayActivity pay = openPay(orderNo, "120", "101");
        pickCoupon(pay, 0);
        click(pay.findViewById(R.id.btn_pay));
        // The wrong password is refused and the test expects the wallet payment not to go through.
        enterPayPassword(pay, "654321");
        waitFor("refused", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        choose(pay, 1);
        click(pay.findViewById(R.id.btn_pay));
        // Payways 1 and 2 come back unpaid here because Alipay is left at its default unpaid
        // answer.
        waitFor("alipay", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        choose(pay, 2);
        click(pay.findViewById(R.id.btn_pay));
        waitFor("wechat", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // A null peek means none of the three failures opened a new password screen or any other
        // screen for a result.
        assertEquals(null, shadowOf(pay).peekNextStartedActivityForResult());
        assertEquals(0, order(orderNo).get("status").getAsInt());
        // Nothing was taken: the booking is still status 0 and the wallet still holds 500.
        assertEquals("500", balance("0"));
        // A second booking on pos 1001 at the same venue tries the same first coupon, which the
        // server still ties to the first order.
        PayActivity other = openPay(bookCourt("1001", 2), "120", "101");
        pickCoupon(other, 0);
        choose(other, 11);
        click(other.findViewById(R.id.btn_pay));
        waitFor("coupon bound elsewhere", () -> "该优惠券已用于其他订单".equals(ShadowToast.getTextOfLatestToast()));
    }

    // A coupon whose threshold is above the order amount is refused.
    @Test
    public void aCouponAboveTheOrderAmountCanNotBePicked() throws Exception {
        signIn();
        PayActivity pay = openPay(bookCourt("1002", 1), "60", "101");
        click(pay.findViewById(R.id.tv_pay_use_coupon));
        PayCouponListActivity list = start(PayCouponListActivity.class, startedForResult(pay).intent);
        RecyclerView rv = list.findViewById(R.id.rcy_view);
        waitFor("coupons", () -> row(rv, 0) != null);
        // Row 0 is a coupon whose threshold is above the 60 booking, so tapping it only raises the
        // refusal toast.
        row(rv, 0).performClick();
        assertEquals("订单金额未达到满减条件！", ShadowToast.getTextOfLatestToast());
        // The confirm button keeps its nothing-picked label, showing the refused coupon was not
        // selected.
        assertEquals("确定(未选择）", text(list, R.id.btn_open));
    }

    // A wallet below the price can't be picked; topped up from the pay screen it pays, and the spending shows it
    // under all cards, not under the venue's own card.
    @Test
    public void aWalletBelowThePriceIsToppedUpFromThePayScreenAndThenPays() throws Exception {
        signIn();
        // 8 hours on pos 1003 costs 640, more than the common wallet holds before the top-up.
        PayActivity pay = openPay(bookCourt("1003", 8), "640", "101");
        choose(pay, 11);
        click(pay.findViewById(R.id.btn_pay));
        // A wallet that cannot cover the amount is not taken as a choice, so paying asks for a pay
        // way instead.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // getChildAt uses the adapter index as a child index, which holds only while the pay list
        // shows all rows unscrolled.
        TextView topUp = pay.lvPay.getChildAt(way(pay, 11)).findViewById(R.id.tv_buy);
        assertEquals("充值", topUp.getText().toString());
        click(topUp);
        ShadowActivity.IntentForResult toCombo = startedForResult(pay);
        SiteChooseComboActivity combo = start(SiteChooseComboActivity.class, toCombo.intent);
        // The combo list must hold two packages plus one extra adapter row before its buy button
        // means anything.
        waitFor("packages", () -> ((RecyclerView) combo.findViewById(R.id.rcy_combo)).getAdapter().getItemCount() == 2 + 1);
        click(combo.findViewById(R.id.btn_open));
        ShadowActivity.IntentForResult toPay = startedForResult(combo);
        PayActivity charge = start(PayActivity.class, toPay.intent);
        waitFor("coupon", () -> charge.findViewById(R.id.tv_pay_use_coupon).isShown());
        AlipayForTests.answerPaid(true);
        try {
            choose(charge, 1);
            click(charge.findViewById(R.id.btn_pay));
            // The package raises the common wallet (site "0") to 2800.
            waitFor("charged", () -> charge.isFinishing() && "2800".equals(balance("0")));
        } finally {
            AlipayForTests.answerPaid(false);
        }
        // Results go back up the chain in order: the charge pay screen to the combo screen, then
        // the combo screen to the first pay screen.
        shadowOf(combo).receiveResult(toPay.intent, shadowOf(charge).getResultCode(), shadowOf(charge).getResultIntent());
        shadowOf(pay).receiveResult(toCombo.intent, shadowOf(combo).getResultCode(), shadowOf(combo).getResultIntent());
        // The first pay screen must reload its pay ways after the top-up; the wallet row's balance
        // shows the new 2800.
        waitFor("new balance", () -> "2800".equals(pay.balanceList.get(way(pay, 11)).getBalance()));
        payByWallet(pay, 11);
        // 2800 - 2288 = 512, which is 640 at the card's 0.8 discount.
        assertEquals("2288", balance("0"));
        CardsUseListActivity spent = start(CardsUseListActivity.class, new Intent());
        // The spending view starts over all cards and shows the 512 just paid.
        waitFor("spending", () -> text(spent, R.id.tv_cost).equals("消费\n\n¥512"));
        click(spent.findViewById(R.id.tv_filter));
        // The filter opens a dialog whose list lives in the dialog window, not in the activity.
        RecyclerView cards = ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.rcylist);
        waitFor("cards", () -> row(cards, 2) != null);
        // Row 2 of the filter list is the venue 101 card; picking it sets spent.siteId before the
        // spending reloads.
        row(cards, 2).performClick();
        assertEquals("101", spent.siteId);
        // The 512 was taken from the common wallet, so the venue card's own spending is 0.
        waitFor("the venue card's spending", () -> text(spent, R.id.tv_cost).equals("消费\n\n¥0"));
    }

    // Pay results show the venue's events or the category's coaches and lead on to the order or the order list.
    @Test
    public void payResultsRecommendTheVenuesEventsOrCoachesAndLeadToTheOrder() throws Exception {
        signIn();
        PayResultActivity venue = start(PayResultActivity.class, new Intent().putExtra("payType", 4)
                .putExtra("orderId", "902").putExtra("site_id", "101").putExtra("gcategoryid", "1"));
        assertEquals("场馆预约成功", text(venue, R.id.tv_result));
        RecyclerView events = venue.findViewById(R.id.rv_venue);
        // More than two adapter rows means at least one recommended event arrived besides the
        // list's extra rows.
        waitFor("events", () -> events.getAdapter().getItemCount() > 2);
        click(venue.findViewById(R.id.tv_b2));
        Intent detail = lastStarted(venue);
        assertEquals(OrderCoachVenueLockerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("902", detail.getStringExtra("orderId"));

        // The coach result screen needs storage permissions granted before it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // payType 5 with coa_id and gcategoryid makes the result screen recommend coaches of that
        // category instead of venue events.
        PayResultActivity coach = start(PayResultActivity.class, new Intent().putExtra("payType", 5)
                .putExtra("coa_id", "401").putExtra("gcategoryid", "1").putExtra("is_venue_fee", "1"));
        assertEquals("教练预约成功", text(coach, R.id.tv_result));
        RecyclerView coaches = coach.findViewById(R.id.rv_venue);
        waitFor("coaches", () -> row(coaches, 0) != null);
        assertEquals("李教练", text(row(coaches, 0), R.id.tv_name));

        // Goods results (payType 7) are a separate screen whose right-hand button opens the order
        // list.
        PayResultOfGoods goods = start(PayResultOfGoods.class, new Intent().putExtra("payType", 7));
        click(goods.findViewById(R.id.tv_right));
        assertEquals(DsOrderListActivity.class.getName(), lastStarted(goods).getComponent().getClassName());
    }

    // Two different passwords are refused; the SMS code and the same password twice set it.
    @Test
    public void thePayPasswordIsSetWithTheSmsCodeAndTheSamePasswordTwice() throws Exception {
        signIn();
        PayPassActivity set = start(PayPassActivity.class, new Intent());
        click(set.findViewById(R.id.tv_auth_code));
        // The server keeps the last SMS code it sent per phone; the test reads it back instead of
        // receiving a message.
        waitFor("sms code", () -> server.lastCode(PHONE) != null);
        ((EditText) set.findViewById(R.id.edt_auth_code)).setText(server.lastCode(PHONE));
        ((EditText) set.findViewById(R.id.edt_with_pass)).setText("654321");
        ((EditText) set.findViewById(R.id.edt_with_pass_2)).setText("654312");
        click(set.findViewById(R.id.btn_confirm));
        // The passwords differ in their last two digits, so the screen refuses them locally with a
        // toast.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.edt_with_pass_2)).setText("654321");
        click(set.findViewById(R.id.btn_confirm));
        waitFor("set", set::isFinishing);
        // The server stores the pay password as its MD5 hex digest, not as typed.
        assertEquals(AppUtils.md5Hex("654321"), server.user(PHONE).get("pay_password").getAsString());
    }

    // A times card shows its code and remaining uses, and its use history.
    @Test
    public void myCardShowsItsCodeAndRemainingUsesAndItsHistory() throws Exception {
        signIn();
        MyCardListActivity cards = start(MyCardListActivity.class, new Intent());
        // The remaining-uses text is matched with contains, so only the count of 18 is checked.
        waitFor("card", () -> text(cards, R.id.tv_reamin).contains("18次"));
        assertNotNull(((ImageView) cards.findViewById(R.id.iv_code)).getDrawable());
        click(cards.findViewById(R.id.tv_history));
        Intent history = lastStarted(cards);
        // The history link passes the card's id 901 as the "id" extra.
        assertEquals("901", history.getStringExtra("id"));
        MyCardRecordListActivity records = start(MyCardRecordListActivity.class, history);
        RecyclerView rv = records.findViewById(R.id.rcy_view);
        // Four adapter rows: the card's uses plus the list's own extra rows.
        waitFor("uses", () -> rv.getAdapter().getItemCount() == 4);
    }

    // The common card's pay code is renewed each minute, and it lists the venues it is valid at.
    @Test
    public void theCommonCardsPayCodeIsRenewedEachMinute() throws Exception {
        signIn();
        MyAllCardListActivity all = start(MyAllCardListActivity.class, new Intent());
        // FragmentPagerAdapter tags each page fragment as "android:switcher:<pager
        // id>:<position>", so position 0 is the common card page.
        View common = ((FragmentActivity) all).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView();
        waitFor("pay code", () -> common.findViewById(R.id.ll_qrc).isShown());
        Drawable first = ((ImageView) common.findViewById(R.id.pic_bar)).getDrawable();
        assertNotNull(first);
        // Moves the main looper's clock 61 seconds, past the one-minute renewal timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Renewal must both change the server's barcode for the common wallet and put a new
        // drawable, compared by reference, on the barcode view.
        waitFor("renewed", () -> !"880000010001".equals(balanceRow("0").get("barcode").getAsString())
                && ((ImageView) common.findViewById(R.id.pic_bar)).getDrawable() != first);
        assertNotSame(first, ((ImageView) common.findViewById(R.id.pic_qrcode)).getDrawable());
        click(common.findViewById(R.id.venue_list));
        CardVeListActivity venues = start(CardVeListActivity.class, lastStarted(all));
        // The venue list holds one row for every venue in the server table plus one extra adapter
        // row.
        assertEquals(1 + server.table("venues").size(), ((RecyclerView) venues.findViewById(R.id.rcy_view)).getAdapter().getItemCount());
    }

    // The venue balances are listed and each opens its own top-up.
    @Test
    public void myVenueBalancesAreListedAndEachOpensItsTopUp() throws Exception {
        signIn();
        SiteBalanceListActivity balances = start(SiteBalanceListActivity.class, new Intent());
        RecyclerView rv = balances.findViewById(R.id.rcy_view);
        // Two venue balances plus the refresh and load-more rows; row 1 must also be bound before
        // its text can be read.
        waitFor("balances", () -> rv.getAdapter().getItemCount() == 2 + 2 && row(rv, 1) != null);
        assertEquals("星光体育馆", text(row(rv, 1), R.id.tv_name));
        // Each row's add button opens the combo top-up for that row's venue, passed as site_id.
        row(rv, 1).findViewById(R.id.btn_add).performClick();
        Intent topUp = lastStarted(balances);
        assertEquals(SiteChooseComboActivity.class.getName(), topUp.getComponent().getClassName());
        assertEquals("101", topUp.getStringExtra("site_id"));
    }

    // Coupons are listed by state and using a venue coupon opens the venue.
    @Test
    public void myCouponsAreListedByStateAndAVenueCouponOpensTheVenue() throws Exception {
        signIn();
        MyCouponListActivity coupons = start(MyCouponListActivity.class, new Intent());
        FragmentActivity host = coupons;
        // Page 0 holds unused coupons and page 2 expired ones; both page fragments are found by
        // their pager tags.
        RecyclerView unused = host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0")
                .getView().findViewById(R.id.rcy_view);
        RecyclerView expired = host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":2")
                .getView().findViewById(R.id.rcy_view);
        // Two unused and one expired coupon, each count including the list's extra rows.
        waitFor("coupons", () -> unused.getAdapter().getItemCount() == 2 + 2 && expired.getAdapter().getItemCount() == 2 + 1);
        waitFor("row", () -> row(unused, 0) != null);
        row(unused, 0).performClick();
        Intent venue = lastStarted(coupons);
        // A venue coupon opens that venue's detail screen with its site_id.
        assertEquals(VenueDetailInfoView.class.getName(), venue.getComponent().getClassName());
        assertEquals("101", venue.getStringExtra("site_id"));
    }

    // A pack shows its QR code; its link receives the pack once, a second time says when it was received.
    @Test
    public void aCouponPackShowsItsCodeWhoseLinkReceivesThePackOnce() throws Exception {
        signIn();
        MarUserCouListActivity packs = start(MarUserCouListActivity.class, new Intent());
        RecyclerView rv = packs.findViewById(R.id.rcy_view);
        waitFor("packs", () -> row(rv, 0) != null);
        row(rv, 0).performClick();
        Intent shown = lastStarted(packs);
        MarUserCouponActivity pack = start(MarUserCouponActivity.class, shown);
        waitFor("pack", () -> "新人礼包".equals(text(pack, R.id.common_title_text)));
        assertNotNull(((ImageView) pack.findViewById(R.id.iv_share_code)).getDrawable());
        // The pack screen's "qr" extra is the link encoded in the shown QR code; its s query
        // parameter names the pack.
        Uri link = Uri.parse(shown.getStringExtra("qr"));
        assertEquals("coupon", link.getLastPathSegment());

        CouponListActivity receive = start(CouponListActivity.class, new Intent().putExtra("s", link.getQueryParameter("s")));
        int before = server.table("coupons").size();
        click(receive.findViewById(R.id.txt_add));
        // Receiving the pack adds its two coupons and hides the receive button.
        waitFor("received", () -> server.table("coupons").size() == before + 2 && !receive.findViewById(R.id.txt_add).isShown());
        CouponListActivity again = start(CouponListActivity.class, new Intent().putExtra("s", link.getQueryParameter("s")));
        click(again.findViewById(R.id.txt_add));
        // The second receive only opens the already-received dialog, whose button leads to the
        // coupon list.
        dialogButton("去查看").performClick();
        assertEquals(MyCouponListActivity.class.getName(), lastStarted(again).getComponent().getClassName());
        // The coupon count is unchanged, so the pack was not received twice.
        assertEquals(before + 2, server.table("coupons").size());
    }

    /** Books a court tomorrow from 10:00 for some hours as VenueBookActivity does; answers the order number. */
    private String bookCourt(String posId, int hours) throws Exception {
        // Tomorrow's date is now plus 86,400,000 ms, so the booking is always in the future
        // whatever the time of day.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        Map<String, String> slot = new HashMap<>();
        slot.put("posId", posId);
        slot.put("beginTime", day + " 10:00");
        // Example: hours 2 gives 10:00 to 12:00 and hours 8 gives 10:00 to 18:00; 10 + hours must
        // stay a valid hour.
        slot.put("endTime", day + " " + (10 + hours) + ":00");
        Map<String, Object> d = new HashMap<>();
        d.put("memid", "1");
        // Pos 1004 belongs to venue 103; every other pos is booked at venue 101.
        d.put("site_id", posId.equals("1004") ? "103" : "101");
        d.put("orderType", "4");
        d.put("preDatePlayPosDetails", Collections.singletonList(slot));
        // A synchronous call to the server; the test fails with an exception if the body or its
        // data is missing.
        return ApiClient.create(ApiService.class).createAppointmentOrder(new Request<>(RuntimeEnvironment.getApplication(), "k", d))
                .execute().body().getData().getOrderNumber();
    }

    /** PayActivity with the extras VenueBookActivity puts, once its pay ways and coupons are in. */
    private PayActivity openPay(String orderNo, String amount, String site) throws Exception {
        // couponObjctId is set to the venue id so the coupon list offers that venue's coupons.
        PayActivity pay = start(PayActivity.class, new Intent().putExtra("order_no", orderNo).putExtra("trade_des", "")
                .putExtra("trade_title", "场馆预订").putExtra("amount", amount).putExtra("site_id", site).putExtra("offInfo", true)
                .putExtra("couponInfo", true).putExtra("couponType", "0").putExtra("couponObjctId", site));
        // Waits for the pay way list to fill and for the coupon row to show, which happens only
        // after the coupons have loaded.
        waitFor("pay ways", () -> pay.balanceList.size() > 2 && pay.findViewById(R.id.tv_pay_use_coupon).isShown());
        return pay;
    }

    /** The row of the pay way with this payway. */
    private static int way(PayActivity pay, int payway) {
        // Rows are matched on their payway number, not their position, because the order of pay
        // ways comes from the server.
        for (int i = 0; i < pay.balanceList.size(); i++) {
            if (pay.balanceList.get(i).getPayway() == payway) {
                return i;
            }
        }
        // A missing pay way fails the test at once instead of clicking a wrong row.
        throw new AssertionError("no pay way " + payway);
    }

    /** Taps the pay way row with this payway. */
    private static void choose(PayActivity pay, int payway) {
        int i = way(pay, payway);
        // Builds the row view from the adapter rather than using a laid-out child, so it works
        // even before the list has drawn; position and id are both the index.
        pay.lvPay.performItemClick(pay.lvPay.getAdapter().getView(i, null, pay.lvPay), i, i);
        // Lets the item click's posted work finish before the caller taps the pay button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks this wallet, pays with the seeded pay password and waits for the pay screen to close. */
    private void payByWallet(PayActivity pay, int payway) throws Exception {
        choose(pay, payway);
        click(pay.findViewById(R.id.btn_pay));
        enterPayPassword(pay, PASSWORD);
        // The pay screen closes only after the server accepts the wallet payment.
        waitFor("paid", pay::isFinishing);
    }

    /** Picks the coupon at this row in PayCouponListActivity and hands the choice back. */
    private void pickCoupon(PayActivity pay, int row) throws Exception {
        click(pay.findViewById(R.id.tv_pay_use_coupon));
        ShadowActivity.IntentForResult pick = startedForResult(pay);
        PayCouponListActivity list = start(PayCouponListActivity.class, pick.intent);
        RecyclerView rv = list.findViewById(R.id.rcy_view);
        // Coupon rows load asynchronously; the requested row must be bound before it can be
        // tapped.
        waitFor("coupon rows", () -> row(rv, row) != null);
        row(rv, row).performClick();
        click(list.findViewById(R.id.btn_open));
        // The list's result carries the picked coupon back to the pay screen, which recomputes the
        // amount.
        shadowOf(pay).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Types the pay password into ShowPayPassActivity, opened by the pay screen, and hands it back. */
    private void enterPayPassword(Activity from, String password) throws Exception {
        ShadowActivity.IntentForResult ask = startedForResult(from);
        // The pay screen must ask for the password through ShowPayPassActivity; any other screen
        // fails here.
        assertEquals(ShowPayPassActivity.class.getName(), ask.intent.getComponent().getClassName());
        ShowPayPassActivity pass = start(ShowPayPassActivity.class, ask.intent);
        ((EditText) pass.findViewById(R.id.pasw)).setText(password);
        // The typed password reaches the pay screen only through this result, which then sends the
        // payment.
        shadowOf(from).receiveResult(ask.intent, shadowOf(pass).getResultCode(), shadowOf(pass).getResultIntent());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Setting the component lets an intent taken from another screen launch the real target
        // class here.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        // setup() runs the activity through create, start and resume, so its views exist and its
        // first loads have started.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        // Returns the first attached fragment of the type; a missing one fails the test with an
        // AssertionError.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type);
    }

    /** Clicks a view once ButterKnife's click debounce has been let go by the main looper. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        // Idling after the click runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest screen started for a result (the list is the app's, not the activity's); the others are dropped. */
    private ShadowActivity.IntentForResult startedForResult(Activity a) throws Exception {
        // Waits because screens are often started after a network answer, not during the click.
        waitFor("a screen started from " + a, () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Empty loop drains both queues, so the next call only sees screens started after this
        // one.
        while (shadowOf(a).getNextStartedActivityForResult() != null || shadowOf(a).getNextStartedActivity() != null) {
            continue;
        }
        return started;
    }

    private Intent lastStarted(Activity a) throws Exception {
        // Like startedForResult but for plain starts; it too drops every other queued start.
        waitFor("a screen started from " + a, () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent started = shadowOf(a).getNextStartedActivity();
        while (shadowOf(a).getNextStartedActivityForResult() != null || shadowOf(a).getNextStartedActivity() != null) {
            continue;
        }
        return started;
    }

    /** The button with this text on the latest dialog, once it is shown. */
    private View dialogButton(String label) throws Exception {
        // A one-slot array lets the polling lambda hand the found view back out.
        View[] found = new View[1];
        waitFor("dialog button " + label, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a dialog that is still showing counts, so a dismissed earlier dialog's button
            // is never returned.
            found[0] = d == null || !d.isShowing() ? null : find(d.getWindow().getDecorView(), label);
            return found[0] != null;
        });
        return found[0];
    }

    private static View find(View v, String label) {
        // Buttons are TextViews, so a full-text match on any TextView finds them; the match is
        // exact.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // Depth-first over the view tree; the first match in child order wins, and a non-group
        // view ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The row view of this item of a SuperRecyclerView list (between its refresh row and load-more row), once loaded. */
    private static View row(RecyclerView rv, int item) {
        // The list keeps a refresh row at position 0 and a load-more row last, so item n needs
        // more than n + 2 rows, e.g. item 1 needs at least 4.
        if (rv.getAdapter().getItemCount() <= item + 2) {
            return null;
        }
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(item + 1);
        if (h == null) {
            // An unbound row is scrolled into view and null returned, so a polling caller finds it
            // on a later check.
            rv.scrollToPosition(item + 1);
        }
        return h == null ? null : h.itemView;
    }

    private static File photo() throws Exception {
        // Rewritten on each call in the app's cache directory, so tests don't depend on earlier
        // files.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card_head.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8x8 JPEG at quality 90 is a small, valid image file to pick and crop.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : server.table(table)) {
            // Balance rows are also filtered to memid "1", the member bookCourt books for, since
            // site ids repeat across members.
            if (e.getAsJsonObject().get(key).getAsString().equals(value)
                    && (!table.equals("balances") || e.getAsJsonObject().get("memid").getAsString().equals("1"))) {
                return e.getAsJsonObject();
            }
        }
        // No match gives null; balance() turns that into a null string, while other callers would
        // throw on the following get.
        return null;
    }

    private JsonObject order(String orderNo) {
        return find("orders", "orderNumber", orderNo);
    }

    private JsonObject card(String scbId) {
        return find("userCards", "scb_id", scbId);
    }

    private JsonObject balanceRow(String site) {
        return find("balances", "site_id", site);
    }

    private String balance(String site) {
        JsonObject b = balanceRow(site);
        return b == null ? null : b.get("balance").getAsString();
    }

    private static String text(Activity a, int id) {
        // Looks in the whole window's decor view, so views inside fragments are found too.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        // Throws if the id is missing or not a TextView, failing the test at that lookup.
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
