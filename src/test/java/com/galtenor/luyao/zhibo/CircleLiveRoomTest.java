/*
 * Robolectric tests that take a signed-in member from a circle's details screen into the two-video
 * class room and check what happens there. AppFlow.backend serves the data for each test.
 * enterCourse signs in, opens the circle, lays out its screen so the course list binds rows, taps
 * a course, checks the launch intent and builds the room from it. It stores the room's controller
 * in room, which closeRoom tears down after every test. The chat, log and teacher-message helpers
 * come from LiveRoomTest, and both tests end by checking that the room finishes with result code
 * 111.
 */
package com.galtenor.luyao.zhibo;

import static com.galtenor.luyao.AppFlow.await;
import static com.galtenor.luyao.zhibo.LiveRoomTest.log;
import static com.galtenor.luyao.zhibo.LiveRoomTest.say;
import static com.galtenor.luyao.zhibo.LiveRoomTest.started;
import static com.galtenor.luyao.zhibo.LiveRoomTest.teacherSays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.zhibo.tic.demo.activities.TICClassDoubleActivity;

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
 * A circle's live course in the two-video class room (TICClassDoubleActivity): a member enters it from the circle's
 * timetable, chats, rates the course when the teacher asks, or leaves with the back key. Circle 1 (北大学长高考冲刺圈,
 * room 500001, teacher 陈思远 10001) has the live course 2 (第二课：数学压轴题); 李明 is a member.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleLiveRoomTest {

    private static final int ROOM = 500001;

    /**
     * Null until enterCourse builds the room, so closeRoom skips teardown for a test that failed
     * before entering it.
     */
    private ActivityController<TICClassDoubleActivity> room;

    @Rule
    public final TestRule backend = AppFlow.backend();

    @After
    public void closeRoom() {
        if (room != null) {
            room.pause().stop().destroy();
        }
    }

    @Test
    public void memberEntersTheCircleCourseChatsAndLeavesWithBack() {
        TICClassDoubleActivity classRoom = enterCourse();
        assertTrue(AppFlow.visibleTexts(classRoom).contains("第二课：数学压轴题"));
        assertTrue(log(classRoom).contains("我: 老师好")); // his own earlier line
        say(classRoom, "这道题的第二问怎么做？");
        assertTrue(log(classRoom).contains("我: 这道题的第二问怎么做？"));
        // Sending a line also empties the message input.
        assertEquals("", ((EditText) classRoom.findViewById(R.id.et_message_input)).getText().toString());

        classRoom.onBackPressed();
        // Lets the back handling run before the room is checked.
        AppFlow.settle(500);

        assertTrue(classRoom.isFinishing());
        assertEquals(111, Shadows.shadowOf(classRoom).getResultCode());
    }

    @Test
    public void courseRatedWhenTheTeacherAsksClosesTheRoom() {
        TICClassDoubleActivity classRoom = enterCourse();
        // The "@showComment" text makes the room open its rating dialog, which is then the latest
        // dialog shown.
        teacherSays("10001", ROOM, "@showComment");
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_general).performClick();

        assertTrue(await(classRoom::isFinishing));
        assertTrue(ShadowToast.showedToast("感谢您的评价"));
        assertEquals(111, Shadows.shadowOf(classRoom).getResultCode());
    }

    /** Signs 李明 in, opens circle 1 on its timetable, taps the live course and opens the room it starts. */
    private TICClassDoubleActivity enterCourse() {
        AppFlow.signIn(LiveRoomTest.STUDENT, "abc123");
        Intent intent = new Intent(AppFlow.context(), CircleDetailsActivity.class)
                .putExtra("hubId", 1).putExtra("ifMem", 0).putExtra("title", "").putExtra("memberId", "");
        CircleDetailsActivity circle = AppFlow.open(CircleDetailsActivity.class, intent);
        assertTrue(AppFlow.shows(circle, "第二课：数学压轴题"));
        View root = circle.getWindow().getDecorView();
        // Without a measured and laid-out window the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would give null.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        RecyclerView courses = circle.findViewById(R.id.rv_live);
        // The tap goes to adapter position 1, the second row of rv_live.
        courses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_live).performClick();

        Intent entry = started(circle);
        assertEquals(TICClassDoubleActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(ROOM, entry.getIntExtra("roomId", 0));
        room = Robolectric.buildActivity(TICClassDoubleActivity.class, entry).setup();
        // Gives the room time to join before its views are read.
        AppFlow.settle(1500);
        return room.get();
    }
}
