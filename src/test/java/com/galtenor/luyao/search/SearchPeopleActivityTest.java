/*
 * Tests the senior search, driven through SearchSteps. A keyword that matches a senior's offer
 * lists it, and tapping that row starts the senior's detail screen with their member id. A keyword
 * with no matches shows a message naming the keyword and keeps the search box.
 */
package com.galtenor.luyao.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.search.look.activity.SearchPeopleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Looking for a senior to consult by what they offer. */
@RunWith(RobolectricTestRunner.class)
public class SearchPeopleActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void aFoundSeniorOpensTheirPage() {
        Activity people = AppFlow.open(SearchPeopleActivity.class, null);

        SearchSteps.search(people, "数学");
        assertTrue(AppFlow.shows(people, "数学学习方法诊断"));
        // The tap goes to the ll_seniors view inside the row whose text matches the offer.
        SearchSteps.tapRow(people, R.id.rv_more, "数学学习方法诊断", R.id.ll_seniors);

        Intent senior = SearchSteps.started(people);
        assertEquals(LeaderDetailsActivity.class.getName(), senior.getComponent().getClassName());
        // The member id travels as a String extra.
        assertEquals("10005", senior.getStringExtra("memberId"));
    }

    @Test
    public void aSearchWithoutResultsSaysSoAndKeepsTheBox() {
        Activity people = AppFlow.open(SearchPeopleActivity.class, null);

        SearchSteps.search(people, "天文");
        // The no-result message repeats the keyword in quotes.
        assertTrue(AppFlow.shows(people, "没有搜索到'天文'相关的内容"));
        assertTrue(people.findViewById(R.id.et_search).isShown());
    }
}
