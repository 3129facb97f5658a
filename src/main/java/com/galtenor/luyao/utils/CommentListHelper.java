package com.galtenor.luyao.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the soft keyboard over a comment list, so the screen can show its input bar while the
 * keyboard is up and fold it away when it goes.
 */
public class CommentListHelper {

    private static final int THRESHOLD_DP = 100;

    public interface KeyboardListener {
        /**
         * @param isShowing      whether the keyboard is now up
         * @param keyboardHeight its height in pixels, 0 when hidden
         */
        void onKeyboardStateChanged(boolean isShowing, int keyboardHeight);
    }

    private final View rootView;
    private final int threshold;
    private final Rect visible = new Rect();
    private KeyboardListener listener;
    private boolean showing;

    public CommentListHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        threshold = Math.round(THRESHOLD_DP * activity.getResources().getDisplayMetrics().density);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getWindowVisibleDisplayFrame(visible);
                // Whatever the visible frame lacks of the full window height, beyond the bars,
                // is covered by the keyboard.
                int covered = rootView.getRootView().getHeight() - visible.bottom;
                boolean nowShowing = covered > threshold;
                if (nowShowing != showing) {
                    showing = nowShowing;
                    if (listener != null) {
                        listener.onKeyboardStateChanged(showing, showing ? covered : 0);
                    }
                }
            }
        });
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
