/*
 * Drives the page framework through Robolectric: pages opened by name through
 * XPageTransferActivity, pages opened for a result in the same XPageActivity or in a new one, a
 * web page opened from the login screen, and the back key on the login screen. page() finds the
 * resumed XPageFragment and back() presses its back control. pickGoods() puts one item into
 * GoodsSelectFragment and taps it, so that page hands a result back. Every activity is built with
 * setup(), so it has been created, started and resumed before any assertion runs.
 */
package com.hzy.turtle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.turtle.activity.LoginActivity;
import com.hzy.turtle.adapter.base.delegate.XDelegateAdapter;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.XPageTransferActivity;
import com.hzy.turtle.core.webview.AgentWebActivity;
import com.hzy.turtle.entity.GoodsInfoEntity;
import com.hzy.turtle.fragment.shop.GoodsSelectFragment;
import com.hzy.turtle.fragment.usercenter.AddMemberUserFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.List;

public class PageFrameworkTest extends AppTestBase {

    /** The page that opens GoodsSelectFragment for a result and keeps what comes back. */
    public static class Opener extends BaseFragment {
        /**
         * These stay zero and null until onFragmentResult runs. Each call overwrites all three, so
         * the tests only ever see the latest result.
         */
        int requestCode, resultCode;
        Intent data;

        @Override
        protected int getLayoutId() {
            // Borrows an existing layout id; back(opener) later walks the root view built from it.
            return R.layout.fragment_goodseselect;
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /**
     * Settles first, then returns the first fragment that is both an XPageFragment and resumed, or
     * null when there is none. The assertSame checks rely on the top page being the only resumed
     * one.
     */
    private static XPageFragment page(FragmentActivity activity) {
        settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof XPageFragment && f.isResumed()) return (XPageFragment) f;
        }
        return null;
    }

    /**
     * Clicks the first child of the root view's first child, which these tests use as the page's
     * back control. A view added ahead of it in that layout would make this click something else.
     */
    private static void back(XPageFragment page) {
        ((ViewGroup) ((ViewGroup) page.getRootView()).getChildAt(0)).getChildAt(0).performClick();
    }

    /**
     * Copies the given extras into an explicit intent for XPageTransferActivity and runs it
     * through create, start and resume. By the time this returns, the activity has already chosen
     * its page or reported a missing one.
     */
    private static XPageTransferActivity byName(Intent extras) {
        Intent intent = new Intent(extras).setClassName("com.hzy.turtle", XPageTransferActivity.class.getName());
        return Robolectric.buildActivity(XPageTransferActivity.class, intent).setup().get();
    }

    @Test
    public void pageOpensByNameWithItsArgumentsAndUnknownNameIsReported() {
        // "pageName" picks the page, and MemberType 2 is the argument that the screen check below
        // expects to select the tenant title.
        XPageTransferActivity known = byName(new Intent().putExtra("pageName", "家庭成员").putExtra("MemberType", 2));
        XPageFragment page = page(known);
        assertTrue(page instanceof AddMemberUserFragment);
        // arguments are read before the title bar is made
        assertTrue(screenText(page.getRootView()).contains(app().getString(R.string.member_add_tenant)));
        assertFalse(known.isFinishing());

        // No page is registered under this name, so the activity shows the toast and finishes
        // instead of showing a page.
        XPageTransferActivity unknown = byName(new Intent().putExtra("pageName", "没有这页"));
        assertEquals("页面未找到！", toast());
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void pageOpenedForResultHandsItBackInSameAndNewActivityAndBackGoesBack() throws Exception {
        // A bare XPageActivity hosts Opener as its first page, so there is no page below Opener
        // for a back press to return to.
        XPageActivity host = Robolectric.buildActivity(XPageActivity.class).setup().get();
        PageOption.to(Opener.class).open(host);
        Opener opener = (Opener) page(host);

        // First round, in the same activity: leaving GoodsSelectFragment with back must return to
        // the same Opener instance. The second open picks an item and must deliver request code 7,
        // result code 3 and the picked title.
        opener.openPageWithCode(GoodsSelectFragment.class, 7);
        back(page(host));
        assertSame(opener, page(host));
        opener.openPageWithCode(GoodsSelectFragment.class, 7);
        pickGoods(page(host));
        assertSame(opener, page(host));
        assertEquals(7, opener.requestCode);
        assertEquals(3, opener.resultCode);
        assertEquals("花生", opener.data.getStringExtra("title"));

        // Second round, in a new activity: the open is recorded as a startActivityForResult on
        // host, and the test builds the picker from that recorded intent.
        PageOption.to(GoodsSelectFragment.class).setNewActivity(true).setRequestCode(8).open(opener);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        XPageActivity picker = Robolectric.buildActivity(XPageActivity.class, started.intent).setup().get();
        pickGoods(page(picker));
        assertTrue(picker.isFinishing());
        ShadowActivity picked = shadowOf(picker);
        // The picker's result code and intent are handed back to host through receiveResult. Host
        // must route them to opener with request code 8 and the picked id 5.
        shadowOf(host).receiveResult(started.intent, picked.getResultCode(), picked.getResultIntent());
        assertEquals(8, opener.requestCode);
        assertEquals(3, opener.resultCode);
        assertEquals(5L, opener.data.getLongExtra("id", 0));
        // Opener is the only page left in host, so its back control finishes the activity.
        back(opener);
        assertTrue(host.isFinishing());
    }

    /** GoodsSelectFragment loads no list of its own: one item is put in and tapped. */
    @SuppressWarnings("unchecked")
    private static void pickGoods(XPageFragment goodsPage) throws Exception {
        // The page's private adapter field and the adapter's private items list are reached by
        // reflection. Renaming either field makes getDeclaredField throw NoSuchFieldException and
        // fail the test. The item gets id 5 and a title so that both result paths have something
        // to check.
        Field adapterField = GoodsSelectFragment.class.getDeclaredField("adapter");
        adapterField.setAccessible(true);
        Object adapter = adapterField.get(goodsPage);
        Field items = XDelegateAdapter.class.getDeclaredField("items");
        items.setAccessible(true);
        GoodsInfoEntity goods = new GoodsInfoEntity();
        goods.setId(5);
        goods.setGoodsTitle("花生");
        ((List<GoodsInfoEntity>) items.get(adapter)).add(goods);
        RecyclerView list = goodsPage.findViewById(R.id.recycler_view);
        // The list was filled behind the adapter's back, so it is told to rebind. settle() runs
        // before getChildAt(0), which returns null until a row has been laid out.
        list.getAdapter().notifyDataSetChanged();
        settle();
        // Tapping the row's card makes the page return its result; the second settle() comes
        // before the caller's assertions on that result.
        list.getChildAt(0).findViewById(R.id.area_card_view).performClick();
        settle();
    }

    @Test
    public void webPageShowsTheUrlItIsGiven() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The service agreement button starts AgentWebActivity, and the intent it started is used
        // to build that activity.
        login.findViewById(R.id.btn_service_agr).performClick();
        AgentWebActivity web = Robolectric.buildActivity(AgentWebActivity.class, nextStarted()).setup().get();
        // The WebView is taken as the content view's first child, so the activity must place it
        // there directly.
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://mobile.app.example/service.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void secondBackPressInTimeLeavesTheApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The same key-down event is sent twice with no clock advance between the presses, so the
        // second press always falls inside the time allowed for leaving.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        login.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(login.getString(R.string.out_login_hint), toast());
        assertFalse(login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(login.isFinishing());
    }
}
