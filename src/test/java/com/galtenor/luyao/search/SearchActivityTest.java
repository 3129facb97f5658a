/*
 * Tests the search home. Searching a keyword shows lesson results, keeps the box and stores the
 * keyword in the history, and a reopened screen shows it. A failed request must close the loading
 * dialog and bring the search panel back. Clearing the history through its confirm dialog must
 * empty it on this screen and on a reopened one. A hot keyword searches like a typed one, and the
 * more-questions link opens the questions found.
 */
package com.galtenor.luyao.search;

import static com.galtenor.luyao.search.SearchSteps.search;
import static com.galtenor.luyao.search.SearchSteps.tags;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.search.home.activity.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import backend.Backend;

/** The search home: searching, the kept history and clearing it, the hot keywords. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void aSearchShowsResultsAndIsKeptInTheHistory() {
        Activity home = AppFlow.open(SearchActivity.class, null);

        // search comes from SearchSteps, which types the keyword and runs the search.
        search(home, "压轴题");

        assertTrue(AppFlow.shows(home, "高考数学压轴题系统课"));
        assertTrue(home.findViewById(R.id.et_search).isShown()); // the box stays for the next search
        // Reopening the screen reads the history afresh, so the keyword must have been stored, not
        // only shown.
        assertEquals(Collections.singletonList("压轴题"), tags(AppFlow.open(SearchActivity.class, null), R.id.fl_search_records));
    }

    @Test
    public void aSearchListsTheLessonsFound() {
        Activity home = AppFlow.open(SearchActivity.class, null);

        search(home, "压轴题");

        assertTrue(home.findViewById(R.id.tv_class).isShown());
        // Exactly one lesson matches the keyword.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_class)).getAdapter().getItemCount());
    }

    @Test
    public void aSearchThatCannotReachTheServerGivesTheSearchPanelBack() {
        Activity home = AppFlow.open(SearchActivity.class, null);
        // The backend is stopped after the screen has loaded, so only the search request fails.
        Backend.stop();

        search(home, "压轴题");

        // The loading dialog must not be left showing after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(home.findViewById(R.id.ll_search).isShown());
    }

    @Test
    public void clearingTheHistoryEmptiesItForGood() {
        Activity home = AppFlow.open(SearchActivity.class, null);
        search(home, "压轴题");
        home.findViewById(R.id.iv_clearsearch).performClick(); // back from the results to the history
        assertEquals(Collections.singletonList("压轴题"), tags(home, R.id.fl_search_records));

        home.findViewById(R.id.clear_all_records).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait lets the clearing finish before the tags are read.
        AppFlow.settle(500);

        assertTrue(tags(home, R.id.fl_search_records).isEmpty());
        // An empty history on a reopened screen shows the records were deleted from storage, not
        // only from the view.
        assertTrue(tags(AppFlow.open(SearchActivity.class, null), R.id.fl_search_records).isEmpty());
    }

    @Test
    public void aHotKeywordIsSearchedAndRemembered() {
        Activity home = AppFlow.open(SearchActivity.class, null);

        // Tapping a hot keyword in tfl_popular searches it and stores it in the history, just as a
        // typed search does.
        SearchSteps.tapTag(home, R.id.tfl_popular, "编程");

        assertTrue(AppFlow.shows(home, "零基础Python编程入门"));
        assertEquals(Collections.singletonList("编程"), tags(AppFlow.open(SearchActivity.class, null), R.id.fl_search_records));
    }

    @Test
    public void moreQuestionsListsTheQuestionsFound() {
        Activity home = AppFlow.open(SearchActivity.class, null);
        search(home, "大学");

        // The more-questions link starts a question result screen, which is then followed.
        home.findViewById(R.id.rl_seeask).performClick();

        assertTrue(AppFlow.shows(AppFlow.follow(home), "高二下学期如何平衡各科复习，数学总是拖后腿怎么办？"));
    }
}
