/*
 * Pays for a question to a senior from the account balance and follows it through three checks.
 * The quiz screen must start the result screen, the wallet must show the balance after the charge,
 * and the senior's list of questions to answer must contain it. The extras match those that
 * callers pass to the quiz screen.
 */
package com.galtenor.luyao.ask;

import static com.galtenor.luyao.AppFlow.type;
import static com.galtenor.luyao.ask.AskSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.AskActivity;
import com.galtenor.luyao.ask.activity.AskResultActivity;
import com.galtenor.luyao.ask.activity.QuizActivity;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.mypage.activity.WalletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Asking a senior directly (QuizActivity, with the extras its callers pass) and paying the question from the balance. */
@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /** 李明 (200 coins) asks 陈思远 (9 a question). */
    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void aQuestionPaidFromTheBalanceIsPaidAndWaitsForItsAnswer() {
        AppFlow.signIn("13900000002", "abc123");
        Activity quiz = AppFlow.open(QuizActivity.class, new Intent(AppFlow.context(), QuizActivity.class)
                .putExtra("memberId", "10001").putExtra("str", "北京大学-陈思远"));
        type(quiz, R.id.edit_text, "强基计划的面试怎么准备？");
        // Sending opens the pay popup rather than posting the question directly.
        tap(quiz, R.id.image_quiz);
        // The balance option in the pay popup is the payment path. Settling gives the payment time
        // to finish before the next screen is checked.
        Steps.tapInPayPopup(R.id.balance);
        AppFlow.settle(2500);

        assertEquals(AskResultActivity.class.getName(), Shadows.shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        // 200 coins minus the 9-coin price leaves 191 in the wallet.
        assertTrue(AppFlow.shows(AppFlow.open(WalletActivity.class, null), "191"));

        AppFlow.signIn("13800000001", "abc123"); // paid, it reaches 陈思远's questions to answer
        // The question reaching the senior's list shows that the paid question was posted, unlike
        // the unpaid one in the question tests.
        assertTrue(AppFlow.shows(AppFlow.open(AskActivity.class, null), "强基计划的面试怎么准备？"));
    }
}
