/*
 * Runs a sticky service that logs the stored user into SIP through the application object, cast to
 * squirrelCallImpl, and receives status messages on a Handler. Messages with what 1 are shown as
 * login toasts and are also passed to the call-state check, while what 2 goes to the call-state
 * check only. Call states other than 1 are relayed to the call screen's handler when one is
 * registered. onDestroy detaches the handler from the application again.
 */
package com.hzy.turtle.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.XToastUtils;

import org.linphone.squirrel.squirrelCallImpl;

public class MyService extends Service {

    private squirrelCallImpl squirrelCall;
    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * service.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //注册状态
                    handleRegState(msg.getData());
                    handleCallState(msg.getData());
                    break;
                case 2:
                    //通话状态
                    handleCallState(msg.getData());
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Relays the same Bundle in a new Message with what 2, so the call screen reads the same state
     * key. Status 1 is never relayed.
     */
    private void handleCallState(Bundle data) {
        int status = data.getInt("state");
        Log.e("SQUIRREL", data.toString());
        if (status != 1) {
            //转发通话状态给通话界面
            Handler activityhandler = squirrelCall.getCallHandler();
            if (activityhandler != null) {
                Message msg = new Message();
                msg.setData(data);
                msg.what = 2;
                activityhandler.sendMessage(msg);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (squirrelCall != null) {
            squirrelCall.setHandler(null);
        }
        Log.e("SQUIRREL", "服务已经停止");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("SQUIRREL", "服务已经启动");
        // The Application must be a squirrelCallImpl, otherwise the cast throws. The handler is
        // set before loginSip, so the login replies already have a receiver.
        squirrelCall = (squirrelCallImpl) getApplication();
        squirrelCall.setHandler(handler);
        if (squirrelCall != null) {
            loginSip();
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again and logs in once more.
        return START_STICKY;
    }

    private void loginSip() {
        if (squirrelCall != null) {
            RespLogin userInfo = MMKVUtils.getUserInfo();
            // Only sipCode and sipPassword come from the saved user info; every other argument is
            // fixed.
            squirrelCall.squirrelAccountLogin("talk", 7065, 1, null, userInfo.getSipCode(), userInfo.getSipPassword(), "Demo", 1);
        }
    }

    /**
     * Maps the registration state to a message. Any unlisted state leaves content null, which
     * String.valueOf logs as the text null.
     */
    private void handleRegState(Bundle data) {
        int state = data.getInt("state");
        String activeDomain = data.getString("domain");
        String content = null;
        switch (state) {
            case 19:
                //登录
                content = "Login " + activeDomain;
                break;
            case 20:
                //登录成功
                content = "Login " + activeDomain + "Succeeded!";
                break;
            case 22:
                //登录失败
                content = "Login " + activeDomain + "Failed!";
                break;
            case 21:
                //退出登录
                content = "Logout " + activeDomain + "Succeeded!";
                break;
            case 1234:
                content = "delay" + data.getInt("delay");
                break;
            default:
                break;
        }
        Log.e("SQUIRREL", String.valueOf(content));
        // Only state 22, the failed login, shows a warning toast. Every other state, including
        // unlisted ones, shows a success toast.
        if (state == 22) {
            XToastUtils.showWarning(content);
        } else {
            XToastUtils.showSuccess(content);
        }
    }

}
