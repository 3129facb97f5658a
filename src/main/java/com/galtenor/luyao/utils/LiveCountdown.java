package com.galtenor.luyao.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;

/**
 * Counts down to the start of a live consultation. When it reaches zero (at once if the start has
 * passed), the "open" label shows and the enter button turns to its active colour.
 */
public class LiveCountdown extends CountDownTimer {

    private final Activity activity;
    private final TextView openView;
    private final RelativeLayout enterButton;

    public LiveCountdown(Activity activity, int seconds, TextView openView, RelativeLayout enterButton) {
        super(Math.max(seconds, 0) * 1000L, 1000);
        this.activity = activity;
        this.openView = openView;
        this.enterButton = enterButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) {
            return;
        }
        openView.setVisibility(View.VISIBLE);
        enterButton.setBackgroundColor(activity.getResources().getColor(R.color.colorYeal));
    }

    public void stop() {
        cancel();
    }
}
