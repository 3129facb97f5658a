// Stand-in for bigkoo Android-PickerView 4.1.x: b.a_2 is OptionsPickerBuilder under its obfuscated
// name. It collects the title, colours and text size and builds the f.b picker.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.f.b;

public class a_2 {

    private final Context context;
    private final e listener;
    private String title = "";
    private int titleColor = 0xFF000000;
    private int buttonColor = 0xFF057DFF;
    private int textSize = 18;

    public a_2(Context context, e listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setTitleText */
    public a_2 c(String text) {
        title = text;
        return this;
    }

    /** setTitleColor */
    public a_2 j(int color) {
        titleColor = color;
        return this;
    }

    /** setSubmitColor and setCancelColor */
    public a_2 k(int color) {
        buttonColor = color;
        return this;
    }

    /** setContentTextSize: here the title bar's text size (sp) */
    public a_2 i(int size) {
        textSize = size;
        return this;
    }

    /** build */
    public <T> b<T> a() {
        return new b<>(context, listener, title, titleColor, buttonColor, textSize);
    }
}
