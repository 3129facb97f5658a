/*
 * Opens LessonDetailActivity with type 1 and a lessonId through open, then drives the view pager
 * tabs directly: tab 1 lists the videos and tab 2 the comments. tapVideo lays out the video
 * RecyclerView by hand so that the row's view holder exists before it is tapped. Timed behaviour
 * such as the one-minute trial is checked by advancing the clock past 60 seconds, and comments are
 * typed and sent through comment. The help test reaches AssistanceCardActivity by calling the web
 * page's own ToCreateImage.
 */
package com.galtenor.luyao.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.lesson.activity.AssistanceCardActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.lesson.fragment.LessonCommentFragment;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A lesson's page: its videos, the one-minute preview of a paid lesson, comments and asking others to pay. */
@RunWith(RobolectricTestRunner.class)
public class LessonDetailActivityTest {

    private static final String STUDENT = "13900000002"; // 李明: bought lesson 2, not lesson 6
    /**
     * A paid lesson the student has not bought; lesson 2 is bought and lesson 1 is free.
     */
    private static final int PAID = 6;

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void paidLessonTrialVideoStopsAfterOneMinute() {
        AppFlow.signIn(STUDENT, "abc123");
        LessonDetailActivity lesson = open(PAID);
        // The footer is visible for a lesson not yet bought; the bought-lesson test expects it
        // GONE.
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.layout_footer).getVisibility());

        tapVideo(lesson, 0);
        AliyunVodPlayerView player = lesson.findViewById(R.id.player);
        // A positive position shows that the trial video started before the clock moves.
        assertTrue(player.getCurrentPosition() > 0);
        // 61 seconds passes the one-minute limit by one second, after which the player must be
        // back at 0 and a toast shown.
        AppFlow.settle(61000);

        assertEquals("试看一分钟结束，如若继续观看请购买", ShadowToast.getTextOfLatestToast());
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void lockedVideoAsksToBuyOrToSignIn() {
        AppFlow.signIn(STUDENT, "abc123");
        LessonDetailActivity lesson = open(PAID);
        tapVideo(lesson, 1);
        // Row 1 is not open for trial, so a signed-in non-buyer only gets a toast.
        assertEquals("请购买课程以后再试", ShadowToast.getTextOfLatestToast());

        // Clearing the push alias signs the member out for the app's checks, so the same tap on a
        // newly opened page goes to LoginActivity.
        com.galtenor.luyao.application.Myapp.setPushAlias("");
        LessonDetailActivity signedOut = open(PAID);
        tapVideo(signedOut, 1);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boughtLessonPlaysEveryVideoWithoutLimit() {
        AppFlow.signIn(STUDENT, "abc123");
        LessonDetailActivity lesson = open(2);
        assertEquals(View.GONE, lesson.findViewById(R.id.layout_footer).getVisibility());

        tapVideo(lesson, 2);
        AppFlow.settle(61000);

        // No toast may appear at all, and playback must pass the 60000 ms that the trial would
        // allow.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(((AliyunVodPlayerView) lesson.findViewById(R.id.player)).getCurrentPosition() > 60000);
    }

    @Test
    public void buyerCommentsAndSeesTheComment() {
        AppFlow.signIn(STUDENT, "abc123");
        LessonDetailActivity notBought = open(PAID);
        ((ViewPager) notBought.findViewById(R.id.viewpager)).setCurrentItem(2);
        // On a lesson not bought, the comment input stays GONE on tab 2.
        assertEquals(View.GONE, notBought.findViewById(R.id.layout_comment).getVisibility());

        LessonDetailActivity lesson = open(1); // free: everyone has it
        ((ViewPager) lesson.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppFlow.settle(1000);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.layout_comment).getVisibility());
        comment(lesson, "第三讲的复盘表格很实用");

        assertTrue(AppFlow.shows(lesson, "第三讲的复盘表格很实用"));
        // Sending clears the input.
        assertEquals("", ((EditText) lesson.findViewById(R.id.et_comment)).getText().toString());
    }

    @Test
    public void ownCommentWithoutReplyListIsDeleted() {
        AppFlow.signIn(STUDENT, "abc123");
        LessonDetailActivity lesson = open(1);
        ((ViewPager) lesson.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppFlow.settle(1000);
        comment(lesson, "第二讲的计划表我先收藏了");
        assertTrue(AppFlow.shows(lesson, "第二讲的计划表我先收藏了"));
        LessonCommentFragment.commentAdapter.getItem(0).setComreplyList(null); // a reply that leaves out the empty list

        // childId 0 taps the row itself, which opens the popup holding the delete action.
        Steps.tapInRow(lesson, "第二讲的计划表我先收藏了", 0);
        // The popup is read from the application shadow, since Steps has no helper for this popup.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        AppFlow.settle(1500);
        assertFalse(AppFlow.visibleTexts(lesson).contains("第二讲的计划表我先收藏了"));
    }

    @Test
    public void commentOverOneHundredCharactersIsRefused() {
        AppFlow.signIn(STUDENT, "abc123");
        LessonDetailActivity lesson = open(1);
        // new char[101] holds 101 NUL characters; replacing each gives a 101-character string, one
        // over the limit.
        String text = new String(new char[101]).replace('\0', '好');
        comment(lesson, text);

        assertEquals("字数大于100字,请重新输入", ShadowToast.getTextOfLatestToast());
        // Reopening lesson 1 loads the page again, and the refused text must not appear on it.
        assertFalse(AppFlow.visibleTexts(open(1)).contains(text));
    }

    @Test
    public void askingForHelpMakesAnAssistanceCard() {
        AppFlow.signIn(STUDENT, "abc123");
        LessonDetailActivity lesson = open(PAID);
        assertTrue(AppFlow.visibleTexts(lesson).contains("找人助力"));
        // On an unbought lesson, tv_trial carries the help label and opens WebActivity.
        lesson.findViewById(R.id.tv_trial).performClick();
        WebActivity page = (WebActivity) AppFlow.follow(lesson);
        assertTrue(AppFlow.shows(page, "我想学习这些课程，帮帮我"));
        // The web page receives the signed-in member's id as the memberId extra.
        assertEquals("10006", page.getIntent().getStringExtra("memberId"));

        page.ToCreateImage("李明", "http://127.0.0.1:" + Backend.port() + "/static/head-10006.png", "10006"); // as its page does
        Activity card = AppFlow.follow(page);
        assertTrue(card instanceof AssistanceCardActivity);
        assertTrue(AppFlow.shows(card, "李明"));
        assertTrue(AppFlow.visibleTexts(card).contains("助力名片"));
        // A drawable on iv_QRcode shows that the card produced its QR image.
        assertNotNull(((ImageView) card.findViewById(R.id.iv_QRcode)).getDrawable());
    }

    private static LessonDetailActivity open(int lessonId) {
        // Every page is opened with type 1; the one-second settle lets the lesson load before
        // callers read its views.
        Intent intent = new Intent(AppFlow.context(), LessonDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("lessonId", lessonId);
        LessonDetailActivity lesson = AppFlow.open(LessonDetailActivity.class, intent);
        AppFlow.settle(1000);
        return lesson;
    }

    private static void comment(LessonDetailActivity lesson, String text) {
        ((EditText) lesson.findViewById(R.id.et_comment)).setText(text);
        lesson.findViewById(R.id.tv_send).performClick();
        AppFlow.settle(1500);
    }

    /** Taps the row of the lesson's video list, as a person does on the videos tab. */
    private static void tapVideo(LessonDetailActivity lesson, int row) {
        ((ViewPager) lesson.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView list = lesson.findViewById(R.id.rv_video);
        // The list is measured 480 px wide and at most 2000 tall, then laid out, so that
        // findViewHolderForAdapterPosition has a holder for the row; rows beyond that height would
        // have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_see).performClick();
        // Gives the player or the toast 1.5 seconds to respond to the tap.
        AppFlow.settle(1500);
    }
}
