/*
 * Checks a wallet top-up, using a member whose wallet shows 200. A 30 charge item opens the pay
 * popup, where the balance option is hidden and the other option's label is read. After the
 * wx_payment option is tapped and the flow settles, the reopened wallet still shows 200, so a
 * top-up is not credited until a payment result arrives.
 */
package com.galtenor.luyao.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.mypage.activity.WalletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Topping up the wallet (WalletActivity): a charge item opens the pay popup, which has no balance option. */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void rechargeIsOfferedWithoutTheBalanceAndStaysUnpaidUntilWeChatReports() {
        AppFlow.signIn("13900000002", "abc123");
        Activity wallet = AppFlow.open(WalletActivity.class, null);
        assertTrue(AppFlow.shows(wallet, "200"));
        // The account detail entry must be on the wallet screen among the exact visible texts.
        assertTrue(AppFlow.visibleTexts(wallet).contains("账户明细"));

        // Tapping the row labelled 30元 opens the pay popup. Robolectric's latest popup window then
        // gives that popup's content view.
        Steps.tapInRow(wallet, "30元", 0);
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The balance option is GONE, so a top-up cannot be paid from the balance it is meant to
        // raise.
        assertEquals(View.GONE, popup.findViewById(R.id.balance).getVisibility());
        assertEquals("支付宝支付", ((TextView) popup.findViewById(R.id.al_payment)).getText().toString());
        Steps.tapInPayPopup(R.id.wx_payment);
        // The wait lets any request the wx_payment tap starts finish before the balance is read.
        AppFlow.settle(1500);

        // Reopening the wallet reads the balance afresh, and an unchanged 200 shows that choosing
        // a pay option alone did not add the 30.
        assertTrue(AppFlow.shows(AppFlow.open(WalletActivity.class, null), "200"));
    }
}
