/*
 * Covers the settings reached from 我的 → 设置 for the student account. It changes the password and
 * signs in with the new one, and refuses a new password equal to the old. It signs out and checks
 * that the stored session is emptied. It also opens the account-cancellation screen and the
 * support chat it starts. openSettings signs in and waits for the member's name on the tab before
 * tapping settings; openChangePassword goes one screen further.
 */
package com.galtenor.luyao.mypage;

import static com.galtenor.luyao.AppFlow.await;
import static com.galtenor.luyao.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The settings a signed-in member reaches from the member page (我的 → 设置). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String STUDENT = "13900000002";

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void changedPasswordIsTheOneThatSignsIn() {
        Activity change = openChangePassword();
        ((EditText) change.findViewById(R.id.et_pwd)).setText("newpw9");
        tap(change, R.id.rl_right);

        // The success toast appears only after the request returns, so it is awaited before the
        // new password is tried.
        assertTrue(await(() -> ShadowToast.showedToast("密码修改成功")));
        // Signing in with the new password must yield a non-empty alias, proving the backend
        // replaced the old password.
        AppFlow.signIn(STUDENT, "newpw9");
        assertFalse(Myapp.getPushAlias().isEmpty());
    }

    @Test
    public void oldPasswordIsRefusedAsTheNewOne() {
        Activity change = openChangePassword();
        ((EditText) change.findViewById(R.id.et_pwd)).setText("abc123");
        tap(change, R.id.rl_right);

        assertTrue(await(() -> ShadowToast.showedToast("新密码与原密码不能相同")));
        assertFalse(change.isFinishing());
    }

    @Test
    public void signingOutClearsTheSessionAndReopensMain() {
        Activity settings = openSettings();
        tap(settings, R.id.btn_logout);

        // Signing out must empty both Myapp's alias and the stored member token.
        assertEquals("", Myapp.getPushAlias());
        assertEquals("", SpUtils.getString(AppFlow.context(), AppConfig.prefMemberToken));
        Activity main = AppFlow.follow(settings);
        assertTrue(main instanceof MainActivity);
        tap(main, R.id.tv_tab_my);
        // The tab is given time to load after signing out, and the student's name must then be
        // absent.
        AppFlow.settle(2000);
        assertFalse(AppFlow.visibleTexts(main).contains("李明"));
    }

    @Test
    public void cancellingTheAccountOpensTheSupportChat() {
        Activity settings = openSettings();
        assertTrue(AppFlow.visibleTexts(settings).contains("账户注销"));
        tap(settings, R.id.rl_service);
        Activity cancellation = AppFlow.follow(settings);
        tap(cancellation, R.id.iv_service);

        // The chat starts only after a response, so the test waits until some activity has been
        // started before taking it.
        assertTrue(await(() -> Shadows.shadowOf(cancellation).peekNextStartedActivity() != null));
        Intent chat = Shadows.shadowOf(cancellation).getNextStartedActivity();
        // The chat is addressed through the intent's data URI, whose targetId query parameter must
        // be AppConfig.partnerId and whose title must be 官方客服.
        assertEquals(AppConfig.partnerId, chat.getData().getQueryParameter("targetId"));
        assertEquals("官方客服", chat.getData().getQueryParameter("title"));
    }

    /** Signs in as the student, opens 我的 once it shows the member, and taps 设置. */
    private static Activity openSettings() {
        AppFlow.signIn(STUDENT, "abc123");
        Activity main = AppFlow.open(MainActivity.class, null);
        tap(main, R.id.tv_tab_my);
        assertTrue(AppFlow.shows(main, "李明"));
        tap(main, R.id.iv_settingtwo);
        return AppFlow.follow(main);
    }

    private static Activity openChangePassword() {
        Activity settings = openSettings();
        tap(settings, R.id.rl_changepwd);
        return AppFlow.follow(settings);
    }
}
