/*
 * Draws a text string centred on the thumb of a standard SeekBar, and repaints whenever setText
 * changes it. It also passes the SeekBar's change callbacks on through its own listener type, so
 * receivers are handed a TextSeekBar.
 */
package com.peldevik.gq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * A SeekBar that draws a short text (the metronome's BPM) over its thumb.
 */
public class TextSeekBar extends SeekBar {
    /**
     * Null until setText is called; while it is null, only the plain bar is drawn.
     */
    private String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSeekBar(Context context) {
        this(context, null);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp is converted to pixels with the display metrics, so the text follows the user's
        // font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text;
        // invalidate schedules onDraw, so the new text replaces the old on the next frame.
        invalidate();
    }

    /**
     * Passes the SeekBar's own callbacks on with this view as the source.
     */
    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        // This method takes this class's own listener type, so it overloads SeekBar's method
        // rather than overriding it; a SeekBar.OnSeekBarChangeListener passed in goes straight to
        // the superclass method.
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(TextSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(TextSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(TextSeekBar.this);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable thumb = getThumb();
        if (text == null || thumb == null) {
            return;
        }
        // The thumb's bounds are relative to the track, which SeekBar draws shifted by the left
        // padding minus the thumb offset and by the top padding.
        Rect bounds = thumb.getBounds();
        // Example: a left padding of 16, a thumb offset of 8 and a thumb centred at 40 in track
        // space give x = 16 - 8 + 40 = 48 in view space.
        float x = getPaddingLeft() - getThumbOffset() + bounds.exactCenterX();
        // ascent is negative, so with ascent -11 and descent 3 the baseline sits 4 px below the
        // thumb centre and the glyphs are centred on it.
        float y = getPaddingTop() + bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, x, y, textPaint);
    }

    public interface OnSeekBarChangeListener {
        /**
         * isStart receives SeekBar's fromUser flag.
         */
        void onProgressChanged(TextSeekBar seekBar, int progress, boolean isStart);

        void onStartTrackingTouch(TextSeekBar seekBar);

        void onStopTrackingTouch(TextSeekBar seekBar);
    }
}
