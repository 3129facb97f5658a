/*
 * Forwards each message to an AppendActivity's onTimerTick, holding the activity weakly so queued
 * messages do not keep it alive.
 */
package com.galtenor.luyao.utils.audio;

import android.os.Handler;
import android.os.Message;

import com.galtenor.luyao.ask.activity.AppendActivity;

import java.lang.ref.WeakReference;

/**
 * Handler的封装，可以处理返回的消息
 */

public class ActivityMessageHandler extends Handler {

    private final WeakReference<AppendActivity> activityRef;

    public ActivityMessageHandler(AppendActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive once the activity is gone are dropped silently.
        if (activityRef.get() != null) {
            activityRef.get().onTimerTick(msg);
        }
    }

}
