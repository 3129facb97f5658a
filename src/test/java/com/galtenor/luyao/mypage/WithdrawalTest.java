/*
 * Tests withdrawing income for a member whose profit screen shows 300.00. openForm walks the
 * wallet's total-income link to the profit screen, checks the amount, then opens the withdrawal
 * form directly with a money extra of 0. withdraw types an amount, taps the button and waits. The
 * first test withdraws 120 and follows the form to the bill screen, where it filters to income.
 * The other two check that amounts below the minimum or above the balance are refused with a toast
 * and start no screen.
 */
package com.galtenor.luyao.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.mypage.activity.WalletActivity;
import com.galtenor.luyao.mypage.putForwardActivity.BillActivity;
import com.galtenor.luyao.mypage.putForwardActivity.ProfitActivity;
import com.galtenor.luyao.mypage.putForwardActivity.PutforwardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Withdrawing income: wallet → "总收益" (ProfitActivity) → the withdrawal form (PutforwardActivity, opened as the
 * profit screen opens it once the Alipay account is bound, which the Alipay app does on a device). 陈思远 has 300.00.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void withdrawalLowersTheBalanceAndOpensTheBill() {
        Activity form = openForm();

        // withdraw already waits 1500 ms. The extra wait gives the form time to update its balance
        // and start the bill screen.
        withdraw(form, "120");
        AppFlow.settle(1500);

        // 180.00 is the 300.00 balance less the 120 withdrawn.
        assertTrue(AppFlow.shows(form, "180.00"));
        assertTrue(form.isFinishing());
        Activity bill = AppFlow.follow(form);
        assertEquals(BillActivity.class, bill.getClass());
        assertEquals(2, ((RecyclerView) bill.findViewById(R.id.rv_bill)).getAdapter().getItemCount()); // not his purchase
        AppFlow.tap(bill, R.id.ll_bill); // opens the filter panel
        assertTrue(bill.findViewById(R.id.rb_profit).isShown());
        AppFlow.tap(bill, R.id.rb_profit); // 全部收益: the Q&A income without the withdrawal
        AppFlow.settle(1500);
        // The income button's parent is cast to RadioGroup, so the checked id shows the filter
        // choice took effect.
        assertEquals(R.id.rb_profit, ((RadioGroup) bill.findViewById(R.id.rb_profit).getParent()).getCheckedRadioButtonId());
        assertFalse(bill.findViewById(R.id.ll_detailed_choice).isShown()); // the filter closed it
        // With the income filter on, the list drops from 2 items to 1, leaving out the withdrawal.
        assertEquals(1, ((RecyclerView) bill.findViewById(R.id.rv_bill)).getAdapter().getItemCount());
    }

    @Test
    public void amountBelowTheMinimumIsRefused() {
        // 99 is one below the 100 minimum that the toast names.
        Activity form = withdraw(openForm(), "99");

        assertEquals("单次提现最低100，最高800（48小时到账)", Steps.toast());
        // No next started activity means the refused form did not go on to the bill screen.
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void amountAboveTheBalanceIsRefused() {
        // 301 lies within the 100 to 800 range but is one more than the 300.00 balance, so the
        // balance check is the one that refuses it.
        Activity form = withdraw(openForm(), "301");

        assertEquals("余额不足", Steps.toast());
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }

    /**
     * The profit screen must show 300.00 before the form opens, so every test starts from the same
     * balance. The form is opened with a money extra of 0.
     */
    private static Activity openForm() {
        AppFlow.signIn("13800000001", "abc123");
        Activity wallet = AppFlow.open(WalletActivity.class, null);
        AppFlow.tap(wallet, R.id.tv_profit);
        Activity profit = AppFlow.follow(wallet);
        assertEquals(ProfitActivity.class, profit.getClass());
        assertTrue(AppFlow.shows(profit, "300.00"));
        return AppFlow.open(PutforwardActivity.class,
                new Intent(AppFlow.context(), PutforwardActivity.class).putExtra("money", 0));
    }

    /**
     * Types the amount, taps the withdraw button and waits 1500 ms. It returns the same form so
     * callers can chain the assertions on it.
     */
    private static Activity withdraw(Activity form, String amount) {
        ((EditText) form.findViewById(R.id.et_money)).setText(amount);
        AppFlow.tap(form, R.id.but_putforward);
        AppFlow.settle(1500);
        return form;
    }
}
