/*
 * Checks that opening an unread system notice starts the answer screen for that notice's answer,
 * and that the notice then shows as read. row lays out the list and finds the notice's row by its
 * title. readWhenOpenedAgain reopens the screen up to five times until that row's unread dot is
 * gone.
 */
package com.galtenor.luyao.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.spot.activity.SystemActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The system notices (SystemActivity): reading one opens what it is about and it stays read. */
@RunWith(RobolectricTestRunner.class)
public class SystemActivityTest {

    private static final String NOTICE = "你的提问已被学长回答"; // 李明's unread notice about answer 1

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void readingANoticeOpensItsAnswerAndLeavesItRead() {
        AppFlow.signIn("13900000002", "abc123");
        SystemActivity notices = AppFlow.open(SystemActivity.class, null);
        assertTrue(AppFlow.shows(notices, NOTICE));
        // iv_red is the unread marker: VISIBLE before the notice is read, GONE after it.
        assertEquals(View.VISIBLE, row(notices, NOTICE).findViewById(R.id.iv_red).getVisibility());

        row(notices, NOTICE).findViewById(R.id.rl_message).performClick();
        AppFlow.settle(500);

        Intent next = Shadows.shadowOf(notices).getNextStartedActivity();
        assertEquals(AnswerDetailsActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the default value, so a missing answerId extra fails this check instead of passing
        // it.
        assertEquals(1, next.getIntExtra("answerId", 0));
        assertTrue(readWhenOpenedAgain());
    }

    /** Opens the notices again (a few times while the backend takes the read mark) until the notice shows as read. */
    private static boolean readWhenOpenedAgain() {
        // Five tries, each on a freshly opened screen; false means the dot was still showing every
        // time.
        for (int i = 0; i < 5; i++) {
            SystemActivity again = AppFlow.open(SystemActivity.class, null);
            assertTrue(AppFlow.shows(again, NOTICE));
            if (row(again, NOTICE).findViewById(R.id.iv_red).getVisibility() == View.GONE) {
                return true;
            }
        }
        return false;
    }

    /** The notice's row, laid out as on a phone. */
    private static View row(SystemActivity notices, String title) {
        View root = notices.getWindow().getDecorView();
        // Laid out at 480 by 4000 so the RecyclerView creates its rows; only rows that got a view
        // within that height are searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        RecyclerView list = notices.findViewById(R.id.rv_message);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        // Reached when no laid-out row has this title, which includes a list that has no rows yet.
        throw new AssertionError("no notice " + title);
    }
}
