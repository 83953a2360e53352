/*
 * Pages are opened by name through XPageTransferActivity's pageName extra, and each test checks
 * that page's validation messages and side effects. open() keeps the ActivityController in a
 * field, so page() can reach the fragment and a test can destroy the activity before opening the
 * same page again. Reopening this way checks what a page persists, such as its search history or
 * whether its guide was already seen. press() and search() advance the looper's clock by a second
 * after acting, so delayed work runs without real waiting.
 */
package com.hzy.turtle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;

import com.hzy.turtle.core.XPageTransferActivity;
import com.luck.picture.lib.PictureSelector;
import com.xuexiang.xormlite.db.ExternalDBHelper;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.guidview.GuideCaseView;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class NamedPagesTest extends AppTestBase {

    /**
     * Holds the controller of the latest open(); page() and the destroy calls act on that one
     * only.
     */
    private ActivityController<XPageTransferActivity> controller;

    private Activity open(String pageName) {
        Intent intent = new Intent(app(), XPageTransferActivity.class).putExtra("pageName", pageName);
        controller = Robolectric.buildActivity(XPageTransferActivity.class, intent).setup();
        // Runs tasks that are already due once setup has finished.
        advance(0);
        return controller.get();
    }

    private Fragment page() {
        // The first fragment of the support fragment manager is taken as the page; get(0) throws
        // if none was added.
        return ((XPageTransferActivity) controller.get()).getSupportFragmentManager().getFragments().get(0);
    }

    /** Clicks, then lets the single-click guard's second pass. */
    private static void press(Activity a, int id) {
        a.findViewById(id).performClick();
        // A second of looper time passes, so a later press is not swallowed by the guard.
        advance(1000);
    }

    @Test
    public void eachPageOpensByNameWithItsLayout() {
        // the other named pages open in their own tests below
        Object[][] pages = {{"HouseFragment", R.id.recyclerView_msg}, {"我的帖子列表", R.id.recyclerView},
                {"ShopFragment", R.id.banner_shop}, {"商品选择列表", R.id.text_address}, {"精选推荐列表", R.id.recycler_view},
                {"小区推荐列表", R.id.recycler_view}, {"周边推荐列表", R.id.recycler_view}};
        // Each page is destroyed before the next one opens, so controller always refers to the
        // current page.
        for (Object[] p : pages) {
            Activity a = open((String) p[0]);
            assertFalse((String) p[0], a.isFinishing());
            assertNotNull((String) p[0], page().getView().findViewById((Integer) p[1]));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void goodsListPulledUpBeforeAnyLoadStaysOpen() {
        Activity a = open("商品选择列表");
        // Dragging up 300 px from (100, 400) asks for more items before any load has finished; the
        // page must stay open.
        drag(a.findViewById(R.id.refresh_layout), 100, 400, 0, -300);
        assertFalse(a.isFinishing());
    }

    @Test
    public void areaListWithoutADefaultStillSendsTheSwitch() throws Exception {
        signIn("13800000002");
        Activity a = open("我的社区");
        settle();
        // A reply in which no community has isDefault set; it is fed through the page's own socket
        // callback with request id 29.
        Object reply = new Gson().fromJson("{\"data\":[{\"id\":1,\"areaId\":1,\"areaName\":\"阳光花园\",\"isDefault\":0}]}", Object.class);
        ((ITCPSocketReadManage) page()).onSocketMessage(29, reply);
        advance(0);
        ((RecyclerView) a.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_check).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        // The switch is still sent without a default, and the toast shows the server's refusal
        // text.
        assertEquals("无此社区", toast());
    }

    private List<String> tags(Activity a) {
        FlowTagLayout flow = a.findViewById(R.id.flow_search);
        List<String> tags = new ArrayList<>();
        // Tags are read in child order, which is their display order.
        for (int i = 0; i < flow.getChildCount(); i++) {
            tags.add(((TextView) flow.getChildAt(i).findViewById(R.id.tv_tag)).getText().toString());
        }
        return tags;
    }

    private static void search(Activity a, String query) {
        MaterialSearchView searchView = a.findViewById(R.id.search_view);
        searchView.showSearch();
        // The first child of MaterialSearchView is taken to be its input field.
        EditText input = (EditText) searchView.getChildAt(0);
        input.setText(query);
        // The keyboard's search action submits the query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        advance(1000);
    }

    @Test
    public void searchHistoryIsKeptNewestFirstAndCleared() {
        Activity a = open("查询推荐文章");
        assertEquals(0, tags(a).size());
        search(a, "花园");
        search(a, "车位");
        // The newest search comes first.
        assertEquals(List.of("车位", "花园"), tags(a));
        controller.pause().stop().destroy();

        // After a destroy and reopen the same list shows, so the history outlives the activity.
        a = open("查询推荐文章");
        assertEquals(List.of("车位", "花园"), tags(a));
        FlowTagLayout flow = a.findViewById(R.id.flow_search);
        // Tapping a tag searches it again and puts it in front without removing the older entry,
        // so duplicates are kept.
        flow.getChildAt(1).findViewById(R.id.tv_tag).performClick();
        advance(1000);
        assertEquals(List.of("花园", "车位", "花园"), tags(a));

        press(a, R.id.iv_delete);
        assertEquals(0, tags(a).size());
        controller.pause().stop().destroy();
        // The cleared history stays empty after a reopen.
        assertEquals(0, tags(open("查询推荐文章")).size());
    }

    @Test
    public void externalDatabaseOpensFromItsFolder() throws Exception {
        // The empty database file is created in a temporary folder first; the helper then opens it
        // by folder and name, and getPath confirms it used that file.
        File file = new File(Files.createTempDirectory("db").toFile(), "external.db");
        SQLiteDatabase.openOrCreateDatabase(file, null).close();
        SQLiteDatabase db = new ExternalDBHelper(file.getParent(), file.getName(), null) {
        }.getWritableDatabase();
        assertEquals(file.getPath(), db.getPath());
        db.close();
    }

    @Test
    public void sendBbsStylesTheEditorAndChecksTheTitle() {
        Activity a = open("发帖");
        View editor = a.findViewById(R.id.edit_text);
        ShadowWebView web = shadowOf((android.webkit.WebView) editor);
        // The editor loads its HTML page from assets; onPageFinished is called by hand because the
        // shadow loads nothing.
        assertEquals("file:///android_asset/editor.html", web.getLastLoadedUrl());
        web.getWebViewClient().onPageFinished((android.webkit.WebView) editor, "file:///android_asset/editor.html");
        // 200 ms lets the delayed setup after the page load run.
        advance(200);
        Object[][] actions = {{R.id.action_bold, "javascript:RE.setBold();"},
                {R.id.action_italic, "javascript:RE.setItalic();"},
                {R.id.action_underline, "javascript:RE.setUnderline();"},
                {R.id.action_undo, "javascript:RE.undo();"}};
        // Each toolbar button must evaluate exactly one JavaScript call on the editor.
        for (Object[] action : actions) {
            press(a, (Integer) action[0]);
            assertEquals(action[1], web.getLastEvaluatedJavascript());
        }

        press(a, R.id.btn_send);
        // With no title the page toasts sendbbs_error; with a one-character title it toasts
        // sendbbs_error1, and in both cases nothing is sent.
        assertEquals(a.getString(R.string.sendbbs_error), toast());
        type(a, R.id.edit_title, "a");
        press(a, R.id.btn_send);
        assertEquals(a.getString(R.string.sendbbs_error1), toast());
    }

    @Test
    public void regChecksAgreementPhoneAndCodeAndShowsPrivacy() {
        Activity a = open("注册");
        ((android.widget.CheckBox) a.findViewById(R.id.agree_chk)).setChecked(false);
        // With the agreement unchecked, registering only toasts.
        press(a, R.id.btn_reg);
        assertEquals(a.getString(R.string.reg_agree), toast());

        press(a, R.id.tv_law);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(screenText(dialog.getWindow().getDecorView()).contains(a.getString(R.string.title_reminder)));
        dialog.dismiss();

        ((android.widget.CheckBox) a.findViewById(R.id.agree_chk)).setChecked(true);
        // A number starting with 154 is refused as a phone number and one starting with 138
        // passes; the five-digit code is then refused.
        type(a, R.id.edit_user, "15412345678");
        press(a, R.id.btn_reg);
        assertEquals(a.getString(R.string.reg_telerror), toast());
        type(a, R.id.edit_user, "13812345678");
        type(a, R.id.edit_code, "12345");
        press(a, R.id.btn_reg);
        assertEquals(a.getString(R.string.reg_codererror), toast());
    }

    private static int guides(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        int n = 0;
        // Counts the GuideCaseView overlays attached directly to the decor view.
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof GuideCaseView) n++;
        return n;
    }

    @Test
    public void regUserFaceGuideShowsOnceAndEmptyCodeIsRefused() {
        Activity a = open("身份认证");
        // The guide shows on the first open.
        assertEquals(1, guides(a));
        press(a, R.id.btn_reg);
        assertEquals(a.getString(R.string.reguserface_codeerror), toast());
        type(a, R.id.edit_code, "A1B2C3");
        press(a, R.id.btn_reg);
        assertEquals(a.getString(R.string.reguserface_headerror), toast());
        // PictureSelector.files is static; filling it before tapping the header makes that file
        // the picked face image.
        PictureSelector.files.clear();
        PictureSelector.files.add("/sdcard/face.png");
        press(a, R.id.img_header);
        // The reset ensures that a null toast afterwards proves the last press showed none.
        ShadowToast.reset();
        press(a, R.id.btn_reg);
        assertNull(toast());
        controller.pause().stop().destroy();
        // Reopened, the page shows no guide, so the seen state persists beyond the activity.
        assertEquals(0, guides(open("身份认证")));
    }
}
