package com.galtenor.luyao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void startBackend() throws Exception {
        AppFlow.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void passwordLoginStoresTheIssuedToken() {
        AppFlow.signIn("13900000002", "abc123");

        assertFalse(Myapp.getPushAlias().isEmpty());
    }

    @Test
    public void wrongPasswordLeavesTheMemberSignedOut() {
        AppFlow.signIn("13900000002", "wrong1");

        assertEquals("", Myapp.getPushAlias());
        TextView reason = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("手机号或密码错误", reason.getText().toString());
    }
}
