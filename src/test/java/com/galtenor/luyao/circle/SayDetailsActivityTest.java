package com.galtenor.luyao.circle;

import static com.galtenor.luyao.circle.CircleDetailsActivityTest.openCircle;
import static com.galtenor.luyao.circle.CircleDetailsActivityTest.row;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.fragment.SayFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A talk's comments: 播放 only on voice comments, and the talk's author replies to a comment and deletes the reply. */
@RunWith(RobolectricTestRunner.class)
public class SayDetailsActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void aTextCommentOffersNoPlayButton() {
        AppFlow.signIn(CircleDetailsActivityTest.STUDENT, "abc123");
        Activity talk = openTalk(2); // 讨论 (members have no 介绍 tab)

        assertTrue(AppFlow.shows(talk, "打卡第一天！"));
        assertFalse(AppFlow.visibleTexts(talk).contains("播放"));
    }

    @Test
    public void theAuthorDeletesOnlyAReplyThatIsThere() {
        AppFlow.signIn("13800000001", "abc123"); // 陈思远 wrote the talk
        Activity talk = openTalk(3);
        assertTrue(AppFlow.shows(talk, "打卡第一天！"));
        assertFalse(comment(talk).findViewById(R.id.tv_relydelete).isShown());

        tapInComment(talk, R.id.tv_reply);
        ((EditText) talk.findViewById(R.id.et_comment)).setText("坚持就是胜利");
        AppFlow.tap(talk, R.id.rl_send);
        assertTrue(AppFlow.shows(talk, "陈思远：坚持就是胜利"));

        tapInComment(talk, R.id.tv_relydelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.settle(1500);
        assertFalse(AppFlow.visibleTexts(talk).contains("陈思远：坚持就是胜利"));
    }

    private static View comment(Activity talk) {
        return ((ListView) talk.findViewById(R.id.lv_say)).getChildAt(0);
    }

    /** Taps a button of the talk's first comment, as a person can only while it is shown. */
    private static void tapInComment(Activity talk, int id) {
        View button = comment(talk).findViewById(id);
        assertTrue(button.isShown());
        button.performClick();
        AppFlow.settle(500);
    }

    /** Opens the first talk of circle 1 from the circle's 讨论 tab (at the given tab index). */
    private static Activity openTalk(int tab) {
        CircleDetailsActivity circle = openCircle(1);
        ((ViewPager) circle.findViewById(R.id.vp_pager)).setCurrentItem(tab);
        AppFlow.settle(1000);
        row(circle, SayFragment.class, R.id.rv_say, 0, R.id.ll_layout).performClick();
        return AppFlow.follow(circle);
    }
}
