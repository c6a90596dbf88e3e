/*
 * Rounded-corner image view whose height is set from its measured width and a ratio, so the width
 * the parent allows decides the whole size.
 */
package com.quatatra.etamine.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * RateRoundImageView
 * <p>
 * 高宽比可修改的圆角ImageView
 */

public class RateRoundImageView extends RoundedImageView {

    private float rate = 1;

    public RateRoundImageView(Context context) {
        super(context);
    }

    public RateRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RateRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // Height is width divided by rate: with the default 1 a 300px-wide view becomes 300 tall;
        // a rate of 1.5 would give 200.
        int newHeight = (int) ((float) measuredWidth / rate);
        setMeasuredDimension(measuredWidth, newHeight);
    }
}
