/*
 * Sends push broadcasts straight into the app's receivers and checks which screen each one opens.
 * Income and comment notifications open message screens, and the income one opens nothing when
 * signed out. A lesson notification opens the lesson even when signed out, and a tap on an earlier
 * notification opens that notification's own lesson. A chat notification click opens the message
 * centre. Signing in may start screens itself, so each case first drains the application's queue
 * of started activities; what started() returns afterwards comes from the broadcast.
 */
package com.galtenor.luyao.aurora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.im.DemoNotificationReceiver;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.news.activity.CommentActivity;
import com.galtenor.luyao.news.activity.ReceivablesActivity;
import com.galtenor.luyao.spot.activity.NewsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Tapping a push notification: the push hosts hand their broadcasts (extras as they send them) to the app's receivers,
 * which open the screen the notification is about; screens of the member's own messages only when signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationOpenedTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void incomeNotificationOpensTheIncomeMessages() {
        AppFlow.signIn("13900000002", "abc123");

        // jpush sends a received broadcast before the opened one for the same extras.
        jpush(new MyJpushMessageReceiver(), "{\"bigType\":\"1\",\"title\":\"充值成功\"}");

        assertEquals(ReceivablesActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void incomeNotificationOpensNothingWhenSignedOut() {
        // Signed out, the same income notification must start nothing.
        jpush(new MyJpushMessageReceiver(), "{\"bigType\":\"1\",\"title\":\"充值成功\"}");

        assertNull(started());
    }

    @Test
    public void lessonNotificationOpensTheLessonAlsoWhenSignedOut() {
        // Here the types are JSON numbers, while the income case sends strings; the receiver must
        // accept both.
        jpush(new MyJpushMessageReceiver(), "{\"bigType\":4,\"smallType\":3,\"contentId\":\"2\"}");

        // Opening the started intent shows that its extras are enough for the lesson screen to
        // load its title.
        Activity lesson = AppFlow.open(LessonDetailActivity.class, started());
        assertTrue(AppFlow.shows(lesson, "高考数学压轴题系统课"));
    }

    @Test
    public void tappingAnEarlierNotificationOpensThatNotificationsLesson() {
        String lesson = "{\"bigType\":4,\"smallType\":3,\"contentId\":\"2\"}";
        MyJpushMessageReceiver receiver = new MyJpushMessageReceiver();
        forgetStartedScreens();
        // Two notifications arrive before the first is tapped. The receiver must therefore open
        // lesson 2 from the tapped notification's own extras, not content 1 from the last one
        // received.
        send(receiver, "NOTIFICATION_RECEIVED", lesson);
        send(receiver, "NOTIFICATION_RECEIVED", "{\"bigType\":4,\"smallType\":7,\"contentId\":\"1\"}");
        send(receiver, "NOTIFICATION_OPENED", lesson);

        Intent next = started();
        assertEquals(LessonDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("lessonId", 0));
    }

    @Test
    public void commentNotificationOpensTheInteractionMessages() {
        AppFlow.signIn("13900000002", "abc123");

        jpush(new MyReceiver(), "{\"bigType\":\"2\"}");

        assertEquals(CommentActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void chatNotificationConnectsAndOpensTheMessageCentre() {
        AppFlow.signIn("13900000002", "abc123");
        forgetStartedScreens();

        // The click broadcast carries only the push text. Settling gives the receiver time to
        // connect before the message centre is checked.
        new DemoNotificationReceiver().onReceive(AppFlow.context(),
                new Intent("io.rong.push.intent.MESSAGE_CLICKED").putExtra("pushContent", "陈思远: 你好"));
        AppFlow.settle(1500);

        Intent next = started();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        // The message centre is expected to open on the page selected by rongIMtype 10.
        assertEquals(10, next.getIntExtra("rongIMtype", 0));
    }

    /** The notification arrives, then the member taps it, as JPush broadcasts both. */
    private static void jpush(BroadcastReceiver receiver, String extras) {
        forgetStartedScreens();
        for (String action : new String[]{"NOTIFICATION_RECEIVED", "NOTIFICATION_OPENED"}) {
            send(receiver, action, extras);
        }
        // Settling after both broadcasts lets any delayed start happen before started() is read.
        AppFlow.settle(500);
    }

    private static void send(BroadcastReceiver receiver, String action, String extras) {
        // The category is the app's package, and the extras travel as a JSON string under JPush's
        // EXTRA key. The notification id is the same for every broadcast.
        receiver.onReceive(AppFlow.context(), new Intent("cn.jpush.android.intent." + action)
                .addCategory(AppFlow.context().getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.EXTRA", extras));
    }

    /** Screens started before the notification (by signing in) are not its doing. */
    private static void forgetStartedScreens() {
        Intent earlier;
        // Each getNextStartedActivity call removes the intent it returns, so looping until null
        // empties the queue.
        do {
            earlier = started();
        } while (earlier != null);
    }

    private static Intent started() {
        // It reads from the application's shadow, not from one activity's. Each call removes the
        // intent it returns.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
