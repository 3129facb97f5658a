/*
 * Checks the app's start-up paths against the backend rule: a first run through guide and privacy
 * into the main screen, a later run through the start banner, and the main screen's tabs showing
 * backend data. The first two tests pass a callback to AppFlow that records each screen's class,
 * then compare that order with a list built by classes(). Writing the first-open preference before
 * starting selects the later-run path. The tab test checks which fragment is shown both after
 * clicks and after selecting tabs through MainActivity's static instance.
 */
package com.galtenor.luyao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.fragment.RankingFragment;
import com.galtenor.luyao.fragment.StudyFragment;
import com.galtenor.luyao.guide.GuideActivity;
import com.galtenor.luyao.spot.fragment.ArticleFragment;
import com.galtenor.luyao.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Classes in the order the flow reports its screens; JUnit makes a new test instance for each
     * method, so every test starts with an empty list.
     */
    private final List<Class<?>> screens = new ArrayList<>();

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void firstRunGoesThroughGuideAndPrivacyToMainAndIsRemembered() {
        AppFlow.firstRun(a -> screens.add(a.getClass()));

        // The order matters: a screen reported twice or skipped fails the comparison.
        assertEquals(classes(SplashActivity.class, GuideActivity.class, PrivacyActivity.class, MainActivity.class), screens);
        // A first run leaves the first-open flag true, which is the state the later-run tests set
        // by hand.
        assertTrue(SpUtils.getBoolean(AppFlow.context(), AppConfig.prefFirstOpen));
    }

    @Test
    public void laterRunShowsTheStartBannerThenMain() {
        // With the flag already true the splash takes the later-run path; without it, the guide
        // and privacy screens would be reported as well.
        SpUtils.putBoolean(AppFlow.context(), AppConfig.prefFirstOpen, true);

        AppFlow.laterRun(a -> screens.add(a.getClass()));

        assertEquals(classes(SplashActivity.class, StartAnimationActivity.class, MainActivity.class), screens);
    }

    @Test
    public void tabsShowBackendDataAlsoWhenSelectedThroughTheInstance() {
        SpUtils.putBoolean(AppFlow.context(), AppConfig.prefFirstOpen, true);
        // No screens are recorded here; only the returned main activity is used.
        Activity main = AppFlow.laterRun(a -> { });
        assertTrue(AppFlow.shows(main, "高考志愿填报一对一"));
        assertTrue(AppFlow.shows(main, "学长非常耐心，建议很实用。"));

        main.findViewById(R.id.tv_tab_lesson).performClick();
        AppFlow.settle(2000);
        assertEquals(StudyFragment.class, shownTab(main));
        assertTrue(AppFlow.shows(main, "高考数学压轴题系统课"));
        Steps.tapInRow(main, "学习方法", R.id.rl_entry); // a free menu
        // The free menu lists its own course and not the paid one, which only its submenu shows.
        assertTrue(AppFlow.shows(main, "高效学习法：从计划到复盘"));
        assertFalse(AppFlow.visibleTexts(main).contains("清华学长的时间管理课")); // ¥19
        Steps.tapInRow(main, "效率提升", R.id.rl_second); // its paid submenu
        assertTrue(AppFlow.shows(main, "清华学长的时间管理课"));

        // Selecting through the static instance, not by a click, must still hide the other tab
        // fragments, as shownTab checks.
        MainActivity.instance.selectCircleTab();
        AppFlow.settle(2000);
        assertEquals(ArticleFragment.class, shownTab(main));

        MainActivity.instance.selectRankingTab();
        AppFlow.settle(2000);
        assertEquals(RankingFragment.class, shownTab(main));
        assertTrue(AppFlow.shows(main, "清华大学计算机科学与技术系"));
        // The instance still refers to the same activity, so switching tabs did not create a new
        // MainActivity.
        assertSame(main, MainActivity.instance);
    }

    /** The tab MainActivity shows: the one fragment of its tab classes that is not hidden. */
    private static Class<?> shownTab(Activity main) {
        Class<?> shown = null;
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            // Fragments from other packages are skipped, so only the app's own tab fragments
            // count.
            if (!f.isHidden() && f.getClass().getPackage().getName().startsWith("com.galtenor.luyao")) {
                // A second visible tab fragment fails the test; if none is visible, null is
                // returned.
                assertEquals(null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    /**
     * Builds an ArrayList so assertEquals compares element by element with screens through
     * List.equals.
     */
    private static List<Class<?>> classes(Class<?>... cls) {
        List<Class<?>> list = new ArrayList<>();
        for (Class<?> c : cls) {
            list.add(c);
        }
        return list;
    }
}
