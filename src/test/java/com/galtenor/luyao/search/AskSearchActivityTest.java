/*
 * Tests the answered-question search, driven through SearchSteps. The first test searches a
 * keyword and taps the found question. It checks the answer screen's intent and that the keyword
 * alone is kept in the history of a reopened search. The second keeps a result list open, signs in
 * another member who answers a question through AppendActivity, then pulls the list down. The
 * refreshed results must now include that question.
 */
package com.galtenor.luyao.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.ask.activity.AppendActivity;
import com.galtenor.luyao.search.ask.activity.AskSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Searching the answered questions (the questions tab's search). */
@RunWith(RobolectricTestRunner.class)
public class AskSearchActivityTest {

    /**
     * The question text is used both to check the result and to find the row to tap.
     */
    private static final String QUESTION = "物理压轴题总是做不完，有什么训练方法吗？";

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void aFoundQuestionOpensItsAnswerAndTheKeywordIsKept() {
        Activity asks = AppFlow.open(AskSearchActivity.class, null);

        SearchSteps.search(asks, "压轴题");
        assertTrue(AppFlow.shows(asks, QUESTION));
        SearchSteps.tapRow(asks, R.id.rv_more, QUESTION, R.id.rl_layout);

        // The answer screen is read from the started intent, not launched.
        Intent answer = SearchSteps.started(asks);
        assertEquals(AnswerDetailsActivity.class.getName(), answer.getComponent().getClassName());
        // The answer id comes from the backend data for this question.
        assertEquals(5, answer.getIntExtra("answerId", 0));
        // A reopened search screen lists exactly one history tag, the keyword searched.
        assertEquals(Collections.singletonList("压轴题"),
                SearchSteps.tags(AppFlow.open(AskSearchActivity.class, null), R.id.fl_search_records));
    }

    @Test
    public void pullingTheResultsDownShowsAQuestionAnsweredMeanwhile() {
        Activity asks = AppFlow.open(AskSearchActivity.class, null);
        SearchSteps.search(asks, "光华");
        assertTrue(AppFlow.shows(asks, "高二下学期如何平衡各科复习，数学总是拖后腿怎么办？"));

        // The sign-in happens while the earlier result list stays open, so that list still holds
        // results from before the answer.
        AppFlow.signIn("13800000001", "abc123");
        Intent intent = new Intent(AppFlow.context(), AppendActivity.class);
        // The extras give AppendActivity the question id and its text.
        intent.putExtra("askId", 6);
        intent.putExtra("askContent", "北大光华的面试一般会问哪些问题？");
        Activity answer = AppFlow.open(AppendActivity.class, intent);
        ((EditText) answer.findViewById(R.id.et_context)).setText(new String(new char[120]).replace('\0', '答'));
        answer.findViewById(R.id.tv_release).performClick();
        AppFlow.settle(1500);

        // Pulling down the SwipeRefresh view reloads the results without a new search.
        pullDown(asks.findViewById(R.id.refresh));
        assertTrue(AppFlow.shows(asks, "北大光华的面试一般会问哪些问题？"));
    }

    /**
     * Down at y 5, eight moves from y 50 to 400 at 50 ms steps, then up at 400 after 450 ms: a 395
     * px pull. The wait then lets the refresh request return.
     */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5, 0));
        for (int y = 50; y <= 400; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 450, MotionEvent.ACTION_UP, 10, 400, 0));
        AppFlow.settle(1500);
    }
}
