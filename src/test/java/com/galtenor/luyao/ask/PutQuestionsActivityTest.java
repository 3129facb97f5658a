/*
 * Drives the question-asking screen end to end as a signed-in account: typing the text, choosing a
 * reward from the price grid, toggling anonymity, sending, and picking keywords in the panel that
 * appears. It then checks where the question turns up: the follow-up search, the unanswered tab of
 * My Questions, and its details screen. Other cases cover the empty and too-short refusals, a
 * question to a senior left at the pay popup, and the search screen with the server stopped or for
 * a university student. The helpers ask, openFromMyQuestions and tab form the shared path, and
 * each test signs in again first.
 */
package com.galtenor.luyao.ask;

import static com.galtenor.luyao.AppFlow.type;
import static com.galtenor.luyao.ask.AskSteps.tap;
import static com.galtenor.luyao.ask.AskSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.AskActivity;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.activity.PutQuestionsActivity;
import com.galtenor.luyao.ask.activity.QuizActivity;
import com.galtenor.luyao.mypage.activity.MyAskActivity;
import com.galtenor.luyao.search.ask.activity.QuestionSearchActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Asking a question: the text rules, the keyword panel, the reward price and the anonymous switch. */
@RunWith(RobolectricTestRunner.class)
public class PutQuestionsActivityTest {

    /**
     * The text has more than five characters, and it contains both keywords that ask picks, so it
     * passes the length rule and the keyword step.
     */
    private static final String QUESTION = "数学成绩怎么提高，有什么好的学习方法？";

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Before
    public void signIn() {
        AppFlow.signIn("13900000002", "abc123");
    }

    @Test
    public void studentAsksAQuestionAndFindsItUnderMyQuestions() {
        // Price index 0 and not anonymous; the returned screen is the one whose next started
        // activity is followed.
        Activity put = ask(QUESTION, 0, false);

        Activity next = AppFlow.follow(put);
        assertEquals(QuestionSearchActivity.class, next.getClass());
        // The result named here is expected because the question was sent with both keywords.
        assertTrue(AppFlow.shows(next, "数学学习方法诊断")); // found by either keyword
        Activity mine = AppFlow.open(MyAskActivity.class, null);
        assertTrue(AppFlow.shows(mine, QUESTION));
        // Tab 0 holds answered questions, so a new question must be missing there while still
        // shown elsewhere in My Questions.
        assertNull(AskSteps.rowWith(tab(mine, 0), QUESTION)); // not under 已回答
    }

    @Test
    public void theChosenRewardIsThePriceTheQuestionCarries() {
        // Index 2 of the price grid is chosen, and the details screen is expected to show that
        // price with one decimal, 19.0.
        ask(QUESTION, 2, false);

        Activity details = openFromMyQuestions(QUESTION);

        assertTrue(AppFlow.visibleTexts(details).contains("19.0"));
    }

    @Test
    public void anAnonymousQuestionDoesNotShowTheAskersName() {
        ask(QUESTION, 0, true);

        Activity details = openFromMyQuestions(QUESTION);

        // The school still appears on its own while the name-and-school label does not, so only
        // the name is hidden.
        assertTrue(AppFlow.visibleTexts(details).contains("北京四中"));
        assertFalse(AppFlow.visibleTexts(details).contains("李明 - 北京四中"));
    }

    @Test
    public void aSeniorWhoAsksIsNotOfferedToInviteHimself() {
        // Signing in again switches the asker to a senior account before the question is sent.
        AppFlow.signIn("13800000001", "abc123"); // 陈思远
        ask(QUESTION, 0, false);

        RecyclerView invitees = openFromMyQuestions(QUESTION).findViewById(R.id.rv_invitation);

        // Another senior is still offered, so the missing asker below is not just an empty list.
        assertNotNull(AskSteps.rowWith(invitees, "林晓"));
        assertNull(AskSteps.rowWith(invitees, "陈思远"));
    }

    @Test
    public void aQuestionToASeniorLeftUnpaidIsNotInHisUnansweredList() {
        // The extras are the ones a senior's row passes: a member id and a label of school and
        // name.
        Intent intent = new Intent(AppFlow.context(), QuizActivity.class).putExtra("memberId", "10001").putExtra("str", "北京大学-陈思远");
        Activity quiz = AppFlow.open(QuizActivity.class, intent); // as a senior's row in 问学长 opens it; 陈思远 charges 9
        type(quiz, R.id.edit_text, QUESTION);
        tap(quiz, R.id.image_quiz);
        AppFlow.settle(1000);
        // The test stops at the pay popup and never pays.
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()); // the pay popup, left unpaid

        // It switches to the senior's account. One of his existing questions must load before the
        // absence of the new one proves anything.
        AppFlow.signIn("13800000001", "abc123");
        Activity asks = AppFlow.open(AskActivity.class, null);
        assertTrue(AppFlow.shows(asks, "北大光华的面试一般会问哪些问题？"));
        assertFalse(AppFlow.visibleTexts(asks).contains(QUESTION));
    }

    @Test
    public void anEmptyOrTooShortQuestionIsRefused() {
        Activity put = AppFlow.open(PutQuestionsActivity.class, null);

        // Sending with nothing typed gives the empty-text toast. Four characters then give the
        // minimum-length toast.
        tap(put, R.id.tv_questions);
        assertEquals("请输入提问内容", toast());
        type(put, R.id.et_welfare, "数学不好");
        tap(put, R.id.tv_questions);
        assertEquals("请至少输入5个字", toast());
        // The test settles before it checks for a started activity, so a delayed screen change
        // after the refusals would still be caught.
        AppFlow.settle(1500);
        assertNull(Shadows.shadowOf(put).getNextStartedActivity());
    }

    @Test
    public void aSearchThatCannotReachTheServerShowsNoResults() {
        // With the server stopped, the search must not leave its dialog showing and must show the
        // blank-results view instead.
        Backend.stop();

        Activity search = AppFlow.open(QuestionSearchActivity.class, searchFor("学习方法"));

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(search.findViewById(R.id.rl_kongbai).isShown());
    }

    @Test
    public void aUniversityStudentsSearchShowsTheUniversityQuestionFound() {
        AppFlow.signIn("13800000001", "abc123"); // 陈思远, member type 1

        Activity search = AppFlow.open(QuestionSearchActivity.class, searchFor("申请美国"));

        assertTrue(AppFlow.shows(search, "如果想申请美国本科，高一需要开始准备哪些考试？"));
    }

    /** The search that follows a sent question, for the given keywords. */
    private static Intent searchFor(String keywords) {
        // The search screen reads its keywords from the extra named context.
        return new Intent(AppFlow.context(), QuestionSearchActivity.class).putExtra("context", keywords);
    }

    /** Types the question, picks the price at priceIndex, sets the anonymous switch, sends it and picks the keywords 数学 and 学习方法. */
    private static Activity ask(String text, int priceIndex, boolean anonymous) {
        Activity put = AppFlow.open(PutQuestionsActivity.class, null);
        type(put, R.id.et_welfare, text);
        GridView prices = put.findViewById(R.id.gv_put);
        // performItemClick needs a child view, a position and an id, and the same index serves as
        // position and id. The grid must already have a child at priceIndex.
        prices.performItemClick(prices.getChildAt(priceIndex), priceIndex, priceIndex);
        if (anonymous) {
            // A single tap turns anonymity on; not tapping leaves it off.
            tap(put, R.id.iv_choice);
        }
        tap(put, R.id.tv_questions);
        // The keyword panel appears only after sending, so the test checks that it is showing
        // before it clicks the tags.
        assertTrue(AppFlow.shows(put, "数学"));
        TagFlowLayout keywords = put.findViewById(R.id.id_flowlayout);
        AskSteps.rowWith(keywords, "数学").performClick();
        AskSteps.rowWith(keywords, "学习方法").performClick();
        // Confirming the keywords is the last step. The first test follows the screen started
        // after it, and settling gives that screen time to start.
        tap(put, R.id.rl_labelsure);
        AppFlow.settle(1500);
        return put;
    }

    private static Activity openFromMyQuestions(String text) {
        Activity mine = AppFlow.open(MyAskActivity.class, null);
        // Its result is not asserted. The row lookup below needs the question listed, and a null
        // row would throw there.
        AppFlow.shows(mine, text);
        // Row clicks are on the inner layout, not the row itself.
        AskSteps.rowWith(tab(mine, 1), text).findViewById(R.id.rl_layout).performClick(); // 未回答
        Activity details = AppFlow.follow(mine);
        assertEquals(AskDetailsActivity.class, details.getClass());
        return details;
    }

    /** The list of one tab of MyAskActivity (0 已回答, 1 未回答). */
    private static RecyclerView tab(Activity mine, int page) {
        // The fragments' order in the manager is taken as tab order, and the cast requires the
        // screen to be a FragmentActivity.
        return ((FragmentActivity) mine).getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.rv_article);
    }
}
