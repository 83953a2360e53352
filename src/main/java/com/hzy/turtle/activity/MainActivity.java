/*
 * Hosts the app's three-tab home screen and relays SIP call events. onCreate registers a handler
 * with the application object, builds the pager pages, attaches listeners and logs into SIP when
 * the launch intent carries a sip code. Later EventBus events either log in again with new
 * credentials or log the account out. Messages posted by the application land in the handler,
 * which logs registration states and then opens the call-out screen for state 1 or forwards the
 * bundle to the call handler the application exposes. The bottom navigation and the pager keep
 * each other in step through their listeners.
 */
package com.hzy.turtle.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseActivity;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.XPageFragmentAdapter;
import com.hzy.turtle.fragment.bbs.BbsFragment;
import com.hzy.turtle.fragment.shortcut.ShortcutFragment;
import com.hzy.turtle.fragment.usercenter.SettingInviterInfoFragment;
import com.hzy.turtle.fragment.usercenter.UserCenterFragment;
import com.hzy.turtle.push.SipEvent;
import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.utils.XToastUtils;
import com.hzy.turtle.utils.sdkinit.XUpdateInit;
import com.hzy.turtle.widget.HintDialog;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.CollectionUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.squirrel.squirrelCallImpl;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        BottomNavigationView.OnNavigationItemSelectedListener, ClickUtils.OnClick2ExitListener {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.lock_btn)
    ImageView lock_btn;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;
    private String[] navTitles;
    private HintDialog hintDialog;
    private String sipUsername;
    private String sipPassword;
    /**
     * The application instance, cast in onCreate; it performs SIP login and logout and delivers
     * events through the handler given to it.
     */
    private squirrelCallImpl squirrel = null;
    /**
     * Set when the lock button jumps to page 1 and cleared only by a bottom-navigation selection,
     * so repeated taps do nothing until the user picks a tab again.
     */
    private boolean lockTriggered = false;

    /**
     * The no-argument constructor binds to the looper of the creating thread. What 1 carries a
     * registration or call state and goes through both handlers; what 2 goes only through the call
     * handler.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {

            switch (msg.what){
                case 1: {
                    handleSipState(msg.getData());
                    handleCallState(msg.getData());
                }
                break;
                case 2:
                {
                    handleCallState(msg.getData());
                }break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.layout_main_content;
    }

    @Override
    protected boolean supportsSlideBack() {
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String manufacturer = Utils.getManufacturer();
        switch (manufacturer) {
            case "HUAWEI":
                //华为推送
                requestPushToken();
                break;
            case "Xiaomi":
                break;
            case "OPOP":
                break;
            case "VIVO":
                break;

            default:
                break;
        }
        requestOverlayPermission();
        // The application must be a squirrelCallImpl or this cast throws. The handler is
        // registered before loginSip so the login state messages reach this activity.
        squirrel = (squirrelCallImpl) getApplication();
        squirrel.setHandler(handler);

        initPages();
        setupListeners();

        // Both extras may be absent; login then waits for a SipEvent.
        sipUsername = getIntent().getStringExtra("sipCode");
        sipPassword = getIntent().getStringExtra("sipPassword");
        if (squirrel!=null && sipUsername != null && !sipUsername.isEmpty()) {
            loginSip();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void setupListeners() {
        viewPager.addOnPageChangeListener(this);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        XUpdateInit.checkUpdate(this, false);

        lock_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!lockTriggered) {
                    // Index 1 is the second page, the ShortcutFragment built in initPages;
                    // checking the menu item keeps the navigation bar in step with the jump.
                    bottomNavigation.getMenu().getItem(1).setChecked(true);
                    viewPager.setCurrentItem(1, false);
                    lockTriggered = true;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exitBy2Click; other keys get their default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press calls onRetry, and a second press within 2000 ms calls onExit;
            // returning true keeps the default back action from finishing the activity.
            ClickUtils.exitBy2Click(2000, this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The application keeps this handler, so clearing it stops messages from reaching a
        // destroyed activity.
        squirrel.setHandler(null);
    }

    @Override
    public void onRetry() {
        XToastUtils.showInfo("再按一次退出程序");
    }

    @Override
    public void onExit() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(SipEvent sipEvent) {
        try {
            // The payload must be a JSON object holding both sipCode and sipPassword; a missing
            // key throws JSONException, which is only printed, and loginSip is then not called.
            JSONObject jsonObject =  new JSONObject(sipEvent.getObject());
            sipUsername = jsonObject.getString("sipCode");
            sipPassword = jsonObject.getString("sipPassword");
            Log.e("SQUIRREL", "username=" + sipUsername);
            if(sipUsername != null) {
                loginSip();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "outLoginSip" is posted on log-out, on an expired session and on a community switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void outLoginSip(String msg) {
        // Every String posted on the bus arrives here; only this exact value logs out the account
        // named by the last stored sipUsername.
        if ("outLoginSip".equals(msg)) {
            squirrel.squirrelAccountExit("talk", 7065, sipUsername);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the bottom bar checked on the page reached by swiping; lockTriggered is left as it
        // is.
        bottomNavigation.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Pages are found by matching the item title against nav_level_high, so the menu titles
        // must equal those strings in page order. For example, a title equal to navTitles[2] shows
        // page 2, the user centre. An unmatched title returns false and the item is not selected.
        int position = CollectionUtils.arrayIndexOf(navTitles, item.getTitle());
        if (position != -1) {
            lockTriggered = false;
            viewPager.setCurrentItem(position, false);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Only a result carrying scanned contents is shown as a toast; other results, such as the
        // return from the overlay settings screen, are ignored here.
        if (result != null && result.getContents() != null) {
            XToastUtils.showText(result.getContents());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestOverlayPermission() {
        // The dialog appears only when drawing over other apps is not yet allowed. Confirming
        // opens the system overlay settings page for this package, and the result of that page is
        // not checked.
        if(!Settings.canDrawOverlays(this)){
            hintDialog = new HintDialog(this);
            hintDialog.contentView.setText(getString(R.string.app_top_permissions_hint));
            hintDialog.show();
            hintDialog.setConfirmListener(new HintDialog.ConfirmListener() {
                @Override
                public void confirm() {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 0);
                }
            });
        }
    }

    private void initPages() {

        RespLogin loginInfo = MMKVUtils.getUserInfo();

        Log.e("[XHttp]",loginInfo.toString());

        // An empty or missing face image URL opens SettingInviterInfoFragment in a new activity on
        // top of this one, while the pages below are still built.
        if (loginInfo.getFaceImgUrl() == null || loginInfo.getFaceImgUrl().isEmpty()){
            final PageOption pageOption = PageOption.to(SettingInviterInfoFragment.class);

            pageOption.setAnim(CoreAnim.slide);
            pageOption.setAddToBackStack(true);
            pageOption.setNewActivity(true);

            pageOption.open(this);
        }

        BaseFragment[] fragments = new BaseFragment[]{
                new BbsFragment(),
                new ShortcutFragment(),
                new UserCenterFragment()
        };

        bottomNavigation.inflateMenu(R.menu.menu_navigation_bottom);
        //图标主题色
        bottomNavigation.setItemIconTintList(null);
        navTitles = ResUtils.getStringArray(R.array.nav_level_high);

        XPageFragmentAdapter<BaseFragment> pageFragmentAdapter = new XPageFragmentAdapter<>(getSupportFragmentManager(), fragments);
        // With three fragments the limit is 2, so every page stays created while the user moves
        // between tabs.
        viewPager.setOffscreenPageLimit(fragments.length - 1);
        viewPager.setAdapter(pageFragmentAdapter);
    }

    private void requestPushToken(){
        // Fetching the token runs off the main thread because HMS getToken blocks; an empty token
        // is not passed on.
        new Thread() {
            @Override
            public void run() {
                try {
                    // 从agconnect-services.json文件中读取APP_ID
                    String appId = AGConnectServicesConfig.fromContext(getApplicationContext()).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(getApplicationContext()).getToken(appId, "YOUR_HMS_APP_ID");
                    Log.e("aaa", "get token:" + token);
                    if(!TextUtils.isEmpty(token)) {
                        sendTokenToServer(token);
                    }
                } catch (ApiException e) {
                    Log.e("aaa", "get token failed, " + e);
                }
            }
        }.start();
    }

    private void sendTokenToServer(String token) {
        Log.i("huawei", "sending token to server. token:" + token);
    }

    private void loginSip(){
        if (squirrel!=null){
            squirrel.squirrelAccountLogin("talk",7065,1,null,sipUsername,sipPassword,"User",1);
        }
    }

    private void handleSipState(Bundle bundle)
    {
        int state = bundle.getInt("state");
        String domain = bundle.getString("domain");
        String info = null;
        // States 19 to 22 and 1234 are logged; any other state (1, an incoming call) logs "null".
        if(state == 19)
            info = "Login "+domain;
        else if(state == 20)
            info = "Login "+domain+"Succeeded!";
        else if(state == 22)
            info = "Login "+domain+"Failed!";
        else if(state == 21)
            info = "Logout "+domain+"Succeeded!";
        else if(state == 1234)
        {
            int delay = bundle.getInt("delay");
            info = "delay"+delay;
        }
        Log.e("sip", String.valueOf(info));
    }

    private void handleCallState(Bundle bundle)
    {
        int state = bundle.getInt("state");
        // callid defaults to -1 when the bundle lacks it, and that value is still passed to the
        // call-out screen.
        long callID = bundle.getLong("callid", -1);
        Log.e("sip", bundle.toString() + "id====" + callID);
        if(state == 1){
            PowerManager mPowerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
            // The wake lock wakes the screen for the incoming call and releases itself after the
            // 60000 ms timeout.
            mPowerManager.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, "tag").acquire(60000);

            // The call-out screen gets the whole bundle, the call id and the current SIP user
            // name.
            Intent intent = new Intent(this, TalkCallOutActivity.class);
            intent.putExtra("data", bundle);
            intent.putExtra("currentCallID", callID);
            intent.putExtra("username",sipUsername);
            startActivity(intent);
        }
        else
        {
            // Other states go to the handler the application exposes for call screens, as a new
            // message with what 2 carrying the same bundle; if no handler is set, the state is
            // dropped after logging.
            Handler mHandler = squirrel.getCallHandler();
            if(mHandler != null)
            {
                Message message = new Message();
                message.setData(bundle);
                message.what = 2;
                mHandler.sendMessage(message);
            }
        }
    }
}
