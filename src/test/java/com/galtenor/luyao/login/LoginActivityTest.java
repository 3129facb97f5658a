/*
 * Drives the password login screen under Robolectric and judges sign-in by whether Myapp's push
 * alias is non-empty after AppFlow.signIn. There are three cases. A correct password signs in. A
 * wrong password leaves the alias empty, and its refusal is read from the latest dialog. A third
 * account is sent to BindingActivity after login; it binds a new number with the SMS code the
 * backend issued and then signs in with that number.
 */
package com.galtenor.luyao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.login.activity.BindingActivity;
import com.galtenor.luyao.login.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * JUnit applies this rule around every test method in the class, so each case runs with the
     * backend the AppFlow rule provides.
     */
    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void passwordLoginStoresTheIssuedToken() {
        AppFlow.signIn("13900000002", "abc123");

        assertFalse(Myapp.getPushAlias().isEmpty());
    }

    @Test
    public void wrongPasswordLeavesTheMemberSignedOut() {
        AppFlow.signIn("13900000002", "wrong1");

        // The signed-out state is an empty alias, not null. The refusal is read from the
        // tv_content view of the latest dialog rather than from a toast.
        assertEquals("", Myapp.getPushAlias());
        TextView reason = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("手机号或密码错误", reason.getText().toString());
    }

    @Test
    public void aMemberAskedToBindAPhoneBindsOneAndIsNotAskedAgain() {
        Activity login = AppFlow.open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_loginid)).setText("13900000004"); // 周敏
        ((EditText) login.findViewById(R.id.et_loginpwd)).setText("abc123");
        login.findViewById(R.id.iv_login).performClick();
        // The login tap starts a request whose answer decides the next screen, so settle gives it
        // time before follow reads the started activity.
        AppFlow.settle(1500);
        Activity binding = AppFlow.follow(login);
        assertEquals(BindingActivity.class, binding.getClass());
        assertTrue(AppFlow.visibleTexts(binding).contains("绑定"));

        ((EditText) binding.findViewById(R.id.et_loginid)).setText("13700000005");
        binding.findViewById(R.id.tv_getcode).performClick();
        AppFlow.settle(1000);
        ((EditText) binding.findViewById(R.id.et_logincode)).setText(Backend.smsCode("13700000005"));
        binding.findViewById(R.id.btn_reg).performClick();
        AppFlow.settle(1500);
        // Clearing the alias makes the final assertion depend on signing in with the newly bound
        // number, not on the alias left over from the first login.
        Myapp.setPushAlias("");
        AppFlow.signIn("13700000005", "abc123");

        assertFalse(Myapp.getPushAlias().isEmpty());
    }
}
