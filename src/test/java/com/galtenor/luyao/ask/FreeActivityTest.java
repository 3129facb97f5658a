/*
 * Checks that an answer opened from a web page's link plays its voice when the stored voice length
 * is blank. The temporary folder holds reseeded backend data with the first ask's voiceTime
 * emptied, and the media player is set to report a 60-second clip. WebActivity's link handler is
 * called directly, and the test follows the screen it starts and taps the voice row.
 */
package com.galtenor.luyao.ask;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.WebActivity;
import com.galtenor.luyao.utils.AudioPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** An answer opened from a web page's link (Free_Activity): playing its voice. */
@RunWith(RobolectricTestRunner.class)
public class FreeActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anAnswerWhoseLengthIsNotGivenPlays() throws Exception {
        // Blanking voiceTime on the first ask leaves the answer with no stored length.
        AppFlow.reseed(folder, data -> data.getAsJsonArray("asks").get(0).getAsJsonObject().addProperty("voiceTime", ""));
        // Every clip the player loads reports 60000 ms, so playback can proceed without the stored
        // length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        AppFlow.signIn("13800000001", "abc123"); // 陈思远, who gave the answer
        // The page is only constructed, not created, since only its link handler is needed.
        WebActivity page = Robolectric.buildActivity(WebActivity.class).get();
        page.toJumpqa("1", "10001");
        Activity answer = AppFlow.follow(page);

        AppFlow.tap(answer, R.id.voidce_ll);
        AppFlow.settle(1000);
        // The shared static player must be playing after the tap.
        assertTrue(AudioPlayer.mediaPlayer.isPlaying());
    }
}
