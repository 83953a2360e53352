// Stand-in for the linphone SIP SDK's squirrelCallImpl: the app's Application base; logs in to a SIP server and takes door-station calls without a network (tests start a call with simulateIncomingCall).
package org.linphone.squirrel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.linphone.mediastream.video.AndroidVideoWindowImpl;

import java.util.UUID;

public class squirrelCallImpl extends Application {
    public static Context appContext;
    private Handler handler, callHandler;
    private String instanceUUID = UUID.randomUUID().toString();
    private long currentCallId = -1;
    private boolean ringing;
    /** State last reported for a call: 1 ringing, 6 answered, 7 door unlocked, 13 ended. */
    public int callState;
    /** The user name logged in; null before a login succeeds and after squirrelAccountExit. */
    public String account;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    /** Gets registration states and incoming calls as what 1. */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Gets the states of the current call as what 2. */
    public void setCallHandler(Handler callHandler) {
        this.callHandler = callHandler;
    }

    public Handler getCallHandler() {
        return callHandler;
    }

    public String squirrelGetInstanceUUID() {
        return instanceUUID;
    }

    public void squirrelSetInstanceUUID(String uuid) {
        instanceUUID = uuid;
    }

    /** Logs in: state 19 (logging in), then 20 (succeeded), or 22 (failed) without user name or password. */
    public void squirrelAccountLogin(String domain, int port, int transport, String proxy, String username, String password, String displayName, int expires) {
        send(handler, 1, 19, "domain", domain);
        boolean ok = username != null && !username.isEmpty() && password != null && !password.isEmpty();
        if (ok) account = username;
        send(handler, 1, ok ? 20 : 22, "domain", domain);
    }

    /** Logs out: state 21. */
    public void squirrelAccountExit(String domain, int port, String username) {
        account = null;
        send(handler, 1, 21, "domain", domain);
    }

    /** A door station calls: the handler gets what 1 with state 1 and the call id. */
    public void simulateIncomingCall(long callId) {
        currentCallId = callId;
        ringing = true;
        callState = 1;
        send(handler, 1, 1, "callid", callId);
    }

    public long getCurrentCallId() {
        return currentCallId;
    }

    /** 1 while an incoming call rings. */
    public int isReceivedCall() {
        return ringing ? 1 : 0;
    }

    public void squirrelAnswer(long callId, int withVideo) {
        ringing = false;
        report(callId, 6);
    }

    public void squirrelUnlock(long callId) {
        report(callId, 7);
    }

    public void squirrelTerminate(long callId) {
        ringing = false;
        currentCallId = -1;
        report(callId, 13);
    }

    private void report(long callId, int state) {
        callState = state;
        send(callHandler, 2, state, "callid", callId);
    }

    private static void send(Handler target, int what, int state, String key, Object value) {
        if (target == null) return;
        Bundle data = new Bundle();
        data.putInt("state", state);
        if (value instanceof Long) data.putLong(key, (Long) value);
        else data.putString(key, (String) value);
        Message message = target.obtainMessage(what);
        message.setData(data);
        target.sendMessage(message);
    }

    /** No camera or video stream reaches a stand-in: the video settings below have no effect. */
    public void squirrelSetCamera(int camera) {
    }

    public void squirrelSetCameraRotation(int degrees) {
    }

    public void squirrelSetRemoteVideoWindow(AndroidVideoWindowImpl window) {
    }

    public void squirrelSetLocalVideoWindow(AndroidVideoWindowImpl window) {
    }
}
