/*
 * Robolectric tests cover posting talks to a circle's discussion and a member's page of talks,
 * through AppFlow and the backend rule. discussion opens a circle and moves its pager to the
 * discussion tab, whose index depends on membership. talks reads the list through the static
 * SayFragment.instance, so it works only after that fragment has a view. Posting goes from the
 * circle's release button to ReleaseCircleActivity, whose result is handed back to the circle by
 * hand. Other tests cover an empty post, a non-member's tap and an author's page opened from a
 * talk's avatar.
 */
package com.galtenor.luyao.circle;

import static com.galtenor.luyao.circle.CircleDetailsActivityTest.openCircle;
import static com.galtenor.luyao.circle.CircleDetailsActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.ReleaseCircleActivity;
import com.galtenor.luyao.circle.activity.SayActivity;
import com.galtenor.luyao.circle.adapter.SayAdapter;
import com.galtenor.luyao.circle.fragment.SayFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Talks in a circle's discussion: posting one, and a member's own page of talks. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseCircleActivityTest {

    /**
     * Posted in the first test and then expected at index 1, just below the pinned talk.
     */
    private static final String TALK = "请教：函数单调性有几种判断方法？";
    /**
     * Compared by exact content with item 0 after posting.
     */
    private static final String PINNED = "今日打卡：整理了三道导数题的通用解法。"; // the leader 陈思远's, pinned

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void memberPostsATalkThatShowsInTheDiscussion() {
        AppFlow.signIn(CircleDetailsActivityTest.STUDENT, "abc123");
        // The student is a member of circle 1, so the discussion is tab 2.
        CircleDetailsActivity circle = discussion(1, 2);
        circle.findViewById(R.id.iv_release).performClick();
        // The release button's launch is only recorded; opening the form from that intent gives it
        // the circle's extras.
        Intent post = Shadows.shadowOf(circle).getNextStartedActivity();
        ReleaseCircleActivity release = AppFlow.open(ReleaseCircleActivity.class, post);
        ((EditText) release.findViewById(R.id.et_welfare)).setText(TALK);
        release.findViewById(R.id.text_Preservation).performClick();
        // 3000 ms gives the post request time to finish and the form time to finish itself.
        AppFlow.settle(3000);

        assertTrue(release.isFinishing());
        // Only the result code is returned, with null data; the circle then reloads its talks.
        Shadows.shadowOf(circle).receiveResult(post, Shadows.shadowOf(release).getResultCode(), null);
        AppFlow.settle(2000);
        assertEquals(PINNED, talks().getItem(0).getContent()); // the pinned talk stays on top
        assertEquals(TALK, talks().getItem(1).getContent());
        circle.findViewById(R.id.tv_leader).performClick(); // TA的: the leader's talks
        AppFlow.settle(1000);
        // The leader's filter leaves one talk, which shows the student's new talk is not counted
        // among the leader's.
        assertEquals(1, talks().getItemCount());
    }

    @Test
    public void emptyTalkIsRefused() {
        AppFlow.signIn(CircleDetailsActivityTest.STUDENT, "abc123");
        // The form is opened directly with the memberId and hubId extras and no circle behind it.
        Intent post = new Intent(AppFlow.context(), ReleaseCircleActivity.class).putExtra("memberId", "10001").putExtra("hubId", 1);
        ReleaseCircleActivity release = AppFlow.open(ReleaseCircleActivity.class, post);
        // Submitted with the text field never filled.
        release.findViewById(R.id.text_Preservation).performClick();
        AppFlow.settle(1000);

        assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the form open.
        assertFalse(release.isFinishing());
    }

    @Test
    public void nonMemberIsAskedToJoinBeforePosting() {
        AppFlow.signIn(CircleDetailsActivityTest.PARENT, "abc123");
        // The parent is not a member of circle 2, so the discussion is tab 3, after the
        // introduction.
        CircleDetailsActivity circle = discussion(2, 3);
        circle.findViewById(R.id.iv_release).performClick();

        assertEquals("你还没有加入圈子哦", CircleDetailsActivityTest.dialogText(R.id.tv_content));
        // A null next activity shows that the form never opened and only the dialog appeared.
        assertNull(Shadows.shadowOf(circle).getNextStartedActivity());
    }

    @Test
    public void authorsPageListsOnlyTheirTalks() {
        AppFlow.signIn(CircleDetailsActivityTest.STUDENT, "abc123");
        CircleDetailsActivity circle = discussion(1, 2);
        // Row 0 holds the pinned talk, so its avatar leads to 陈思远's page.
        row(circle, SayFragment.class, R.id.rv_say, 0, R.id.iv_head).performClick(); // 陈思远's talk
        Activity page = AppFlow.follow(circle);

        assertTrue(page instanceof SayActivity);
        assertTrue(AppFlow.shows(page, "今日打卡：整理了三道导数题的通用解法。"));
        assertTrue(AppFlow.visibleTexts(page).contains("陈思远的说说"));
        // A talk by another member must not appear on this author's page.
        assertFalse(AppFlow.visibleTexts(page).contains("请教一下学长，立体几何建系有技巧吗？")); // 李明's
    }

    /** The talks the discussion lists, in order. */
    private static SayAdapter talks() {
        // SayFragment.instance is static and must be the fragment of the circle opened in this
        // test; before its view exists getView() is null.
        return (SayAdapter) ((RecyclerView) SayFragment.instance.getView().findViewById(R.id.rv_say)).getAdapter();
    }

    /** The circle opened on its discussion tab (2 for members, 3 for others, who also have the introduction). */
    private static CircleDetailsActivity discussion(int hubId, int tab) {
        CircleDetailsActivity circle = openCircle(hubId);
        ((ViewPager) circle.findViewById(R.id.vp_pager)).setCurrentItem(tab);
        // The settle after switching tabs lets the tab's fragment load its talks before they are
        // read.
        AppFlow.settle(1000);
        return circle;
    }
}
