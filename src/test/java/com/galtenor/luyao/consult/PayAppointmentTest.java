/*
 * Signs in as a member, opens PaymentActivity for appointment 3 and pays from the balance through
 * the pay popup. It then checks that the screen finishes and that the wallet shows what remains.
 */
package com.galtenor.luyao.consult;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.activity.PaymentActivity;
import com.galtenor.luyao.mypage.activity.WalletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying for an appointment the adviser accepted, on PaymentActivity ("appointmentId"), from the in-app balance.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAppointmentTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void payingFromTheBalanceDeductsThePriceAndClosesTheScreen() {
        Activity payment = openPayment();
        // The button text carries the appointment's price; a missing price or another format fails
        // here, before any payment is made.
        assertTrue(AppFlow.shows(payment, "￥49.0 去支付"));

        AppFlow.tap(payment, R.id.rl_payment);
        Steps.tapInPayPopup(R.id.balance);
        // Payment answers asynchronously, so 2.5 seconds pass before isFinishing is read.
        AppFlow.settle(2500);

        assertTrue(payment.isFinishing());
        // 80 coins minus the 49 price leaves 31, which a newly opened WalletActivity must show.
        assertTrue(AppFlow.shows(AppFlow.open(WalletActivity.class, null), "31"));
    }

    /** 张华 (80 coins) pays for appointment 3 with 王一凡 (49). */
    private static Activity openPayment() {
        AppFlow.signIn("13900000003", "abc123");
        return AppFlow.open(PaymentActivity.class,
                new Intent(AppFlow.context(), PaymentActivity.class).putExtra("appointmentId", "3"));
    }
}
