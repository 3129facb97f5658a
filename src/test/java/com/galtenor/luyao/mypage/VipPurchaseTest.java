/*
 * Drives the VIP card purchase in Robolectric against the test backend. Each test first goes
 * through openPurchase, which signs a member in and walks from the privilege page to the purchase
 * screen. Each then pays from the balance through the pay popup. The first test checks a paid
 * card: the screen closes, the expiry moves 30 days out, the wallet shows 170 and the account
 * detail lists the card as -30. The second picks a card dearer than the balance and checks the
 * refusal: a toast, a jump to the wallet and a wallet still showing 80.
 */
package com.galtenor.luyao.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.mypage.activity.PurchaseActivity;
import com.galtenor.luyao.mypage.activity.RecordActivity;
import com.galtenor.luyao.mypage.activity.WalletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.LocalDate;

/** Buying a VIP privilege card with the in-app balance: VIP page → "开通VIP" (PurchaseActivity) → pay popup. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void cardPaidFromTheBalanceMakesTheMemberVipAndIsDeducted() {
        Activity purchase = openPurchase("13900000002");
        assertTrue(AppFlow.shows(purchase, "未开通VIP"));
        assertTrue(AppFlow.shows(purchase, "¥ 30"));

        // Tapping the payment row opens the pay popup, and the balance option in it is chosen on
        // the next line.
        AppFlow.tap(purchase, R.id.rl_payment);
        Steps.tapInPayPopup(R.id.balance);
        // The wait lets the pay request and its callbacks finish before the screens are checked.
        AppFlow.settle(2500);

        assertTrue(purchase.isFinishing());
        // The expected expiry is worked out from today's date, so the check holds on any day: a
        // 30-day card paid today reads today plus 30 days, followed by 到期.
        assertTrue(AppFlow.shows(AppFlow.open(PurchaseActivity.class, null), LocalDate.now().plusDays(30) + "到期"));
        // The wallet is reopened so its balance is read afresh; 170 is what remains once the
        // card's 30 is taken off.
        assertTrue(AppFlow.shows(AppFlow.open(WalletActivity.class, null), "170"));
        // RecordActivity is given the title extra that selects the account detail list.
        Activity record = AppFlow.open(RecordActivity.class,
                new Intent(AppFlow.context(), RecordActivity.class).putExtra("title", "账户明细"));
        assertTrue(AppFlow.shows(record, "特权月卡"));
        // visibleTexts is checked for an exact "-30" entry, so a longer text that merely contains
        // it does not pass.
        assertTrue(AppFlow.visibleTexts(record).contains("-30"));
    }

    @Test
    public void cardDearerThanTheBalanceSendsTheMemberToTheWallet() {
        Activity purchase = openPurchase("13900000003");
        GridView cards = (GridView) purchase.findViewById(R.id.gv_put);
        // The click goes through the adapter's own item view, so the third card is selected
        // without the grid being laid out.
        cards.performItemClick(cards.getAdapter().getView(2, null, cards), 2, 2); // the third card, 298 (scrolled to)
        assertTrue(AppFlow.shows(purchase, "¥ 298"));

        AppFlow.tap(purchase, R.id.rl_payment);
        Steps.tapInPayPopup(R.id.balance);
        // The shorter wait suffices here because the refusal comes back without a payment being
        // made.
        AppFlow.settle(1500);

        assertEquals("余额不足，请充值", Steps.toast());
        // getNextStartedActivity reads the intent the purchase screen fired, so the jump to the
        // wallet is checked without that screen being launched.
        assertEquals(WalletActivity.class.getName(), Shadows.shadowOf(purchase).getNextStartedActivity().getComponent().getClassName());
        // The reopened wallet still shows 80, so the refused purchase took nothing off.
        assertTrue(AppFlow.shows(AppFlow.open(WalletActivity.class, null), "80"));
    }

    /**
     * Shared route for both tests: sign in, open the privilege page, tap the open-VIP row and
     * follow the screen it starts. The class check makes a wrong route fail here rather than in a
     * later assertion.
     */
    private static Activity openPurchase(String tel) {
        AppFlow.signIn(tel, "abc123");
        Activity vip = AppFlow.open(PrivilegedActivity.class, null);
        AppFlow.tap(vip, R.id.rl_openvip);
        Activity purchase = AppFlow.follow(vip);
        assertEquals(PurchaseActivity.class, purchase.getClass());
        return purchase;
    }
}
