/*
 * Opens the message centre for the student account and checks that a "2" is shown and the
 * question-notice badge text_red03 is visible. It then opens that category's InformationActivity
 * list. Reopening the centre afterwards must show a "1" and the badge gone.
 */
package com.galtenor.luyao.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.activity.MessageActivity;
import com.galtenor.luyao.mypage.messageActivity.InformationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The member's message categories (MessageActivity): each shows its unread count until the member opens it. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void openingQuestionNoticesListsThemAndClearsTheirCount() {
        AppFlow.signIn("13900000002", "abc123");
        Activity centre = AppFlow.open(MessageActivity.class, null);
        assertTrue(AppFlow.shows(centre, "2"));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.text_red03).getVisibility());
        // All five categories must be listed, even though the test goes on to open only the
        // question notices.
        assertTrue(AppFlow.visibleTexts(centre).containsAll(Arrays.asList("收入或退款", "视频通知", "问答通知", "课程通知", "系统通知")));

        AppFlow.tap(centre, R.id.relative03);
        Activity notices = AppFlow.follow(centre);
        assertEquals(InformationActivity.class, notices.getClass());
        assertTrue(AppFlow.shows(notices, "你的提问已被学长回答"));

        // A new MessageActivity is opened so the counts are read again after the notice list was
        // viewed.
        Activity again = AppFlow.open(MessageActivity.class, null);
        assertTrue(AppFlow.shows(again, "1"));
        assertEquals(View.GONE, again.findViewById(R.id.text_red03).getVisibility());
    }
}
