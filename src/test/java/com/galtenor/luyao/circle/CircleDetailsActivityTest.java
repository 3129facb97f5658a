/*
 * Walks the circle screens under Robolectric for several accounts. The cases cover joining a free
 * circle from the main screen's circle tab, refusing a university student, leaving a paid circle
 * unpaid on a short balance, and buying a union that opens its circles. They also cover a bought
 * member in the paid list, trial material open to non-members, the intro video's empty chat and a
 * reused course row. openCircle starts the details screen with list extras; row lays out the
 * window and finds a view in a fragment's list row. Later checks reopen circles to see the
 * membership the server now reports.
 */
package com.galtenor.luyao.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.CirclePurchaseActivity;
import com.galtenor.luyao.circle.activity.CircleVideoActivity;
import com.galtenor.luyao.circle.activity.JoinsuccessActivity;
import com.galtenor.luyao.circle.activity.PdfActivity;
import com.galtenor.luyao.circle.adapter.LivebroadcastAdapter;
import com.galtenor.luyao.circle.bean.HubCourseList_bean;
import com.galtenor.luyao.circle.fragment.DataFragment;
import com.galtenor.luyao.circle.fragment.DiscovercirclesFragment;
import com.galtenor.luyao.mypage.activity.WalletActivity;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A circle's page: joining a free circle, the purchase screen of a paid one, and its materials. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailsActivityTest {

    static final String STUDENT = "13900000002"; // 李明: member of circles 1 and 2
    static final String PARENT = "13900000003";  // 张华: member of circle 1 only, 80 coins

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void freeCircleJoinedFromTheCircleTab() {
        AppFlow.signIn(PARENT, "abc123");
        // The contentType extra of 9 is what opens the main screen on the circle tab here.
        MainActivity main = AppFlow.open(MainActivity.class, new Intent().putExtra("contentType", 9));
        // Row 2 of the grade menu is clicked, and settling lets the circle list reload for that
        // grade.
        row(main, DiscovercirclesFragment.class, R.id.rv_menu, 2, R.id.tv_whole).performClick(); // 高二
        AppFlow.settle(1000);
        // The row is read again after the click, so the label checked is the one in the chosen
        // row.
        View mark = row(main, DiscovercirclesFragment.class, R.id.rv_menu, 2, R.id.rl_layout); // the chosen grade's mark
        assertEquals("高二", ((TextView) mark.findViewById(R.id.tv_whole)).getText().toString());
        row(main, DiscovercirclesFragment.class, R.id.rv_circle, 0, R.id.ll_cirles).performClick(); // 清华编程成长圈, of 高二
        Activity circle = AppFlow.follow(main);
        assertTrue(circle instanceof CircleDetailsActivity);
        assertTrue(AppFlow.shows(circle, "立即加入"));
        assertTrue(AppFlow.visibleTexts(circle).contains("介绍"));

        circle.findViewById(R.id.ll_ontrial).performClick();
        // The join screen is reached from the trial/join button, and its payment button joins the
        // free circle.
        Activity join = AppFlow.follow(circle);
        join.findViewById(R.id.iv_payment).performClick();
        AppFlow.settle(3000);

        Activity done = AppFlow.follow(join);
        assertTrue(done instanceof JoinsuccessActivity);
        assertTrue(AppFlow.shows(done, "加入成功"));
        // The already-open circle screen rebuilds its tabs after joining, so the intro tab is gone
        // without reopening the screen.
        assertFalse(AppFlow.visibleTexts(circle).contains("介绍")); // members' tabs start at the timetable
        List<String> member = AppFlow.visibleTexts(openCircle(2));
        assertFalse(member.contains("介绍"));
        // Reopening confirms that the server now reports the membership, not just the old screen.
        assertFalse(member.contains("立即加入")); // a member is not offered to join again
    }

    @Test
    public void universityStudentCannotJoinACircle() {
        AppFlow.signIn("13800000001", "abc123"); // 陈思远, a university student
        CircleDetailsActivity circle = openCircle(2);
        circle.findViewById(R.id.ll_ontrial).performClick();
        Activity join = AppFlow.follow(circle);
        join.findViewById(R.id.iv_payment).performClick();
        AppFlow.settle(2000);

        // The refusal toast, no screen started from the join screen and the intro tab still
        // present on reopening together show that nothing was joined.
        assertEquals("大学生用户不能加入学习圈哦", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(join).getNextStartedActivity());
        assertTrue(AppFlow.visibleTexts(openCircle(2)).contains("介绍"));
    }

    @Test
    public void paidCircleStaysUnpaidWhenTheBalanceIsShort() {
        AppFlow.signIn(PARENT, "abc123");
        CircleDetailsActivity circle = openCircle(4); // 联盟·数学专项, ¥129
        ViewGroup join = circle.findViewById(R.id.ll_ontrial);
        assertEquals("立即报名", ((TextView) join.getChildAt(0)).getText().toString()); // the button says what it does
        join.performClick();
        // The union offer appears before any purchase screen.
        assertEquals("名校联盟圈", ((TextView) popup().findViewById(R.id.tv_titletwo)).getText().toString()); // its union is offered
        popup().findViewById(R.id.rl_payment).performClick(); // this circle alone
        CirclePurchaseActivity purchase = (CirclePurchaseActivity) AppFlow.follow(circle);
        assertTrue(AppFlow.shows(purchase, "¥129"));
        assertTrue(AppFlow.visibleTexts(purchase).contains("暂无优惠"));

        purchase.findViewById(R.id.iv_payment).performClick();
        // The balance row of the pay popup is used. 80 coins fall short of 129, so the wallet is
        // opened for a top-up.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.balance).performClick();
        AppFlow.settle(2000);

        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertEquals(WalletActivity.class.getName(), Shadows.shadowOf(purchase).getNextStartedActivity().getComponent().getClassName());
        // Reopening still shows the intro tab, which is the non-member view, so the failed payment
        // left no membership.
        assertTrue(AppFlow.visibleTexts(openCircle(4)).contains("介绍"));
    }

    @Test
    public void buyingTheUnionFromOneOfItsCirclesOpensThemAll() {
        AppFlow.signIn(STUDENT, "abc123"); // 200 coins
        CircleDetailsActivity circle = openCircle(4);
        circle.findViewById(R.id.ll_ontrial).performClick();
        // Choosing the union row before the payment row makes the purchase the union instead of
        // this circle alone.
        popup().findViewById(R.id.rl_union).performClick();
        popup().findViewById(R.id.rl_payment).performClick();
        Activity union = AppFlow.follow(circle); // 名校联盟圈, ¥199
        union.findViewById(R.id.iv_payment).performClick();
        popup().findViewById(R.id.balance).performClick();
        // 200 coins cover the 199 price, leaving 1.
        AppFlow.settle(2000);

        assertTrue(AppFlow.follow(union) instanceof JoinsuccessActivity);
        // Circle 5 was never bought directly. Its intro tab being gone shows that the union
        // purchase reached it too.
        assertFalse(AppFlow.visibleTexts(openCircle(5)).contains("介绍"));
    }

    @Test
    public void aBoughtMembershipIsListedAmongThePaidMembers() {
        AppFlow.signIn(STUDENT, "abc123");
        CircleDetailsActivity circle = openCircle(5); // 联盟·语文专项, ¥99
        circle.findViewById(R.id.ll_ontrial).performClick();
        popup().findViewById(R.id.rl_payment).performClick();
        Activity purchase = AppFlow.follow(circle);
        purchase.findViewById(R.id.iv_payment).performClick();
        // 200 coins cover the 99 price.
        popup().findViewById(R.id.balance).performClick();
        AppFlow.settle(2000);

        AppFlow.signIn("13800000003", "abc123"); // 王一凡 leads circle 5
        CircleDetailsActivity led = openCircle(5);
        led.findViewById(R.id.ll_member).performClick();
        Activity members = AppFlow.follow(led);
        // Exactly one paid member is listed after the purchase.
        assertTrue(AppFlow.shows(members, "付费成员(1)"));
        members.findViewById(R.id.tv_my).performClick(); // 试用成员
        AppFlow.settle(1000);
        // The buyer must not also appear among the trial members.
        assertFalse(AppFlow.visibleTexts(members).contains("李明"));
    }

    @Test
    public void trialMaterialIsOpenToAllTheRestToMembersOnly() {
        AppFlow.signIn("13800000004", "abc123"); // 赵雨桐, not in circle 1
        CircleDetailsActivity circle = openCircle(1);
        View second = circle.findViewById(R.id.ll_two); // the second leader's card, which opens his page
        assertEquals("林晓", ((TextView) second.findViewById(R.id.tv_nametwo)).getText().toString());
        ((ViewPager) circle.findViewById(R.id.vp_pager)).setCurrentItem(4); // 资料
        AppFlow.settle(1000);
        // Row 1 is not trial material, so a non-member gets the not-joined dialog instead of the
        // reader.
        row(circle, DataFragment.class, R.id.rv_say, 1, R.id.rl_layout).performClick(); // 作文高分模板
        assertEquals("你还没有加入圈子哦", dialogText(R.id.tv_content));
        // The dialog is shown in place of the reader; no screen is started.
        assertNull(Shadows.shadowOf(circle).getNextStartedActivity());

        // Row 0 is trial material, so the same non-member can open it.
        row(circle, DataFragment.class, R.id.rv_say, 0, R.id.rl_layout).performClick(); // 高考数学公式汇总, a trial
        Activity pdf = AppFlow.follow(circle);
        assertTrue(pdf instanceof PdfActivity);
        assertTrue(AppFlow.visibleTexts(pdf).contains("高考数学公式汇总"));

        AppFlow.signIn(STUDENT, "abc123");
        CircleDetailsActivity member = openCircle(1);
        ((ViewPager) member.findViewById(R.id.vp_pager)).setCurrentItem(3); // 资料 (members have no 介绍 tab)
        AppFlow.settle(1000);
        // The row refused above opens for a member.
        row(member, DataFragment.class, R.id.rv_say, 1, R.id.rl_layout).performClick();
        assertTrue(AppFlow.follow(member) instanceof PdfActivity);
    }

    @Test
    public void introVideoPlaysWithNoOtherRoomsChat() {
        // No one signs in for this case.
        CircleDetailsActivity circle = openCircle(1);
        AppFlow.tap(circle, R.id.iv_jie);
        Activity intro = AppFlow.follow(circle);
        // The intro screen's speech button opens the video screen. Its chat list must start empty
        // and carry no messages from another room.
        AppFlow.tap(intro, R.id.iv_speech);
        Activity video = AppFlow.follow(intro);
        assertTrue(video instanceof CircleVideoActivity);
        assertEquals(0, ((RecyclerView) video.findViewById(R.id.rv_chat)).getAdapter().getItemCount());
    }

    @Test
    public void aReusedCourseRowShowsAComingCourseAsNotStarted() {
        AppFlow.signIn(STUDENT, "abc123");
        RecyclerView list = openCircle(1).findViewById(R.id.rv_live);
        HubCourseList_bean.ResultBean ended = new HubCourseList_bean.ResultBean();
        // An ended course with an empty replay URL puts its own status into the row first.
        ended.setType(2);
        ended.setLookBackUrl(""); // its replay not up yet
        HubCourseList_bean.ResultBean coming = new HubCourseList_bean.ResultBean();
        coming.setType(0);
        coming.setBegiCourse("2024-06-08 20:00:00");
        // The begin time is after the service time, so the course has not started.
        coming.setServiceTime("2024-06-08 19:00:00"); // an hour before it starts
        LivebroadcastAdapter adapter = new LivebroadcastAdapter(R.layout.item_hubcourse, new ArrayList<>(Arrays.asList(ended, coming)));
        BaseViewHolder row = (BaseViewHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // Binding the coming course into the same holder checks that the second bind resets the
        // status label instead of keeping the ended course's state.
        adapter.onBindViewHolder(row, 1); // the row reused, as scrolling does

        assertEquals("未开始", ((TextView) row.getView(R.id.tv_live)).getText().toString());
    }

    /** Opens a circle with the extras the circle lists pass. */
    static CircleDetailsActivity openCircle(int hubId) {
        Intent intent = new Intent(AppFlow.context(), CircleDetailsActivity.class);
        intent.putExtra("hubId", hubId);
        intent.putExtra("ifMem", 0);
        intent.putExtra("title", "");
        intent.putExtra("memberId", "");
        return AppFlow.open(CircleDetailsActivity.class, intent);
    }

    /** A view in a row of a list on one of the screen's pages (a fragment of the given class), laid out as on a phone. */
    static View row(FragmentActivity activity, Class<? extends Fragment> page, int listId, int row, int viewId) {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the window gives the RecyclerView a size, so it creates holders
        // for visible rows. findViewHolderForAdapterPosition returns null for rows that have not
        // been laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        RecyclerView list = find(activity.getSupportFragmentManager(), page).getView().findViewById(listId);
        // Only laid-out positions have a holder, so a row past the 4000-pixel height would be null
        // and throw here.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId);
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> page) {
        for (Fragment f : manager.getFragments()) {
            // Searches depth first, in list order, and skips the child managers of fragments that
            // are not added. The first match wins.
            Fragment hit = page.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager(), page) : null;
            if (hit != null) {
                return hit;
            }
        }
        // Null when no fragment of the class is found, and row then fails with an exception.
        return null;
    }

    /** The content of the popup shown last (a circle's union choice, the pay popup). */
    static View popup() {
        // The union choice and the pay popup are both read this way, so a call must come after its
        // popup is shown and before another replaces it.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static String dialogText(int id) {
        // Reads a text view, by id, inside the last dialog shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
