/*
 * Robolectric tests record a voice reply to a talk on VoicereplyActivity and send it, with AppFlow
 * and the backend rule. setUp grants the recording and storage permissions. It feeds each
 * AudioRecord a fixed amount of silent input through ShadowAudioRecord and points java.io.tmpdir
 * at a TemporaryFolder; tearDown puts both back. replyToTheFirstTalk goes from circle 1's
 * discussion to its first talk and launches the reply from the voice button. It records, sends and
 * hands the result back by hand, checking that the comment count rises from 1 to 2. Other tests
 * play a very short take, replace an abandoned take and send without recording.
 */
package com.galtenor.luyao.circle;

import static com.galtenor.luyao.circle.CircleDetailsActivityTest.openCircle;
import static com.galtenor.luyao.circle.CircleDetailsActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioRecord;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.VoicereplyActivity;
import com.galtenor.luyao.circle.fragment.SayFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.IdentityHashMap;
import java.util.Map;

/** Answering a talk with a recorded voice message. */
@RunWith(RobolectricTestRunner.class)
public class VoicereplyActivityTest {

    @Rule
    public TemporaryFolder recordings = new TemporaryFolder();
    /**
     * The JVM-wide value before setUp changes it, kept so tearDown can restore it.
     */
    private String tmpdir;

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Before
    public void setUp() throws Exception {
        AppFlow.signIn(CircleDetailsActivityTest.STUDENT, "abc123");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The microphone: one second of silence at the recorder's rate (8 kHz, 16-bit stereo) for each take.
        Map<AudioRecord, int[]> left = new IdentityHashMap<>();
        // The provider is called for each AudioRecord; the identity map gives each record object
        // its own byte counter.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // One map serves every record and may be read from the recorder's thread, so
                // access is synchronized on it.
                synchronized (left) {
                    // 32000 bytes is one second: 8000 samples per second × 2 bytes × 2 channels.
                    int[] bytes = left.computeIfAbsent(record, r -> new int[]{32000});
                    // A read returns at most what is left. For example, a 4096-byte request with
                    // 1000 left returns 1000. Once the counter reaches 0 every read returns 0, so
                    // a take holds at most one second of sound however long it runs.
                    int n = Math.min(size, bytes[0]);
                    bytes[0] -= n;
                    return n;
                }
            }
        });
        tmpdir = System.getProperty("java.io.tmpdir"); // where the recorder keeps its takes
        // Takes written during the test then land in the per-test folder.
        System.setProperty("java.io.tmpdir", recordings.getRoot().getPath());
    }

    @After
    public void tearDown() {
        System.setProperty("java.io.tmpdir", tmpdir);
        // Cleared so later tests do not inherit this provider.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void memberRecordsAndSendsAVoiceReplyToATalk() {
        // Records for 6000 ms, though the source supplies only one second of data.
        Activity talk = replyToTheFirstTalk(6000);
        assertTrue(AppFlow.shows(talk, "播放")); // the voice reply can be played
    }

    @Test
    public void aVoiceReplyUnderASecondPlays() {
        // Every player reports a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Activity talk = replyToTheFirstTalk(100); // a take of well under a second: its length is 0 seconds

        ListView comments = talk.findViewById(R.id.lv_say);
        // Every shown play button is clicked, since the test does not fix which comment holds the
        // new reply.
        for (int i = 0; i < comments.getChildCount(); i++) {
            View play = comments.getChildAt(i).findViewById(R.id.cb_play);
            if (play.isShown()) {
                play.performClick();
            }
        }
        AppFlow.settle(2000);
        // The page is still open after playing a sub-second reply.
        assertFalse(talk.isFinishing());
    }

    /** Circle 1's first talk (讨论 tab), answered with a voice reply recorded for the given time; returns the talk. */
    private Activity replyToTheFirstTalk(long millis) {
        CircleDetailsActivity circle = openCircle(1);
        ((ViewPager) circle.findViewById(R.id.vp_pager)).setCurrentItem(2); // 讨论
        AppFlow.settle(1000);
        row(circle, SayFragment.class, R.id.rv_say, 0, R.id.ll_layout).performClick();
        Activity talk = AppFlow.follow(circle);
        // The talk has exactly one comment before the reply.
        assertTrue(AppFlow.shows(talk, "全部评论（1）"));

        talk.findViewById(R.id.iv_voice).performClick();
        // The voice button's launch is only recorded and is opened from its intent.
        Intent voice = Shadows.shadowOf(talk).getNextStartedActivity();
        VoicereplyActivity reply = AppFlow.open(VoicereplyActivity.class, voice);
        record(reply, millis);
        // tv_questions sends the take; 3000 ms covers the upload and the form finishing.
        reply.findViewById(R.id.tv_questions).performClick();
        AppFlow.settle(3000);

        assertTrue(reply.isFinishing());
        // Only the result code is returned, with null data.
        Shadows.shadowOf(talk).receiveResult(voice, Shadows.shadowOf(reply).getResultCode(), null);
        assertTrue(AppFlow.shows(talk, "全部评论（2）"));
        return talk;
    }

    @Test
    public void replyAfterAnAbandonedOneSendsTheNewRecording() throws InterruptedException {
        VoicereplyActivity abandoned = open();
        // Recording starts and runs for 2 seconds, then tv_return leaves without tapping
        // iv_complete.
        abandoned.findViewById(R.id.iv_recording).performClick();
        AppFlow.settle(2000);
        abandoned.findViewById(R.id.tv_return).performClick();
        AppFlow.settle(1000);
        // The take's name is read once the first form has been left.
        String abandonedTake = Myapp.getRealName();
        Thread.sleep(1000); // takes are named by the wall clock's second, and a person takes longer than that

        VoicereplyActivity reply = open();
        record(reply, 3000);
        // The new take must have a different name, so sending cannot pick up the abandoned file.
        assertNotEquals(abandonedTake, Myapp.getRealName());
        reply.findViewById(R.id.tv_questions).performClick();
        AppFlow.settle(3000);
        assertTrue(reply.isFinishing());
        // A completed send finishes with result code 111.
        assertEquals(111, Shadows.shadowOf(reply).getResultCode());
    }

    @Test
    public void sendingWithoutARecordingAsksForOne() {
        VoicereplyActivity reply = open();
        // Sending before any recording.
        reply.findViewById(R.id.tv_questions).performClick();
        AppFlow.settle(1000);

        assertEquals("请完成录音", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
    }

    /** Opens the voice reply to talk 1 with the extras the talk's page passes. */
    private static VoicereplyActivity open() {
        // Only hubTalkId is passed, with no component set on the intent.
        return AppFlow.open(VoicereplyActivity.class, new Intent().putExtra("hubTalkId", 1));
    }

    /** Taps record, lets it run, taps done and lets the take be written. */
    private static void record(VoicereplyActivity reply, long millis) {
        // Starts recording, lets it run for the given time, stops it with iv_complete, then allows
        // 1000 ms for the file to be written.
        reply.findViewById(R.id.iv_recording).performClick();
        AppFlow.settle(millis);
        reply.findViewById(R.id.iv_complete).performClick();
        AppFlow.settle(1000);
    }
}
