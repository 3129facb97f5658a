/*
 * Walks the registration flow. askForCode opens the register screen from login and requests a
 * code. fillAccount adds the issued code and a password, confirms, checks that the identity
 * chooser lists its three choices, taps one and returns the details screen. The tests then fill or
 * skip name, sex, school and grade. They check either that the new member ends signed in with the
 * chosen type and can later sign in by password, or that a specific toast refuses the step and no
 * session starts.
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
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;

/** Registering (LoginActivity → 注册 → 选择身份 → 填写资料). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * A number the tests expect to be unregistered, so the backend accepts it for registration and
     * issues a code.
     */
    private static final String NEW_TEL = "13700000007";

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void newUniversityStudentIsSignedInAndCanLogInAgain() {
        Activity info = fillAccount(NEW_TEL, "pass88", R.id.tv_item1);
        type(info, R.id.iv_name, "周新");
        pickSex(info);
        type(info, R.id.iv_chool, "复旦大学");
        tap(info, R.id.button_confirm);

        assertTrue(await(() -> !Myapp.getPushAlias().isEmpty()));
        // Choosing tv_item1, the first identity, must leave "1" as the stored member type.
        assertEquals("1", SpUtils.getString(AppFlow.context(), AppConfig.prefMemberType));
        // Signing in again by password shows the account and password reached the backend, not
        // just a local session.
        AppFlow.signIn(NEW_TEL, "pass88");
        assertFalse(Myapp.getPushAlias().isEmpty());
    }

    @Test
    public void registeredNumberIsSentBackToLogin() {
        Activity register = askForCode("13900000002");

        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
        // isFinishing shows the register screen closed itself after the refusal, sending the user
        // back to the login screen.
        assertTrue(register.isFinishing());
        assertNull(Backend.smsCode("13900000002"));
    }

    @Test
    public void passwordOfLettersOnlyIsRefused() {
        Activity register = askForCode(NEW_TEL);
        type(register, R.id.et_logincode, Backend.smsCode(NEW_TEL));
        type(register, R.id.et_loginpwd, "password");
        tap(register, R.id.btn_reg);

        assertEquals("密码应为6-16位字母加数字", ShadowToast.getTextOfLatestToast());
        // A password of letters only breaks the letters-plus-digits rule. The null next activity
        // shows the flow stopped before the identity chooser was started.
        assertNull(Shadows.shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void sexMustBeChosen() {
        Activity info = fillAccount(NEW_TEL, "pass88", R.id.tv_item1);
        type(info, R.id.iv_name, "周新");
        // Sex is left unpicked on purpose while name and school are filled, so the sex check is
        // the one that refuses.
        type(info, R.id.iv_chool, "复旦大学");
        tap(info, R.id.button_confirm);

        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        assertEquals("", Myapp.getPushAlias());
    }

    @Test
    public void middleSchoolStudentMustChooseAGrade() {
        Activity info = fillAccount(NEW_TEL, "pass88", R.id.tv_item2);
        // The middle-school identity adds a grade row. This case leaves it empty so the grade
        // check refuses.
        assertTrue(AppFlow.visibleTexts(info).containsAll(Arrays.asList("姓名", "性别", "城市", "学校", "年级")));
        type(info, R.id.iv_name, "周新");
        pickSex(info);
        type(info, R.id.iv_chool, "第一中学");
        tap(info, R.id.button_confirm);

        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        assertEquals("", Myapp.getPushAlias());
    }

    /** From the login screen: 注册, types the number and taps 获取验证码. */
    private static Activity askForCode(String tel) {
        Activity login = AppFlow.open(LoginActivity.class, null);
        tap(login, R.id.iv_reg);
        Activity register = AppFlow.follow(login);
        type(register, R.id.et_loginid, tel);
        tap(register, R.id.tv_getcode);
        await(() -> ShadowToast.shownToastCount() > 0);
        return register;
    }

    /** Number, SMS code and password, then the identity (a tv_item of 选择身份): returns the 填写资料 screen. */
    private static Activity fillAccount(String tel, String password, int identity) {
        Activity register = askForCode(tel);
        type(register, R.id.et_logincode, Backend.smsCode(tel));
        type(register, R.id.et_loginpwd, password);
        tap(register, R.id.btn_reg);
        Activity select = AppFlow.follow(register);
        // Confirms follow really reached the identity chooser before an identity id is tapped on
        // it.
        assertTrue(AppFlow.visibleTexts(select).containsAll(Arrays.asList("大学生", "中学生", "其他")));
        tap(select, identity);
        return AppFlow.follow(select);
    }

    private static void pickSex(Activity info) {
        tap(info, R.id.rl_setting03);
        // The sex choice opens in a popup window, not an activity, so its male button is found
        // through the application's latest popup and clicked directly.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.button_male).performClick();
    }
}
