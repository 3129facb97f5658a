/*
 * Checks the 我的 tab of MainActivity for a student, for a verified adviser and with no member
 * signed in. openMemberPage signs in only when given a number, then opens MainActivity, switches
 * to the tab and waits. The student case also taps four entry tiles and requires each to start
 * some activity. In the signed-out cases, the settings button starts nothing, while the card tile
 * of a hand-attached MyPageFragment starts LoginActivity. A last case opens an adviser's own
 * StarActivity and checks that its follow spot does nothing.
 */
package com.galtenor.luyao.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.fragment.MyPageFragment;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.StarActivity;
import com.galtenor.luyao.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The member page (我的 tab, MyFragment) showing the signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class MemberPageTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void studentSeesOwnNameAndCounts() {
        Activity main = openMemberPage("13900000002");

        assertTrue(AppFlow.shows(main, "李明"));
        // This count view must read 2 for the student account's fixture data.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_followcnttwo)).getText().toString());
        assertTrue(AppFlow.visibleTexts(main).contains("个人资料"));
        assertTrue(AppFlow.visibleTexts(main).contains("学豆"));
        assertEquals("李明", SpUtils.getString(AppFlow.context(), AppConfig.prefMyName));
        for (int way : new int[]{R.id.iv_myask, R.id.iv_coupon, R.id.iv_account, R.id.iv_psychological}) { // 我的提问, 优惠券, 家庭, 心理测评
            assertTrue(main.findViewById(way).isShown());
            AppFlow.tap(main, way);
            // Every tile must start an activity, but the loop does not check which screen it is.
            assertNotNull(AppFlow.follow(main));
        }
    }

    @Test
    public void verifiedAdviserSeesLevelAndOneToOne() {
        Activity main = openMemberPage("13800000001");

        assertTrue(AppFlow.shows(main, "陈思远"));
        assertTrue(AppFlow.visibleTexts(main).contains("Lv.3"));
        assertTrue(AppFlow.visibleTexts(main).contains("发布1对1"));
        assertFalse(AppFlow.visibleTexts(main).contains("未认证"));
    }

    @Test
    public void signedOutPageOpensNothing() {
        Activity main = openMemberPage(null);
        // Clears anything started while MainActivity opened, so the later null check sees only
        // what the settings tap started.
        Shadows.shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.iv_settingtwo).performClick();
        AppFlow.settle(500);

        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void signedOutCardTileOfTheOlderMemberPageOpensLogin() {
        MainActivity main = AppFlow.open(MainActivity.class, null);
        MyPageFragment page = MyPageFragment.newInstance();
        // commitNow runs the transaction synchronously, so page.getView() is already non-null when
        // the card tile is clicked.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Shadows.shadowOf(main).clearNextStartedActivities();
        page.getView().findViewById(R.id.ll_card).performClick();

        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownStarPageFollowSpotDoesNothing() {
        AppFlow.signIn("13800000001", "abc123");
        Intent intent = new Intent(AppFlow.context(), StarActivity.class);
        intent.putExtra("name", "我的知识星球");
        // The memberId extra is meant to be the signed-in adviser's own id, which makes this the
        // member's own page.
        intent.putExtra("memberId", "10001");
        Activity star = AppFlow.open(StarActivity.class, intent);

        AppFlow.tap(star, R.id.iv_follow); // one's own page has no follow button there
        // Together, the two checks show the tap neither closed the page nor opened another screen.
        assertFalse(star.isFinishing());
        assertNull(Shadows.shadowOf(star).getNextStartedActivity());
    }

    /** Signs in (tel null: stays signed out), opens MainActivity and its 我的 tab. */
    private static Activity openMemberPage(String tel) {
        if (tel != null) {
            AppFlow.signIn(tel, "abc123");
        }
        Activity main = AppFlow.open(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_my).performClick();
        // The tab fills after the click, so settle gives it time before callers read its views.
        AppFlow.settle(1000);
        return main;
    }
}
