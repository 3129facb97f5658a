// Stand-in for xiasuhuei321 LoadingDialog (com.xiasuhuei321.loadingdialog.view.LoadingDialog), which
// Maven Central does not serve: a Dialog with a spinner and the loading text. loadSuccess/loadFailed
// show the success or failure text for a moment, then close the dialog and call the finish
// listener.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds its views in code around one Dialog. loadSuccess and loadFailed hide the spinner, swap in
 * the result text and post the close on a main-thread Handler. close() clears that Handler first,
 * so a result still pending then never dismisses the dialog again and never calls the finish
 * listener.
 */
public class LoadingDialog {

    /** How long the success or failure text stays before the dialog closes. */
    private static final long RESULT_SHOWN_MS = 1000;

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String successText = "加载成功";
    private String failedText = "加载失败";
    private OnFinshListener finishListener;

    public LoadingDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        progressBar = new ProgressBar(context);
        content.addView(progressBar);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, padding / 2, 0, 0);
        textView.setText("加载中...");
        content.addView(textView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public LoadingDialog setLoadingText(String text) {
        textView.setText(text);
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        successText = text;
        return this;
    }

    public LoadingDialog setFailedText(String text) {
        failedText = text;
        return this;
    }

    public void show() {
        progressBar.setVisibility(View.VISIBLE);
        dialog.show();
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
    }

    public void loadSuccess() {
        showResult(successText);
    }

    public void loadFailed() {
        showResult(failedText);
    }

    /** Shows the result text, then closes and calls the finish listener set by then. */
    private void showResult(String text) {
        progressBar.setVisibility(View.GONE);
        textView.setText(text);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }, RESULT_SHOWN_MS);
    }

    public void setOnFinishListener(OnFinshListener listener) {
        finishListener = listener;
    }

    public interface OnFinshListener {
        void onFinish();
    }
}
