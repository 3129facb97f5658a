/*
 * Forwards each message to VoicereplyActivity.onTimerMessage on this handler's looper, holding the
 * activity only weakly so queued ticks do not keep a finished screen in memory.
 */
package com.galtenor.luyao.utils;

import android.os.Handler;
import android.os.Message;

import com.galtenor.luyao.circle.activity.VoicereplyActivity;

import java.lang.ref.WeakReference;

/**
 * Hands the recording timer ticks of VoicereplyActivity back to the main thread.
 */
public class ActivityHandler extends Handler {

    private final WeakReference<VoicereplyActivity> activityRef;

    public ActivityHandler(VoicereplyActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        VoicereplyActivity activity = activityRef.get();
        // Null once the activity has been garbage collected; the message is then dropped.
        if (activity != null) {
            activity.onTimerMessage(msg);
        }
    }
}
