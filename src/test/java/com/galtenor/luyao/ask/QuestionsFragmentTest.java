/*
 * Hosts the questions fragment in a bare AppCompatActivity to check two lifecycle paths. Its pages
 * must list an ask again after the fragment is detached and reattached, which destroys and
 * rebuilds its view. Its tabs must still appear when the backend is stopped and the banner cannot
 * be fetched.
 */
package com.galtenor.luyao.ask;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.fragment.QuestionsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The questions screen (问答): its pages of asks under the tabs 最新提问, 最新回答 and 热门问答. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsFragmentTest {

    private static final String ASK = "高二下学期如何平衡各科复习，数学总是拖后腿怎么办？";

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void pagesShowTheirAsksAgainWhenTheViewIsRecreated() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager manager = host.getSupportFragmentManager();
        Fragment questions = new QuestionsFragment();
        // commitNow runs the transaction at once, so the fragment's view exists before the
        // assertion.
        manager.beginTransaction().add(android.R.id.content, questions).commitNow();
        assertTrue(AppFlow.shows(host, ASK));

        // Detaching and then attaching rebuilds the view but keeps the same fragment instance.
        // That is the case where the pages must fill their lists again.
        manager.beginTransaction().detach(questions).commitNow();
        manager.beginTransaction().attach(questions).commitNow();
        assertTrue(AppFlow.shows(host, ASK));
    }

    @Test
    public void theTabsAreBuiltWhenTheBannerCannotBeFetched() {
        Backend.stop();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuestionsFragment()).commitNow();

        // The first tab's title shows only if the tabs were built after the failed request.
        assertTrue(AppFlow.shows(host, "最新提问"));
    }
}
