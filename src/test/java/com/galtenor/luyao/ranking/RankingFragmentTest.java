/*
 * Tests the rankings tab in MainActivity and a board in ComprehensiveActivity with its week and
 * month pages. rankingTab opens the main screen, selects the tab and waits for the lists and score
 * rings. The helper list() finds a page's fragment and lays its RecyclerView out at a fixed size,
 * so counts and row holders can be read. pickPeriod opens a page's period table and drags the
 * wheel by one entry. Board checks read ComprehensiveActivity's static views. One test swaps the
 * default uncaught exception handler to catch crashes after the activity is torn down.
 */
package com.galtenor.luyao.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ranking.activity.ComprehensiveActivity;
import com.galtenor.luyao.ranking.fragment.MonthFragment;
import com.galtenor.luyao.ranking.fragment.WeekFragment;
import com.galtenor.luyao.web.WebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The rankings tab (封神榜) and a board's weekly and monthly lists. */
@RunWith(RobolectricTestRunner.class)
public class RankingFragmentTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Before
    public void signIn() {
        // Tests that sign in again with another account replace this one before they open any
        // screen.
        AppFlow.signIn("13900000002", "abc123"); // 李明, 56th of 128
    }

    @Test
    public void tabShowsMyRankAndEachBoardsLeaders() {
        MainActivity main = rankingTab();

        assertTrue(AppFlow.shows(main, "目前排名第56名"));
        assertTrue(AppFlow.visibleTexts(main).contains("128分"));
        // Each of the five boards on the tab must list exactly 3 leaders.
        for (int list : new int[]{R.id.rv_ask, R.id.rv_fans, R.id.rv_welfare, R.id.rv_interaction, R.id.rv_colligate}) {
            assertEquals(3, ((RecyclerView) main.findViewById(list)).getAdapter().getItemCount());
        }
        assertTrue(AppFlow.visibleTexts(main).contains("北京大学光华管理学院")); // 陈思远 leads
        assertFalse(main.findViewById(R.id.progressBar_ask).isShown()); // the rings are a verified senior's
    }

    @Test
    public void verifiedSeniorSeesHisScoresAndTheDataDate() {
        // This sign-in replaces the account from the @Before method before the tab is opened.
        AppFlow.signIn("13800000001", "abc123"); // 陈思远, verified
        MainActivity main = rankingTab();

        assertTrue(AppFlow.shows(main, "2024-05-20"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_data).getVisibility());
        assertTrue(AppFlow.visibleTexts(main).contains("公益榜50%"));
        for (int ring : new int[]{R.id.progressBar_welfare, R.id.progressBar_ask, R.id.progressBar_interaction, R.id.progressBar_fans}) {
            // A height above 0 means each of the four rings was laid out for a verified member.
            assertTrue(main.findViewById(ring).getHeight() > 0);
        }
    }

    @Test
    public void boardOpensItsWeeklyAndMonthlyListsAndTheirMembers() {
        MainActivity main = rankingTab();
        main.findViewById(R.id.rl_ask).performClick();
        // rl_ask is clicked directly on the view, and the board it starts is followed.
        Activity board = AppFlow.follow(main);
        assertTrue(board instanceof ComprehensiveActivity);
        assertTrue(AppFlow.shows(board, "第21周"));
        assertTrue(AppFlow.visibleTexts(board).contains("5月"));
        assertFalse(AppFlow.visibleTexts(board).contains("同意"));
        // nameView and scoreView are static fields on ComprehensiveActivity, read here as the
        // board last set them.
        assertEquals("李明", ComprehensiveActivity.nameView.getText().toString()); // unranked: his own name, no rank
        assertEquals("帮助过0人次", ComprehensiveActivity.scoreView.getText().toString());
        // The month page can be counted before it is selected because ViewPager builds the page
        // next to the current one, and both lists hold 4 entries.
        assertEquals(4, list(board, WeekFragment.class, R.id.lv_week).getAdapter().getItemCount());
        assertEquals(4, list(board, MonthFragment.class, R.id.lv_month).getAdapter().getItemCount());

        ((ViewPager) board.findViewById(R.id.vp_pager)).setCurrentItem(1);
        // The list is laid out again after the page switch, so the row holders exist for
        // findViewHolderForAdapterPosition.
        RecyclerView month = list(board, MonthFragment.class, R.id.lv_month);
        // Adapter position 1 is the second row of the month list.
        month.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_ranking).performClick(); // 林晓
        Intent profile = Shadows.shadowOf(board).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen is given the member id as a String extra.
        assertEquals("10002", profile.getStringExtra("memberId"));
    }

    @Test
    public void boardSwitchedToAnEarlierWeekOrMonthListsThatPeriod() {
        AppFlow.signIn("13800000005", "abc123"); // 孙浩然: verified, no rank on the tab, 3rd in week 21, 1st in week 20
        MainActivity main = rankingTab();
        assertTrue(AppFlow.visibleTexts(main).contains("0分"));
        assertTrue(AppFlow.visibleTexts(main).contains("粉丝榜10%")); // no rank record: each count 0
        main.findViewById(R.id.rl_ask).performClick();
        Activity board = AppFlow.follow(main);
        assertTrue(AppFlow.shows(board, "第21周"));

        // One wheel step moves the week page back from week 21 to week 20.
        pickPeriod(board, WeekFragment.class);
        assertTrue(AppFlow.shows(board, "第20周"));
        assertEquals(1, list(board, WeekFragment.class, R.id.lv_week).getAdapter().getItemCount()); // 孙浩然
        // rankingView now shows 1 for the signed-in member's place in week 20.
        assertEquals("1", ComprehensiveActivity.rankingView.getText().toString());
        // Tapping the date table closes it, and the wheel goes hidden with it.
        board.findViewById(R.id.rl_date_table).performClick();
        AppFlow.settle(100);
        assertFalse(board.findViewById(R.id.my_wheelview).isShown()); // closed with its table

        ((ViewPager) board.findViewById(R.id.vp_pager)).setCurrentItem(1);
        // The month page has its own period control, so pickPeriod is pointed at MonthFragment
        // after the pager switch.
        pickPeriod(board, MonthFragment.class);
        assertTrue(AppFlow.shows(board, "4月"));
        assertEquals(1, list(board, MonthFragment.class, R.id.lv_month).getAdapter().getItemCount()); // 王一凡
    }

    @Test
    public void categoryPickedInThePopupNamesTheBoard() {
        MainActivity main = rankingTab();
        main.findViewById(R.id.rl_ask).performClick();
        Activity board = AppFlow.follow(main);
        assertTrue(AppFlow.shows(board, "第21周"));

        AppFlow.tap(board, R.id.tv_classification);
        // The category popup is read as Robolectric's latest popup window.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rb_welfare).performClick();
        // A short wait lets the popup close and the board's title and label update.
        AppFlow.settle(100);

        assertFalse(popup.isShowing());
        assertEquals("公益榜", ((TextView) board.findViewById(R.id.text_title)).getText().toString());
        assertEquals("公益", ((TextView) board.findViewById(R.id.tv_classification)).getText().toString());
        assertEquals(4, list(board, WeekFragment.class, R.id.lv_week).getAdapter().getItemCount()); // the list asks for no kind
    }

    @Test
    public void leavingWhileTheScoreRingsRunDoesNotCrash() throws InterruptedException {
        // A copy-on-write list, because the handler can be called on another thread while the test
        // thread reads the list.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Every uncaught throwable from any thread is collected instead of ending the run. The
        // finally block puts the earlier handler back, so later tests are not affected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The activity is built with a Robolectric controller rather than AppFlow.open, so the
            // test can drive pause, stop and destroy itself.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            main.get().selectRankingTab();
            assertTrue(AppFlow.shows(main.get(), "128分")); // the fans ring runs to 128, about 1.3 s
            // The activity is torn down while the rings are still counting up.
            main.pause().stop().destroy();
            // A real 1500 ms sleep, longer than the ring's roughly 1.3 s run, so any ring work
            // still pending fails after the destroy.
            Thread.sleep(1500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // Comparing the list's text with "[]" prints every collected throwable in the failure
        // message.
        assertEquals("[]", crashes.toString());
    }

    /** Taps the page's period, then drags the date wheel up by one entry, as a person turns it to the next one. */
    private static void pickPeriod(Activity board, Class<? extends Fragment> page) {
        // Only the fragment of the given page class gets its rl_data clicked, which opens that
        // page's date table.
        for (Fragment f : ((ComprehensiveActivity) board).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                f.getView().findViewById(R.id.rl_data).performClick();
            }
        }
        AppFlow.settle(100);
        // The date table must be VISIBLE, or the drag below would go to a closed wheel.
        assertEquals(View.VISIBLE, board.findViewById(R.id.rl_date_table).getVisibility());
        View wheel = board.findViewById(R.id.my_wheelview);
        long t = SystemClock.uptimeMillis();
        // The drag goes down at y 150, then moves to 120 and 60 at 100 ms steps. It is released at
        // 60 after 1000 ms: a 90 px upward, slow drag.
        int[] ys = {150, 120, 60};
        for (int i = 0; i < ys.length; i++) {
            // The first event is ACTION_DOWN and the rest ACTION_MOVE, all at x 100, with times t,
            // t+100 and t+200.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 60, 0));
        // The wait lets the wheel come to rest and the page reload its list for the new period.
        AppFlow.settle(1000);
    }

    private static MainActivity rankingTab() {
        MainActivity main = AppFlow.open(MainActivity.class, null);
        main.selectRankingTab();
        // The 2 s wait covers the tab's requests and lets the rings start before callers read
        // them.
        AppFlow.settle(2000);
        return main;
    }

    /** The list on one of the board's pages, laid out at a phone's width. */
    private static RecyclerView list(Activity board, Class<? extends Fragment> page, int id) {
        for (Fragment f : ((ComprehensiveActivity) board).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(id);
                // An exact width of 480 and a height of at most 2000 make RecyclerView create
                // holders, which counts and findViewHolderForAdapterPosition rely on. The method
                // returns null if no fragment of the page class exists.
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 480, 2000);
                return list;
            }
        }
        return null;
    }
}
