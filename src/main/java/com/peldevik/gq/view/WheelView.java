package com.peldevik.gq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A vertical picker: the items stand in a column and the one at the centre is the selected one,
 * drawn larger and darker. Dragging scrolls the column; on lift it snaps to the nearest item.
 */
public class WheelView extends View {
    /**
     * Rows visible at once when the height is not fixed by the layout.
     */
    private static final int VISIBLE_ITEMS = 5;

    private ArrayList<String> data = new ArrayList<>();
    private OnSelectListener onSelectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each row is a fixed 40dp tall. Both scrollOffset and the selected index are derived from
     * this height.
     */
    private final float itemHeight;
    private final float textSize;
    private final float selectedTextSize;
    /**
     * Distance scrolled from the first item, in px; 0 puts the first item at the centre.
     */
    private float scrollOffset;
    private float lastY;
    /**
     * Index of the item under the centre, as last reported.
     */
    private int selected;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Replaces the items and puts the first one at the centre.
     */
    public void setData(ArrayList<String> data) {
        // The list is kept by reference, not copied. It must not be null, since onDraw and
        // onTouchEvent call size() and isEmpty() on it.
        this.data = data;
        scrollOffset = 0;
        selected = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the layout. The height defaults to five rows (200dp); under
        // AT_MOST, resolveSize takes the smaller of that and the limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            // Item i sits i rows below the centre, shifted up by the scroll. For example, with
            // 40dp rows and an offset of 80dp, item 2 is at the centre.
            float y = centerY + i * itemHeight - scrollOffset;
            // Rows more than one row outside the view are skipped. The one-row margin keeps
            // half-visible text drawn.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            if (i == selected) {
                paint.setColor(Color.parseColor("#333333"));
                paint.setTextSize(selectedTextSize);
            } else {
                paint.setColor(Color.parseColor("#999999"));
                paint.setTextSize(textSize);
            }
            // Moves the baseline so the text is centred on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(data.get(i), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty list still consumes the touch, so the parent gets nothing, but nothing scrolls
        // and nothing is reported.
        if (data.isEmpty()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking the drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up brings later items to the centre.
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                // The offset stays between the first and last item. With 10 items, for example,
                // the most it can scroll is 9 rows.
                float maxOffset = (data.size() - 1) * itemHeight;
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                } else if (scrollOffset > maxOffset) {
                    scrollOffset = maxOffset;
                }
                // The index changes once the centre passes halfway between two rows. selecting is
                // reported only when the index changes.
                int index = Math.round(scrollOffset / itemHeight);
                if (index != selected) {
                    selected = index;
                    if (onSelectListener != null) {
                        onSelectListener.selecting(selected, data.get(selected));
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the nearest item to the centre.
                selected = Math.round(scrollOffset / itemHeight);
                scrollOffset = selected * itemHeight;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, data.get(selected));
                }
                break;
        }
        return true;
    }

    /**
     * id is the index into the list given to setData.
     */
    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}
