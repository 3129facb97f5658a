// Stand-in for king AppDialog 1.0.x: a_2 is AppDialogConfig under its obfuscated name, what
// AppDialog.showDialog(Context, a_2) puts in its dialog: a title, a content text, an OK button with
// its click listener, and a cancel button unless it is hidden.
package com.king.app.dialog;

import android.view.View;

public class a_2 {

    String title = "";
    String content = "";
    String ok = "确定";
    boolean hideCancel;
    View.OnClickListener onClickOk;

    /** setTitle */
    public a_2 a(String text) {
        title = text;
        return this;
    }

    /** setContent */
    public a_2 b(String text) {
        content = text;
        return this;
    }

    /** setOk */
    public a_2 d(String text) {
        ok = text;
        return this;
    }

    /** setHideCancel */
    public a_2 a(boolean hide) {
        hideCancel = hide;
        return this;
    }

    /** setOnClickOk */
    public a_2 b(View.OnClickListener listener) {
        onClickOk = listener;
        return this;
    }
}
