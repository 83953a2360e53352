/*
 * Robolectric tests of the account flows, driven through the real screens: password and SMS login,
 * registration, password reset and an expired session. Each test types into fields and clicks
 * buttons, then checks the toast, what MMKVUtils stored, and which activity or page started next,
 * using the AppTestBase helpers and the SMS codes ApiServer recorded.
 */
package com.hzy.turtle;

import static org.junit.Assert.*;

import android.content.Intent;

import com.hzy.turtle.activity.LoginActivity;
import com.hzy.turtle.activity.MainActivity;
import com.hzy.turtle.fragment.login.ForgetPassTwoFragment;
import com.hzy.turtle.fragment.usercenter.SettingInviterInfoFragment;
import com.hzy.turtle.server.ApiServer;
import com.hzy.turtle.utils.MMKVUtils;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.JPushInterface;

public class AccountTest extends AppTestBase {

    /** Password login on a fresh LoginActivity; returns the screen. */
    private LoginActivity loginOnScreen(String phone, String password) {
        // A fresh LoginActivity is built for each call, so every attempt starts from an empty
        // form.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.e_phone, phone);
        type(a, R.id.e_password, password);
        click(a, R.id.btn_login);
        return a;
    }

    private void assertOpened(Class<?> cls) {
        // Takes the next started intent and checks its target class by name.
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordLogin() {
        // The password "123" is answered with the login_error string.
        loginOnScreen("13800000001", "123");
        assertEquals(app().getString(R.string.login_error), toast());
        loginOnScreen("13800000001", "654321");
        assertEquals("账号或密码错误", toast());
        // Neither failed attempt starts another screen.
        assertNull(nextStarted());

        LoginActivity a = loginOnScreen("13800000001", "123456");
        assertTrue(MMKVUtils.getUserInfo().isLogin());
        assertEquals("13800000001", MMKVUtils.getUserInfo().getMobile());
        assertEquals("101", MMKVUtils.getUserInfo().getHouseId());
        assertNotNull(MMKVUtils.getUserInfo().getToken());
        // The push alias is "lvjia" plus the mobile plus the user id as a whole number; e.g. an id
        // string "7.0" parses to 7.
        assertEquals("lvjia13800000001" + (long) Double.parseDouble(MMKVUtils.getUserInfo().getId()), JPushInterface.alias);
        assertOpened(MainActivity.class);
        // A successful login also closes the login screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void smsLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to SMS-code login before the phone is typed.
        click(a, R.id.btn_login_type);
        type(a, R.id.e_phone, "12800000002");
        click(a, R.id.btn_code);
        assertEquals(app().getString(R.string.reg_telerror), toast());
        // A number the screen rejects never gets a code recorded.
        assertNull(ApiServer.lastSmsCode("12800000002"));

        type(a, R.id.e_phone, "13800000002");
        click(a, R.id.btn_code);
        assertEquals("发送成功", toast());
        // The code typed in is the one ApiServer recorded for this number.
        type(a, R.id.e_code, ApiServer.lastSmsCode("13800000002"));
        click(a, R.id.btn_login);
        assertEquals("13800000002", MMKVUtils.getUserInfo().getMobile());
        assertOpened(MainActivity.class);
    }

    @Test
    public void registerWithoutFaceOpensInviterInfo() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.btn_register);
        a.findViewById(R.id.check_box).performClick();
        type(a, R.id.e_phone, "13900000009");
        click(a, R.id.btn_code);
        type(a, R.id.e_code, ApiServer.lastSmsCode("13900000009"));
        type(a, R.id.e_password, "abc123");
        click(a, R.id.btn_login);
        assertTrue(MMKVUtils.getUserInfo().isLogin());
        assertEquals("13900000009", MMKVUtils.getUserInfo().getMobile());
        // Registration also stores the password as typed, under the key "password".
        assertEquals("abc123", MMKVUtils.getMmkv().decodeString("password"));
        // A new account goes to SettingInviterInfoFragment rather than MainActivity.
        assertEquals(SettingInviterInfoFragment.class.getName(), pageOf(nextStarted()));
        assertTrue(a.isFinishing());
        // The new account can then log in normally.
        loginOnScreen("13900000009", "abc123");
        assertOpened(MainActivity.class);
    }

    @Test
    public void forgotPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.txt_forgetpass);
        // The forgot-password link starts an XPageActivity; it is built from that intent and
        // settled so its first page is in place.
        XPageActivity a = Robolectric.buildActivity(XPageActivity.class, nextStarted()).setup().get();
        settle();
        type(a, R.id.e_phone, "13800000001");
        click(a, R.id.btn_code);
        type(a, R.id.e_code, ApiServer.lastSmsCode("13800000001"));
        click(a, R.id.btn_next);
        // A valid code moves on to the second step page.
        assertTrue(a.getSupportFragmentManager().getFragments().get(0) instanceof ForgetPassTwoFragment);

        type(a, R.id.e_password1, "newpass1");
        type(a, R.id.e_password2, "newpass2");
        click(a, R.id.btn_finish);
        // Two different new passwords are refused with forget_newpwderror.
        assertEquals(app().getString(R.string.forget_newpwderror), toast());
        // Moves the clock on by 2000 ms before the second attempt.
        advance(2000);
        type(a, R.id.e_password2, "newpass1");
        click(a, R.id.btn_finish);
        // Matching passwords lead back to the login screen.
        assertOpened(LoginActivity.class);

        // After the reset, the old password fails and the new one works.
        loginOnScreen("13800000001", "123456");
        assertEquals("账号或密码错误", toast());
        loginOnScreen("13800000001", "newpass1");
        assertOpened(MainActivity.class);
    }

    @Test
    public void expiredSessionClearsUserAndOpensLogin() {
        // Seeds storage as logged in, with the token "expired" and a house and an area.
        MMKVUtils.putValue("isLogin", true);
        MMKVUtils.putValue("token", "expired");
        MMKVUtils.putValue("houseId", "101");
        MMKVUtils.putValue("areaId", "1");
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Starting MainActivity clears the login flag and the token.
        assertFalse(MMKVUtils.getUserInfo().isLogin());
        assertNull(MMKVUtils.getUserInfo().getToken());
        Intent next;
        // Other screens may start first, so intents are taken one by one until one targets
        // LoginActivity.
        do {
            next = nextStarted();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
    }
}
