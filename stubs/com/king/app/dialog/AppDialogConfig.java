// Stand-in for king AppDialog 1.0.x: com.king.app.dialog.AppDialogConfig, what
// AppDialog.showDialog(Context, AppDialogConfig) puts in its dialog: a title, a content text, an OK
// button with its click listener, and a cancel button unless it is hidden.
package com.king.app.dialog;

import android.view.View;

public class AppDialogConfig {

    String title = "";
    String content = "";
    String ok = "确定";
    boolean hideCancel;
    View.OnClickListener onClickOk;

    public AppDialogConfig setTitle(String text) {
        title = text;
        return this;
    }

    public AppDialogConfig setContent(String text) {
        content = text;
        return this;
    }

    public AppDialogConfig setOk(String text) {
        ok = text;
        return this;
    }

    public AppDialogConfig setHideCancel(boolean hide) {
        hideCancel = hide;
        return this;
    }

    public AppDialogConfig setOnClickOk(View.OnClickListener listener) {
        onClickOk = listener;
        return this;
    }
}
