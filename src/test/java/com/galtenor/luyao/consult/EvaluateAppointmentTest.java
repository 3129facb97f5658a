/*
 * Robolectric tests rate a paid one-to-one call. openEvaluation signs in as 李明, opens the
 * phone-consulting tab of MytraineeActivity and taps the call's rating control to reach
 * EvaluateActivity. A four-star rating with words is submitted and then read back from
 * LeaderDetailsActivity. A rating with no words is refused with a toast and the form stays open.
 */
package com.galtenor.luyao.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.activity.EvaluateActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.mypage.activity.MytraineeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rating a one-to-one call from "我的订单" → "1对1电话咨询" (MytraineeActivity) on EvaluateActivity. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateAppointmentTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void ratingIsShownOnTheAdvisersPage() {
        Activity evaluate = openEvaluation();
        assertEquals(EvaluateActivity.class, evaluate.getClass());

        // Four stars are chosen. The refusal test taps no star and gets only the missing-text
        // toast.
        AppFlow.tap(evaluate, R.id.iv_star4);
        ((EditText) evaluate.findViewById(R.id.et_evaluate)).setText("耐心细致，很有帮助");
        AppFlow.tap(evaluate, R.id.bt_submit);
        // 1500 ms lets the rating be saved and the form finish.
        AppFlow.settle(1500);

        assertTrue(evaluate.isFinishing());
        // Opened directly for member 10001; the new rating's text must be listed there.
        Activity adviser = AppFlow.open(LeaderDetailsActivity.class,
                new Intent(AppFlow.context(), LeaderDetailsActivity.class).putExtra("memberId", "10001"));
        assertTrue(AppFlow.shows(adviser, "耐心细致，很有帮助"));
    }

    @Test
    public void ratingWithoutWordsIsRefused() {
        Activity evaluate = openEvaluation();

        AppFlow.tap(evaluate, R.id.bt_submit);
        AppFlow.settle(1500);

        assertEquals("请填写评价内容", Steps.toast());
        assertFalse(evaluate.isFinishing());
    }

    /** 李明's call with 陈思远 (appointment 1, paid) in the phone-consulting tab, its rating button tapped. */
    private static Activity openEvaluation() {
        AppFlow.signIn("13900000002", "abc123");
        Activity orders = AppFlow.open(MytraineeActivity.class, null);
        ((ViewPager) orders.findViewById(R.id.buy_viewpager)).setCurrentItem(2);
        assertTrue(AppFlow.shows(orders, "陈思远"));
        // Taps iv_connection in the row showing 陈思远.
        Steps.tapInRow(orders, "陈思远", R.id.iv_connection);
        return AppFlow.follow(orders);
    }
}
