/*
 * Robolectric tests of the signed-in user's own lists and forms: courses and their records,
 * messages, feedback with photos, and invoices for paid bookings. Each test signs in, builds a
 * screen, and waits for its RecyclerView to load from the test server. It reads rows through row,
 * which lays the list out and skips the refresh row. Screens that a tap starts are taken with
 * started or getNextStartedActivity and built from that Intent, and pickers' results are handed
 * back with receiveResult. Each test checks both the texts shown and the rows stored in the
 * server's tables.
 */
package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrorel.dsports.user.DsMessageActivity;
import com.dalrorel.dsports.user.FeedBackActivity;
import com.dalrorel.dsports.user.MyAllCourseListActivity;
import com.dalrorel.dsports.user.MyCourseListActivity;
import com.dalrorel.dsports.user.MyCourseRecordListActivity;
import com.dalrorel.dsports.user.MyFeedBackListActivity;
import com.dalrorel.dsports.user.ReplyListActivity;
import com.dasheng.userclient.R;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class MineListsJobsTest extends AppTestBase {

    @Test
    public void myCoursesShowLessonsLeftTheirRecordAndTheOrder() throws Exception {
        signIn();
        MyCourseListActivity list = Robolectric.buildActivity(MyCourseListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rcy_view);
        // The item count includes the refresh row that row() skips.
        waitFor("courses", () -> rv.getAdapter().getItemCount() == 3);
        View course = row(rv, 0);
        assertEquals("8", text(course, R.id.tv_count));
        assertEquals("培训教练：李教练", text(course, R.id.tv_content));
        // The row's record link starts the record list, which is then built from the Intent the
        // list started.
        course.findViewById(R.id.tv_record).performClick();
        MyCourseRecordListActivity records = Robolectric.buildActivity(MyCourseRecordListActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rrv = records.findViewById(R.id.rcy_view);
        waitFor("records", () -> rrv.getAdapter().getItemCount() == 4);
        // Row index 1 is the second record, labelled as the second use ("第2次销课").
        assertEquals("第2次销课", text(row(rrv, 1), R.id.tv_time));
        assertEquals("教练", text(row(rrv, 1), R.id.tv_type));
        course.findViewById(R.id.tv_order).performClick();
        // The row's order link starts the course-order detail with order id 902 and type 10.
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderCourseActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("902", order.getStringExtra("orderId"));
        assertEquals(10, order.getIntExtra("type", 0));
    }

    @Test
    public void allCoursesTabsEachListTheirOwnKind() throws Exception {
        signIn();
        // A training order (type 3) for event 1405 with one signer is created. It is then signed
        // with payway 1 and confirmed through the callback with status "1", so it counts as a paid
        // course on the second tab.
        String training = api("order/CreateAppointmentOrder", "{\"memid\":\"1\",\"orderType\":3,\"objectId\":\"1405\",\"classid\":\"6\","
                + "\"signerInfoDetails\":[{\"name\":\"王明\",\"mobile\":\"13800138000\",\"sex\":\"0\"}]}").getAsJsonObject().get("orderId").getAsString();
        api("order/GetOrderSign", "{\"orderId\":\"" + training + "\",\"payway\":1}");
        api("order/SynchroCallBack", "{\"orderId\":\"" + training + "\",\"payway\":1,\"status\":\"1\"}");
        MyAllCourseListActivity screen = Robolectric.buildActivity(MyAllCourseListActivity.class).setup().get();
        // Both tab fragments must be attached before their views are read.
        waitFor("tabs", () -> screen.getSupportFragmentManager().getFragments().size() == 2);
        View coach = screen.getSupportFragmentManager().getFragments().get(0).getView();
        View trainingTab = screen.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView rv = coach.findViewById(R.id.rcy_view);
        waitFor("coach courses", () -> rv.getAdapter().getItemCount() == 3);
        assertEquals("羽毛球入门10课时", text(row(rv, 0), R.id.tv_name));
        RecyclerView trv = trainingTab.findViewById(R.id.rcy_view);
        waitFor("the paid training course", () -> trv.getAdapter().getItemCount() == 3);
        assertEquals("暑期游泳培训班", text(row(trv, 0), R.id.tv_name));
    }

    @Test
    public void messagesListedAreMarkedReadOpenedAndDeleted() throws Exception {
        signIn();
        DsMessageActivity screen = Robolectric.buildActivity(DsMessageActivity.class).setup().get();
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.fr_content);
        RecyclerView rv = fragment.getView().findViewById(R.id.rcy_view);
        waitFor("messages", () -> rv.getAdapter().getItemCount() == 4);
        assertEquals("城市羽毛球公开赛即将截止报名。", text(row(rv, 0), R.id.tv_content));
        // Listing the messages marks them read on the server, so the number of rows with isread 0
        // drops to zero.
        waitFor("unread count drops", () -> unread() == 0);
        // Tapping a row starts MessageDetail with that message, and the detail must show the same
        // content.
        row(rv, 0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        MessageDetail detail = Robolectric.buildActivity(MessageDetail.class, open).setup().get();
        assertEquals("城市羽毛球公开赛即将截止报名。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        row(rv, 0).findViewById(R.id.tv_del).performClick();
        waitFor("deleted", () -> rv.getAdapter().getItemCount() == 3);
        assertEquals("欢迎使用本平台！", text(row(rv, 0), R.id.tv_content));
        // The deleted message is the second row of the server's table. It is flagged with isdel 1
        // rather than removed.
        assertEquals(1, server.table("messages").get(1).getAsJsonObject().get("isdel").getAsInt());
    }

    @Test
    public void feedbackWithTypeTextAndPhotoIsUploadedAndSubmitted() throws Exception {
        signIn();
        // The photo written below needs storage permission granted to the app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent().putExtra(FeedBackActivity.FROM_TYPE, FeedBackActivity.FROM_FEEDBACK)).setup().get();
        RecyclerView types = form.findViewById(R.id.rcy_view);
        waitFor("types", () -> types.getAdapter().getItemCount() == 5);
        ((EditText) form.findViewById(R.id.edt_mark)).setText("淋浴间没有热水");
        // Tapping the first type's title selects it; the stored feedback later carries that type's
        // name.
        row(types, 0).findViewById(R.id.suggest_type_title).performClick();
        click(form.findViewById(R.id.iv_logo));
        // The photo button opens a popup, and its album entry starts SelectPhotoActivity with a
        // limit of 5 pictures.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        Intent album = started(form);
        assertEquals(SelectPhotoActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(5, album.getIntExtra("max", 0));
        // The album answers with a "drr" list of picture URIs; here that is one generated file.
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("drr",
                new ArrayList<>(Collections.singletonList(photo()))));
        click(form.findViewById(R.id.txt_add));
        waitFor("submitted", form::isFinishing);
        // The suggests table starts with one row (the next test finds size 1 after sending
        // nothing), so the new feedback is row 1.
        JsonObject sent = server.table("suggests").get(1).getAsJsonObject();
        assertEquals("淋浴间没有热水", sent.get("content").getAsString());
        assertEquals("场馆问题", sent.get("type_name").getAsString());
        // The first name in pics must resolve to an object stored on the upload server, so the
        // photo was uploaded before submitting.
        assertNotNull(server.object(sent.getAsJsonArray("pics").get(0).getAsString()));
    }

    @Test
    public void feedbackNeedsTextThenAType() throws Exception {
        signIn();
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent().putExtra(FeedBackActivity.FROM_TYPE, FeedBackActivity.FROM_FEEDBACK)).setup().get();
        // With nothing typed, the text check fires first. With text but no type, the type check
        // fires. Neither sends anything, so the table keeps its single starting row.
        click(form.findViewById(R.id.txt_add));
        assertEquals("请填写反馈内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_mark)).setText("淋浴间没有热水");
        click(form.findViewById(R.id.txt_add));
        assertEquals("请选择问题类型！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("suggests").size());
    }

    @Test
    public void feedbackThreadIsRepliedToAndMarkedSolved() throws Exception {
        signIn();
        MyFeedBackListActivity list = Robolectric.buildActivity(MyFeedBackListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rcy_view);
        waitFor("feedback", () -> rv.getAdapter().getItemCount() == 3);
        // Tapping the first feedback's label opens its reply thread.
        row(rv, 0).findViewById(R.id.tv_feedback).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        ReplyListActivity thread = Robolectric.buildActivity(ReplyListActivity.class, open).setup().get();
        RecyclerView replies = thread.findViewById(R.id.rcy_view);
        waitFor("thread", () -> replies.getAdapter().getItemCount() == 5);
        assertEquals("云帆管理员", text(row(replies, 1), R.id.tv_feedback_title));
        // An empty reply is refused with a toast before anything is sent.
        click(thread.findViewById(R.id.btn_open));
        assertEquals("请填写回复内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) thread.findViewById(R.id.ed_content)).setText("谢谢");
        click(thread.findViewById(R.id.btn_open));
        // The reply adds one row to the thread, taking it from 5 to 6.
        waitFor("replied", () -> replies.getAdapter().getItemCount() == 6);
        assertEquals("回复成功!", ShadowToast.getTextOfLatestToast());
        // The third row's solve control marks the first suggestion solved, and that suggestion
        // then holds 2 replies.
        row(replies, 2).findViewById(R.id.ll_solve).performClick();
        waitFor("solved", () -> suggest().get("is_solved").getAsInt() == 1);
        assertEquals(2, suggest().getAsJsonArray("replies").size());
    }

    @Test
    public void invoiceForTickedOrdersGoesOnToPayThePostage() throws Exception {
        signIn();
        // paidBooking pays a 60 court at a 0.9 discount, so the amount to invoice is 54.
        String paid = paidBooking();
        TicketsActivity entry = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        click(entry.findViewById(R.id.tv_apply));
        TicketsApplyActivity apply = Robolectric.buildActivity(TicketsApplyActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        // Any NormalDialog the apply screen shows on opening is cancelled, so it does not cover
        // the list.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof NormalDialog) {
                d.cancel();
            }
        }
        RecyclerView rv = apply.findViewById(R.id.rcy);
        waitFor("orders", () -> rv.getAdapter().getItemCount() == 3);
        assertEquals("订单编号：" + paid, text(row(rv, 0), R.id.tv_no));
        row(rv, 0).findViewById(R.id.v_check).performClick();
        // Ticking the one paid order gives a sum of ¥54 (60 × 0.9).
        assertEquals("¥54", ((TextView) apply.findViewById(R.id.tv_sum)).getText().toString());
        click(apply.findViewById(R.id.ll_pay));
        TicketsPayActivity form = Robolectric.buildActivity(TicketsPayActivity.class,
                shadowOf(apply).getNextStartedActivity()).setup().get();
        fillInvoice(form);
        click(form.findViewById(R.id.tv_pay));
        // Submitting asks for confirmation, and its tv_sure button sends the invoice.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent pay = started(form);
        // Posting the invoice creates a postage payment whose number is stored on the invoice row.
        // The pay screen is started for that number with an amount of 8.
        String postage = server.table("invoices").get(0).getAsJsonObject().get("invoice_pay_number").getAsString();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(postage, pay.getStringExtra("order_no"));
        assertEquals("8", pay.getStringExtra("amount"));
        TicketsHistoryActivity history = Robolectric.buildActivity(TicketsHistoryActivity.class).setup().get();
        RecyclerView hrv = history.findViewById(R.id.rcy);
        waitFor("history", () -> hrv.getAdapter().getItemCount() == 3);
        // The new invoice heads the history as awaiting payment, and tapping it reopens payment
        // for the same postage number.
        assertEquals("待付款", text(row(hrv, 0), R.id.tv_status));
        row(hrv, 0).performClick();
        assertEquals(postage, started(history).getStringExtra("order_no"));
    }

    @Test
    public void invoiceFetchedOfflineNeedsNoPostageAndShowsItsDetailAndOrders() throws Exception {
        signIn();
        String paid = paidBooking();
        TicketsPayActivity form = invoiceForm(paid);
        fillInvoice(form);
        // tv_underline chooses to collect the invoice offline. Submitting then skips postage and
        // starts the history screen directly.
        click(form.findViewById(R.id.tv_underline));
        click(form.findViewById(R.id.tv_pay));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        TicketsHistoryActivity history = Robolectric.buildActivity(TicketsHistoryActivity.class, started(form)).setup().get();
        RecyclerView rv = history.findViewById(R.id.rcy);
        waitFor("history", () -> rv.getAdapter().getItemCount() == 3);
        // With no postage due, the invoice is listed as waiting to be issued.
        assertEquals("待开票", text(row(rv, 0), R.id.tv_status));
        row(rv, 0).performClick();
        TicketsDetailActivity detail = Robolectric.buildActivity(TicketsDetailActivity.class, started(history)).setup().get();
        // The detail counts its orders ("共1个订单", one order) and shows the title that was entered.
        waitFor("detail", () -> "共1个订单".equals(((TextView) detail.findViewById(R.id.tv_order)).getText().toString()));
        assertEquals("抬头：某某科技有限公司", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        click(detail.findViewById(R.id.tv_order));
        TicketsOrderHistoryActivity orders = Robolectric.buildActivity(TicketsOrderHistoryActivity.class, started(detail)).setup().get();
        RecyclerView orv = orders.findViewById(R.id.rcy);
        waitFor("invoiced orders", () -> orv.getAdapter().getItemCount() == 3);
        assertEquals("订单编号：" + paid, text(row(orv, 0), R.id.tv_no));
    }

    @Test
    public void invoiceFormRefusesAWrongPhoneOrEmail() throws Exception {
        signIn();
        TicketsPayActivity form = invoiceForm(paidBooking());
        fillInvoice(form);
        ((EditText) form.findViewById(R.id.et_phone)).setText("1380013");
        click(form.findViewById(R.id.tv_pay));
        assertEquals("填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) form.findViewById(R.id.et_email)).setText("wm.example.com");
        click(form.findViewById(R.id.tv_pay));
        assertEquals("填写正确的电子邮箱", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("invoices").size());
    }

    /** The invoice form as the apply screen opens it for one ticked order. */
    private static TicketsPayActivity invoiceForm(String orderNumber) {
        // "data" carries the amount as text, 54.0 for one paid booking. "orders" lists the ticked
        // order numbers.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TicketsPayActivity.class).putExtra("data", "54.0")
                .putStringArrayListExtra("orders", new ArrayList<>(Collections.singletonList(orderNumber)));
        return Robolectric.buildActivity(TicketsPayActivity.class, open).setup().get();
    }

    /** A court booked for tomorrow (60) and paid from the all-venue card (discount 0.9), as the booking and pay screens do it. */
    private String paidBooking() throws Exception {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        JsonObject o = api("order/CreateAppointmentOrder", "{\"memid\":\"1\",\"orderType\":4,\"site_id\":\"101\",\"preDatePlayPosDetails\":"
                + "[{\"posId\":\"1002\",\"beginTime\":\"" + day + " 10:00\",\"endTime\":\"" + day + " 11:00\"}]}").getAsJsonObject();
        // payway 11 pays from the card with the pay password hash. The order number, not the id,
        // is returned because the invoice screens show orders by number.
        api("order/ChangeSiteBalance", "{\"orderId\":\"" + o.get("orderId").getAsString()
                + "\",\"payway\":11,\"userid\":\"1\",\"pay_password\":\"e14fcd72fc01736928c70c08a0328de5\"}");
        return o.get("orderNumber").getAsString();
    }

    private void fillInvoice(TicketsPayActivity form) {
        ((EditText) form.findViewById(R.id.et_head)).setText("某某科技有限公司");
        ((EditText) form.findViewById(R.id.et_body)).setText("培训费");
        ((EditText) form.findViewById(R.id.et_receiver)).setText("王明");
        ((EditText) form.findViewById(R.id.et_phone)).setText(PHONE);
        // tv_zone opens a region picker dialog. Confirming it with tv_sure fills the zone before
        // the address is typed.
        click(form.findViewById(R.id.tv_zone));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ((EditText) form.findViewById(R.id.et_address)).setText("世纪大道1号");
        ((EditText) form.findViewById(R.id.et_email)).setText("wm@example.com");
    }

    /** A user's tap: ButterKnife lets a view's click through once the main looper has run since the last one. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    private Intent started(Activity from) throws Exception {
        // The one-element array keeps the Intent the lambda removed. getNextStartedActivity takes
        // it off the queue, so calling again would return the next one.
        Intent[] next = new Intent[1];
        waitFor("a screen started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private int unread() {
        int n = 0;
        for (int i = 0; i < server.table("messages").size(); i++) {
            // Counts the messages whose isread is 0.
            n += server.table("messages").get(i).getAsJsonObject().get("isread").getAsInt() == 0 ? 1 : 0;
        }
        return n;
    }

    private JsonObject suggest() {
        // The first suggestion row, the one the thread test replies to and solves.
        return server.table("suggests").get(0).getAsJsonObject();
    }

    /** A picture as the album reports it. */
    private static String photo() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shower.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + f.getAbsolutePath();
    }

    /** The row view of an item of a SuperRecyclerView (its refresh row comes first). */
    private static View row(RecyclerView rv, int item) {
        // Measuring with spec 0 (unspecified) and laying out at 480×8000 creates view holders for
        // the rows. Without it, findViewHolderForAdapterPosition returns null and this throws.
        // Position item + 1 skips the refresh row.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 8000);
        return rv.findViewHolderForAdapterPosition(item + 1).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
