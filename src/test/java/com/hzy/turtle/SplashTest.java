package com.hzy.turtle;

import static org.junit.Assert.*;

import android.app.Dialog;

import com.hzy.turtle.activity.LoginActivity;
import com.hzy.turtle.activity.MainActivity;
import com.hzy.turtle.activity.SplashActivity;
import com.hzy.turtle.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SplashTest extends AppTestBase {

    @Test
    public void firstStartAsksForAgreementThenOpensLogin() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        advance(1000);
        assertNull(nextStarted());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(MMKVUtils.getUserInfo().isAgreement());
        advance(1000);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(c.get().isFinishing());
    }
}
