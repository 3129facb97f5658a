package com.galtenor.luyao.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Shows the time left of a playing voice clip as m'ss" (e.g. 1'5"), and puts the clip's full
 * length text back when it ends or is stopped.
 */
public class TimeCountdown extends CountDownTimer {

    private final TextView timeView;
    private final String fullText;

    /**
     * @param seconds  length of the clip
     * @param fullText what timeView shows while the clip is not playing
     */
    public TimeCountdown(int seconds, TextView timeView, String fullText) {
        super(seconds * 1000L, 1000);
        this.timeView = timeView;
        this.fullText = fullText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long left = (millisUntilFinished + 999) / 1000;
        timeView.setText(left / 60 + "'" + left % 60 + "\"");
    }

    @Override
    public void onFinish() {
        timeView.setText(fullText);
    }

    /**
     * Stops counting and shows the full length again.
     */
    public void stop() {
        cancel();
        timeView.setText(fullText);
    }
}
