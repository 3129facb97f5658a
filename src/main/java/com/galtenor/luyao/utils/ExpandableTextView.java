/*
 * Builds a content text view capped at COLLAPSED_LINES lines, with a toggle link under it. setText
 * resets the view to collapsed and posts a check that runs after layout: it wraps the text at the
 * view's inner width and shows the link only if the wrapped text needs more lines than the cap. A
 * click flips the shared expanded flag and swaps the line cap and the link label. The posted check
 * also reads expanded, which ties it to the click handler.
 */
package com.galtenor.luyao.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text that shows at most COLLAPSED_LINES lines, with a "展开"/"收起" link under it when it is
 * longer. The two text views are made here, so the layout only declares this view.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 3;

    private final TextView contentView;
    private final TextView toggleView;
    /**
     * Starts false. Only setText sets it back to false, and only onClick flips it.
     */
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setMaxLines(COLLAPSED_LINES);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggleView.setTextColor(Color.parseColor("#008AFF"));
        toggleView.setText("展开");
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(this);
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the text and shows it collapsed again. */
    public void setText(CharSequence text) {
        expanded = false;
        contentView.setMaxLines(COLLAPSED_LINES);
        contentView.setText(text);
        toggleView.setText("展开");
        toggleView.setVisibility(GONE);
        // The line count is known only after layout.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                // StaticLayout wraps at exactly the width it is given, so the padding is removed
                // first. If the view has no size yet, width is 0 or less, and the link stays
                // hidden.
                int width = contentView.getWidth() - contentView.getPaddingLeft() - contentView.getPaddingRight();
                boolean longer = width > 0 && new StaticLayout(contentView.getText(), contentView.getPaint(), width,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).getLineCount() > COLLAPSED_LINES;
                // Reading expanded here keeps the link visible while the text is open, so it can
                // always be collapsed again.
                toggleView.setVisibility(longer || expanded ? VISIBLE : GONE);
            }
        });
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        // Integer.MAX_VALUE lifts the cap. For example, a seven-line text shows all seven lines
        // when expanded and three when collapsed.
        contentView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggleView.setText(expanded ? "收起" : "展开");
    }
}
