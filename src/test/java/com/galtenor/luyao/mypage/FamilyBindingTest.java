/*
 * Follows one family invitation from both accounts. The inviting member picks a relation in
 * KinshipInviteActivity and sends it. The invited member signs in and agrees from
 * KinshipListActivity. The inviting member then signs in again and sees the binding. The labels
 * 取消邀请, 拒绝邀请 and 刪除绑定 mark a row as waiting for the other side, waiting for this side to answer,
 * or bound.
 */
package com.galtenor.luyao.mypage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.mypage.activity.KinshipInviteActivity;
import com.galtenor.luyao.mypage.activity.KinshipListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Family binding (家庭主页): an invitation waits on both sides until the invited member answers it. */
@RunWith(RobolectricTestRunner.class)
public class FamilyBindingTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void theInvitedMemberAgreesAndBothSeeTheBinding() {
        AppFlow.signIn("13900000002", "abc123"); // 李明, whose invitation to 爷爷 waits already
        Activity invite = AppFlow.open(KinshipInviteActivity.class, null);
        ((EditText) invite.findViewById(R.id.et_phone)).setText("13900000003"); // 张华
        GridView relations = invite.findViewById(R.id.gv_view);
        // Clicks the grid item at position 1 with id 1, so the invitation carries that relation.
        relations.performItemClick(relations.getChildAt(1), 1, 1); // 妈妈
        AppFlow.tap(invite, R.id.iv_invitation);
        // Sending the invitation is a request, and the sent list is only read after settle has
        // given it time.
        AppFlow.settle(1500);
        Activity sent = AppFlow.follow(invite);
        assertTrue(AppFlow.shows(sent, "张华"));
        assertTrue(AppFlow.visibleTexts(sent).contains("取消邀请")); // the new invitation, listed first, waits

        AppFlow.signIn("13900000003", "abc123");
        Activity invited = AppFlow.open(KinshipListActivity.class, null);
        assertTrue(AppFlow.shows(invited, "拒绝邀请"));
        // tapInRow finds the row showing the inviter and clicks its iv_invitation button, which on
        // the invited side is the agree action.
        Steps.tapInRow(invited, "李明", R.id.iv_invitation); // agree
        assertTrue(AppFlow.shows(invited, "刪除绑定"));

        AppFlow.signIn("13900000002", "abc123");
        assertTrue(AppFlow.shows(AppFlow.open(KinshipListActivity.class, null), "刪除绑定"));
    }
}
