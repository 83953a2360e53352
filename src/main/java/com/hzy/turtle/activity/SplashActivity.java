/*
 * Shows the welcome image for 500 ms, then routes to the main or the login screen. Before the
 * countdown it makes the SIP instance use one persistent UUID: a stored value is applied directly;
 * otherwise the instance's own UUID is stored and applied. The countdown starts at once when the
 * agreement is already accepted, or only after the protocol dialog is confirmed.
 */
package com.hzy.turtle.activity;

import android.view.KeyEvent;

import com.hzy.turtle.R;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.widget.ProtocolHintDialog;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.activity.BaseSplashActivity;
import com.xuexiang.xutil.app.ActivityUtils;

import me.jessyan.autosize.internal.CancelAdapt;

import org.linphone.mediastream.Log;
import org.linphone.squirrel.squirrelCallImpl;

/**
 * 闪屏启动页面
 */
public class SplashActivity extends BaseSplashActivity implements CancelAdapt {

    @Override
    protected long getSplashDurationMillis() {
        return 500;//启动页面显示时间
    }

    @Override
    protected void onCreateActivity() {

        initSplashView(R.drawable.welcomepage);//设置启动图片

        squirrelCallImpl squirrel = (squirrelCallImpl) getApplication();
        String uuid = MMKVUtils.getString("uuid", "");
        // When the instance returns a null or empty UUID, nothing is stored, so the next launch
        // tries again.
        if (uuid.isEmpty()){
            if (squirrel != null) {
                String instanceUuid = squirrel.squirrelGetInstanceUUID();
                if (instanceUuid != null && !instanceUuid.isEmpty()) {
                    MMKVUtils.putValue("uuid",instanceUuid);
                    squirrel.squirrelSetInstanceUUID(instanceUuid);
                    Log.e("aaa", instanceUuid);
                }
            }
        } else {
            squirrel.squirrelSetInstanceUUID(uuid);
        }
        Log.e("aaa",  uuid);

        // Until the agreement is confirmed, startSplash(false) is never called. The flag is stored only
        // after confirmation.
        if (!MMKVUtils.getUserInfo().isAgreement()) {
            ProtocolHintDialog dialog = new ProtocolHintDialog(this);
            dialog.show();
            dialog.setConfirmListener(new ProtocolHintDialog.ConfirmListener() {
                @Override
                public void confirm() {
                    startSplash(false);
                    MMKVUtils.putValue("isAgreement",true);
                }
            });
        } else startSplash(false);
    }

    @Override
    protected void onSplashFinished() {
        // The isLogin flag picks the next screen; finishing the splash keeps back from returning
        // to it.
        if (MMKVUtils.getBoolean("isLogin",false)){
            ActivityUtils.startActivity(MainActivity.class);
        }else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key goes to default handling only when KeyboardUtils.onDisableBackKeyDown accepts its code.
        return KeyboardUtils.onDisableBackKeyDown(keyCode) && super.onKeyDown(keyCode, event);
    }
}
