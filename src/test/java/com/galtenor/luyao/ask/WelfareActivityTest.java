/*
 * Checks the free-question screen. A sent question must open its details screen with the text and
 * a price of 0.0 while the asking screen finishes, and typed text must be capped at 100
 * characters.
 */
package com.galtenor.luyao.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.activity.WelfareActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asking a free (welfare) question. */
@RunWith(RobolectricTestRunner.class)
public class WelfareActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Before
    public void signIn() {
        AppFlow.signIn("13900000002", "abc123");
    }

    @Test
    public void aFreeQuestionIsPostedWithoutPriceAndOpened() {
        Activity welfare = AppFlow.open(WelfareActivity.class, null);
        AppFlow.type(welfare, R.id.et_welfare, "作文素材应该怎么积累？");
        AskSteps.tap(welfare, R.id.tv_questions);
        // Settling lets the post return before the next screen is followed.
        AppFlow.settle(1500);

        Activity question = AppFlow.follow(welfare);
        assertEquals(AskDetailsActivity.class, question.getClass());
        assertTrue(AppFlow.shows(question, "作文素材应该怎么积累？"));
        assertTrue(AppFlow.visibleTexts(question).contains("0.0"));
        // The asking screen must close once the details screen opens.
        assertTrue(welfare.isFinishing());
    }

    @Test
    public void aQuestionLongerThanHundredCharactersIsCutToHundred() {
        Activity welfare = AppFlow.open(WelfareActivity.class, null);
        StringBuilder text = new StringBuilder();
        // Twelve copies of an 11-character phrase make 132 characters, so the field must drop the
        // last 32 and keep 100.
        for (int i = 0; i < 12; i++) {
            text.append("作文素材应该怎么积累？");
        }
        AppFlow.type(welfare, R.id.et_welfare, text);
        assertEquals(100, ((EditText) welfare.findViewById(R.id.et_welfare)).length());
    }
}
