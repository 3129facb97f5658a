/*
 * Starts a spoken-answer recording with the paced microphone and checks that the recording clock
 * shows one second, then discards the recording. The microphone gives 32000 bytes a second, so the
 * recorder's reads take real time and the clock advances as it would on a device.
 */
package com.galtenor.luyao.ask;

import static com.galtenor.luyao.ask.AskSteps.tap;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.activity.AudioAnswerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recording a spoken answer (AudioAnswerActivity): the clock of the recording. */
@RunWith(RobolectricTestRunner.class)
public class AudioAnswerActivityTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void theClockCountsTheRecording() {
        AskSteps.signInWithMicrophone();
        Intent intent = new Intent(AppFlow.context(), AudioAnswerActivity.class)
                .putExtra("askId", 6).putExtra("askContent", "北大光华的面试一般会问哪些问题？");
        Activity answer = AppFlow.open(AudioAnswerActivity.class, intent);

        // Starting the recording begins the clock that the next line reads.
        tap(answer, R.id.iv_recording);
        assertTrue(AppFlow.shows(answer, "00:00:01"));
        // Discarding ends the recording so it does not run on after the test.
        tap(answer, R.id.iv_detele);
    }
}
