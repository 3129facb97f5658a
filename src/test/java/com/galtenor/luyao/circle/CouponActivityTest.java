/*
 * Robolectric tests drive the coupon screens through AppFlow against the backend rule, with the
 * student signed in before each test. One test opens the member's own coupon list directly and
 * follows a tapped coupon to its circle. The other opens circle 1's purchase screen, where the
 * held coupon is already applied, and switches it off and on by reopening the list. chooseCoupon
 * passes CouponActivity's result back to the purchase screen by hand. tapCoupon lays the list out
 * itself so that its first row exists to be tapped.
 */
package com.galtenor.luyao.circle;

import static com.galtenor.luyao.circle.CircleDetailsActivityTest.openCircle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.CouponActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Coupons: the member's own list, and choosing one on a circle's purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Before
    public void signIn() {
        // Both tests rely on this one coupon: the list's first row and the purchase screen's -10
        // are both this coupon.
        AppFlow.signIn(CircleDetailsActivityTest.STUDENT, "abc123"); // holds a ¥10 coupon for circle 1
    }

    @Test
    public void myCouponLeadsToItsCircle() {
        // No purchase screen launches the list here, so its two extras are set by hand with the
        // values as they stand.
        Intent mine = new Intent(AppFlow.context(), CouponActivity.class).putExtra("type", 10).putExtra("couponPosition", -1);
        CouponActivity coupons = AppFlow.open(CouponActivity.class, mine);
        assertTrue(AppFlow.shows(coupons, "圈子新人券"));
        // The list must offer 使用 before tapCoupon taps its first row.
        assertTrue(AppFlow.visibleTexts(coupons).contains("使用"));

        tapCoupon(coupons);
        // follow takes the activity the tap started, so tapping a coupon in this list must launch
        // CircleDetailsActivity.
        Activity circle = AppFlow.follow(coupons);
        assertTrue(circle instanceof CircleDetailsActivity);
        assertTrue(AppFlow.shows(circle, "北大学长高考冲刺圈"));
    }

    @Test
    public void couponComesOffTheCirclePriceUntilDropped() {
        CircleDetailsActivity circle = openCircle(1);
        circle.goPurchase();
        Activity purchase = AppFlow.follow(circle);
        assertTrue(AppFlow.shows(purchase, "¥89"));
        // The held coupon is applied on arrival: -10 and the reduced ¥89 both show before any
        // choice is made.
        assertTrue(AppFlow.visibleTexts(purchase).contains("-10"));

        chooseCoupon(purchase); // the chosen one again: dropped
        // Once the coupon is dropped, the row reports one usable coupon and ¥89 is gone.
        assertTrue(AppFlow.visibleTexts(purchase).contains("1张可用"));
        assertFalse(AppFlow.visibleTexts(purchase).contains("¥89"));

        chooseCoupon(purchase);
        // Choosing the same coupon a second time brings ¥89 back, so each choice switches it.
        assertTrue(AppFlow.visibleTexts(purchase).contains("¥89"));
    }

    /** Opens the coupon list from the purchase screen, taps the coupon and comes back with the choice. */
    private static void chooseCoupon(Activity purchase) {
        // Robolectric only records the launch from rl_coupon, so the intent is read back and
        // opened by hand.
        purchase.findViewById(R.id.rl_coupon).performClick();
        Intent open = Shadows.shadowOf(purchase).getNextStartedActivity();
        CouponActivity coupons = AppFlow.open(CouponActivity.class, open);
        tapCoupon(coupons);
        // A row tap may already finish the list with its result. Otherwise back is pressed, so
        // that either way it ends before its result is read.
        if (!coupons.isFinishing()) {
            coupons.onBackPressed();
        }
        // The request intent and the list's result code and data are delivered to the purchase
        // screen as its activity result.
        Shadows.shadowOf(purchase).receiveResult(open, Shadows.shadowOf(coupons).getResultCode(), Shadows.shadowOf(coupons).getResultIntent());
        AppFlow.settle(500);
    }

    private static void tapCoupon(CouponActivity coupons) {
        RecyclerView list = coupons.findViewById(R.id.rv_coipon);
        // A RecyclerView holds no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition(0) would then return null. 480 by up to 2000 pixels
        // leaves room for the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        // The list must hold at least one coupon, or the view holder is null.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_layout).performClick();
        AppFlow.settle(500);
    }
}
