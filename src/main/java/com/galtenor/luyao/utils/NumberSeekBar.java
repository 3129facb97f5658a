/*
 * Draws the progress number over the thumb, after the normal seek bar drawing. The setters and
 * onDraw share one text paint. Each setter calls invalidate, so the next draw uses the new colour
 * or size.
 */
package com.galtenor.luyao.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/**
 * SeekBar that writes its current value on the thumb, e.g. the ability and pressure scores of the
 * psychology screen. setTextSize is in pixels.
 */
public class NumberSeekBar extends AppCompatSeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public NumberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.seekBarStyle);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The default of 12sp is turned into pixels with scaledDensity, so it follows the user's
        // font scale.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(int sizePx) {
        textPaint.setTextSize(sizePx);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = String.valueOf(getProgress());
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float x;
        if (getThumb() != null) {
            Rect thumb = getThumb().getBounds();
            // Thumb bounds are measured from the point where the thumb is drawn: the left padding
            // minus the thumb offset. Adding that point gives the thumb's centre in view
            // coordinates.
            x = getPaddingLeft() - getThumbOffset() + thumb.exactCenterX();
        } else {
            int track = getWidth() - getPaddingLeft() - getPaddingRight();
            // Without a thumb, x is proportional to progress. With a 200px track, progress 30 and
            // max 100, x is 60px past the left padding. A max of 0 leaves x at the padding.
            x = getPaddingLeft() + (getMax() > 0 ? track * getProgress() / (float) getMax() : 0);
        }
        // Setting the baseline half the text height below the centre line puts the digits roughly
        // in the vertical middle.
        float y = getHeight() / 2f + textBounds.height() / 2f;
        canvas.drawText(text, x, y, textPaint);
    }
}
