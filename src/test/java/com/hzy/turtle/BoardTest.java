/*
 * These tests drive MainActivity's board tab and the pages it opens against ApiServer. Each test
 * signs a seeded user in, builds MainActivity, clicks views, and then checks toasts, started
 * intents, rows the server kept and the text on screen. Robolectric records started activities
 * instead of launching them, so a page is opened by taking the intent a click started and building
 * an XPageActivity from it. The expected titles, counts and ids match the data ApiServer serves,
 * so changing that data means changing these assertions.
 */
package com.hzy.turtle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hzy.turtle.activity.MainActivity;
import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.server.ApiServer;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.widget.HintDialog;
import com.hzy.turtle.widget.NewCodeDialog;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class BoardTest extends AppTestBase {

    /**
     * Both storage permissions, in the order the door-code button requests them; assertArrayEquals
     * checks that order too.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Clicks a view and opens the page that the click started, as the system would. */
    private Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        settle();
        Intent next = nextStarted();
        // A click that started nothing fails here with a clear message, instead of with a
        // NullPointerException inside buildActivity.
        assertNotNull("nothing opened", next);
        // Building from the recorded intent hands the page its extras, including the SwitchBean
        // that names its fragment.
        Activity page = Robolectric.buildActivity(XPageActivity.class, next).setup().get();
        settle();
        return page;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView list, int position) {
        // Only holders already laid out are found; for a position not bound yet this returns null
        // and itemView throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabsFollowNavigationSwipeLockAndBack() {
        signIn("13800000001");
        MainActivity a = main();
        ViewPager pager = a.findViewById(R.id.view_pager);
        BottomNavigationView nav = a.findViewById(R.id.bottom_navigation);
        // A freshly created MainActivity starts no other activity.
        assertNull(nextStarted());
        // Tapping the user item selects pager page 2, and setting the pager back to 0 reselects
        // the board item, so the pager and the navigation bar follow each other both ways.
        nav.findViewById(R.id.item_user).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(R.id.item_board, nav.getSelectedItemId());
        // From the board page the lock button moves the pager to page 1 and selects the shortcut
        // item.
        a.findViewById(R.id.lock_btn).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.id.item_shortcut, nav.getSelectedItemId());
        pager.setCurrentItem(0);
        // When page 0 is reached only by setting the pager, the lock button leaves it there; after
        // a tap on the board item in the navigation bar, the lock button moves to page 1 again.
        a.findViewById(R.id.lock_btn).performClick();
        assertEquals(0, pager.getCurrentItem());
        nav.findViewById(R.id.item_board).performClick();
        a.findViewById(R.id.lock_btn).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The pager's pages carry no titles.
        assertNull(pager.getAdapter().getPageTitle(0));

        // Keys other than back are not consumed.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // The first back press only shows a toast; a second press with no looper time passing in
        // between finishes the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    @Test
    public void boardShowsHouseBannersUnreadNoticesAndWeather() {
        signIn("13800000001");
        // Clearing the stored house name shows that creating MainActivity fetches it again from
        // the server.
        MMKVUtils.putValue("houseName", "");
        MainActivity a = main();
        assertEquals("101室", MMKVUtils.getUserInfo().getHouseName());
        assertEquals(2, ((ViewPager) a.findViewById(R.id.banner_view)).getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.dot_msg_hint).getVisibility());
        RecyclerView notices = list(a);
        assertEquals(2, notices.getAdapter().getItemCount());
        // Only the first notice shows the top marker.
        assertEquals(View.VISIBLE, row(notices, 0).findViewById(R.id.text_top).getVisibility());
        assertTrue(screenText(row(notices, 0)).contains("停水通知"));
        assertEquals(View.GONE, row(notices, 1).findViewById(R.id.text_top).getVisibility());
        String weather = screenText(a.findViewById(R.id.weather_layout));
        // Passing the weather text as the message shows what was on screen when the check fails.
        assertTrue(weather, weather.contains("22℃") && weather.contains("多云") && weather.contains("幸福路1号") && weather.contains("更新于08:00"));
        assertEquals(View.GONE, a.findViewById(R.id.text_data_default).getVisibility());

        // The string event refreshBbs reloads the notices; the count staying at 2 shows that the
        // reload replaces the list rather than appending to it.
        EventBus.getDefault().post("refreshBbs");
        settle();
        assertEquals(2, notices.getAdapter().getItemCount());
    }

    @Test
    public void userWithoutHouseSeesNoNoticeCodeOrWeatherAndCannotSwitch() {
        // This account has no house, so the board shows its empty state and hides the notice, code
        // and weather sections.
        signIn("13800000002");
        MainActivity a = main();
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_data_default).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.notice_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.code_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.weather_layout).getVisibility());
        a.findViewById(R.id.btn_select_area).performClick();
        // Switching community without a house only shows the empty_house toast.
        assertEquals(a.getString(R.string.empty_house), toast());
        assertNull(nextStarted());
    }

    @Test
    public void tappedNoticeOpensItsDetails() {
        signIn("13800000001");
        MainActivity a = main();
        // The click on the row at position 1 starts an XPageActivity for that notice.
        row(list(a), 1).performClick();
        Activity page = Robolectric.buildActivity(XPageActivity.class, nextStarted()).setup().get();
        settle();
        String screen = screenText(page);
        assertTrue(screen, screen.contains("消防演练") && screen.contains("5月15日下午举行消防演练，请配合。")
                && screen.contains("阳光物业·阳光花园") && screen.contains("2024-05-09"));
    }

    @Test
    public void surroundingsShowWeatherDetailsInAGrid() {
        signIn("13800000001");
        Activity page = open(main(), R.id.btn_surroundings);
        RecyclerView grid = list(page);
        // The grid has two columns and three weather items.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        String screen = screenText(grid);
        assertTrue(screen, screen.contains("空气质量") && screen.contains("65%") && screen.contains("紫外线"));
    }

    @Test
    public void messagesMarkReadOpenInvitationsAndSwipeDelete() {
        signIn("13800000001");
        Activity page = open(main(), R.id.btn_msg);
        RecyclerView messages = list(page);
        assertEquals(2, messages.getAdapter().getItemCount());
        // Position 1 holds message id 1, which starts unread; a click marks it read on the server
        // and hides its dot, without opening a page.
        assertEquals(View.VISIBLE, row(messages, 1).findViewById(R.id.dot_msg_hint).getVisibility());
        row(messages, 1).performClick();
        settle();
        assertEquals(1, stored("messages", 1).get("isRead").getAsInt());
        assertEquals(View.GONE, row(messages, 1).findViewById(R.id.dot_msg_hint).getVisibility());
        assertNull(nextStarted());
        // The message at position 0 is an invitation, so the click opens MyInviteFragment.
        row(messages, 0).performClick();
        settle();
        assertEquals("com.hzy.turtle.fragment.usercenter.MyInviteFragment", pageOf(nextStarted()));

        // The swipe shows a popup menu; its first child deletes the swiped row.
        swipeLeft(messages, row(messages, 0));
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        ((LinearLayout) menu.getContentView()).getChildAt(0).performClick();
        settle();
        // Only message 3, the row at position 0, is removed on the server, and the list keeps the
        // other message.
        assertNull(stored("messages", 3));
        assertNotNull(stored("messages", 1));
        assertEquals(1, messages.getAdapter().getItemCount());
        assertTrue(screenText(messages).contains("欢迎使用社区服务"));
    }

    private static void swipeLeft(View list, View row) {
        // Touches 10 px inside the row's right edge at its vertical middle and drags 300 px left;
        // getX and getY are relative to the list, which is the view receiving the events.
        drag(list, row.getX() + row.getWidth() - 10, row.getY() + row.getHeight() / 2f, -300, 0);
    }

    @Test
    public void switchingCommunityAsksThenChangesTheDefaultAndReloadsTheBoard() {
        signIn("13800000001");
        MainActivity a = main();
        Activity page = open(a, R.id.btn_select_area);
        // The header shows the current default community; the list holds the other two.
        assertEquals("阳光物业·阳光花园", ((TextView) page.findViewById(R.id.text_name)).getText().toString());
        RecyclerView areas = list(page);
        assertEquals(2, areas.getAdapter().getItemCount());
        assertTrue(screenText(row(areas, 0)).contains("翠湖物业·翠湖苑"));
        assertTrue(screenText(row(areas, 1)).contains("金桂物业·金桂园"));

        row(areas, 0).findViewById(R.id.btn_check).performClick();
        HintDialog ask = (HintDialog) ShadowDialog.getLatestDialog();
        // HintDialog exposes its content view and buttons as fields, so the question can be read
        // and answered directly.
        assertEquals("是否切换为翠湖苑", ask.contentView.getText().toString());
        // Cancelling keeps defaultHouseId at 101 and leaves the page open.
        ask.cancelButton.performClick();
        settle();
        assertEquals(101, stored("accounts", 1001).get("defaultHouseId").getAsLong());
        assertFalse(page.isFinishing());

        row(areas, 0).findViewById(R.id.btn_check).performClick();
        // The test reuses the dialog reference from the first click to confirm the second
        // question.
        ask.confirmButton.performClick();
        settle();
        assertEquals("切换成功", toast());
        assertTrue(page.isFinishing());
        // Confirming changes defaultHouseId to 201 and updates the stored user's area name, and
        // the board reloads the notices of the new community.
        assertEquals(201, stored("accounts", 1001).get("defaultHouseId").getAsLong());
        assertEquals("翠湖苑", MMKVUtils.getUserInfo().getAreaName());
        assertEquals("翠湖苑", ((TextView) a.findViewById(R.id.btn_select_area)).getText().toString());
        RecyclerView notices = list(a);
        assertEquals(2, notices.getAdapter().getItemCount());
        assertTrue(screenText(notices).contains("业主大会") && screenText(notices).contains("电梯维保"));
    }

    @Test
    public void doorCodeAsksForStorageShowsResetsAndSavesTheServersCode() throws Exception {
        signIn("13800000001");
        MainActivity a = main();
        a.findViewById(R.id.btn_new_code).performClick();
        // Without permission, the first click only requests storage access.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        // Both results are -1, the value of PackageManager.PERMISSION_DENIED, so the activity
        // shows the refusal toast.
        a.onRequestPermissionsResult(asked.requestCode, STORAGE, new int[]{-1, -1});
        assertEquals("您未开启存储权限，暂时无法操作", toast());

        shadowOf(a.getApplication()).grantPermissions(STORAGE);
        a.findViewById(R.id.btn_new_code).performClick();
        settle();
        NewCodeDialog dialog = (NewCodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("阳光花园", dialog.nameView.getText().toString());
        JsonArray codes = ApiServer.rowsOf("doorCodes");
        // The QR image must encode the last door code the server holds.
        assertEquals(codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString(), decode(dialog.codeImage));
        // Reset gets a new code from the server, which adds a second row; the image then encodes
        // that row's code.
        dialog.resetCodeButton.performClick();
        settle();
        codes = ApiServer.rowsOf("doorCodes");
        assertEquals(2, codes.size());
        assertEquals(codes.get(1).getAsJsonObject().get("code").getAsString(), decode(dialog.codeImage));
        dialog.saveButton.performClick();
        // Saving writes OpenCode.png into an openCode folder on external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "openCode/OpenCode.png").length() > 0);
        assertEquals("保存成功", toast());
    }

    private static String decode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, so that
        // RGBLuminanceSource can build a luminance image; HybridBinarizer thresholds it, and
        // QRCodeReader throws when it finds no code.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void shortcutsOpenDoorCodeAndMemberPagesForOwnersOnly() {
        signIn("13800000001");
        MainActivity a = main();
        a.findViewById(R.id.btn_scan_code).performClick();
        settle();
        // The scan-code shortcut opens a NewCodeDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewCodeDialog);
        a.findViewById(R.id.btn_add_relation).performClick();
        Intent relative = nextStarted();
        assertEquals("com.hzy.turtle.fragment.usercenter.AddMemberUserFragment", pageOf(relative));
        // MemberType is 1 for the relative page and 2 for the tenant page.
        assertEquals(1, ((CoreSwitchBean) relative.getParcelableExtra("SwitchBean")).bundle.getInt("MemberType"));
        a.findViewById(R.id.btn_add_tenant).performClick();
        assertEquals(2, ((CoreSwitchBean) nextStarted().getParcelableExtra("SwitchBean")).bundle.getInt("MemberType"));

        RespLogin u = MMKVUtils.getUserInfo();
        // After personType is set to 3 and stored, both member buttons only toast and start
        // nothing.
        u.setPersonType(3);
        MMKVUtils.saveUserInfo(u);
        a.findViewById(R.id.btn_add_relation).performClick();
        assertEquals("暂无权限", toast());
        a.findViewById(R.id.btn_add_tenant).performClick();
        assertEquals("暂无权限", toast());
        assertNull(nextStarted());
    }
}
