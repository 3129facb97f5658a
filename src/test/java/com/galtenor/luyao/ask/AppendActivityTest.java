/*
 * Covers answering a question: a signed-in senior reaches AppendActivity from the question's list
 * and its screen, and the written answer appears when the question is opened again. A student
 * tapping answer gets a toast and no screen. Written answers of 100 characters or fewer are
 * refused. A voice answer stopped before 120 seconds is not taken, and publishing without a
 * finished recording is refused. openAnswer builds the same extras the question screen passes, so
 * tests can start on the answer screen.
 */
package com.galtenor.luyao.ask;

import static com.galtenor.luyao.AppFlow.type;
import static com.galtenor.luyao.ask.AskSteps.tap;
import static com.galtenor.luyao.ask.AskSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.AppendActivity;
import com.galtenor.luyao.ask.activity.AskActivity;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Answering a question (AppendActivity, reached from the question's screen): who may answer, text and voice rules. */
@RunWith(RobolectricTestRunner.class)
public class AppendActivityTest {

    private static final String QUESTION = "北大光华的面试一般会问哪些问题？";
    private static final String SENTENCE = "面试会问你为什么选择光华，以及对经济热点的看法。";

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void seniorAnswersAnUnansweredQuestionInWriting() {
        // This account may answer; the student account used below is refused.
        AppFlow.signIn("13800000001", "abc123");
        Activity asks = AppFlow.open(AskActivity.class, null);
        assertTrue(AppFlow.shows(asks, QUESTION));
        ListView unanswered = asks.findViewById(R.id.lv_ask);
        int row = unanswered.indexOfChild(AskSteps.rowWith(unanswered, QUESTION));
        // performItemClick with the row's position fires the list's item listener, which opens the
        // question screen.
        unanswered.performItemClick(unanswered.getChildAt(row), row, row);
        Activity question = AppFlow.follow(asks);
        tap(question, R.id.ll_addto);
        Activity answer = AppFlow.follow(question);
        assertEquals(AppendActivity.class, answer.getClass());

        // The sentence is 24 characters, so five repeats give 120, above the 100-character limit.
        type(answer, R.id.et_context, AskSteps.repeat(SENTENCE, 5));
        tap(answer, R.id.tv_release);
        AppFlow.settle(2000);

        // Reopening question 6 loads its answers again from the server, so the text must have been
        // saved.
        Activity again = AskSteps.open(AskDetailsActivity.class, "askId", 6);
        assertTrue(AppFlow.shows(again, AskSteps.repeat(SENTENCE, 5)));
    }

    @Test
    public void aWrittenAnswerOfAHundredCharactersOrLessIsRefused() {
        AppFlow.signIn("13800000001", "abc123");
        Activity answer = openAnswer();

        // Exactly 100 characters is still refused, so the rule needs more than 100.
        type(answer, R.id.et_context, AskSteps.repeat("一", 100));
        tap(answer, R.id.tv_release);

        assertEquals("字数不够：请至少回答100个字", toast());
    }

    @Test
    public void aStudentIsNotLetAnswer() {
        AppFlow.signIn("13900000002", "abc123");
        Activity question = AskSteps.open(AskDetailsActivity.class, "askId", 6);

        tap(question, R.id.ll_addto);

        assertEquals("把回答机会留给已认证的大学生吧～", toast());
        // No screen is started after the refusal.
        assertNull(Shadows.shadowOf(question).getNextStartedActivity());
    }

    @Test
    public void aVoiceAnswerShorterThanTwoMinutesIsNotTaken() {
        AskSteps.signInWithMicrophone();
        Activity answer = openAnswer();
        tap(answer, R.id.iv_voice);
        tap(answer, R.id.iv_recording);

        // Tapping complete right after starting records far less than 120 seconds.
        tap(answer, R.id.iv_complete);
        assertEquals("回答不能少于120秒", toast());
        tap(answer, R.id.tv_release);
        assertEquals("请完成录音", toast());
        // Deleting discards the unfinished recording before the test ends.
        tap(answer, R.id.iv_detele);
    }

    /** The answer screen as the question's screen opens it. */
    private static Activity openAnswer() {
        // askId and askContent are the extras the answer screen reads.
        Intent intent = new Intent(AppFlow.context(), AppendActivity.class);
        intent.putExtra("askId", 6);
        intent.putExtra("askContent", QUESTION);
        return AppFlow.open(AppendActivity.class, intent);
    }
}
