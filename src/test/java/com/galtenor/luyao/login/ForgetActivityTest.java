/*
 * Walks the forgot-password screen reached from LoginActivity. askForCode types the number and
 * requests a code; fill then types the code Backend recorded for that number and both passwords.
 * Each test taps submit and checks the toast and whether the screen finished, waiting with await
 * where the answer comes from the server. The success test then signs in with the new password to
 * prove it took effect.
 */
package com.galtenor.luyao.login;

import static com.galtenor.luyao.AppFlow.await;
import static com.galtenor.luyao.AppFlow.tap;
import static com.galtenor.luyao.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.login.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Resetting a forgotten password with an SMS code (LoginActivity → 忘记密码). */
@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    private static final String STUDENT = "13900000002";

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void newPasswordReplacesTheOldOne() {
        Activity forget = fill(STUDENT, "newpw9", "newpw9");
        tap(forget, R.id.btn_submit);

        // showedToast looks at every toast shown, not only the latest, so a later toast cannot
        // hide the success message.
        assertTrue(await(() -> ShadowToast.showedToast("密码重置成功，请重新登录")));
        assertTrue(forget.isFinishing());
        AppFlow.signIn(STUDENT, "newpw9");
        // A non-empty push alias after signing in with the new password shows that the reset
        // reached the backend.
        assertFalse(Myapp.getPushAlias().isEmpty());
    }

    @Test
    public void confirmationMustMatch() {
        Activity forget = fill(STUDENT, "newpw9", "newpw8");
        tap(forget, R.id.btn_submit);

        // No await is used: the mismatch toast is expected as soon as the tap returns, and the
        // screen stays open.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void oldPasswordIsRefusedAsTheNewOne() {
        Activity forget = fill(STUDENT, "abc123", "abc123");
        tap(forget, R.id.btn_submit);

        assertTrue(await(() -> ShadowToast.showedToast("旧密码和新密码一致")));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void unregisteredNumberGetsNoCode() {
        askForCode("13700000009");

        assertEquals("您的手机号未注册", ShadowToast.getTextOfLatestToast());
        // smsCode is null for a number that was never sent a code.
        assertNull(Backend.smsCode("13700000009"));
    }

    private static Activity askForCode(String tel) {
        Activity login = AppFlow.open(LoginActivity.class, null);
        tap(login, R.id.tv_forget);
        Activity forget = AppFlow.follow(login);
        type(forget, R.id.et_loginid, tel);
        tap(forget, R.id.tv_getcode);
        // Waits for the first toast, so callers know the code request has answered; which toast it
        // is goes unchecked here.
        await(() -> ShadowToast.shownToastCount() > 0);
        return forget;
    }

    /** Number, the SMS code it got, the new password and its confirmation. */
    private static Activity fill(String tel, String password, String again) {
        Activity forget = askForCode(tel);
        // The code is read from what the backend recorded for this number, so no SMS has to be
        // received.
        type(forget, R.id.et_logincode, Backend.smsCode(tel));
        type(forget, R.id.et_loginpwd, password);
        type(forget, R.id.et_loginpwd2, again);
        return forget;
    }
}
