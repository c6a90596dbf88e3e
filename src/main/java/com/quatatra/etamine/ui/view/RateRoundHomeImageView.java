/*
 * Keeps the rounded image's normally measured width and sets its height from a fixed 1.75:1
 * width-to-height ratio.
 */
package com.quatatra.etamine.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RateRoundHomeImageView extends RoundedImageView {

	private float rate = 1.75f;

	public RateRoundHomeImageView(Context context) {
		super(context);
	}

	public RateRoundHomeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RateRoundHomeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		// Example: width 350 gives height 200, and the cast drops any fraction.
		int h = (int) (width / rate);
		setMeasuredDimension(width, h);
	}
}
