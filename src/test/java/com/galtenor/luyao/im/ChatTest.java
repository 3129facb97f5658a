/*
 * Checks the chat entry points on MainActivity and LeaderDetailsActivity, and the push-click
 * broadcast, under Robolectric. Each test starts with RongIM logged out and signs in as one
 * student, except the signed-out case, which must reach LoginActivity. After a tap it polls the
 * activity's started intents through started, because fetching the token and connecting happen
 * asynchronously. followChat resolves the conversation URI through the package manager and opens
 * ConversationActivity with it; greetingShown scans every shown dialog for the service greeting.
 */
package com.galtenor.luyao.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.spot.activity.NewsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import io.rong.imkit.RongIM;

/**
 * Chat: the customer-service conversation and the message list from the home tab, and a private chat with a senior,
 * each after connecting the chat with the token the backend issues to the signed-in member.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final String STUDENT = "13900000002"; // 李明

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Before
    public void disconnectChat() {
        RongIM.getInstance().logout(); // each test starts on a device whose chat is not connected yet
    }

    @Test
    public void customerServiceChatOpensWithItsGreeting() {
        AppFlow.signIn(STUDENT, "abc123");
        Activity main = AppFlow.open(MainActivity.class, null);
        main.findViewById(R.id.rl_star).performClick();
        // settle lets the token request and the chat connection begin; started then polls for up
        // to ten more seconds.
        AppFlow.settle(1500);

        Activity chat = followChat(main);
        // followChat has already checked that the URI resolves to this class; this also checks the
        // type of the activity opened.
        assertTrue(chat instanceof ConversationActivity);
        assertTrue(AppFlow.visibleTexts(chat).contains("官方客服"));
        assertTrue(greetingShown());
    }

    @Test
    public void messageListOpensOnceTheChatIsConnected() {
        AppFlow.signIn(STUDENT, "abc123");
        Activity main = AppFlow.open(MainActivity.class, null);
        main.findViewById(R.id.iv_notice).performClick();
        AppFlow.settle(1500);

        // The predicate skips started intents without a component and returns the first one that
        // names a screen.
        Intent next = started(main, i -> i.getComponent() != null);
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        // Opening the started intent checks that NewsActivity actually builds, with its 消息 title.
        assertTrue(AppFlow.shows(AppFlow.open(NewsActivity.class, next), "消息"));
    }

    @Test
    public void privateChatWithASeniorIsTitledWithTheirNameAndHasNoServiceGreeting() {
        AppFlow.signIn(STUDENT, "abc123");
        // memberId 10001 is the senior whose name the page shows; rl_heart opens the private chat
        // with them.
        Activity senior = AppFlow.open(LeaderDetailsActivity.class,
                new Intent(AppFlow.context(), LeaderDetailsActivity.class).putExtra("memberId", "10001"));
        assertTrue(AppFlow.shows(senior, "陈思远"));
        senior.findViewById(R.id.rl_heart).performClick();
        AppFlow.settle(1500);

        Activity chat = followChat(senior);
        // The senior's id travels as the targetId query parameter of the conversation URI, not as
        // an extra.
        assertEquals("10001", chat.getIntent().getData().getQueryParameter("targetId"));
        assertTrue(AppFlow.visibleTexts(chat).contains("陈思远"));
        // Only the customer-service conversation shows the greeting dialog.
        assertFalse(greetingShown());
    }

    @Test
    public void chatNotificationOpensTheMessageListAndLeavingItGoesToTheMainScreen() {
        AppFlow.signIn(STUDENT, "abc123");
        MainActivity.instance = null; // the notification started the app: none of its screens is open
        // The action is the one the push-click receiver listens for; setPackage limits delivery to
        // this app.
        AppFlow.context().sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_CLICKED")
                .setPackage(AppFlow.context().getPackageName()).putExtra("pushContent", "陈思远: 在吗？"));

        // The screen is started from the application, not an activity, so the application shadow
        // is polled. peekNextStartedActivity leaves the intent queued, and the check repeats every
        // 200 ms for up to ten seconds.
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + 10000;
        while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            AppFlow.settle(200);
        }
        // getNextStartedActivity removes the intent that peek only looked at; it is null if the
        // ten seconds ran out, and the next line then fails.
        Intent next = app.getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        Activity list = AppFlow.open(NewsActivity.class, next);
        // Leaving the list must finish it and start MainActivity, since no screen of the app was
        // open beneath it.
        list.findViewById(R.id.image_return).performClick();
        assertTrue(list.isFinishing());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutMemberIsSentToLoginInsteadOfTheServiceChat() {
        Activity main = AppFlow.open(MainActivity.class, null);
        main.findViewById(R.id.rl_star).performClick();
        AppFlow.settle(100); // ButterKnife takes the next tap only after this frame

        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The service's greeting (its hours) in a shown dialog. */
    private static boolean greetingShown() {
        // Every dialog shown during the test is checked, not only the latest, since others may
        // open after the greeting; isShowing excludes dialogs already dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView content = dialog.findViewById(R.id.tv_content);
            // The match is exact, including the line break before the hours.
            if (dialog.isShowing() && content != null
                    && content.getText().toString().equals("您好，请问有什么可以帮您的？\n客服咨询时间为9:00 - 23:00")) {
                return true;
            }
        }
        return false;
    }

    /** The first screen the activity started that passes the test (the system's permission requests are passed over). */
    private static Intent started(Activity from, Predicate<Intent> test) {
        // Each pass drains every intent queued so far, then advances 200 ms and tries again until
        // ten seconds of wall time pass. Intents the test rejects are consumed and lost.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (Intent next = Shadows.shadowOf(from).getNextStartedActivity(); next != null; next = Shadows.shadowOf(from).getNextStartedActivity()) {
                if (test.test(next)) {
                    return next;
                }
            }
            AppFlow.settle(200);
        }
        throw new AssertionError("no such screen started");
    }

    /** Opens the screen the chat's conversation address (rong://…/conversation/private) leads to, as the system resolves it. */
    private static Activity followChat(Activity from) {
        Intent next = started(from, i -> i.getData() != null);
        // resolveActivity matches the URI against the manifest's intent filters; if nothing
        // matches it returns null, and the next line throws.
        ResolveInfo target = from.getPackageManager().resolveActivity(next, 0);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);
        // setClassName makes the intent explicit, so AppFlow.open starts the resolved class with
        // the URI kept.
        return AppFlow.open(ConversationActivity.class, next.setClassName(from, target.activityInfo.name));
    }
}
