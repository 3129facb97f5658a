/*
 * Covers signing in with an SMS code. askForCode opens the login screen, follows the quick-login
 * link, types a number, requests a code and waits for a toast before returning. The success case
 * checks that the stored member id matches the fixture account and that the stored member token
 * equals Myapp's push alias. The other cases check the refusal toast, and that the backend
 * recorded no code for an unregistered number.
 */
package com.galtenor.luyao.login;

import static com.galtenor.luyao.AppFlow.await;
import static com.galtenor.luyao.AppFlow.tap;
import static com.galtenor.luyao.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Signing in with a code sent by SMS (LoginActivity → 验证码登录). */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginActivityTest {

    /**
     * Phone number of a registered fixture account, used by both the success case and the
     * wrong-code case.
     */
    private static final String STUDENT = "13900000002";

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void smsCodeSignsTheMemberIn() {
        Activity quick = askForCode(STUDENT);
        type(quick, R.id.et_logincode, Backend.smsCode(STUDENT));
        tap(quick, R.id.btn_login);

        // The sign-in lands only after the code request returns, so the alias is checked through
        // await rather than read at once.
        assertTrue(await(() -> !Myapp.getPushAlias().isEmpty()));
        assertEquals("10006", SpUtils.getString(AppFlow.context(), AppConfig.prefMemberId));
        assertEquals(Myapp.getPushAlias(), SpUtils.getString(AppFlow.context(), AppConfig.prefMemberToken));
    }

    @Test
    public void wrongCodeIsRefused() {
        Activity quick = askForCode(STUDENT);
        // Picks a code that cannot match the issued one: if the backend sent 1234 the test types
        // 4321, otherwise it types 1234.
        type(quick, R.id.et_logincode, Backend.smsCode(STUDENT).equals("1234") ? "4321" : "1234");
        tap(quick, R.id.btn_login);

        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", Myapp.getPushAlias());
    }

    @Test
    public void unregisteredNumberGetsNoCode() {
        askForCode("13700000009");

        assertEquals("您的手机号尚未注册，请注册以后再试", ShadowToast.getTextOfLatestToast());
        // smsCode gives null for a number the backend never sent a code to, which shows the
        // refusal came before any SMS.
        assertNull(Backend.smsCode("13700000009"));
    }

    /** Opens the code login from the login screen, types the number and taps 获取验证码. */
    private static Activity askForCode(String tel) {
        Activity login = AppFlow.open(LoginActivity.class, null);
        tap(login, R.id.tv_quicklogin);
        Activity quick = AppFlow.follow(login);
        type(quick, R.id.et_loginid, tel);
        tap(quick, R.id.tv_getcode);
        // Waits until some toast has appeared, so callers can read the response toast or the
        // issued code without racing the request.
        await(() -> ShadowToast.shownToastCount() > 0);
        return quick;
    }
}
