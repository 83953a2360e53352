/*
 * Each Robolectric test gets a fresh ApiServer on a port the system picks, and the app learns the
 * server's base URLs through system properties. After the test, the server and EventBus's default
 * instance are torn down. The static helpers drive the main looper and the UI. settle() pumps the
 * looper while replies arrive from other threads, and advance() moves the looper's clock. login,
 * signIn and main() build on settle(), so a test can start with stored user info and a running
 * MainActivity. screenText and stored let assertions read what the screen shows and what the
 * server kept.
 */
package com.hzy.turtle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.activity.MainActivity;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.LoginBody;
import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.server.ApiServer;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.MMKVUtils;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the stand-in API server on a free loopback port and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the operating system choose a free port, so the real address is only known
        // afterwards through apiBaseUrl() and imageBaseUrl().
        ApiServer.start(0);
        // Both properties are set before the test body runs, so every request the test triggers
        // goes to this run's port.
        System.setProperty("turtle.apiBaseUrl", ApiServer.apiBaseUrl());
        System.setProperty("turtle.imageBaseUrl", ApiServer.imageBaseUrl());
    }

    @After
    public void stopServer() throws Exception {
        ApiServer.stop();
        // EventBus's default instance is static: drop the subscribers of this test's activities
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        // The field is private, so access must be opened before writing it; with it null, the next
        // EventBus.getDefault() builds a new instance with no subscribers.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected MyApp app() {
        // The cast holds only while the manifest's application class is MyApp; otherwise it throws
        // ClassCastException.
        return (MyApp) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the replies of the stand-in server have arrived. */
    protected static void settle() {
        // Forty rounds of idling plus a 25 ms sleep give other threads about one second to post
        // replies onto the main looper; each idle runs whatever has arrived so far.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once, skipping the remaining rounds and the final
                // idle.
                return;
            }
        }
        // A last idle runs tasks posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void advance(long ms) {
        // Unlike settle(), this moves the looper's clock forward by ms without real waiting and
        // runs the delayed tasks that fall due; advance(0) runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected Intent nextStarted() {
        // Each call takes one intent off the queue of started activities, so a second call returns
        // the next one, or null when none remain.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String toast() {
        // Returns null when no toast has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in by the app's own request; returns the reply, or null when the server refuses. */
    protected static RespLogin login(String phone, String password) {
        LoginBody body = new LoginBody();
        body.setAccount(phone);
        body.setPassword(password);
        // A one-element array lets the anonymous callback hand its result back to this method.
        RespLogin[] reply = new RespLogin[1];
        // The 5 is the request id passed on to the callback; the reply is read only after settle()
        // has given it time to arrive.
        ClentLinkNet.sendPost(5, "login", body, new ITCPSocketReadManage() {
            @Override
            public boolean onSocketMessage(int id, Object data) {
                reply[0] = GsonUtils.convert(data, RespLogin.class);
                return true;
            }

            @Override
            public void onSocketError(int id, Object error) {
            }
        });
        settle();
        // Null when no message arrived within settle()'s roughly one second.
        return reply[0];
    }

    /** Logs a seeded user in and stores the reply as LoginActivity does. */
    protected static void signIn(String phone) {
        // Tests call this before main(), so the user info is already stored when MainActivity is
        // created.
        MMKVUtils.saveUserInfo(login(phone, "123456"));
    }

    protected static MainActivity main() {
        // setup() takes the activity through create, start, resume and visible; settle() then lets
        // the replies to its first requests land.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return a;
    }

    /** A finger put down at x, y, moved by dx, dy and lifted. */
    protected static void drag(View view, float x, float y, float dx, float dy) {
        // All three events share the down time t, and the event times 50 and 100 ms later order
        // the gesture; x and y are in the view's own coordinates.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    protected static void click(Activity a, int id) {
        // performClick runs the listener synchronously; settle() then waits for any request the
        // listener sent.
        a.findViewById(id).performClick();
        settle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The page class that a started XPageActivity intent opens. */
    protected static String pageOf(Intent intent) {
        // The intent carries its CoreSwitchBean under the extra "SwitchBean"; without that extra
        // this throws NullPointerException.
        return ((CoreSwitchBean) intent.getParcelableExtra("SwitchBean")).pageClass;
    }

    /** The server's row of that table with that id, or null. */
    protected static JsonObject stored(String table, long id) {
        // A linear scan over the table's rows; a row without an id makes get("id") return null,
        // and getAsLong then throws.
        for (JsonElement e : ApiServer.rowsOf(table)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** All texts shown in a view tree, one line each: what a person sees on the screen. */
    public static String screenText(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text beneath
        // it never appears.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shown text wins over the hint; an empty field with a hint appears as the hint in
            // square brackets, for example [Password].
            if (text.getText().length() > 0) sb.append(text.getText()).append('\n');
            else if (text.getHint() != null) sb.append('[').append(text.getHint()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, so lines come out in layout order, depth first.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }

    protected static String screenText(Activity activity) {
        // The decor view spans the whole window, action bar included.
        return screenText(activity.getWindow().getDecorView());
    }
}
