/*
 * Drives OpenclassActivity under Robolectric against the backend served by the AppFlow.backend
 * rule. Rows are tapped through Steps, and screens, toasts and started intents are read through
 * AppFlow and Robolectric shadows. Each test signs in or stays signed out, opens the class list
 * and checks that the target class is listed. It then acts on that row: signing up, signing up
 * with the backend stopped, tapping while signed out, or signing up from the detail page after a
 * pull-up. The last test reseeds the data into the TemporaryFolder before the screen opens and
 * checks that a later page still appends its rows.
 */
package com.galtenor.luyao.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.consult.activity.OpenclassActivity;
import com.galtenor.luyao.consult.activity.SignupActivity;
import com.galtenor.luyao.login.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import backend.Backend;

/** Signing up for an open class that has not started yet, on OpenclassActivity, and finding it under "我的报名". */
@RunWith(RobolectricTestRunner.class)
public class OpenClassSignupTest {

    /**
     * Every test finds its row by this exact headline, because Steps.tapInRow matches a TextView
     * whose trimmed text equals it.
     */
    private static final String CLASS = "清华计算机系开放日";

    /**
     * Serves the app's requests during each test; the failure test shuts it down partway through
     * with Backend.stop.
     */
    @Rule
    public final TestRule backend = AppFlow.backend();
    /**
     * Receives the reseeded data file for the paging test; JUnit deletes it after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void signedUpClassIsListedUnderMySignups() {
        // Signing in first makes the iv_type tap sign up instead of starting LoginActivity, which
        // is the signed-out case tested below.
        AppFlow.signIn("13900000002", "abc123");
        Activity classes = AppFlow.open(OpenclassActivity.class, null);
        assertTrue(AppFlow.shows(classes, CLASS));

        Steps.tapInRow(classes, CLASS, R.id.iv_type);
        // The sign-up request answers asynchronously, so the clock is advanced a second before the
        // toast is read.
        AppFlow.settle(1000);
        assertEquals("报名成功，请准时来看直播哦", Steps.toast());

        // The entry is checked to be visible before it is tapped, so a hidden entry fails here
        // rather than inside follow.
        assertTrue(AppFlow.visibleTexts(classes).contains("我的报名"));
        AppFlow.tap(classes, R.id.text_Preservation);
        Activity mine = AppFlow.follow(classes);
        assertEquals(SignupActivity.class, mine.getClass());
        assertTrue(AppFlow.shows(mine, CLASS));
    }

    @Test
    public void signUpThatCannotReachTheServerClosesTheDialogAndSaysSo() {
        AppFlow.signIn("13900000002", "abc123");
        Activity classes = AppFlow.open(OpenclassActivity.class, null);
        assertTrue(AppFlow.shows(classes, CLASS));
        // The backend is stopped only after the list has loaded, so the list stays on screen while
        // the sign-up request itself cannot connect.
        Backend.stop();

        Steps.tapInRow(classes, CLASS, R.id.iv_type);
        AppFlow.settle(1000);

        // The latest dialog, opened by the tap, must be closed again once the request fails, not
        // left over the list.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("报名失败", Steps.toast());
    }

    @Test
    public void signedOutMemberIsSentToLogin() {
        Activity classes = AppFlow.open(OpenclassActivity.class, null);
        assertTrue(AppFlow.shows(classes, CLASS));

        Steps.tapInRow(classes, CLASS, R.id.iv_type);

        // Signed out, the tap starts LoginActivity from the list itself; the check reads the next
        // intent the list started.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(classes).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void classSignedUpOnItsPageAfterLoadingMoreIsShownSignedUp() {
        AppFlow.signIn("13900000002", "abc123");
        Activity classes = AppFlow.open(OpenclassActivity.class, null);
        assertTrue(AppFlow.shows(classes, CLASS));
        AppFlow.pullUp(classes.findViewById(R.id.refresh)); // asks for page 1, which is empty

        // Tapping the row's relative area opens the class's detail page instead of signing up; its
        // intent is taken from the list and opened as LiveActivity.
        Steps.tapInRow(classes, CLASS, R.id.relative);
        Intent detail = Shadows.shadowOf(classes).getNextStartedActivity();
        Activity page = AppFlow.open(LiveActivity.class, detail);
        // Here the sign-up happens on the detail page through rl_live, not from the list.
        AppFlow.tap(page, R.id.rl_live);
        AppFlow.settle(1000);
        // Handing the list RESULT_CANCELED for the detail intent is what closing the page looks
        // like to it; settle then gives the list 1.5 seconds to update.
        Shadows.shadowOf(classes).receiveResult(detail, Activity.RESULT_CANCELED, null);
        AppFlow.settle(1500);

        Steps.tapInRow(classes, CLASS, R.id.iv_type); // signed up: opens the class, no second sign-up
        Intent next = Shadows.shadowOf(classes).getNextStartedActivity();
        // If no screen started, the comparison uses the toast text instead, so a failing run
        // reports what the app said.
        assertEquals(LiveActivity.class.getName(), next == null ? Steps.toast() : next.getComponent().getClassName());
    }

    @Test
    public void aLaterPageWithoutEndedClassesStillListsItsComingOnes() throws IOException {
        // reseed restarts the backend with the openClasses array edited in this callback; the
        // seeded entries at index 2 and 1 serve as templates.
        AppFlow.reseed(folder, data -> {
            JsonArray seeded = data.getAsJsonArray("openClasses");
            for (int id = 4; id <= 11; id++) { // seven more ended classes fill page 0; page 1 holds one not started
                // Ids 4 to 10 copy entry 2, which is seven copies, and id 11 alone copies entry 1,
                // so exactly one new class comes from the other template.
                JsonObject copy = seeded.get(id < 11 ? 2 : 1).getAsJsonObject().deepCopy();
                copy.addProperty("openClassId", id);
                copy.addProperty("headline", "公开课 " + id);
                seeded.add(copy);
            }
        });
        Activity classes = AppFlow.open(OpenclassActivity.class, null);
        // The first page must already reach the copy with id 10.
        assertTrue(AppFlow.shows(classes, "公开课 10"));

        AppFlow.pullUp(classes.findViewById(R.id.refresh));

        // A pull-up that appends nothing for this page leaves the id 11 copy off screen and fails
        // here.
        assertTrue(AppFlow.visibleTexts(classes).contains("公开课 11"));
    }
}
