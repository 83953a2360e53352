/*
 * Shows the ringing screen for an incoming video call and lets the user answer it, hang up or
 * unlock the door through the call manager, which is the Application object cast to
 * squirrelCallImpl. onCreate reads the call id and username from the intent and registers
 * callHandler, so call-state messages reach handleCallState. It then starts the ringtone and
 * builds the video window. onResume and onPause attach and detach that window as the remote video
 * target, and onResume vibrates while the call is unanswered. The answer button checks the
 * record-audio permission and then calls answerCall; once the call is answered, the same button
 * opens the unlock dialog. callId is shared by hangup, answer and unlock, and -1 means no call is
 * known.
 */
package com.hzy.turtle.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseActivity;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.widget.HintDialog;

import java.util.List;

import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;
import org.linphone.squirrel.squirrelCallImpl;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @desc 来电呼出
 */
@SuppressLint("MissingPermission")
public class TalkCallOutActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.video_view)
    SurfaceView video_view;

    @BindView(R.id.btn_answer)
    Button btn_answer;

    @BindView(R.id.text_community)
    TextView text_community;
    @BindView(R.id.text_hint)
    TextView text_hint;

    @BindView(R.id.text_house)
    TextView text_house;

    @BindView(R.id.btn_hangup)
    Button btn_hangup;

    /**
     * 开门提醒弹窗
     */
    private HintDialog hintDialog;

    /**
     * 是否接听通话
     */
    private boolean callAnswered = false;

    /**
     * 通话关联Id
     */
    long callId = -1;

    /**
     * 视频通道视图
     */
    private AndroidVideoWindowImpl videoWindow = null;

    /**
     * 控制通话
     */
    private squirrelCallImpl callManager = null;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * handleCallState runs on the UI thread. Messages with what 1 or 2 both carry a state Bundle;
     * any other code is ignored.
     */
    Handler callHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                case 2:
                    handleCallState(msg.getData());
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }


    };
    /**
     * Assigned only in onResume while the call is unanswered; hangup, answerCall and onDestroy
     * cancel its repeating pattern.
     */
    private Vibrator vibrator;
    /**
     * Read from the intent extra "username"; logoutAccount skips the account exit when this is
     * null or empty.
     */
    private String username = "";

    @Override
    protected int getLayoutId() {
        // These window flags let the call screen appear over the lock screen, turn the display on
        // and keep it on. They are added before the layout id is returned.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        return R.layout.activity_talk_call_out;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_answer:
                checkPermissionAndAnswer();
                break;
            case R.id.btn_hangup:
                //挂断逻辑
                if (callManager != null) {
                    // When the intent gave no id, the manager's current call id is tried instead.
                    // Terminate is sent only if that yields a real id. The vibration and bell stop
                    // even when no call could be ended.
                    if (callId == -1) {
                        callId = callManager.getCurrentCallId();
                    }
                    Log.e("SQUIRREL", "current callid = ", callId);
                    if (callId != -1)
                        callManager.squirrelTerminate(callId);

                }
                vibrator.cancel();
                Utils.stopBell();
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is absent, which the hangup path treats as "ask the
        // manager".
        callId = getIntent().getLongExtra("currentCallID", -1);
        username = getIntent().getStringExtra("username");
        // Requires the Application to be a squirrelCallImpl. Registering callHandler routes state
        // updates here until onDestroy clears it.
        callManager = (squirrelCallImpl) getApplication();
        callManager.setCallHandler(callHandler);

        callManager.squirrelSetCamera(0);
        // The bell starts before any view work. resetViews and initVideoWindow both use the bound
        // views and must run after super.onCreate.
        Utils.playBell(TalkCallOutActivity.this);
        setFullScreen();
        resetViews();
        initVideoWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vibrator.cancel();
        if (videoWindow != null)
            videoWindow.release();
        // Unregistering the handler stops the manager from posting states to a destroyed activity.
        callManager.setCallHandler(null);
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        // Detaches the remote video window under a lock on videoWindow, the same lock onResume
        // takes to reattach it. The GL view's rendering is then paused.
        if (videoWindow != null) {
            synchronized (videoWindow) {
                if (callManager != null)
                    callManager.squirrelSetRemoteVideoWindow(null);
            }
        }
        if (video_view != null) {
            ((GLSurfaceView) video_view).onPause();
        }

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions处理结果回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!callAnswered) {
            // With repeat index 0 the pattern loops: wait 1000 ms, vibrate 1500 ms, pause 1000 ms,
            // vibrate 1500 ms, and then start over.
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // 从下标0开始循环振动
            vibrator.vibrate(new long[]{1000, 1500, 1000, 1500}, 0);
        }

        if (video_view != null) {
            ((GLSurfaceView) video_view).onResume();
        }

        // Reattaches the window that onPause detached, so remote video resumes rendering.
        if (videoWindow != null) {
            synchronized (videoWindow) {
                if (callManager != null)
                    callManager.squirrelSetRemoteVideoWindow(videoWindow);
            }
        }
    }

    /**
     * 处理来电过程中，对方挂断等状态
     */
    void handleCallState(Bundle bundle) {
        int callState = bundle.getInt("state");
        // Every state message overwrites callId, so later hangup, answer and unlock calls use the
        // id the manager last reported.
        callId = bundle.getLong("callid");
        Log.e("aaa", bundle.toString());
        // States 6 and 7 take no action. State 13 stops the bell, exits the account and closes the
        // screen. The isFinishing check keeps a repeated 13 from running that teardown twice.
        switch (callState) {
            case 6:
                break;
            case 7:
                break;
            case 13:
                if (!this.isFinishing()) {
                    Utils.stopBell();
                    logoutAccount();
                    finish();
                }
                break;

        }


    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "您未开启录音权限，对方可能无法听见您的对话", Toast.LENGTH_SHORT).show();

        // The call is still answered after a denial, only without the microphone.
        answerCall();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }


    /**
     * 接听来电视频，已接听时弹出开门提醒
     */
    private void answerCall() {
        // A press after answering opens the unlock prompt instead of answering again.
        if (callAnswered) {
            showUnlockDialog();
        } else {
            Log.e("aaa", callId + "");
            Utils.stopBell();

            video_view.setVisibility(View.VISIBLE);
            // The answer is sent only when the manager exists, callId is known and
            // isReceivedCall() returns 1. In every other case the screen still switches to the
            // answered state locally.
            if (callManager == null || callId == -1) {
            } else if (callManager.isReceivedCall() == 1) {
                callManager.squirrelAnswer(callId, 1);
            }

            // 获取音频服务
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // 设置为通话模式
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            // 打开扬声器
            audioManager.setSpeakerphoneOn(true);
            // 最大音量
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);

            // Setting callAnswered turns the answer button into the open-door button and stops
            // onResume from restarting vibration.
            callAnswered = true;
            btn_answer.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_talk_open), null, null);
            btn_answer.setText(getString(R.string.talk_open));


            text_community.setVisibility(View.GONE);
            text_house.setVisibility(View.GONE);
            text_hint.setVisibility(View.GONE);
            vibrator.cancel();
        }
    }

    private void checkPermissionAndAnswer() {
        // Request code 1 is used. The result goes through onRequestPermissionsResult to
        // EasyPermissions, which then calls onPermissionsGranted or onPermissionsDenied.
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //通话
            answerCall();
        } else {
            //申请权限授权
            EasyPermissions.requestPermissions(this, "请授予录音权限以便通话", 1, perms);
        }
    }

    /**
     * 绑定点击事件，并创建视频窗口，由VideoWindowListener 接入远端视频
     */
    private void initVideoWindow() {
        btn_answer.setOnClickListener(this);
        btn_hangup.setOnClickListener(this);
        // When the rendering surface is ready, the listener hands this window to the manager as
        // the remote view. It sets the camera rotation from the display's current rotation and
        // replaces video_view with the rendering surface. When the preview surface is destroyed,
        // the local window is cleared.
        videoWindow = new AndroidVideoWindowImpl(video_view, null, new AndroidVideoWindowImpl.VideoWindowListener() {
            public void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface) {
                Log.e("SQUIRREL", "接入视频");
                callManager.squirrelSetRemoteVideoWindow(vw);
                callManager.squirrelSetCameraRotation(AndroidVideoWindowImpl.rotationToAngle(getWindowManager().getDefaultDisplay().getRotation()));
                video_view = surface;
            }

            public void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw) {
            }

            @Override
            public void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView sv) {
            }

            @Override
            public void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw) {
                if (callManager != null) {
                    callManager.squirrelSetLocalVideoWindow(null);
                }
            }
        });
    }

    /**
     * 初始化控件状态
     */
    private void resetViews() {
        // Places the video surface above the window's other content so the remote picture is not
        // hidden.
        video_view.setZOrderOnTop(true);
        video_view.setZOrderMediaOverlay(true);
        text_house.setText("");
        text_community.setText("");
    }

    /**
     * 销毁通讯账号
     */
    private void logoutAccount() {
        if (callManager != null) {
            if (username != null && !username.isEmpty()) {
                // Called only on state 13, with the fixed arguments "talk" and 7065 plus the
                // username.
                callManager.squirrelAccountExit("talk", 7065, username);
            }

        }
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 展示开门提醒弹窗
     */
    private void showUnlockDialog() {
        // Each press builds a new dialog and overwrites the field, so onDestroy dismisses only the
        // most recent one. Confirming unlocks only when callId is known.
        hintDialog = new HintDialog(this);
        hintDialog.titleView.setText("是否为访客开门？");
        hintDialog.contentView.setText("");
        hintDialog.show();
        hintDialog.setConfirmListener(new HintDialog.ConfirmListener() {
            @Override
            public void confirm() {
                if (callId != -1) {
                    callManager.squirrelUnlock(callId);
                }
            }
        });
    }
}
