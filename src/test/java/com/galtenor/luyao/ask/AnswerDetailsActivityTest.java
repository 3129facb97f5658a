/*
 * Drives the question and answer screens against the backend: opening an answer from a question's
 * list, returning to the question, and liking, favouriting and following an answer. Tests that
 * check a state is kept open a new answer screen with openAnswer, so the icon or count must come
 * back from the server and not from the old view. giveAnswer posts straight to the server with
 * OkHttp to add an answer while a screen is open, and the next button must then reach it. Most
 * tests sign in first; one checks the redirect to login when signed out.
 */
package com.galtenor.luyao.ask;

import static com.galtenor.luyao.ask.AskSteps.icon;
import static com.galtenor.luyao.ask.AskSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.login.activity.LoginActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** Viewing a question and its answers, and liking, favouriting and following on an answer. */
@RunWith(RobolectricTestRunner.class)
public class AnswerDetailsActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void aQuestionShowsItsAnswersAndOpensOne() {
        AppFlow.signIn("13900000002", "abc123");
        Activity question = AskSteps.open(AskDetailsActivity.class, "askId", 1);
        assertTrue(AppFlow.shows(question, "北京大学-陈思远"));

        RecyclerView answers = question.findViewById(R.id.rv_answer);
        // The click goes to the row's ll_data view, not the row; follow then returns the activity
        // that click started.
        AskSteps.rowWith(answers, "北京大学-陈思远").findViewById(R.id.ll_data).performClick();
        Activity answer = AppFlow.follow(question);

        assertEquals(AnswerDetailsActivity.class, answer.getClass());
        assertTrue(AppFlow.shows(answer, "北京大学-陈思远的回答"));
        assertTrue(AppFlow.visibleTexts(answer).contains("写评论"));
        assertTrue(AppFlow.shows(answer, "高二下学期如何平衡各科复习，数学总是拖后腿怎么办？"));
    }

    @Test
    public void answersAreShownAgainOnReturnFromOneAfterLoadingMore() {
        AppFlow.signIn("13900000002", "abc123");
        Activity question = AskSteps.open(AskDetailsActivity.class, "askId", 1);
        assertTrue(AppFlow.shows(question, "北京大学-陈思远"));
        // Loading the next page returns nothing, and returning from an answer must not leave the
        // list in the empty state.
        AppFlow.pullUp(question.findViewById(R.id.refresh)); // page 1: empty

        AskSteps.rowWith(question.findViewById(R.id.rv_answer), "北京大学-陈思远").findViewById(R.id.ll_data).performClick();
        // The started answer screen is not opened; its intent is answered with RESULT_CANCELED to
        // act as a return.
        Intent answer = Shadows.shadowOf(question).getNextStartedActivity();
        Shadows.shadowOf(question).receiveResult(answer, Activity.RESULT_CANCELED, null);
        AppFlow.settle(1500);
        // rl_nothing gone means the question screen still shows its answers after reloading.
        assertEquals(View.GONE, question.findViewById(R.id.rl_nothing).getVisibility()); // not the no-answer state
    }

    @Test
    public void aLikeIsCountedAndKept() {
        AppFlow.signIn("13900000002", "abc123");
        Activity answer = openAnswer();
        tap(answer, R.id.iv_lik);
        // The answer starts at 14 likes, so one tap gives 15.
        assertTrue(AppFlow.shows(answer, "15"));

        Activity again = openAnswer();
        assertEquals(R.mipmap.ic_ask_dian, icon(again, R.id.iv_lik));
        assertTrue(AppFlow.shows(again, "15"));
    }

    @Test
    public void aLikeTakenBackIsGoneNextTime() {
        AppFlow.signIn("13900000002", "abc123");
        // Two taps on two separate screens: the first likes, the second takes the like back, so
        // the count is 14 again with the unliked icon.
        tap(openAnswer(), R.id.iv_lik);
        tap(openAnswer(), R.id.iv_lik);

        Activity again = openAnswer();
        assertEquals(R.mipmap.ic_ask_dianzan, icon(again, R.id.iv_lik));
        assertTrue(AppFlow.shows(again, "14"));
    }

    @Test
    public void aFavouriteIsKept() {
        AppFlow.signIn("13900000002", "abc123");
        tap(openAnswer(), R.id.iv_collection);

        // icon compares drawable resource ids, so the favourited picture must be the one shown.
        assertEquals(R.mipmap.ic_video_collection, icon(openAnswer(), R.id.iv_collection));
    }

    @Test
    public void followingTheAnswererIsKept() {
        AppFlow.signIn("13900000002", "abc123");
        tap(openAnswer(), R.id.iv_follow);

        assertEquals(R.mipmap.ic_ask_followed, icon(openAnswer(), R.id.iv_follow));
    }

    @Test
    public void aSignedOutVisitorIsSentToLoginToLike() {
        // No sign-in here, so the like tap finds no session.
        Activity answer = openAnswer();

        tap(answer, R.id.iv_lik);

        // The redirect is checked through the intent's class name; the login screen itself is
        // never started.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextAfterACommentGoesOnToAnAnswerGivenMeanwhile() throws Exception {
        AppFlow.signIn("13900000002", "abc123");
        Activity answer = openAnswer();
        // Another user answers question 2 after this screen has loaded its answers.
        giveAnswer("{\"token\":\"token-10001\",\"askId\":\"2\",\"ansContent\":\"从Python开始，它最容易上手。\"}");
        AppFlow.type(answer, R.id.et_comment, "谢谢，很有用");
        tap(answer, R.id.rl_send);
        AppFlow.settle(1500);

        // Next must reach the answer added after loading, as sending a comment refreshes what the
        // screen knows.
        tap(answer, R.id.iv_next);
        assertTrue(AppFlow.shows(answer, "从Python开始，它最容易上手。"));
    }

    @Test
    public void aCommentRefusedOnceCanBeSentAgain() throws Exception {
        AppFlow.signIn("13900000002", "abc123");
        Activity answer = openAnswer();
        // Restarting the backend on the same port drops the session, so the first send is refused
        // with the login toast.
        Backend.start(Backend.port()); // the server restarts and forgets the session
        AppFlow.type(answer, R.id.et_comment, "谢谢，很有用");
        tap(answer, R.id.rl_send);
        // await retries until the latest toast matches or gives up, so a slow reply still passes.
        assertTrue(AppFlow.await(() -> "请先登录".equals(AskSteps.toast())));

        // After signing in again the same text is typed anew; rl_pinglunnumber becoming visible
        // shows the comment was taken.
        AppFlow.signIn("13900000002", "abc123");
        AppFlow.type(answer, R.id.et_comment, "谢谢，很有用");
        tap(answer, R.id.rl_send);
        assertTrue(AppFlow.await(() -> answer.findViewById(R.id.rl_pinglunnumber).getVisibility() == View.VISIBLE));
    }

    @Test
    public void nextToAnAnswerWithOnePictureHidesTheSecondPicture() throws Exception {
        // Two picture URLs joined by one comma make an answer with two pictures, so iv_answertwo
        // starts visible.
        giveAnswer("{\"token\":\"token-10001\",\"askId\":\"2\",\"ansContent\":\"看这两张图。\",\"ansPicture\":\""
                + AppConfig.baseHost + "static/a.png," + AppConfig.baseHost + "static/b.png\"}");
        Activity answer = AskSteps.open(AnswerDetailsActivity.class, "answerId", 7); // the answer just given
        assertEquals(View.VISIBLE, answer.findViewById(R.id.iv_answertwo).getVisibility());

        tap(answer, R.id.iv_next);
        assertTrue(AppFlow.shows(answer, "清华大学-林晓的回答"));
        // The next answer has one picture, so the second picture view must be hidden and not keep
        // the earlier image.
        assertEquals(View.GONE, answer.findViewById(R.id.iv_answertwo).getVisibility());
    }

    /** An answer someone else gives meanwhile, straight to the server. */
    private static void giveAnswer(String json) throws Exception {
        // execute runs the call synchronously and close releases the response, so the answer
        // exists before the test goes on.
        new OkHttpClient().newCall(new Request.Builder().url(AppConfig.baseHost + AppConfig.answerSubmitAltPath)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }

    /** 林晓's answer (14 likes) to the programming question. */
    private static Activity openAnswer() {
        return AskSteps.open(AnswerDetailsActivity.class, "answerId", 2);
    }
}
