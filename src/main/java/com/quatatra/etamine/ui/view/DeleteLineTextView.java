/*
 * Draws a horizontal line across the text view over its normal text, acting as a strikethrough.
 * The line color defaults to color_9EA5B9 and can be changed with setDeleteColor.
 */
package com.quatatra.etamine.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatatra.etamine.R;

public class DeleteLineTextView extends AppCompatTextView {

    private Paint mPaint;
    private int mColor;

    public DeleteLineTextView(Context context) {
        super(context);
        mColor = getResources().getColor(R.color.color_9EA5B9);
    }

    public DeleteLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColor = getResources().getColor(R.color.color_9EA5B9);
    }

    public DeleteLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mColor = getResources().getColor(R.color.color_9EA5B9);
    }

    public void setDeleteColor(int color) {
        mColor = color;
        // Requests a redraw so onDraw runs again with the new color.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);// 充满
        mPaint.setStrokeWidth(4);
        mPaint.setColor(mColor);
        // The 4 px line spans the full view width at half the height plus 2 px, so in a 40 px tall
        // view it sits at y = 22. It is drawn after super.onDraw, so it lies over the text.
        canvas.drawLine(0, getHeight() / 2.0F + 2, getWidth(), getHeight() / 2.0F + 2, mPaint);
    }
}
