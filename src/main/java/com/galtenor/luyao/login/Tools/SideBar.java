/*
 * A vertical index strip that draws the LETTERS entries evenly from top to bottom and reports
 * which entry the finger is over. A touch's height is mapped to an index. Each change of index
 * notifies the listener, updates an optional overlay TextView and redraws with that entry
 * highlighted. Lifting the finger clears the highlight and hides the overlay.
 */
package com.galtenor.luyao.login.Tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右边索引条
 */
public class SideBar extends View {

    private OnTouchingLetterChangedListener listener;

    /**
     * Public, static and mutable. Drawing and touch mapping both use its length, so changing the
     * array changes the row height for every SideBar.
     */
    public static String[] LETTERS = {"", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", ""};

    private TextView textView;
    /**
     * Highlighted entry; -1 means none.
     */
    private int lastIndex = -1;
    private Paint paint = new Paint();

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();

        // For example, a height of 560 with 28 entries gives rows 20 px tall.
        float letterHeight = height * 1.0f / LETTERS.length;

        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.rgb(23, 122, 126));
            paint.setTypeface(Typeface.SANS_SERIF);
            paint.setAntiAlias(true);
            paint.setTextSize(60);
            if (i == lastIndex) {
                paint.setColor(Color.BLUE);
                paint.setFakeBoldText(true);
            }
            // Centers each entry horizontally. The baseline sits at the bottom of row i, so row 0
            // draws at y = 20 in the example above.
            float x = width / 2 - paint.measureText(LETTERS[i]) / 2;
            float y = (i + 1) * letterHeight;
            canvas.drawText(LETTERS[i], x, y, paint);
            // The reset keeps the highlighted row's color and bold from carrying over, which is
            // why the style is set again at the top of each pass.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int lastIndex = this.lastIndex;
        OnTouchingLetterChangedListener listener = this.listener;
        // Height fraction to index. For example, y = 130 with height 560 and 28 entries gives 6.5,
        // truncated to 6. A y slightly above the view truncates toward zero and also gives 0;
        // larger out-of-range values are filtered below.
        int index = (int) (y / getHeight() * LETTERS.length);

        switch (action) {
            // Only ACTION_UP resets the strip. ACTION_DOWN, ACTION_MOVE and ACTION_CANCEL all go
            // to the default branch.
            case MotionEvent.ACTION_UP:
                setBackgroundColor(Color.WHITE);
                this.lastIndex = -1;
                invalidate();
                if (textView != null) {
                    textView.setVisibility(INVISIBLE);
                }
                break;

            default:

                // Fires only when the index changes, so dragging within one row notifies the
                // listener once.
                if (lastIndex != index) {
                    if (index >= 0 && index < LETTERS.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(LETTERS[index]);
                        }
                        if (textView != null) {
                            textView.setText(LETTERS[index]);
                            textView.setVisibility(VISIBLE);
                        }

                        this.lastIndex = index;
                        invalidate();
                    }
                }
                break;
        }
        // Consuming every event lets the view receive the whole gesture, including the moves after
        // the down event.
        return true;

    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }

}
