/*
 * Exercises the user tab and the pages reached from it against ApiServer, which the app's own
 * client talks to here. Covered are profile completion, family and tenant members, invitations,
 * password and phone changes, logout, nickname and avatar, feedback, the answerer switch and the
 * about page. Each test signs in with signIn() and opens pages either by tapping on MainActivity
 * and following the started intent, or directly with page(). It then checks both the screen and
 * what the server stored, often by logging in again.
 */
package com.hzy.turtle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.activity.LoginActivity;
import com.hzy.turtle.activity.MainActivity;
import com.hzy.turtle.core.webview.AgentWebActivity;
import com.hzy.turtle.fragment.usercenter.MyInviteFragment;
import com.hzy.turtle.fragment.usercenter.SettingInviterInfoFragment;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.AddMemberBody;
import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.server.ApiServer;
import com.hzy.turtle.utils.MMKVUtils;
import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Scanner;

import cn.jpush.android.api.JPushInterface;

/** The user tab and its pages, against the stand-in server. */
public class UserCenterTest extends AppTestBase {

    @Before
    public void gallery() throws Exception {
        File photo = File.createTempFile("face", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        PictureSelector.files.clear();
        PictureSelector.files.add(photo.getPath());
    }

    /**
     * Controller of the activity that follow() opened last; the member test recreates that
     * activity through it.
     */
    private ActivityController<? extends Activity> shown;

    /** Opens the activity that was started last, as the system would. */
    private Activity follow() throws Exception {
        Intent next = null;
        // Drains every started intent and keeps the last one, since one tap may start several
        // activities. If none was started, next stays null and the following line throws.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) next = i;
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        shown = Robolectric.buildActivity(cls, next).setup();
        settle();
        return shown.get();
    }

    private Activity tap(Activity a, int id) throws Exception {
        // The click must start an activity; what tap() returns is that activity, already set up
        // and settled.
        click(a, id);
        return follow();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        // Fails unless the latest dialog is still showing, then presses its confirm button and
        // settles.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.btn_confirm).performClick();
        settle();
    }

    private static String started(Intent i) {
        return i.getComponent().getClassName();
    }

    private static Activity page(Class<?> pageClass) {
        // Opens a page without going through the tabs; XPageActivity reads the fragment class name
        // from the "SwitchBean" extra.
        Activity a = Robolectric.buildActivity(XPageActivity.class,
                new Intent().putExtra("SwitchBean", new CoreSwitchBean(pageClass.getName()))).setup().get();
        settle();
        return a;
    }

    /** A request by the app's own client that must succeed. */
    private static void send(int code, String url, Object body) {
        // Every reply counts as handled, and any error fails the test with the error's text, so
        // setup requests either succeed or stop the test.
        ITCPSocketReadManage ok = new ITCPSocketReadManage() {
            @Override
            public boolean onSocketMessage(int id, Object data) {
                return true;
            }

            @Override
            public void onSocketError(int id, Object error) {
                fail(String.valueOf(error));
            }
        };
        // A HashMap body is sent with sendGet as parameters; any other body is sent with sendPost.
        if (body instanceof HashMap) ClentLinkNet.sendGet(code, url, (HashMap<String, Object>) body, ok);
        else ClentLinkNet.sendPost(code, url, body, ok);
        settle();
    }

    /** The list of the i-th tab of the member page. */
    private static RecyclerView members(Activity page, int i) {
        // Takes the pager's i-th child view as the i-th tab, which relies on the pager keeping its
        // tabs as children in tab order.
        return ((ViewPager) page.findViewById(R.id.view_pager)).getChildAt(i).findViewById(R.id.recycler_view);
    }

    @Test
    public void completingTheProfileOpensWaitingInvitations() throws Exception {
        signIn("13800000002");
        // The face image URL is blanked so the saved user counts as incomplete. main() then starts
        // the profile page, which follow() opens.
        RespLogin u = MMKVUtils.getUserInfo();
        u.setFaceImgUrl("");
        MMKVUtils.saveUserInfo(u);
        assertEquals(3, ((ViewPager) main().findViewById(R.id.view_pager)).getAdapter().getCount()); // the tabs are made under it
        Activity page = follow();
        click(page, R.id.btn_save_data);
        // Saving with an empty name is refused with a toast and leaves the page open.
        assertEquals("请填写姓名", toast());
        type(page, R.id.e_name, "李小四");
        type(page, R.id.e_code, "330100199202020099");
        click(page, R.id.btn_select_img);
        click(page, R.id.btn_save_data);
        // Saving finishes the page and, because this account has an invitation waiting, starts the
        // MyInviteFragment page.
        assertTrue(page.isFinishing());
        Intent invite = nextStarted();
        assertTrue(pageOf(invite), pageOf(invite).contains("MyInviteFragment"));
        // Logging in again reads the profile back from the server, so the name, ID card and
        // uploaded face URL are checked where they were stored. The face URL must also match the
        // locally saved copy.
        RespLogin again = login("13800000002", "123456");
        assertEquals("李小四", again.getName());
        assertEquals("330100199202020099", again.getIdCard());
        assertTrue(again.getFaceImgUrl().startsWith(ApiServer.imageBaseUrl() + "/files/"));
        assertEquals(again.getFaceImgUrl(), MMKVUtils.getUserInfo().getFaceImgUrl());
    }

    @Test
    public void completingTheProfileKeepsTheHouseAndOpensNothingWithoutInvitations() throws Exception {
        signIn("13800000001");
        Activity page = page(SettingInviterInfoFragment.class);
        // A key other than back must leave the page open.
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());
        type(page, R.id.e_name, "张大三");
        click(page, R.id.btn_select_img);
        click(page, R.id.btn_save_data);
        assertTrue(page.isFinishing());
        // No invitation waits for this account, so finishing starts nothing, and the saved user
        // keeps its area, building and house.
        assertNull(nextStarted());
        RespLogin u = MMKVUtils.getUserInfo();
        assertEquals("张大三", u.getName());
        assertEquals("阳光花园", u.getAreaName());
        assertEquals("3幢", u.getBuildingName());
        assertEquals("101室", u.getHouseName());
    }

    @Test
    public void ownerListsAddsAndEditsFamilyAndTenants() throws Exception {
        signIn("13800000001");
        Activity page = tap(main(), R.id.btn_member_manage);
        String screen = screenText(page);
        assertTrue(screen, screen.contains("王五") && screen.contains("李四"));
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(1); // a swipe to the tenants
        settle();
        // Swiping the pager must also check the matching radio button, radio2 for the tenant tab.
        assertTrue(((RadioButton) page.findViewById(R.id.radio2)).isChecked());
        click(page, R.id.btn_add_member);
        // Attribute and phone are filled but the name is not, so the first save is refused with
        // the name toast.
        type(page, R.id.ed_attribute, "租户");
        type(page, R.id.ed_phone, "13800000009");
        click(page, R.id.btn_save_data);
        assertEquals("请填写成员姓名", toast());
        type(page, R.id.ed_name, "钱七");
        click(page, R.id.btn_select_img);
        click(page, R.id.btn_save_data);
        assertEquals("添加成功", toast());
        // The new tenant joins the one already listed, giving the tenant tab 2 rows.
        RecyclerView tenants = members(page, 1);
        assertEquals(2, tenants.getAdapter().getItemCount());
        assertTrue(screenText(tenants).contains("钱七") && screenText(tenants).contains("赵六"));

        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(0);
        settle();
        RecyclerView family = members(page, 0);
        // Editing the first family row fills the same form with that member's current name.
        family.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit).performClick();
        settle();
        assertEquals("王五", text(page, R.id.ed_name));
        type(page, R.id.ed_name, "王老五");
        click(page, R.id.btn_select_img);
        click(page, R.id.btn_save_data);
        assertEquals("修改成功", toast());
        // The server's members record 4 holds the new name. The page shows it both before and
        // after the activity is recreated through shown.
        assertEquals("王老五", stored("members", 4).get("name").getAsString());
        assertTrue(screenText(page).contains("王老五"));
        shown.recreate(); // as on a rotation
        settle();
        assertTrue(screenText(shown.get()).contains("王老五"));
    }

    @Test
    public void tenantSeesMembersWithoutAddOrEdit() throws Exception {
        signIn("13800000001");
        HashMap<String, Object> house = new HashMap<>();
        house.put("id", 201);
        send(22, "person/setting-house-info", house); // the tenant's house becomes the default
        Activity page = tap(main(), R.id.btn_member_manage);
        // With the tenant's house as the default, the add button is hidden or gone;
        // assertNotEquals accepts either state.
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.btn_add_member).getVisibility());
        RecyclerView tenants = members(page, 1);
        assertTrue(screenText(tenants).contains("张三"));
        // Row edit buttons are hidden in the same way for this account.
        assertNotEquals(View.VISIBLE, tenants.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit).getVisibility());
    }

    @Test
    public void acceptingAnInvitationMarksItsRowAndReloadsTheBoard() throws Exception {
        signIn("13800000001");
        // Signed in as the first account, the test invites the second account's phone as a tenant
        // of house 102 in area 1, with type 3, before switching accounts.
        AddMemberBody invite = new AddMemberBody();
        invite.setAreaId(1L);
        invite.setHouseId(102L);
        invite.setType(3L);
        invite.setPhone("13800000002");
        invite.setName("李四");
        invite.setPersonAttribute("租户");
        send(26, "person/add-other", invite);
        signIn("13800000002");
        MainActivity board = main();
        // Before accepting, the board does not show this notice; after accepting it must.
        assertFalse(screenText(board).contains("停水通知"));
        Activity page = page(MyInviteFragment.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Two invitations are listed, and the one tapped is at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_accept).performClick();
        Thread.sleep(300); // the accept reply waits while the list is pulled to refresh
        ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoRefresh();
        settle();
        // After the refresh, only the tapped row at position 1 is marked accepted.
        assertFalse(screenText(list.findViewHolderForAdapterPosition(0).itemView).contains("已接受"));
        assertTrue(screenText(list.findViewHolderForAdapterPosition(1).itemView).contains("已接受"));
        assertTrue(screenText(board).contains("停水通知"));
    }

    @Test
    public void changingThePasswordChecksTheOldOneThenLogsOut() throws Exception {
        signIn("13800000001");
        // Settings is reached from main, and the password page from settings, each through tap().
        Activity pwd = tap(tap(main(), R.id.btn_settings), R.id.btn_amend_pwd);
        type(pwd, R.id.ed_pwd, "123456");
        type(pwd, R.id.ed_new_pwd1, "654321");
        // The repeat differs from the new password, so the first attempt is refused for mismatch
        // even though the old password is right.
        type(pwd, R.id.ed_new_pwd2, "6543210000000000000");
        click(pwd, R.id.btn_next);
        assertEquals("两次新密码不一致", toast());
        type(pwd, R.id.ed_pwd, "111111");
        type(pwd, R.id.ed_new_pwd2, "654321");
        click(pwd, R.id.btn_next);
        // Matching new passwords with a wrong old one are refused with a toast, and no activity
        // starts.
        assertEquals("原密码错误", toast());
        assertNull(nextStarted());
        type(pwd, R.id.ed_pwd, "123456");
        click(pwd, R.id.btn_next);
        assertEquals(LoginActivity.class.getName(), started(nextStarted()));
        // Success clears the saved token. Afterwards the server accepts only the new password.
        assertTrue(TextUtils.isEmpty(MMKVUtils.getUserInfo().getToken()));
        assertNull(login("13800000001", "123456"));
        assertNotNull(login("13800000001", "654321"));
    }

    @Test
    public void changingThePhoneVerifiesTheOldNumberThenLogsInWithTheNew() throws Exception {
        signIn("13800000001");
        Activity phone = tap(tap(main(), R.id.btn_settings), R.id.btn_amend_phone);
        assertEquals("13800000001", text(phone, R.id.e_phone));
        click(phone, R.id.btn_code);
        String code = ApiServer.lastSmsCode("13800000001");
        // Dropping the first character of the sent code makes it wrong, and the code error string
        // is shown.
        type(phone, R.id.e_code, code.substring(1));
        click(phone, R.id.btn_save);
        assertEquals(phone.getString(R.string.reg_codererror), toast());
        type(phone, R.id.e_code, code);
        click(phone, R.id.btn_save);
        assertEquals("", text(phone, R.id.e_phone)); // the second page
        // The new number gets its own code from ApiServer, and saving it sends the user to login.
        type(phone, R.id.e_phone, "13900000009");
        click(phone, R.id.btn_code);
        type(phone, R.id.e_code, ApiServer.lastSmsCode("13900000009"));
        click(phone, R.id.btn_save);
        assertEquals(LoginActivity.class.getName(), started(nextStarted()));
        // The old number can no longer log in. The new one logs in with the unchanged password and
        // lands in the same area.
        assertNull(login("13800000001", "123456"));
        assertEquals("阳光花园", login("13900000009", "123456").getAreaName());
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionOnTheServerPushAndSip() throws Exception {
        signIn("13800000001");
        String token = MMKVUtils.getUserInfo().getToken();
        // The push alias and the account are set first so the test can see logout clear them.
        JPushInterface.alias = "lvjia";
        MainActivity main = main();
        app().account = "1001";
        Activity settings = tap(main, R.id.btn_settings);
        click(settings, R.id.btn_out_login);
        // The logout button only opens a confirm dialog: nothing starts and the token is unchanged
        // until confirm().
        assertNull(nextStarted());
        assertEquals(token, MMKVUtils.getUserInfo().getToken());
        confirm();
        assertEquals(LoginActivity.class.getName(), started(nextStarted()));
        assertTrue(settings.isFinishing());
        // Confirming starts login and finishes both settings and main, so no page of the old
        // session is left.
        assertTrue(main.isFinishing());
        assertNull(JPushInterface.alias);
        assertNull(app().account);
        // The old token is sent straight to the server in the lvjia-session-id header. The test
        // takes code 10000 in the reply to mean the server has ended that session.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiServer.apiBaseUrl() + "person/house-info").openConnection();
        c.setRequestProperty("lvjia-session-id", token);
        assertTrue(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"code\":10000"));
    }

    @Test
    public void nicknameAndAvatarAreSavedAndShownOnTheUserTab() throws Exception {
        signIn("13800000001");
        MainActivity main = main();
        Activity change = tap(main, R.id.btn_user_info);
        // A nickname made of a single space is refused with the changeuser_fail toast.
        type(change, R.id.e_input_nickname, " ");
        click(change, R.id.btn_save);
        assertEquals(change.getString(R.string.changeuser_fail), toast());
        type(change, R.id.e_input_nickname, "小张");
        // Tapping the head image picks the file that gallery() placed; it is uploaded and its URL
        // is saved as the custom image.
        click(change, R.id.img_head);
        click(change, R.id.btn_save);
        assertTrue(change.isFinishing());
        RespLogin again = login("13800000001", "123456");
        assertEquals("小张", again.getNickName());
        assertTrue(again.getCustomImgUrl().startsWith(ApiServer.imageBaseUrl() + "/files/"));
        String screen = screenText(main);
        // The user tab on main, still open behind the change page, must show the new nickname on
        // the line above the full address.
        assertTrue(screen, screen.contains("小张\n阳光花园一区3幢2单元101室"));
    }

    @Test
    public void feedbackIsCheckedOncePerTapAndStoredByTheServer() throws Exception {
        signIn("13800000001");
        Activity sugg = tap(main(), R.id.btn_sugg);
        int toasts = ShadowToast.shownToastCount();
        click(sugg, R.id.btn_submit);
        click(sugg, R.id.btn_submit); // a double tap acts once
        // The two taps add only one toast, and it is the empty-content message.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(sugg.getString(R.string.sendbbs_text_error1), toast());
        type(sugg, R.id.edit_text, "电梯有异响");
        // The clock moves on 2000 ms so this tap is not taken as part of the earlier ones.
        advance(2000);
        click(sugg, R.id.btn_submit);
        // Exactly one feedback row with the typed text is on the server, so the refused taps
        // stored nothing.
        JsonArray stored = ApiServer.rowsOf("feedback");
        assertEquals(1, stored.size());
        assertEquals("电梯有异响", stored.get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(sugg.isFinishing());
    }

    @Test
    public void switchingTheAnswererAsksThenChangesItOnTheServer() throws Exception {
        signIn("13800000001");
        Activity talk = tap(main(), R.id.btn_talk_back);
        assertEquals("张三", text(talk, R.id.text_name));
        RecyclerView list = talk.findViewById(R.id.recycler_view);
        // The current answerer is shown by name at the top, and the list offers two members.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(screenText(list).contains("王五") && screenText(list).contains("赵六"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_check).performClick();
        // Checking row 0 opens a dialog naming that member. Until it is confirmed, the server's
        // record 1 still has isCall 1.
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("王五"));
        assertEquals(1, stored("members", 1).get("isCall").getAsInt());
        confirm();
        assertEquals("设置成功", toast());
        // After confirming, isCall moves from record 1 to record 4.
        assertEquals(0, stored("members", 1).get("isCall").getAsInt());
        assertEquals(1, stored("members", 4).get("isCall").getAsInt());
    }

    @Test
    public void aboutShowsTheVersionOpensTheAgreementsAndOffersANewerDownload() throws Exception {
        signIn("13800000001");
        MainActivity main = main();
        Activity about = tap(main, R.id.btn_about);
        // The installed version equals the one offered, so the hint says the app is up to date.
        assertEquals("版本号：1.0.0", text(about, R.id.version));
        assertEquals("已是最新版本", text(about, R.id.text_version_hint));
        click(about, R.id.btn_service_agreement);
        assertEquals(AgentWebActivity.class.getName(), started(nextStarted()));
        click(about, R.id.btn_privacy_agreement);
        assertEquals(AgentWebActivity.class.getName(), started(nextStarted()));

        // Lowering the installed versionName through the package manager shadow makes 1.0.0 newer.
        // About is opened again so that it reads the new value.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "0.9.0";
        about = tap(main, R.id.btn_about);
        assertEquals("有新版本点击下载", text(about, R.id.text_version_hint));
        click(about, R.id.btn_update_app);
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1.0.0"));
        confirm();
        // Confirming the dialog opens the APK address with ACTION_VIEW.
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app.apk", download.getDataString());
    }
}
