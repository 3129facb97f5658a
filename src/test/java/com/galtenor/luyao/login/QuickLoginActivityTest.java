package com.galtenor.luyao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Signing in with a code sent by SMS (LoginActivity → 验证码登录). */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginActivityTest {

    private static final String STUDENT = "13900000002";

    @Before
    public void startBackend() throws Exception {
        AppFlow.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void smsCodeSignsTheMemberIn() {
        Activity quick = askForCode(STUDENT);
        type(quick, R.id.et_logincode, Backend.smsCode(STUDENT));
        quick.findViewById(R.id.btn_login).performClick();

        assertTrue(toastShown("登录成功") || !Myapp.getPushAlias().isEmpty());
        AppFlow.settle(1500);
        assertEquals("10006", SpUtils.getString3(AppFlow.context(), AppConfig.prefMemberId));
        assertEquals(Myapp.getPushAlias(), SpUtils.getString3(AppFlow.context(), AppConfig.prefMemberToken));
    }

    @Test
    public void wrongCodeIsRefused() {
        Activity quick = askForCode(STUDENT);
        type(quick, R.id.et_logincode, Backend.smsCode(STUDENT).equals("1234") ? "4321" : "1234");
        quick.findViewById(R.id.btn_login).performClick();

        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", Myapp.getPushAlias());
    }

    @Test
    public void unregisteredNumberGetsNoCode() {
        askForCode("13700000009");

        assertTrue(toastShown("您的手机号尚未注册，请注册以后再试"));
        assertNull(Backend.smsCode("13700000009"));
    }

    /** Opens the code login from the login screen, types the number and taps 获取验证码. */
    private static Activity askForCode(String tel) {
        Activity login = AppFlow.open(LoginActivity.class, null);
        login.findViewById(R.id.tv_quicklogin).performClick();
        Activity quick = AppFlow.follow(login);
        type(quick, R.id.et_loginid, tel);
        quick.findViewById(R.id.tv_getcode).performClick();
        toastShown("验证码发送成功");
        return quick;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets the app run until the toast has been shown (true), or ten seconds of real time have passed (false). */
    private static boolean toastShown(String text) {
        long end = System.currentTimeMillis() + 10000;
        while (!ShadowToast.showedToast(text) && System.currentTimeMillis() < end) {
            AppFlow.settle(200);
        }
        return ShadowToast.showedToast(text);
    }
}
