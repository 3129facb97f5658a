// Stand-in for king AppDialog 1.0.x (com.king.app.dialog.AppDialog), which Maven Central does not
// serve for android.support: shows one Dialog at a time, either with the caller's view or built
// from an AppDialogConfig, and closes it again with dismissDialog().
package com.king.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds at most one Dialog in its single instance. Every showDialog call first dismisses and drops
 * the current dialog, and dismissDialog clears the field even when nothing is showing. The config
 * overload builds its views in code and gives cancel a fixed label. The dialog can be cancelled by
 * back or an outside tap only when the cancel button is shown. With no OK listener, OK simply
 * dismisses.
 */
public enum AppDialog {
    INSTANCE;

    private Dialog dialog;

    public void showDialog(Context context, View contentView, boolean isCancel) {
        showDialog(context, contentView, 0.85f, isCancel);
    }

    /** Shows contentView in a dialog widthRatio of the screen wide; isCancel lets back and outside taps close it. */
    public void showDialog(Context context, View contentView, float widthRatio, boolean isCancel) {
        dismissDialog();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCancelable(isCancel);
        dialog.setCanceledOnTouchOutside(isCancel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(lp);
        }
        dialog.show();
    }

    public void showDialog(Context context, final AppDialogConfig config) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText(config.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView content = new TextView(context);
        content.setText(config.content);
        content.setPadding(0, padding, 0, padding);
        root.addView(content);

        LinearLayout buttons = new LinearLayout(context);
        if (!config.hideCancel) {
            TextView cancel = button(context, "取消", padding);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView ok = button(context, config.ok, padding);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.onClickOk != null) {
                    config.onClickOk.onClick(v);
                } else {
                    dismissDialog();
                }
            }
        });
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        showDialog(context, root, !config.hideCancel);
    }

    private static TextView button(Context context, String text, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(0xFF1E88E5);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        return button;
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
