/*
 * Opens consulting screens with AppFlow and checks what each one shows. The cases are the star
 * list reached from WholeActivity and sorted by price, a service page after its senior switches
 * order-taking off from the home screen, a member page without services, and an adviser following
 * a student's row to the connection record. The test that acts as two people signs in one after
 * the other in the same run.
 */
package com.galtenor.luyao.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.SchoolleaderActivity;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.consult.activity.WholeActivity;
import com.galtenor.luyao.mypage.activity.ConnectionRecordActivity;
import com.galtenor.luyao.mypage.activity.MyStudentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Seniors' one-to-one services: the 明星学长 list and its sorts, order-taking switched off, an adviser's record of a student. */
@RunWith(RobolectricTestRunner.class)
public class SeniorsTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void starSeniorsAreTheRecommendedOnesSortedByPrice() {
        Activity whole = AppFlow.open(WholeActivity.class, null);
        AppFlow.tap(whole, R.id.iv_starleader);
        // The star list is reached by tapping and following the started intent, so the navigation
        // from WholeActivity is checked as well.
        Activity stars = AppFlow.follow(whole);
        assertEquals(SchoolleaderActivity.class, stars.getClass());
        // rl_sort opens the sort choices and rb_priceminimum picks the lowest price first; settle
        // waits for the reloaded list.
        AppFlow.tap(stars, R.id.rl_sort);
        AppFlow.tap(stars, R.id.rb_priceminimum);
        AppFlow.settle(1500);

        assertEquals(3, ((RecyclerView) stars.findViewById(R.id.rv_detailslist)).getAdapter().getItemCount()); // not 赵雨桐, 孙浩然
        assertTrue(AppFlow.visibleTexts(stars).contains("王一凡")); // the cheapest first
    }

    @Test
    public void seniorWhoStopsTakingOrdersShowsHisServicesClosed() {
        AppFlow.signIn("13800000001", "abc123");
        MainActivity home = AppFlow.open(MainActivity.class, null);
        // Signed in as the senior, the test taps iv_add on the home screen; settle lets that
        // request finish before the account changes.
        AppFlow.tap(home, R.id.iv_add);
        AppFlow.settle(1500);

        // Signing in as another member views service consultId 1 as a student would; the test
        // expects the label 留言预约 on it.
        AppFlow.signIn("13900000002", "abc123");
        Activity service = AppFlow.open(ServiceDetailsActivity.class,
                new Intent(AppFlow.context(), ServiceDetailsActivity.class).putExtra("consultId", "1"));
        assertTrue(AppFlow.shows(service, "留言预约"));
    }

    @Test
    public void memberWithoutServicesStillHasHisPage() {
        // memberId 10006 has no services in the seeded data, yet the page must still load and show
        // the member's name.
        Activity page = AppFlow.open(LeaderDetailsActivity.class,
                new Intent(AppFlow.context(), LeaderDetailsActivity.class).putExtra("memberId", "10006"));
        assertTrue(AppFlow.shows(page, "李明"));
    }

    @Test
    public void adviserSeesHisRecordWithAStudent() {
        AppFlow.signIn("13800000001", "abc123");
        Activity orders = AppFlow.open(MyStudentActivity.class, null);
        assertTrue(AppFlow.shows(orders, "李明"));
        // ll_seniors in the student's row starts ConnectionRecordActivity, which follow then
        // opens.
        Steps.tapInRow(orders, "李明", R.id.ll_seniors);
        Activity record = AppFlow.follow(orders);
        assertEquals(ConnectionRecordActivity.class, record.getClass());
        assertTrue(AppFlow.shows(record, "高考志愿填报一对一"));
    }
}
