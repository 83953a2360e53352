/*
 * Handles push SDK events and turns notification extras into a call hand-off. When a notification
 * arrives or is opened, its extras string goes one of two ways. If the app is in the foreground,
 * it is posted on EventBus as a SipEvent with status 1. Otherwise it is parsed into an Intent that
 * starts MainActivity with sipCode and sipPassword extras. Tag, alias and mobile-number results go
 * to TagAliasOperatorHelper before the superclass handling runs, and the remaining callbacks only
 * log.
 */
package com.hzy.turtle.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.hzy.turtle.activity.MainActivity;
import com.hzy.turtle.utils.Utils;
import com.xuexiang.xutil.app.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("MissingPermission")
public class JPReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Holds the most recently parsed extras. It is overwritten on each background open and read
     * only within that same call.
     */
    private JSONObject extras;
    private void processCustomMessage(Context context, CustomMessage message) {

    }
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        String notificationExtras = message.notificationExtras;
        if (Utils.isAppOnTop(context.getApplicationContext())) {
            SipEvent sipCallEvent = new SipEvent();
            sipCallEvent.setStatus(1);
            sipCallEvent.setObject(notificationExtras);
            EventBus.getDefault().post(sipCallEvent);
        }else {
           // Background path: the extras must be JSON holding both keys. If parsing fails or a key
           // is missing, the JSONException is only printed and the activity still starts, carrying
           // only the extras put before the failure.
           Intent intent = new Intent(context, MainActivity.class);
            try {
                extras=new JSONObject(notificationExtras);
                intent.putExtra("sipCode",extras.getString("sipCode"));
                intent.putExtra("sipPassword",extras.getString("sipPassword"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // NEW_TASK lets the activity start from a receiver rather than from an activity
            // context.
            intent .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);

    }


    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper handles the result first, then the superclass default handling runs.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] 消息到了" + notificationMessage);
        // Clears every shown notification, then runs the open path at once, so an arriving
        // notification starts the call hand-off without the user tapping it.
        JPushInterface.clearAllNotifications(context);
        onNotifyMessageOpened(context,notificationMessage);
        Log.e("PushMessageReceiver",notificationMessage.notificationExtras);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
