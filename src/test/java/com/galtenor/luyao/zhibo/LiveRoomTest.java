package com.galtenor.luyao.zhibo;

import static com.galtenor.luyao.AppFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.zhibo.tic.demo.activities.TICClassOpenActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The live open class: entering its room from the class page (LiveActivity), chatting there, the teacher's end-of-class
 * rating and leaving. Open class 1 (北大学长谈高效学习, room 300001, teacher 陈思远 10001) is live.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    static final String STUDENT = "13900000002"; // 李明, member 10006
    private static final String TEACHER = "10001";
    private static final int ROOM = 300001;

    private ActivityController<TICClassOpenActivity> room;

    @Rule
    public final TestRule backend = AppFlow.backend();

    @After
    public void closeRoom() {
        if (room != null) {
            room.pause().stop().destroy(); // as the system closes it: the board view leaves the screen
        }
    }

    @Test
    public void memberEntersTheLiveClassChatsAndLeaves() {
        AppFlow.signIn(STUDENT, "abc123");
        LiveActivity page = openClass(1);
        tap(page, R.id.rl_getintolive);
        Intent entry = started(page);
        assertEquals(TICClassOpenActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(ROOM, entry.getIntExtra("roomId", 0));
        assertEquals(TEACHER, entry.getStringExtra("bigUseriId"));

        TICClassOpenActivity classRoom = enter(entry);
        assertTrue(AppFlow.visibleTexts(classRoom).contains("北大学长谈高效学习"));
        assertTrue(log(classRoom).contains("陈思远: 欢迎大家来到公开课"));
        say(classRoom, "老师好，我是李明");
        assertTrue(log(classRoom).contains("我: 老师好，我是李明"));
        assertEquals("", ((EditText) classRoom.findViewById(R.id.et_message_input)).getText().toString());

        teacherSays(TEACHER, ROOM, "陈思远@wenxuezhangappcom今天讲时间管理");
        assertTrue(log(classRoom).contains("陈思远: 今天讲时间管理"));

        tap(classRoom, R.id.iv_return);
        assertTrue(classRoom.isFinishing());
        assertEquals(111, Shadows.shadowOf(classRoom).getResultCode());
    }

    @Test
    public void aLineSentWithTheSendButtonShowsInTheChat() {
        TICClassOpenActivity classRoom = enterAsStudent();

        ((EditText) classRoom.findViewById(R.id.et_message_input)).setText("老师好");
        tap(classRoom, R.id.btn_send);

        assertTrue(log(classRoom).contains("我: 老师好"));
    }

    @Test
    public void teacherAsksForARatingAndTheRatedRoomCloses() {
        TICClassOpenActivity classRoom = enterAsStudent();

        teacherSays(TEACHER, ROOM, "@showComment");
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_satisfied).performClick();

        assertTrue(await(classRoom::isFinishing));
        assertTrue(ShadowToast.showedToast("感谢您的评价"));
        assertEquals(111, Shadows.shadowOf(classRoom).getResultCode());
    }

    @Test
    public void signedOutMemberIsSentToLoginInsteadOfTheRoom() {
        LiveActivity page = openClass(1);
        tap(page, R.id.rl_getintolive);

        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upcomingClassHasNoRoomToEnter() {
        AppFlow.signIn(STUDENT, "abc123");
        LiveActivity page = openClass(2); // 清华计算机系开放日 starts in an hour
        tap(page, R.id.rl_getintolive);

        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    }

    static LiveActivity openClass(int openClassId) {
        LiveActivity page = AppFlow.open(LiveActivity.class, new Intent(AppFlow.context(), LiveActivity.class).putExtra("openClassId", openClassId));
        assertTrue(AppFlow.shows(page, openClassId == 1 ? "北大学长谈高效学习" : "清华计算机系开放日"));
        return page;
    }

    /** The student signs in and enters the open class's room from its page. */
    private TICClassOpenActivity enterAsStudent() {
        AppFlow.signIn(STUDENT, "abc123");
        LiveActivity page = openClass(1);
        tap(page, R.id.rl_getintolive);
        return enter(started(page));
    }

    /** Opens the room screen as the system does after the launcher started it, and lets it join the room. */
    private TICClassOpenActivity enter(Intent entry) {
        room = Robolectric.buildActivity(TICClassOpenActivity.class, entry).setup();
        AppFlow.settle(1500);
        return room.get();
    }

    /** Types the line and presses the keyboard's enter key, as a person sends a chat line in the room. */
    static void say(Activity room, String text) {
        EditText input = room.findViewById(R.id.et_message_input);
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppFlow.settle(500);
    }

    static String log(Activity room) {
        return ((TextView) room.findViewById(R.id.tv_log)).getText().toString();
    }

    /** The teacher's device sends a line to the room's group: it arrives at this member's room as a message from the teacher. */
    static void teacherSays(String teacher, int room, String text) {
        TIMManager im = TIMManager.getInstance();
        String self = com.galtenor.luyao.zhibo.tic.core.TICManager.getInstance().getUserId();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        im.login(teacher, "", null);
        im.getConversation(TIMConversationType.Group, String.valueOf(room)).sendMessage(message, null);
        im.login(self, "", null);
        AppFlow.settle(500);
    }

    /** The screen the activity started, once it has started one. */
    static Intent started(Activity activity) {
        assertTrue(await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppFlow.settle(500);
    }
}
