/*
 * Robolectric tests that drive the speech screens against the rule's backend. Picking a row in the
 * speech lists opens the detail screen, and a tab of each pager shows its own content. The detail
 * screen's comment box and favourite button behave according to sign-in state. Detail screens are
 * opened through open, which builds the same intent extras the lists pass. Each check reads only
 * what a screen shows, the toast it raised or the intent it started.
 */
package com.galtenor.luyao.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.VideActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.speech.activity.SpeechActivity;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.galtenor.luyao.speech.fragment.ChinaFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Speeches: the lists by university, a speech's page with its player, comments and favourite. */
@RunWith(RobolectricTestRunner.class)
public class SpeechDetailActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void speechChosenFromTheListPlaysWithItsSpeakerAndComments() {
        Activity lists = AppFlow.open(VideActivity.class, null);
        assertTrue(AppFlow.shows(lists, "我在北大的第一年"));
        ((ListView) lists.findViewById(R.id.my_list)).performItemClick(null, 0, 0);
        Activity speech = AppFlow.follow(lists);

        assertTrue(speech instanceof SpeechDetailActivity);
        assertTrue(AppFlow.shows(speech, "我在北大的第一年"));
        assertTrue(AppFlow.visibleTexts(speech).contains("陈思远"));
        assertTrue(AppFlow.visibleTexts(speech).contains("学长的经历很励志。"));
        // A position past zero shows the player has started playing, not only that the view was
        // created.
        assertTrue(((AliyunVodPlayerView) speech.findViewById(R.id.player)).getCurrentPosition() > 0);
    }

    @Test
    public void chineseUniversitiesTabListsOnlyItsSpeeches() {
        VideActivity lists = AppFlow.open(VideActivity.class, null);
        ((ViewPager) lists.findViewById(R.id.viewpager)).setCurrentItem(2); // 中国大学
        AppFlow.settle(1500);

        // Stays null if no ChinaFragment is attached, and then the loop over its items throws.
        ListView china = null;
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChinaFragment) {
                china = f.getView().findViewById(R.id.my_list);
            }
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < china.getCount(); i++) {
            // Reads the list's adapter items rather than its row views, so speeches scrolled out
            // of sight are counted too.
            titles.add(((Speech_bean.ResultBean) china.getItemAtPosition(i)).getTitle());
        }
        // The comparison is ordered and exact, so another order, a missing speech or an extra
        // speech all fail.
        assertEquals(Arrays.asList("从县城到清华", "高三那年我学会的事"), titles);
    }

    @Test
    public void secondTabOfTheSpeechListsTurnsToItsOwnPage() {
        SpeechActivity lists = AppFlow.open(SpeechActivity.class, null);

        // Tapping the second tab header should move the pager to index 1.
        lists.findViewById(R.id.tv_item_two).performClick();
        AppFlow.settle(1500);

        assertEquals(1, ((ViewPager) lists.findViewById(R.id.myViewPager)).getCurrentItem());
    }

    @Test
    public void signedInMemberCommentsOnASpeech() {
        AppFlow.signIn("13900000002", "abc123");
        SpeechDetailActivity speech = open(2);
        ((EditText) speech.findViewById(R.id.et_comment)).setText("县城学生也能逆袭，受到鼓舞");
        speech.findViewById(R.id.tv_send).performClick();
        AppFlow.settle(2000);

        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The field is empty after sending, so the box was cleared for the next comment.
        assertEquals("", ((EditText) speech.findViewById(R.id.et_comment)).getText().toString());
        assertTrue(AppFlow.shows(speech, "县城学生也能逆袭，受到鼓舞"));
        // A newly opened screen for the same speech must list the comment too, so it was stored
        // and not only added to the open screen.
        assertTrue(AppFlow.visibleTexts(open(2)).contains("县城学生也能逆袭，受到鼓舞"));
    }

    @Test
    public void favouriteIsKeptAndCanBeUndone() {
        AppFlow.signIn("13900000002", "abc123");
        // Each tap is on a newly opened screen, so the second toast shows the favourite state was
        // read back between openings.
        open(2).findViewById(R.id.iv_fav).performClick();
        AppFlow.settle(1000);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        open(2).findViewById(R.id.iv_fav).performClick();
        AppFlow.settle(1000);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutCommentGoesToLogin() {
        SpeechDetailActivity speech = open(2);
        ((EditText) speech.findViewById(R.id.et_comment)).setText("想说两句");
        speech.findViewById(R.id.tv_send).performClick();

        // Signed out, sending starts the login screen instead of posting, and a freshly opened
        // screen does not show the text.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(speech).getNextStartedActivity().getComponent().getClassName());
        AppFlow.settle(1000);
        assertFalse(AppFlow.visibleTexts(open(2)).contains("想说两句"));
    }

    /**
     * Builds the intent the lists send: type 1 and the speech's id under videoClipId.
     */
    private static SpeechDetailActivity open(int speechId) {
        Intent intent = new Intent(AppFlow.context(), SpeechDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("videoClipId", speechId);
        return AppFlow.open(SpeechDetailActivity.class, intent);
    }
}
