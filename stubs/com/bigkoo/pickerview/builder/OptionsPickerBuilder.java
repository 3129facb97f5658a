// Stand-in for bigkoo Android-PickerView 4.1.x: com.bigkoo.pickerview.builder.OptionsPickerBuilder.
// It collects the title, colours and text size and builds the OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title = "";
    private int titleColor = 0xFF000000;
    private int buttonColor = 0xFF057DFF;
    private int textSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        title = text;
        return this;
    }

    /** Here the title's colour (the platform pickers draw no divider of their own colour). */
    public OptionsPickerBuilder setDividerColor(int color) {
        titleColor = color;
        return this;
    }

    /** Here the cancel and confirm buttons' colour. */
    public OptionsPickerBuilder setTextColorCenter(int color) {
        buttonColor = color;
        return this;
    }

    /** Here the title bar's text size (sp). */
    public OptionsPickerBuilder setContentTextSize(int size) {
        textSize = size;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, title, titleColor, buttonColor, textSize);
    }
}
