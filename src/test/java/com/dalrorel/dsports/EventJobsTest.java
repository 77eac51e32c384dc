/*
 * Drives the app's event screens end to end under Robolectric: the home page and event lists, the
 * event detail with its share, notice and interaction tabs, sign-up for races, charity classes and
 * training, posting an interaction with a picture, and the frequent-applicant list. Each test
 * builds a real activity from the intent the previous screen started, then taps views the way a
 * user would. It checks both what the screen shows and what reached the server's tables, such as
 * shares, notices, interactions, orders and contacts. Replies arrive asynchronously, so checks go
 * through waitFor, and clicks go through press so the main looper is idled first. Helpers lay
 * views out on a 480 by 6000 window so RecyclerViews create every row before the test reads them.
 */
package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalrorel.dsports.share.ShareDialog;
import com.dalrorel.dsports.sportsign.SignReportFragment;
import com.dalrorel.dsports.uiadapter.PhotoPagerAdapter;
import com.dalrorel.dsports.user.ApplicantListActivity;
import com.dasheng.userclient.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Relies on AppTestBase for server, signIn, waitFor and albumPicture. Events 1401, 1402 and 1405,
 * with types 1, 2 and 4, are data the server already holds when a test starts.
 */
public class EventJobsTest extends AppTestBase {

    @Test
    public void homePageListsHotEventsAndOpensThemAndTheEventLists() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hot = main.homeFragment.rcyMain;
        // Layout waits until all five hot items are in the adapter; laying out earlier would leave
        // rows uncreated.
        waitFor("hot list", () -> hot.getAdapter().getItemCount() == 5);
        lay(main);
        assertTrue(texts(hot).contains("城市羽毛球公开赛"));
        // Hot-list rows react to touch rather than performClick, so tap sends a down and up pair
        // at the row's centre. Adapter position 1 is the race with id 1401, opened with type 1.
        tap(hot, hot.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GameMatchActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("type", 0));
        assertEquals("1401", detail.getStringExtra("id"));

        // Clicking the swimming entry on the home page switches the bottom bar to the venue tab.
        click(hot, "游泳");
        assertTrue(main.mBtnVenue.isChecked());
        main.mBtnHome.performClick();
        // idle lets the fragment transaction for the charity list commit before sports() searches
        // the fragment manager.
        main.homeFragment.getView().findViewById(R.id.tv_pubic).performClick();
        idle();
        SportsFragment sports = sports(main);
        waitFor("charity list", () -> texts(sports.rcyView).contains("儿童足球公益课"));
        main.homeFragment.getView().findViewById(R.id.tv_train).performClick();
        idle();
        assertTrue(main.btnTrain.isChecked() && main.trainingFragment.isVisible());
    }

    @Test
    public void eventListsShowTheirOwnKindAndFilterBySport() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The race list must show only races, so the night-run activity checked at the next
        // assertions has to be absent.
        main.homeFragment.getView().findViewById(R.id.tv_game).performClick();
        idle();
        SportsFragment sports = sports(main);
        waitFor("races", () -> texts(sports.rcyView).contains("城市羽毛球公开赛"));
        assertTrue(texts(sports.rcyView).contains("春季足球联赛"));
        assertTrue(!texts(sports.rcyView).contains("夜跑活动"));
        sports.tvFilter.performClick();
        // The filter dialog has its own window, so its decor view is laid out separately and its
        // sport entries exist before click searches them.
        lay(sports.filterDialog.getWindow().getDecorView());
        click(sports.filterDialog.getWindow().getDecorView(), "足球");
        waitFor("football races", () -> !texts(sports.rcyView).contains("城市羽毛球公开赛"));
        assertTrue(texts(sports.rcyView).contains("春季足球联赛"));
        // After returning home, the same SportsFragment instance is reused for the activity list,
        // so the sports reference stays valid.
        press(sports.backImg);
        idle();
        main.homeFragment.getView().findViewById(R.id.tv_sport).performClick();
        waitFor("activities", () -> texts(sports.rcyView).contains("夜跑活动"));
        lay(main);
        // Rows in this list answer performClick directly, unlike the hot list; activities open
        // with type 3.
        sports.rcyView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(3, detail.getIntExtra("type", 0));

        // The training tab lists courses; adapter position 1 is course 1405, opened with type 4.
        press(main.btnTrain);
        idle();
        TrainingFragment training = main.trainingFragment;
        waitFor("training", () -> texts(training.rcyView).contains("暑期游泳培训班"));
        lay(main);
        training.rcyView.findViewHolderForAdapterPosition(1).itemView.performClick();
        detail = shadowOf(main).getNextStartedActivity();
        assertEquals(4, detail.getIntExtra("type", 0));
        assertEquals("1405", detail.getStringExtra("id"));
    }

    @Test
    public void raceDetailShowsItsWallWhereInteractionsAreLikedAndDeleted() throws Exception {
        signIn();
        GameMatchActivity game = openEvent(1, "1401");
        assertEquals("城市羽毛球公开赛", game.tvName.getText().toString());
        assertEquals("100元/人", game.tvFee.getText().toString());
        press(game.findViewById(R.id.btn_share));
        idle();
        // The share dialog is found by the tag GameMatchActivity adds it under.
        ShareDialog share = (ShareDialog) game.getSupportFragmentManager().findFragmentByTag("GameMatchActivity");
        // Row 0 is the first share target. Tapping it must record exactly one share, whose
        // objectid is the event's id.
        row(share.getView(), 0).performClick();
        waitFor("share counted", () -> server.table("shares").size() == 1);
        assertEquals("1401", server.table("shares").get(0).getAsJsonObject().get("objectid").getAsString());
        // The badge on tab 1 shows an unread notice. Clicking the tab's container switches to that
        // tab and adds the user to the notice's readers.
        assertEquals(View.VISIBLE, game.tabLayout.getMsgView(1).getVisibility());
        ((View) game.tabLayout.getTitleView(1).getParent()).performClick();
        waitFor("notice read", () -> server.table("notices").get(0).getAsJsonObject().getAsJsonArray("readers").size() == 1);
        SignReportFragment notices = (SignReportFragment) game.fragments.get(1);
        waitFor("notices", () -> texts(notices.getView()).contains("城市羽毛球公开赛报名已开启。"));

        ((View) game.tabLayout.getTitleView(2).getParent()).performClick();
        // Index 2 of the detail's fragments is the interaction wall.
        SignReportFragment wall = (SignReportFragment) game.fragments.get(2);
        waitFor("interactions", () -> texts(wall.getView()).contains("已报名，期待比赛！"));
        // A like adds the user to the first interaction's likers and raises its shown count from
        // empty to "1".
        row(wall.getView(), 0).findViewById(R.id.ll_praise).performClick();
        waitFor("liked", () -> server.table("interactions").get(0).getAsJsonObject().getAsJsonArray("likers").size() == 1);
        waitFor("like shown", () -> ((TextView) row(wall.getView(), 0).findViewById(R.id.tv_praise)).getText().toString().equals("1"));
        // Deleting asks for confirmation first, so nothing leaves the server until 确定 is clicked
        // in the latest dialog.
        row(wall.getView(), 0).findViewById(R.id.tv_del).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("deleted", () -> server.table("interactions").size() == 0);
        waitFor("gone", () -> !texts(wall.getView()).contains("已报名，期待比赛！"));
    }

    /**
     * Opens an event detail as the list screens do and waits until matchDetail has loaded, so
     * callers can read its filled fields at once.
     */
    private GameMatchActivity openEvent(int type, String id) throws Exception {
        Intent in = new Intent().putExtra("type", type).putExtra("id", id).putExtra("status", "报名中");
        GameMatchActivity game = Robolectric.buildActivity(GameMatchActivity.class, in).setup().get();
        waitFor("detail", () -> game.matchDetail != null);
        return game;
    }

    @Test
    public void twoApplicantsSignedUpForMixedDoublesReachPayWithTheEntryFee() throws Exception {
        signIn();
        SignUpMatchActivity sign = signUpForRace();
        addApplicant(sign, "王明", true, ID_MALE, "L");
        addApplicant(sign, "李红", false, ID_FEMALE, "M");
        waitFor("applicants", () -> sign.applicants.size() == 2);
        lay(sign);
        // The order is expected to list 李红 first and as leader, so child 0 of the applicant list
        // is her row.
        sign.rcyView.getChildAt(0).findViewById(R.id.imb_leader).performClick();
        press(sign.btnGo);
        waitFor("pay", () -> shadowOf(sign).peekNextStartedActivity() != null);
        Intent pay = shadowOf(sign).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // For mixed doubles with two applicants, both the pay intent and the stored order carry
        // the amount "150". The intent's order_no must match the order's orderNumber.
        assertEquals("150", pay.getStringExtra("amount"));
        assertEquals("混合双打", pay.getStringExtra("trade_des"));
        JsonObject order = server.table("orders").get(0).getAsJsonObject();
        assertEquals(pay.getStringExtra("order_no"), order.get("orderNumber").getAsString());
        assertEquals("150", order.get("amount").getAsString());
        JsonObject leader = order.getAsJsonArray("signerInfoDetails").get(0).getAsJsonObject();
        assertEquals("李红", leader.get("name").getAsString());
        assertEquals(1, leader.get("is_leader").getAsInt());
        assertEquals("M", leader.get("clothes_size").getAsString());
        assertEquals(2, order.getAsJsonArray("signerInfoDetails").size());
        // Each applicant added in the dialog is also saved as a contact, so two adds give two
        // contacts.
        assertEquals(2, server.table("contacts").size());
    }

    @Test
    public void raceSignUpRefusesABadIdCardAndATeamOfTheWrongMakeUp() throws Exception {
        signIn();
        SignUpMatchActivity sign = signUpForRace();
        // This id differs from ID_MALE only in its last digit. The app refuses it with a toast,
        // keeps the dialog open and saves no contact.
        addApplicant(sign, "王明", true, "110105199003071230", "L");
        assertEquals("身份证号码不合法，请输入正确的身份证号码！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so that the next addApplicant's getLatestDialog finds the newly opened dialog,
        // not this one.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(0, server.table("contacts").size());

        addApplicant(sign, "王明", true, ID_MALE, "L");
        waitFor("one", () -> sign.applicants.size() == 1);
        // Validation runs in this order. One applicant is too few, two men break the one-man
        // limit, and three exceed the team size. No order is created at any step.
        press(sign.btnGo);
        assertEquals("报名人数不够，请添加报名人", ShadowToast.getTextOfLatestToast());
        addApplicant(sign, "张强", true, "110105198801011236", "XL");
        waitFor("two", () -> sign.applicants.size() == 2);
        press(sign.btnGo);
        assertEquals("男性报名人数不能超过1人！", ShadowToast.getTextOfLatestToast());
        addApplicant(sign, "李红", false, ID_FEMALE, "M");
        waitFor("three", () -> sign.applicants.size() == 3);
        press(sign.btnGo);
        assertEquals("人数超过限制", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("orders").size());
    }

    @Test
    public void aContactPickedInTheGridStaysPickedWhenTheGridIsRebuilt() throws Exception {
        signIn();
        SignUpMatchActivity sign = signUpForRace();
        addApplicant(sign, "王明", true, ID_MALE, "L");
        addApplicant(sign, "李红", false, ID_FEMALE, "M");
        waitFor("two", () -> sign.applicants.size() == 2);
        lay(sign);
        // With two contacts, 王明 sits at grid child 1. Adding 张强 rebuilds the grid and moves 王明 to
        // child 2. Selection must follow the contact: child 2 stays selected and child 1 does not.
        TextView wang = sign.gvContacts.getChildAt(1).findViewById(R.id.tv_content);
        assertEquals("王明", wang.getText().toString());
        wang.performClick();
        addApplicant(sign, "张强", true, "110105198801011236", "XL");
        waitFor("three", () -> sign.applicants.size() == 3);
        lay(sign);
        assertTrue(((TextView) sign.gvContacts.getChildAt(2).findViewById(R.id.tv_content)).isSelected());
        assertFalse(sign.gvContacts.getChildAt(1).findViewById(R.id.tv_content).isSelected());
    }

    @Test
    public void freeCharitySignUpGoesToTheResultAndFillsTheClass() throws Exception {
        signIn();
        // Charity event 1402 opens with type 2; its sign-up button starts SingUpActivityActivity.
        GameMatchActivity game = openEvent(2, "1402");
        press(game.btnBookVenue);
        Intent in = shadowOf(game).getNextStartedActivity();
        SingUpActivityActivity sign = Robolectric.buildActivity(SingUpActivityActivity.class, in).setup().get();
        waitFor("category", () -> "儿童组".equals(sign.tvCategory.getText().toString()));
        assertEquals("公益报名", sign.commonTitleText.getText().toString());
        // An empty id skips the certificate, and a null size matches no clothes button, so both
        // children are added with neither.
        addApplicant(sign, "小明", true, "", null);
        addApplicant(sign, "小红", false, "", null);
        waitFor("applicants", () -> sign.applicants.size() == 2);
        press(sign.btnGo);
        // A free sign-up creates no payment step. The activity finishes and starts
        // PayResultActivity with the new order's orderId, and the order's status is 2.
        waitFor("result", () -> sign.isFinishing());
        Intent result = shadowOf(sign).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        JsonObject order = server.table("orders").get(0).getAsJsonObject();
        assertEquals(order.get("orderId").getAsString(), result.getStringExtra("orderId"));
        assertEquals(2, order.get("status").getAsInt());
        // A freshly opened detail reflects the two sign-ups in its joined count, and lin_per leads
        // to the list of users.
        View content = openEvent(2, "1402").fragments.get(0).getView();
        assertEquals("已报名2人", ((TextView) content.findViewById(R.id.tv_joined_pserson)).getText().toString());
        press(content.findViewById(R.id.lin_per));
        Intent toUsers = shadowOf(sign).getNextStartedActivity();
        AllUserActivity users = Robolectric.buildActivity(AllUserActivity.class, toUsers).setup().get();
        // Both children's names are shown masked as 小*, so both must appear twice.
        assertEquals(2, Collections.frequency(texts(users.findViewById(R.id.rcy_view)), "小*"));

        // A second sign-up from the same intent finds the category full: the go button is disabled
        // and a dialog says so.
        SingUpActivityActivity again = Robolectric.buildActivity(SingUpActivityActivity.class, in).setup().get();
        waitFor("full", () -> !again.btnGo.isEnabled());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("此分类报名人数已满"));
    }

    @Test
    public void interactionWithAPicturePostedFromTheWallIsUploadedAndListed() throws Exception {
        signIn();
        // Storage permission is granted so the album can list the picture albumPicture places
        // there, a 40 by 40 RGB image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        albumPicture("race.jpg", new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB));
        GameMatchActivity game = openEvent(1, "1401");
        ((View) game.tabLayout.getTitleView(2).getParent()).performClick();
        // The floating action button opens NoticeActivity for a new interaction.
        press(game.rlFloataction);
        Intent toPost = shadowOf(game).getNextStartedActivity();
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, toPost).setup().get();
        assertEquals("新增互动", notice.commonTitleText.getText().toString());
        notice.edtMark.setText("热身完毕，准备开赛！");
        press(notice.ivLogo);
        popup().findViewById(R.id.tv_album).performClick();
        Intent toPicker = shadowOf(notice).getNextStartedActivity();
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class, toPicker).setup().get();
        ((GridView) picker.findViewById(R.id.gv_photo)).performItemClick(null, 0, 0);
        picker.findViewById(R.id.tv_right).performClick();
        shadowOf(notice).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // One picture picked out of the limit of nine.
        assertEquals("最多添加9张图片1/9", notice.txtPic.getText().toString());
        press(notice.txtAdd);
        waitFor("posted", notice::isFinishing);
        // Index 1 because the wall's seeded interaction sits at index 0. The picture key must
        // start with product/ and name an object the server stored from the upload.
        JsonObject post = server.table("interactions").get(1).getAsJsonObject();
        assertEquals("热身完毕，准备开赛！", post.get("content").getAsString());
        String key = post.getAsJsonArray("ListPic").get(0).getAsString();
        assertTrue(key.startsWith("product/"));
        assertNotNull(server.object(key));

        // Passes the notice screen's result back to the detail so the wall reloads and lists the
        // new post.
        shadowOf(game).receiveResult(toPost, shadowOf(notice).getResultCode(), shadowOf(notice).getResultIntent());
        SignReportFragment wall = (SignReportFragment) game.fragments.get(2);
        waitFor("listed", () -> texts(wall.getView()).contains("热身完毕，准备开赛！"));

        // The wall's picture pager: saving a picture that can't be fetched tells of no saved picture.
        RecyclerView pager = new RecyclerView(game);
        pager.setLayoutManager(new LinearLayoutManager(game));
        pager.setAdapter(new PhotoPagerAdapter(game, new ArrayList<>(Collections.singletonList(server.url() + "gone.jpg"))));
        lay(pager);
        // Records the toast count so the check below can compare it after the save click and idle.
        int toasts = ShadowToast.shownToastCount();
        pager.getChildAt(0).findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void frequentApplicantsAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        signIn();
        // The controller is kept so pause and resume can make the list reload after the two new
        // applicants are added.
        ActivityController<ApplicantListActivity> controller = Robolectric.buildActivity(ApplicantListActivity.class).setup();
        ApplicantListActivity list = controller.get();
        newApplicant(list, "王明", true, ID_MALE);
        newApplicant(list, "李红", false, ID_FEMALE);
        controller.pause().resume();
        // Each row shows either 默认报名人 or the action 设为默认报名人, so both labels must appear.
        waitFor("listed", () -> texts(list.findViewById(R.id.rcy_view)).containsAll(Arrays.asList("王明", "李红", "默认报名人", "设为默认报名人")));

        // Row 1 is contact 1. Making it default must set its is_default to 1 and clear contact
        // 0's, leaving one default.
        row(list.getWindow().getDecorView(), 1).findViewById(R.id.tv_defalut).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("default", () -> server.table("contacts").get(1).getAsJsonObject().get("is_default").getAsInt() == 1);
        assertEquals(0, server.table("contacts").get(0).getAsJsonObject().get("is_default").getAsInt());

        // Row 0 opens the edit form for 王明, contact 0. Saving the renamed form must update that
        // same contact.
        row(list.getWindow().getDecorView(), 0).findViewById(R.id.tv_edit).performClick();
        EditApplicantActivity edit = Robolectric.buildActivity(EditApplicantActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor("loaded", () -> "王明".equals(edit.edtName.getText().toString()));
        assertEquals("男", edit.txtSex.getText().toString());
        edit.edtName.setText("王大明");
        press(edit.txtAdd);
        waitFor("saved", () -> server.table("contacts").get(0).getAsJsonObject().get("name").getAsString().equals("王大明"));

        // Deleting row 1 after confirmation leaves one contact, and the list no longer shows 李红.
        row(list.getWindow().getDecorView(), 1).findViewById(R.id.btn_del).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("deleted", () -> server.table("contacts").size() == 1);
        waitFor("relisted", () -> !texts(list.findViewById(R.id.rcy_view)).contains("李红"));
    }

    /** The list's add button and the new-applicant form filled as a user does. */
    private void newApplicant(Activity list, String name, boolean male, String id) throws Exception {
        // The title bar's right button opens the new-applicant form.
        press(list.findViewById(R.id.tv_right));
        NewApplicantActivity add = Robolectric.buildActivity(NewApplicantActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        add.edtName.setText(name);
        press(add.linSex);
        // Sex and certificate type are chosen from popup menus; popup() reads the one just shown.
        popup().findViewById(male ? R.id.tv_nan : R.id.tv_nv).performClick();
        add.edtMobile.setText("13900000003");
        press(add.linZhengjian);
        popup().findViewById(R.id.tv_shenfen).performClick();
        add.edtNumber.setText(id);
        press(add.txtAdd);
        // The form finishes once the contact is saved.
        waitFor("added", add::isFinishing);
    }

    @Test
    public void trainingSignUpConfirmsItsTipsAndPaysPerTrainee() throws Exception {
        signIn();
        // Training 1405 opens with type 4, and its sign-up shows the 少儿班 category.
        GameMatchActivity game = openEvent(4, "1405");
        press(game.btnBookVenue);
        SingUpActivityActivity sign = Robolectric.buildActivity(SingUpActivityActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        waitFor("category", () -> "少儿班".equals(sign.tvCategory.getText().toString()));
        assertEquals("培训报名", sign.commonTitleText.getText().toString());
        addApplicant(sign, "小明", true, "", null);
        addApplicant(sign, "小红", false, "", null);
        waitFor("trainees", () -> sign.applicants.size() == 2);
        // The go button first shows the course tips. No order exists until 确定 is clicked.
        press(sign.btnGo);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(confirm).toString().contains("教练课程请提前一天预约。"));
        assertEquals(0, server.table("orders").size());
        click(confirm, "确定");
        waitFor("pay", () -> shadowOf(sign).peekNextStartedActivity() != null);
        Intent pay = shadowOf(sign).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The intent carries "2400.0" while the stored order keeps "2400", so the two must be
        // compared in their own formats.
        assertEquals("2400.0", pay.getStringExtra("amount"));
        assertTrue(pay.getBooleanExtra("show_back_tips", false));
        assertEquals("2400", server.table("orders").get(0).getAsJsonObject().get("amount").getAsString());
    }

    /**
     * Ids the app's id check accepts for a man and a woman. The rejection test alters only the
     * last digit of ID_MALE.
     */
    private static final String ID_MALE = "110105199003071239", ID_FEMALE = "110105199208154329";

    /** The race's detail, its sign-up button, and the mixed doubles picked in the category dialog. */
    private SignUpMatchActivity signUpForRace() throws Exception {
        GameMatchActivity game = openEvent(1, "1401");
        press(game.btnBookVenue);
        Intent in = shadowOf(game).getNextStartedActivity();
        assertEquals(SignUpMatchActivity.class.getName(), in.getComponent().getClassName());
        SignUpMatchActivity sign = Robolectric.buildActivity(SignUpMatchActivity.class, in).setup().get();
        // The category dialog opens only after the categories load, so the test waits for it to be
        // showing.
        waitFor("categories", () -> sign.categoryDialog != null && sign.categoryDialog.isShowing());
        View dialog = sign.categoryDialog.getWindow().getDecorView();
        lay(dialog);
        click(dialog, "混合双打");
        click(dialog, "下一步，添加报名人");
        assertEquals("混合双打", sign.tvCategory.getText().toString());
        return sign;
    }

    /** Fills the add-applicant dialog as a user does; an empty id leaves the certificate out. */
    private void addApplicant(Activity sign, String name, boolean male, String id, String size) {
        // tv_ex_add_user opens the add-applicant dialog, which getLatestDialog then returns.
        press(sign.findViewById(R.id.tv_ex_add_user));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_name)).setText(name);
        d.findViewById(R.id.lin_sex).performClick();
        popup().findViewById(male ? R.id.tv_nan : R.id.tv_nv).performClick();
        ((EditText) d.findViewById(R.id.edt_mobile)).setText(male ? "13900000001" : "13900000002");
        // Callers pass an empty string, never null, for no id, since isEmpty on null would throw.
        if (!id.isEmpty()) {
            d.findViewById(R.id.lin_zhengjian).performClick();
            popup().findViewById(R.id.tv_shenfen).performClick();
            ((EditText) d.findViewById(R.id.edt_number)).setText(id);
        }
        // Every TextView under the clothes group is collected. The one whose text equals size gets
        // a single ACTION_DOWN at (1, 1) and no ACTION_UP. A null size equals nothing, so no size
        // is picked.
        List<View> buttons = new ArrayList<>();
        collect(d.findViewById(R.id.rg_clothes), new ArrayList<>(), buttons);
        for (View b : buttons) {
            if (((TextView) b).getText().toString().equals(size)) {
                long t = SystemClock.uptimeMillis();
                b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            }
        }
        d.findViewById(R.id.btn_confirm).performClick();
        // As a phone does well within the screen's 300 ms, lay out the grid before its size is read.
        lay(sign);
    }

    /**
     * Content of the latest popup window. It throws if no popup has been shown.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A click on a view whose clicks the app takes through ButterKnife's debounce (reset on the looper). */
    private static void press(View v) {
        // Runs the queued tasks first, so a pending debounce reset lets this click through.
        idle();
        v.performClick();
    }

    /**
     * Runs every task queued on the main looper up to the current clock time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first SportsFragment the manager holds and fails the test if none is attached.
     */
    private static SportsFragment sports(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SportsFragment) {
                return (SportsFragment) f;
            }
        }
        throw new AssertionError("no sports list");
    }

    /** Lays the screen out on a tall window so lists create their rows. */
    private static void lay(Activity activity) {
        lay(activity.getWindow().getDecorView());
    }

    /**
     * Exact specs force a 480 px wide, 6000 px tall layout, tall enough that short lists create
     * all their rows.
     */
    private static void lay(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 6000);
    }

    /** Row i of the screen's list (row 0 of the list is its refresh header). */
    private static View row(View screen, int i) {
        // Lays out first, because findViewHolderForAdapterPosition returns null for a row that was
        // never laid out.
        lay(screen.getRootView());
        return ((RecyclerView) screen.findViewById(R.id.rcy_view)).findViewHolderForAdapterPosition(i + 1).itemView;
    }

    /** A finger's tap on a row of a list that reads taps by touch. */
    private static void tap(RecyclerView list, View row) {
        // The centre of the row in list coordinates: for a row with top 100 and height 80, y is
        // 140. The up follows the down 50 ms later.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Lays out the whole window, then gathers the text of every TextView under root in tree order,
     * including buttons and edit fields.
     */
    private static List<String> texts(View root) {
        lay(root.getRootView());
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /**
     * Finds the first TextView in tree order whose text matches exactly, then clicks the nearest
     * ancestor, itself included, that has a click listener.
     */
    private static void click(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, new ArrayList<>(), views);
        for (View v : views) {
            if (text.equals(((TextView) v).getText().toString())) {
                // The climb stops when the parent is no longer a View, which is at the window's
                // root.
                for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                    if (p.hasOnClickListeners()) {
                        p.performClick();
                        return;
                    }
                }
            }
        }
        // Reached when no matching text exists or no view on its path takes clicks.
        throw new AssertionError("nothing to click named " + text);
    }

    /**
     * Pre-order walk. Passing null for views gathers only texts.
     */
    private static void collect(View v, List<String> texts, List<View> views) {
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
            if (views != null) {
                views.add(v);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), texts, views);
        }
    }
}
