/*
 * Tests the message centre and the row reuse in its two list adapters. One member is signed in
 * before each test and has unread income and comment messages. Two tests open NewsActivity, follow
 * a row into its list and reopen NewsActivity to see the unread badge hidden. The three reuse
 * tests build an adapter over two messages from message() and bind both to one holder through
 * reusedRow. They then check that nothing from the first binding is left or missing.
 */
package com.galtenor.luyao.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.news.activity.CommentActivity;
import com.galtenor.luyao.news.activity.ReceivablesActivity;
import com.galtenor.luyao.news.adapter.CommentAdapter;
import com.galtenor.luyao.news.adapter.ReceivablesAdapter;
import com.galtenor.luyao.news.bean.MessageList_bean;
import com.galtenor.luyao.spot.activity.NewsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The message centre (NewsActivity with NewsFragment): the income and interaction rows carry a count of unread
 * messages, and reading them clears it. 李明 has one unread income message and one unread comment.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadMessagesTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    /**
     * Runs before each test, so every screen opened below belongs to the same signed-in member.
     */
    @Before
    public void signIn() {
        AppFlow.signIn("13900000002", "abc123");
    }

    @Test
    public void openingIncomeMessagesClearsTheirCount() {
        Activity news = AppFlow.open(NewsActivity.class, null);
        // The income badge is VISIBLE because the member starts with an unread income message.
        assertEquals(View.VISIBLE, news.findViewById(R.id.tv_receivables).getVisibility());
        assertTrue(AppFlow.shows(news, "你关注的学长发布了新讲堂")); // the last message, below the first screen

        AppFlow.tap(news, R.id.rl_receivables);
        Activity income = AppFlow.follow(news);
        assertEquals(ReceivablesActivity.class, income.getClass());
        assertTrue(AppFlow.shows(income, "充值成功"));

        // A fresh NewsActivity fetches the counts again, and GONE shows that opening the income
        // list marked the message read.
        assertEquals(View.GONE, AppFlow.open(NewsActivity.class, null).findViewById(R.id.tv_receivables).getVisibility());
    }

    @Test
    public void aReusedIncomeRowShowsTheAnswerAgain() {
        // The first message has no '#' part and the second does, so the holder first bound without
        // an answer must show tv_answer again when rebound.
        BaseViewHolder row = reusedRow(ReceivablesActivity.class, new ReceivablesAdapter(R.layout.item_messagelist,
                new ArrayList<>(Arrays.asList(message("充值成功"), message("退款成功#课程已下架")))));

        assertEquals(View.VISIBLE, row.getView(R.id.tv_answer).getVisibility());
    }

    @Test
    public void aReusedIncomeRowDropsTheTextOfAnEarlierMessage() {
        // The second message's content is empty, so tv_context must be set to "" rather than keep
        // the earlier message's text.
        BaseViewHolder row = reusedRow(ReceivablesActivity.class, new ReceivablesAdapter(R.layout.item_messagelist,
                new ArrayList<>(Arrays.asList(message("充值成功"), message("")))));

        assertEquals("", ((TextView) row.getView(R.id.tv_context)).getText().toString());
    }

    @Test
    public void aReusedCommentRowDropsTheAnswerOfAnEarlierMessage() {
        // Here the order is reversed: the '#' message is bound first, so the plain second message
        // must leave tv_answer empty.
        BaseViewHolder row = reusedRow(CommentActivity.class, new CommentAdapter(R.layout.item_messagelist,
                new ArrayList<>(Arrays.asList(message("评论了你的回答#说得很好"), message("赞了你的回答")))));

        assertEquals("", ((TextView) row.getView(R.id.tv_answer)).getText().toString());
    }

    @Test
    public void readingACommentClearsTheInteractionCount() {
        Activity news = AppFlow.open(NewsActivity.class, null);
        // The interaction badge starts VISIBLE for the unread comment.
        assertEquals(View.VISIBLE, news.findViewById(R.id.tv_interaction).getVisibility());

        AppFlow.tap(news, R.id.rl_interaction);
        Activity comments = AppFlow.follow(news);
        assertEquals(CommentActivity.class, comments.getClass());
        assertTrue(AppFlow.shows(comments, "陈思远评论了你的提问"));
        // Tapping rl_message inside the comment's row is what marks the comment read. Opening the
        // list alone is not relied on here.
        Steps.tapInRow(comments, "陈思远评论了你的提问", R.id.rl_message);
        AppFlow.settle(1000);

        // A fresh NewsActivity fetches the counts again, and GONE shows the interaction count was
        // cleared.
        assertEquals(View.GONE, AppFlow.open(NewsActivity.class, null).findViewById(R.id.tv_interaction).getVisibility());
    }

    /** A row of the screen's list bound to the first message, then reused for the second, as scrolling does. */
    private static BaseViewHolder reusedRow(Class<? extends Activity> screen, BaseQuickAdapter adapter) {
        // Opening the real screen gives its rv_comment list as the parent the holder is inflated
        // against. View type 0 is used for the row.
        RecyclerView list = AppFlow.open(screen, null).findViewById(R.id.rv_comment);
        BaseViewHolder row = (BaseViewHolder) adapter.onCreateViewHolder(list, 0);
        // Binding position 0 and then position 1 to one holder reproduces a recycled row, so any
        // field the adapter sets for one message only stays visible in the result.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        return row;
    }

    /**
     * Every test message has the same showTitle, so only the content differs between the first and
     * second binding.
     */
    private static MessageList_bean.ResultBean message(String content) {
        MessageList_bean.ResultBean message = new MessageList_bean.ResultBean();
        message.setShowTitle("收入退款");
        message.setContent(content);
        return message;
    }
}
