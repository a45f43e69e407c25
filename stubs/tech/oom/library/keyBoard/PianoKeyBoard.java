// Stand-in for the tech.oom piano library's keyboard view: shows 12 of the 52 white keys of an
// 88-key piano with the black keys over them and the note names; a touch presses a key, sounds it
// and tells the listener; paging and moveToPosition move the first visible white key (0..40).
package tech.oom.library.keyBoard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tech.oom.library.sound.SoundPlayUtils;

public class PianoKeyBoard extends View {
    private static final int VISIBLE_WHITE = 12;
    private static final int MAX_POSITION = 52 - VISIBLE_WHITE;
    private static final float BLACK_HEIGHT = 0.62f;
    private static final float BLACK_HALF_WIDTH = 0.3f;

    public interface KeyListener {
        void onKeyPressed(Key key);

        void onKeyUp(Key key);

        void currentFirstKeyPosition(int position);
    }

    private final List<Key> whiteKeys = new ArrayList<>();
    private final List<Key> blackKeys = new ArrayList<>();
    /** The key held by each pointer id. */
    private final SparseArray<Key> pressedByPointer = new SparseArray<>();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private KeyListener keyListener;
    /** Place of the first visible white key among the 52, 0..40. */
    private int firstPosition;

    public PianoKeyBoard(Context context) {
        this(context, null);
    }

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 88; i++) {
            Key key = new Key(i, whiteKeys.size());
            if (key.isBlack()) {
                blackKeys.add(key);
            } else {
                whiteKeys.add(key);
            }
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.BLACK);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setKeyListener(KeyListener listener) {
        keyListener = listener;
    }

    /** Pages back by the number of visible white keys. */
    public void showPrevious() {
        moveToPosition(firstPosition - VISIBLE_WHITE);
    }

    /** Pages forward by the number of visible white keys. */
    public void showNext() {
        moveToPosition(firstPosition + VISIBLE_WHITE);
    }

    /** Makes the white key at position (clamped to 0..40) the first visible one. */
    public void moveToPosition(int position) {
        int clamped = Math.max(0, Math.min(MAX_POSITION, position));
        if (clamped != firstPosition) {
            firstPosition = clamped;
            invalidate();
            if (keyListener != null) {
                keyListener.currentFirstKeyPosition(clamped);
            }
        }
    }

    /** Text size, in pixels, of the note names. */
    public void setPronuncTextDimension(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) VISIBLE_WHITE;
        float h = getHeight();
        for (int i = 0; i < VISIBLE_WHITE; i++) {
            Key key = whiteKeys.get(firstPosition + i);
            fillPaint.setColor(isHeld(key) ? Color.LTGRAY : Color.WHITE);
            canvas.drawRect(i * w, 0, (i + 1) * w, h, fillPaint);
            canvas.drawRect(i * w, 0, (i + 1) * w, h, linePaint);
            canvas.drawText(key.getName(), i * w + w / 2, h - textPaint.getTextSize(), textPaint);
        }
        for (Key key : blackKeys) {
            if (key.whitePosition > firstPosition && key.whitePosition < firstPosition + VISIBLE_WHITE) {
                float x = (key.whitePosition - firstPosition) * w;
                fillPaint.setColor(isHeld(key) ? Color.GRAY : Color.BLACK);
                canvas.drawRect(x - w * BLACK_HALF_WIDTH, 0, x + w * BLACK_HALF_WIDTH, h * BLACK_HEIGHT, fillPaint);
            }
        }
    }

    private boolean isHeld(Key key) {
        return pressedByPointer.indexOfValue(key) >= 0;
    }

    /** The visible key under (x, y): black keys lie over the white ones. */
    private Key keyAt(float x, float y) {
        float w = getWidth() / (float) VISIBLE_WHITE;
        if (y < getHeight() * BLACK_HEIGHT) {
            for (Key key : blackKeys) {
                float bx = (key.whitePosition - firstPosition) * w;
                if (key.whitePosition > firstPosition && key.whitePosition < firstPosition + VISIBLE_WHITE
                        && x >= bx - w * BLACK_HALF_WIDTH && x < bx + w * BLACK_HALF_WIDTH) {
                    return key;
                }
            }
        }
        int i = (int) (x / w);
        if (x < 0 || i >= VISIBLE_WHITE) {
            return null;
        }
        return whiteKeys.get(firstPosition + i);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                Key key = keyAt(event.getX(index), event.getY(index));
                if (key != null) {
                    pressedByPointer.put(event.getPointerId(index), key);
                    invalidate();
                    SoundPlayUtils.play(key.getIndex());
                    if (keyListener != null) {
                        keyListener.onKeyPressed(key);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                release(event.getPointerId(index));
                break;
            case MotionEvent.ACTION_CANCEL:
                while (pressedByPointer.size() > 0) {
                    release(pressedByPointer.keyAt(0));
                }
                break;
        }
        return true;
    }

    private void release(int pointerId) {
        Key key = pressedByPointer.get(pointerId);
        if (key == null) {
            return;
        }
        pressedByPointer.remove(pointerId);
        invalidate();
        if (keyListener != null) {
            keyListener.onKeyUp(key);
        }
    }
}
