/*
 * Starts the app as its launcher would and follows each activity it starts. The tests check the
 * agreement dialog on first start, what cancelling it does, and the direct route to login or the
 * main screen once agreement is stored. launch() resolves the launcher intent from the package
 * manager, and follow() builds the activity that was started next. Started intents are therefore
 * read in order through nextStarted().
 */
package com.hzy.turtle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.hzy.turtle.activity.LoginActivity;
import com.hzy.turtle.activity.MainActivity;
import com.hzy.turtle.activity.SplashActivity;
import com.hzy.turtle.utils.MMKVUtils;
import com.mob.MobSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, as its host does it: the manifest's Application, then its launcher activity.
 * Run alone (README) it prints each screen that it reaches.
 */
public class SplashTest extends AppTestBase {

    private Activity launch() throws Exception {
        // The launcher activity is read from the manifest through the package manager, so the test
        // follows any change of launcher activity without naming SplashActivity.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, launcher).setup().get();
    }

    private Activity follow() throws Exception {
        // nextStarted() gives null when nothing was started, and the getComponent() call below
        // then throws NullPointerException.
        Intent next = nextStarted();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, next).setup().get();
        settle();
        return activity;
    }

    @Test
    public void firstStartAsksForAgreementThenOpensLogin() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        System.out.println("== " + splash.getClass().getSimpleName() + " ==\n" + screenText(dialog.getWindow().getDecorView()));
        // A second passes with the dialog still open and no activity starts, so the splash waits
        // for the user and not for a timer alone.
        advance(1000);
        assertNull(nextStarted());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(MMKVUtils.getUserInfo().isAgreement());
        advance(1000);
        assertTrue(splash.isFinishing());
        Activity login = follow();
        assertTrue(login instanceof LoginActivity);
        String screen = screenText(login);
        System.out.println("== " + login.getClass().getSimpleName() + " ==\n" + screen);
        assertTrue(screen.contains(login.getString(R.string.login)));
        assertEquals(Boolean.TRUE, MobSDK.granted);
    }

    @Test
    public void cancellingTheAgreementLeavesTheApp() throws Exception {
        Activity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        advance(1000);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertFalse(MMKVUtils.getUserInfo().isAgreement());
        // Login is built anyway, to show that the SDK's granted flag stays FALSE after a refusal.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(Boolean.FALSE, MobSDK.granted);
    }

    @Test
    public void laterStartGoesStraightOnToLoginOrMain() throws Exception {
        MMKVUtils.putValue("isAgreement", true);
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        advance(1000);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The first launch's started intent was already taken by nextStarted(), so this check
        // reads only what the second launch starts.
        MMKVUtils.putValue("isLogin", true);
        launch();
        advance(1000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
