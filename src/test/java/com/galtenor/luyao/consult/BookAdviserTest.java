/*
 * Robolectric tests book an adviser's one-to-one service on SubscribeActivity and check what
 * follows. ConfirmActivity shows the booking, and the booker's orders in MytraineeActivity lead to
 * an adviser's record page. Other tests cover refusal without a time, the move to login when
 * signed out, and cancelling a pending booking. openForm always opens service 1. fill enters the
 * same name, taps the rl_age and rl_seniortwo options and sets phone and description, picking a
 * date only when asked. The seeded counts asserted here come from the backend rule's data.
 */
package com.galtenor.luyao.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.activity.ConfirmActivity;
import com.galtenor.luyao.consult.activity.SubscribeActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.MytraineeActivity;
import com.galtenor.luyao.mypage.fragment.EndFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Booking an adviser's one-to-one service on SubscribeActivity (opened with the service's "consultId"). */
@RunWith(RobolectricTestRunner.class)
public class BookAdviserTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void bookingIsStoredAndShownAsAwaitingTheAdvisersConfirmation() {
        AppFlow.signIn("13900000002", "abc123");
        Activity form = openForm();
        // Service 1 belongs to 陈思远.
        assertTrue(AppFlow.shows(form, "向陈思远预约"));

        fill(form, true);
        AppFlow.tap(form, R.id.rl_submission);
        // 2500 ms lets the booking request finish and the confirmation screen be launched.
        AppFlow.settle(2500);

        Activity confirm = AppFlow.follow(form);
        assertEquals(ConfirmActivity.class, confirm.getClass());
        assertTrue(AppFlow.shows(confirm, "陈思远"));
        assertTrue(AppFlow.shows(confirm, "想了解志愿怎么填"));
        // 40分钟 is never entered by fill, so it must come from the service's stored data.
        assertTrue(AppFlow.shows(confirm, "40分钟"));
    }

    @Test
    public void bookerSeesHisOwnRecordWithTheAdviserUnderTheAdvisersFigures() {
        AppFlow.signIn("13900000003", "abc123"); // 张华; 李明 has booked 陈思远 before
        Activity form = openForm();
        fill(form, true);
        AppFlow.tap(form, R.id.rl_submission);
        AppFlow.settle(2500);

        Activity mine = AppFlow.open(MytraineeActivity.class, null);
        ((ViewPager) mine.findViewById(R.id.buy_viewpager)).setCurrentItem(2); // 1对1电话咨询
        AppFlow.settle(1500);
        // tapInRow finds the row showing 陈思远 and taps its ll_seniors view.
        Steps.tapInRow(mine, "陈思远", R.id.ll_seniors);
        Activity record = AppFlow.follow(mine);
        assertTrue(AppFlow.shows(record, "帮助过18人"));
        assertTrue(AppFlow.shows(record, "好评率 98.0%"));
        // The adviser's totals are shown, but the record list has only this booker's single
        // booking.
        assertEquals(1, ((RecyclerView) record.findViewById(R.id.rv_record)).getAdapter().getItemCount());

        // Switching accounts partway through, so the orders reopened below are 李明's.
        AppFlow.signIn("13900000002", "abc123"); // 李明's seeded call with 孙浩然: 孙浩然's own count
        mine = AppFlow.open(MytraineeActivity.class, null);
        ((ViewPager) mine.findViewById(R.id.buy_viewpager)).setCurrentItem(2);
        AppFlow.settle(1500);
        // EndFragment's list is scrolled to position 1 so that the second row is laid out before
        // tapInRow searches for it.
        for (Fragment page : ((MytraineeActivity) mine).getSupportFragmentManager().getFragments()) {
            if (page instanceof EndFragment) {
                ((RecyclerView) page.getView().findViewById(R.id.rv_conduct)).scrollToPosition(1);
            }
        }
        AppFlow.settle(500);
        Steps.tapInRow(mine, "数学学习方法诊断", R.id.ll_seniors);
        // 22 differs from 陈思远's 18, which shows the record page follows the adviser of the tapped
        // row.
        assertTrue(AppFlow.shows(AppFlow.follow(mine), "帮助过22人"));
    }

    @Test
    public void bookingWithoutATimeIsRefused() {
        AppFlow.signIn("13900000002", "abc123");
        Activity form = openForm();

        // The date dialog is skipped, so no time is chosen.
        fill(form, false);
        AppFlow.tap(form, R.id.rl_submission);
        AppFlow.settle(2500);

        assertEquals("请选择预约时间", Steps.toast());
        // The refusal launches no screen.
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void signedOutMemberIsSentToLogin() {
        // Nobody is signed in.
        Activity form = openForm();

        fill(form, true);
        AppFlow.tap(form, R.id.rl_submission);

        // No settle is needed before the check: the tap itself launches LoginActivity.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingAwaitingConfirmationCanBeCancelled() {
        AppFlow.signIn("13900000003", "abc123");
        // Booking 3 is opened directly; its id is passed as a String.
        Activity confirm = AppFlow.open(ConfirmActivity.class,
                new Intent(AppFlow.context(), ConfirmActivity.class).putExtra("appointmentId", "3"));
        assertTrue(AppFlow.shows(confirm, "王一凡"));

        AppFlow.tap(confirm, R.id.text_Preservation);
        // Confirms the cancel dialog.
        Steps.tapInDialog("确定");
        AppFlow.settle(1500);

        // Cancelling closes the confirmation screen.
        assertTrue(confirm.isFinishing());
    }

    private static Activity openForm() {
        // consultId is passed as a String.
        return AppFlow.open(SubscribeActivity.class,
                new Intent(AppFlow.context(), SubscribeActivity.class).putExtra("consultId", "1"));
    }

    private static void fill(Activity form, boolean pickTime) {
        ((EditText) form.findViewById(R.id.et_name)).setText("李明");
        if (pickTime) {
            AppFlow.tap(form, R.id.rl_date);
            AppFlow.settle(500);
            // Accepts the dialog's preset date.
            Steps.tapInDialog("确定");
        }
        AppFlow.tap(form, R.id.rl_age);
        AppFlow.tap(form, R.id.rl_seniortwo);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) form.findViewById(R.id.et_describe)).setText("想了解志愿怎么填");
    }
}
