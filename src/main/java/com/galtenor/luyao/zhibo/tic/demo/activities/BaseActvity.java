package com.galtenor.luyao.zhibo.tic.demo.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Layout;
import android.widget.TextView;
import android.widget.Toast;

import com.galtenor.luyao.zhibo.tic.core.TICManager;

/**
 * Base of the class-room screens: the shared TICManager, who and where (userId, userSig, roomId,
 * set by the screens from their intent), the chat/log view and toasts.
 */
public class BaseActvity extends AppCompatActivity {

    protected TICManager ticManager;
    protected String userId;
    protected String userSig;
    protected int roomId;
    /** Set by the screen; addLog writes into it. */
    protected TextView logView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ticManager = TICManager.getInstance();
    }

    /**
     * Appends one line to logView. The line may hold HTML font tags (the chat colours); callers
     * escape user text themselves. Runs on the UI thread whatever thread calls it.
     */
    protected void addLog(final String line) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (logView == null) {
                    return;
                }
                if (logView.length() > 0) {
                    logView.append("\n");
                }
                logView.append(Html.fromHtml(line));
                // Keep the newest line in sight.
                Layout layout = logView.getLayout();
                if (layout != null) {
                    int scroll = layout.getLineTop(logView.getLineCount()) - logView.getHeight();
                    logView.scrollTo(0, Math.max(scroll, 0));
                }
            }
        });
    }

    protected void appendMessage(String line) {
        addLog(line);
    }

    protected void showToast(final String message, final boolean longDuration) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActvity.this, message,
                        longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void showMessage(String message, boolean longDuration) {
        showToast(message, longDuration);
    }

    /** The login was taken over elsewhere or expired. Screens override it to leave the room. */
    public void onForceOffline() {
        showToast("账号已在其他设备登录，已退出课堂", true);
    }

    public void onTICForceOffline() {
        onForceOffline();
    }
}
