/*
 * These tests cover the SIP login and call flow, push notifications and the QR scanner, reading
 * their effects from MyApp's fields. MyApp's account holds the logged-in SIP code or null, and
 * callState holds the current call state. MainActivity gets its SIP login from the sipCode and
 * sipPassword extras, or later from SipEvent and string events on EventBus. simulateIncomingCall
 * starts the incoming-call path, which launches TalkCallOutActivity. The tests build that activity
 * from the recorded intent and then check callState, the toasts and the ringing player.
 */
package com.hzy.turtle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.widget.Button;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.hzy.turtle.activity.MainActivity;
import com.hzy.turtle.activity.QrCodeActivity;
import com.hzy.turtle.activity.TalkCallOutActivity;
import com.hzy.turtle.push.MyService;
import com.hzy.turtle.push.SipEvent;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.widget.CustomZxingView;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/**
 * Intercom calls through the SIP stand-in, push notifications and aliases, the scanner.
 */
public class IntercomPushTest extends AppTestBase {

    private MainActivity main(String sipCode, String sipPassword) {
        // Extras are added even when null, so getStringExtra returns null for them later.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("sipCode", sipCode).putExtra("sipPassword", sipPassword);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return main;
    }

    private static SipEvent sipEvent(String json) {
        SipEvent event = new SipEvent();
        // The event carries its payload as a JSON string.
        event.setObject(json);
        return event;
    }

    @Test
    public void mainLogsInToSipFromItsIntentAndOnASipEventAndOutOnOutLoginSip() {
        signIn("13800000001");
        main("1001", "pw1");
        assertEquals("1001", app().account);
        // A SipEvent with both fields logs in again under the new code.
        EventBus.getDefault().post(sipEvent("{\"sipCode\":\"1002\",\"sipPassword\":\"pw2\"}"));
        assertEquals("1002", app().account);
        EventBus.getDefault().post("outLoginSip");
        assertNull(app().account);
        // After outLoginSip, an event without sipPassword leaves account null, so both fields are
        // needed for a login.
        EventBus.getDefault().post(sipEvent("{\"sipCode\":\"1003\"}"));
        assertNull(app().account);
    }

    @Test
    public void incomingCallIsAnsweredThenTheDoorOpensThenHangUpLogsOut() {
        signIn("13800000001");
        main("1001", "pw1");
        // The 7 is the call id; the started TalkCallOutActivity receives it as currentCallID.
        app().simulateIncomingCall(7);
        settle();
        Intent call = nextStarted();
        assertEquals(TalkCallOutActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(7, call.getLongExtra("currentCallID", -1));
        TalkCallOutActivity talk = Robolectric.buildActivity(TalkCallOutActivity.class, call).setup().get();
        // The permission is granted before answering, so no request is made and the answer takes
        // effect at once.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Button answer = talk.findViewById(R.id.btn_answer);
        answer.performClick();
        assertEquals(6, app().callState);
        // Once answered, the same button becomes the open-door button; pressing it again asks
        // through a dialog, and only confirming changes callState.
        assertEquals(talk.getString(R.string.talk_open), answer.getText().toString());
        answer.performClick();
        assertEquals(6, app().callState);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(7, app().callState);
        talk.findViewById(R.id.btn_hangup).performClick();
        settle();
        // Hanging up changes callState, logs out of SIP and finishes the activity.
        assertEquals(13, app().callState);
        assertNull(app().account);
        assertTrue(talk.isFinishing());
    }

    @Test
    public void secondCallStopsTheFirstBell() throws Exception {
        // Gives every MediaPlayer source empty media info, so ShadowMediaPlayer can prepare and
        // start it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Utils keeps the ringing player in a private static field; reading it by reflection lets
        // the test hold on to the first player after a second call replaces it.
        Field bell = Utils.class.getDeclaredField("mediaPlayer");
        bell.setAccessible(true);
        signIn("13800000001");
        main("1001", "pw1");
        app().simulateIncomingCall(7);
        settle();
        Robolectric.buildActivity(TalkCallOutActivity.class, nextStarted()).setup();
        MediaPlayer first = (MediaPlayer) bell.get(null);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        app().simulateIncomingCall(8);
        settle();
        Robolectric.buildActivity(TalkCallOutActivity.class, nextStarted()).setup();
        // END means the first player was released, not only stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void answerWithoutRecordingPermissionWarnsAndStillAnswers() {
        signIn("13800000001");
        main("1001", "pw1");
        app().simulateIncomingCall(8);
        settle();
        TalkCallOutActivity talk = Robolectric.buildActivity(TalkCallOutActivity.class, nextStarted()).setup().get();
        talk.findViewById(R.id.btn_answer).performClick();
        // Without the permission, answering waits for the request result, and callState stays at 1
        // until it arrives.
        assertEquals(1, app().callState);
        // Even a denied request ends in the call being answered, after a warning toast.
        talk.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您未开启录音权限，对方可能无法听见您的对话", toast());
        assertEquals(6, app().callState);
    }

    @Test
    public void notificationLogsInWhenTheAppIsOnTopAndStartsMainWhenItIsNot() {
        signIn("13800000001");
        String extras = "{\"sipCode\":\"2001\",\"sipPassword\":\"pw\"}";
        // With no running task listing MainActivity, the notification starts MainActivity and
        // passes the SIP extras on.
        JPushInterface.simulateNotification(app(), extras);
        Intent started = nextStarted();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2001", started.getStringExtra("sipCode"));
        assertEquals("pw", started.getStringExtra("sipPassword"));

        main(null, null);
        // A running task based on MainActivity makes the app count as in front, so the same
        // notification logs in to SIP directly and starts nothing.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app(), MainActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        JPushInterface.simulateNotification(app(), extras);
        settle();
        assertEquals("2001", app().account);
        assertNull(nextStarted());
    }

    @Test
    public void startedServiceLogsInToSip() {
        signIn("13800000001");
        // startCommand(0, 1) passes flags 0 and start id 1; the service logs in with the stored
        // user's sipCode.
        Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        settle();
        assertNotNull(app().account);
        assertEquals(MMKVUtils.getUserInfo().getSipCode(), app().account);
        assertEquals("Login talkSucceeded!", toast());
    }

    @Test
    public void scannerOpensAndItsResultIsShownOnMain() {
        signIn("13800000001");
        MainActivity main = main(null, null);
        // initiateScan starts QrCodeActivity for a result, and Robolectric records the intent
        // instead of launching it.
        new IntentIntegrator(main).setCaptureActivity(QrCodeActivity.class).initiateScan();
        Intent scan = nextStarted();
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, scan).setup().get();
        assertTrue(screenText(qr).contains(qr.getString(R.string.shortcut_scan)));
        assertTrue(qr.findViewById(R.id.zxing_viewfinder_view) instanceof CustomZxingView);
        // resultIntent packs the scanned text the way the scanner returns it; receiveResult
        // delivers it to MainActivity, which toasts the text.
        Intent result = CaptureManager.resultIntent(new BarcodeResult(new Result("DOOR-101", null, null, BarcodeFormat.QR_CODE), null), null);
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, result);
        assertEquals("DOOR-101", toast());
        // Empty arrays count as not granted, so the scanner toasts and finishes.
        qr.onRequestPermissionsResult(0, new String[0], new int[0]); // a cancelled request
        assertEquals("请开启相机权限使用", toast());
        assertTrue(qr.isFinishing());
    }
}
