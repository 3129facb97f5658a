/*
 * Checks, under Robolectric with the backend rule, that a signed-in asker can invite a senior from
 * the invitation screen of question 6, and that reopening the screen shows that senior's button
 * with the invited, disabled icon. The helper walks the ViewPager's pages to find the senior's
 * row, so the test does not depend on which school tab lists the senior.
 */
package com.galtenor.luyao.ask;

import static com.galtenor.luyao.ask.AskSteps.icon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.InvitationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inviting a senior to answer one's unanswered question. */
@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Before
    public void signIn() {
        AppFlow.signIn("13900000002", "abc123");
    }

    @Test
    public void theAskerInvitesASeniorWhoStaysMarkedInvited() {
        Activity invite = AskSteps.open(InvitationActivity.class, "askId", 6);
        assertTrue(AppFlow.shows(invite, "林晓"));

        // The click's result comes back after the click returns, so the flow is settled before the
        // toast is read.
        inviteButtonOf(invite, "林晓").performClick();
        AppFlow.settle(1000);
        assertEquals("邀请成功", AskSteps.toast());

        // A fresh screen reloads the list, so the disabled icon has to come from what the
        // invitation left behind, not from the first screen's views.
        Activity again = AskSteps.open(InvitationActivity.class, "askId", 6);
        assertTrue(AppFlow.shows(again, "林晓"));
        assertEquals(R.mipmap.btn_ask_invited_disable, icon(inviteButtonOf(again, "林晓")));
    }

    /** The invite button in the senior's row, on whichever school tab lists the senior. */
    private static View inviteButtonOf(Activity activity, String name) {
        ViewPager tabs = activity.findViewById(R.id.vp_invitation);
        // Only pages the ViewPager has already created are its children, so a senior on a tab not
        // yet built is reported as not listed.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RecyclerView seniors = tabs.getChildAt(i).findViewById(R.id.rv_invite);
            // A page without the senior list yields null instead of failing, and the search moves
            // on to the next page.
            View row = seniors == null ? null : AskSteps.rowWith(seniors, name);
            if (row != null) {
                return row.findViewById(R.id.iv_invite);
            }
        }
        // The senior was found on no created page, so the test fails with the name in the message.
        throw new AssertionError(name + " is not listed");
    }
}
