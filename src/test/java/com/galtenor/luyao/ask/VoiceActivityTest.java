/*
 * Records voice answers to question 6 under Robolectric. The time label must stop while recording
 * is paused, and deleting must stop writing to the recorder's file. Completing and releasing must
 * finish the screen, a release after the server restarts must show the failure dialog, and a tap
 * after the permissions are refused must request them again. startRecording signs in with
 * microphone access and taps record, so most tests begin with a recording running.
 */
package com.galtenor.luyao.ask;

import static com.galtenor.luyao.ask.AskSteps.icon;
import static com.galtenor.luyao.ask.AskSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.VoiceActivity;
import com.galtenor.luyao.utils.AudioRecorder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.Backend;

/** Recording a voice answer (VoiceActivity): the clock of the recording, and sending it. */
@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void theClockStandsStillWhileTheRecordingIsPaused() {
        Activity voice = startRecording();
        AppFlow.settle(2000);
        // A second tap on the record button pauses. Three more seconds pass while paused, yet the
        // clock must still read two seconds.
        tap(voice, R.id.iv_recording);
        AppFlow.settle(3000);

        assertEquals("00:02", ((TextView) voice.findViewById(R.id.tv_time)).getText().toString());
        // The recording is deleted at the end so it does not outlive the test.
        tap(voice, R.id.iv_detele);
    }

    @Test
    public void deletingARunningRecordingStopsTheMicrophone() throws Exception {
        Activity voice = startRecording();
        AppFlow.settle(1000);
        tap(voice, R.id.iv_detele);

        // The shared recorder instance reports the file it was writing.
        File take = new File(AudioRecorder.getInstance().getFilePath());
        long length = take.length();
        // If the microphone were still running, the file would keep growing. Half a second later
        // its length must be unchanged.
        Thread.sleep(500);
        assertEquals(length, take.length());
    }

    @Test
    public void aFinishedRecordingIsSentAsTheAnswer() {
        Activity voice = startRecording();
        AppFlow.settle(2000);
        tap(voice, R.id.iv_complete);
        // Complete ends the recording, then release sends it. The screen finishing is what counts
        // as success.
        tap(voice, R.id.tv_release);
        AppFlow.settle(5000);

        assertTrue(voice.isFinishing());
    }

    @Test
    public void anAnswerRefusedAfterTheSessionEndsShowsTheFailure() throws Exception {
        Activity voice = startRecording();
        AppFlow.settle(1000);
        tap(voice, R.id.iv_complete);
        // Restarting on the same port keeps the address valid but loses the server's session, so
        // the send reaches a server that refuses it.
        Backend.start(Backend.port()); // the server restarts and forgets the session
        tap(voice, R.id.tv_release);

        // The failure text is searched in the latest dialog's decor view. await is needed because
        // the refusal arrives after the tap returns.
        assertTrue(AppFlow.await(() -> AskSteps.rowWith((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交失败") != null));
    }

    @Test
    public void aRecordTapAfterTheMicrophoneIsRefusedAsksAgain() {
        Intent intent = new Intent(AppFlow.context(), VoiceActivity.class).putExtra("askId", 6);
        Activity voice = AppFlow.open(VoiceActivity.class, intent);
        tap(voice, R.id.iv_recording);
        // Delivering the denial by hand stands in for the user refusing both permissions. The
        // record button must fall back to its normal icon.
        voice.onRequestPermissionsResult(0, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(R.mipmap.ic_askpage_record_normal, icon(voice, R.id.iv_recording));

        // Keeping the earlier request lets the next check tell a new request from the old one.
        ShadowActivity.PermissionsRequest refused = Shadows.shadowOf(voice).getLastRequestedPermission();
        tap(voice, R.id.iv_recording); // asks again instead of pausing a recorder never started
        assertNotSame(refused, Shadows.shadowOf(voice).getLastRequestedPermission());
    }

    private static Activity startRecording() {
        AskSteps.signInWithMicrophone();
        Intent intent = new Intent(AppFlow.context(), VoiceActivity.class)
                .putExtra("askId", 6).putExtra("askContent", "北大光华的面试一般会问哪些问题？");
        Activity voice = AppFlow.open(VoiceActivity.class, intent);
        tap(voice, R.id.iv_recording);
        return voice;
    }
}
