/*
 * Signs a member in and checks the daily sign-in on the study beans screen. Beans go from 120 to
 * 125, a success toast appears and the streak label reads one day. A reopened screen reports that
 * today's sign-in is done. The bean account reached from the budget row then lists two daily
 * sign-in entries, today's and an earlier one.
 */
package com.galtenor.luyao.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.mypage.activity.BudgetActivity;
import com.galtenor.luyao.mypage.activity.LearnbeansActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Study beans (LearnbeansActivity): the daily sign-in adds beans once a day and is listed in the bean account. */
@RunWith(RobolectricTestRunner.class)
public class WalletStudyBeansTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void dailySignInAddsFiveBeansOnceAndIsListedInTheAccount() {
        AppFlow.signIn("13900000002", "abc123");
        Activity beans = AppFlow.open(LearnbeansActivity.class, null);
        assertTrue(AppFlow.shows(beans, "120"));

        AppFlow.tap(beans, R.id.tv_signin);
        // The wait lets the sign-in request return and the screen update before the toast and the
        // count are read.
        AppFlow.settle(1000);

        assertEquals("签到成功", Steps.toast());
        // 125 is the starting 120 plus the 5 beans one sign-in adds.
        assertTrue(AppFlow.shows(beans, "125"));
        assertTrue(AppFlow.visibleTexts(beans).contains("已连续签到1天")); // the sign-in of May 2024 is no part of the run
        // A freshly opened screen must report today as signed in, so the sign-in is recorded in
        // the backend, not only in the first screen's views.
        assertTrue(AppFlow.shows(AppFlow.open(LearnbeansActivity.class, null), "今日已签到"));
        // The budget row is tapped on the first screen, and the account it starts is then
        // followed.
        AppFlow.tap(beans, R.id.rl_budget);
        Activity account = AppFlow.follow(beans);
        assertEquals(BudgetActivity.class, account.getClass());
        assertTrue(AppFlow.shows(account, "每日签到"));
        // Exactly 2 entries: today's new sign-in plus the earlier one in the data, so the count
        // also proves today's was added only once.
        assertEquals(2, AppFlow.visibleTexts(account).stream().filter("每日签到"::equals).count());
    }
}
