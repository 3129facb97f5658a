package com.galtenor.luyao.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "get code" button after an SMS code was sent: disabled and counting seconds down, then
 * offering to send again.
 */
public class SmsCountDownTimer extends CountDownTimer {

    private final TextView button;

    public SmsCountDownTimer(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        button.setText((millisUntilFinished / 1000) + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setText("重新获取验证码");
    }
}
