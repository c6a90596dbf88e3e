/*
 * Keeps the thumb's place as one integer, progress, on a fixed scale, and works out every pixel
 * value from it and the current view size, so a resize keeps the thumb at the same fraction of the
 * track. A gesture runs from onTouchEvent through setPosition, which clamps the pixel offset,
 * stores it back as progress and requests a redraw. onDraw then reads progress to place the filled
 * track and the thumb over the groove. Progress changes from touch, and listener calls happen,
 * only after an ACTION_DOWN that lands on the thumb.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slider of the puzzle captcha: a grey groove, the part left of the thumb drawn with the track
 * drawable, and a thumb that is dragged from the left. The listener hears the start, every move and
 * the end with the progress (0..maxProgress) and the thumb's left position in pixels. A disabled
 * slider ignores touches.
 */
public class CustomDragSlider extends View {

    /**
     * Top of the progress scale: 0 puts the thumb at the far left, this value puts it at the far
     * right.
     */
    private static final int MAX_PROGRESS = 10000;

    private final Paint groovePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Drawable thumbDrawable;
    private Drawable trackDrawable;
    private OnDragListener onDragListener;
    private int progress;
    /**
     * Touch X and thumb position saved on an accepted ACTION_DOWN; later moves are applied as
     * offsets from them, so the grab point stays under the finger instead of the thumb jumping.
     */
    private float downX;
    private int downPosition;
    /**
     * True only between an accepted ACTION_DOWN and the next up, cancel or reset; move and end
     * handling check it.
     */
    private boolean dragging;

    public CustomDragSlider(Context context) {
        this(context, null);
    }

    public CustomDragSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDragSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        groovePaint.setColor(0xFFEEEEEE);
        thumbPaint.setColor(0xFFFF0036);
    }

    public int getMaxProgress() {
        return MAX_PROGRESS;
    }

    public void setSliderThumb(Drawable drawable) {
        thumbDrawable = drawable;
        invalidate();
    }

    public void setTrackBackground(Drawable drawable) {
        trackDrawable = drawable;
        invalidate();
    }

    public void setOnDragListener(OnDragListener listener) {
        onDragListener = listener;
    }

    /** Thumb back to the left. */
    public void reset() {
        progress = 0;
        // Clearing the flag makes the rest of a gesture already in progress be ignored; no
        // listener call is made.
        dragging = false;
        invalidate();
    }

    /**
     * The thumb is a square whose side equals the view height.
     */
    private int thumbSize() {
        return getHeight();
    }

    /**
     * Pixels the thumb's left edge can travel; it never drops below 1, so the division in
     * setPosition cannot be by zero when the view is narrower than its height or not laid out yet.
     */
    private int range() {
        return Math.max(1, getWidth() - thumbSize());
    }

    /**
     * Maps progress to pixels, truncating; the long product keeps range times 10000 from
     * overflowing int. Example: width 600 and height 60 give range 540, and progress 5000 gives
     * 270.
     */
    private int position() {
        return (int) ((long) range() * progress / MAX_PROGRESS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default height of 44 dp, e.g. 132 px at density 3; resolveSize keeps an exact height
        // from the layout and lowers this one to an at-most limit.
        int h = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height turns the ends of the groove and the fallback thumb into semicircles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, groovePaint);
        int pos = position();
        // The fill runs to the thumb's right edge so it continues under the thumb; at position 0
        // it is not drawn at all.
        if (trackDrawable != null && pos > 0) {
            trackDrawable.setBounds(0, 0, pos + thumbSize(), getHeight());
            trackDrawable.draw(canvas);
        }
        // Drawn last so the thumb sits on top; with no thumb drawable set, a rounded rectangle in
        // thumbPaint is drawn instead.
        if (thumbDrawable != null) {
            thumbDrawable.setBounds(pos, 0, pos + thumbSize(), getHeight());
            thumbDrawable.draw(canvas);
        } else {
            rect.set(pos, 0, pos + thumbSize(), getHeight());
            canvas.drawRoundRect(rect, radius, radius, thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the events to other views.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int pos = position();
                // A press off the thumb is refused, and returning false on ACTION_DOWN means this
                // view gets no later events of that gesture.
                if (event.getX() < pos || event.getX() > pos + thumbSize()) {
                    return false;
                }
                dragging = true;
                downX = event.getX();
                downPosition = pos;
                // Stops parents from intercepting the rest of the gesture, e.g. a scrolling
                // container taking the horizontal moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onDragListener != null) {
                    onDragListener.onDragStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Example: downPosition 100, downX 130 and a finger at 230 ask for 200, which
                    // setPosition then clamps to the range.
                    setPosition(downPosition + (int) (event.getX() - downX));
                    if (onDragListener != null) {
                        // position() is recomputed from the truncated progress, so it can be one
                        // pixel below the finger's offset.
                        onDragListener.onDragProgress(progress, position());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Cancel is handled like a release: the event's X still sets the final
                    // progress before onDragEnd.
                    setPosition(downPosition + (int) (event.getX() - downX));
                    if (onDragListener != null) {
                        onDragListener.onDragEnd(progress, position());
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setPosition(int pos) {
        // Clamps to 0..range and stores the result as progress, truncating. Example: range 540 and
        // p 200 give 200*10000/540 = 3703, which position() maps back to 199.
        int p = Math.max(0, Math.min(range(), pos));
        progress = (int) ((long) p * MAX_PROGRESS / range());
        invalidate();
    }

    /**
     * onDragEnd is also called for a cancelled gesture, and none of the three calls happen for a
     * press that misses the thumb.
     */
    public interface OnDragListener {
        void onDragStart();

        void onDragProgress(int progress, int position);

        void onDragEnd(int progress, int position);
    }
}
