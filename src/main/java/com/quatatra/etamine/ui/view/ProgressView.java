/*
 * Draws a circular percentage indicator made of an optional outer ring, a full background track, a
 * progress arc and a centered label. The constructor reads attributes and passes the percentage to
 * setPercent, as a later call to setPercent does. startAnim animates drawPercent from zero up to
 * percent, and each animation frame invalidates the view. onDraw renders the arc and the default
 * label from drawPercent, not from percent. When a radius is set, onMeasure makes the view a
 * square of twice that radius, and onDraw lays out both rings from the view's actual width and
 * height.
 */
package com.quatatra.etamine.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.quatatra.etamine.R;
import com.quatatra.etamine.utils.LogUtils;

import java.text.DecimalFormat;

/**
 * 百分比进度展示控件
 */
public class ProgressView extends View {

	// 初始角度(可选),是否逆时针进行
	private float startAngle = -90;
	/**
	 * When true, onDraw negates the sweep, so with startAngle -90 a quarter of progress draws from
	 * the top toward the left.
	 */
	private boolean anticlockwise = true;
	private String text;
	// 外圈线宽
	private int outlineW;
	private ColorStateList outLineColor;
	// 内球空白色
	private ColorStateList innerBg;
	// 内球进度色
	private ColorStateList innerLineColor;
	// 内圈线宽
	private int innerLineW;
	// 百分比
	private float percent;
	// 绘制的百分比
	private float drawPercent;
	// 半径
	private int radius;
	private ColorStateList textColor;
	private int textSize;
	private Paint mPaint;
	private Typeface mTypeface;

	public ProgressView(Context context) {
		this(context, null);
	}

	public ProgressView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	ValueAnimator animator;
	public ProgressView(Context context, AttributeSet attrs,
						int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.ProgressView);
		if (ta == null) {
			return;
		}
		// Only attributes present in the XML are returned by getIndex, so fields for absent
		// attributes keep their field defaults: startAngle -90, anticlockwise true, and zero or
		// null for the rest.
		final int count = ta.getIndexCount();
		for (int i = 0; i < count; i++) {
			int index = ta.getIndex(i);
			// The case numbers are positions in the R.styleable.ProgressView array, so reordering
			// that array changes which field each value lands in.
			switch (index) {
			case 0:
				anticlockwise = ta.getBoolean(index, true);
				break;
			case 1:
				innerBg = ta.getColorStateList(index);
				break;
			case 2:
				innerLineColor = ta.getColorStateList(index);
				break;
			case 3:
				innerLineW = ta.getDimensionPixelSize(index, 10);
				break;
			case 4:
				outlineW = ta.getDimensionPixelSize(index, 1);
				break;
			case 5:
				outLineColor = ta.getColorStateList(index);
				break;
			case 6:
				percent = ta.getFloat(index, 0);
				// Values above 1 are clamped to a full circle, while negative values pass through
				// unchanged.
				if (percent >= 1) {
					percent = 1;
				}
				break;
			case 7:
				radius = ta.getDimensionPixelSize(index, 24);
				break;
			case 8:
				startAngle = ta.getFloat(index, -90);
				break;
			case 9:
					textColor = ta.getColorStateList(index);
					break;
			case 10:
					textSize = ta.getDimensionPixelSize(index, 10);
					break;
			default:
				break;
			}
		}
		// The attribute value goes through setPercent, so the initial progress also animates from
		// zero.
		setPercent(percent);
		mPaint = new Paint();
		mTypeface = readFont(getContext(), "ysbth.ttf");
		// Zero fraction digits make the default label a whole number, e.g. drawPercent 0.426 gives
		// p 42.6 and the label "43%".
		format = new DecimalFormat();
		format.setMaximumFractionDigits(0);
		format.setMinimumFractionDigits(0);
	}
	
	DecimalFormat format;
	
	/**
	 * Two names map to the platform default typeface and any other name is loaded from the app
	 * assets. A load failure is logged and returns null, which Paint.setTypeface treats as
	 * clearing the typeface, so the label falls back to the default font.
	 */
	private Typeface readFont(Context context, String typeface) {
		if (typeface.equals("LiHei Pro") || typeface.equals("Heiti SC")) {
			return Typeface.DEFAULT;
		} else {
			try {
				Typeface font = Typeface.createFromAsset(context.getAssets(), typeface);
				return font;
			} catch (Exception e) {
				LogUtils.error(e);
				return null;
			}
		}
	}

	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}

	public float getPercent() {
		return percent;
	}

	/**
	 * Clamps values above 1, then restarts the animation from zero, so each call replays the fill
	 * instead of continuing from the value currently drawn.
	 */
	public void setPercent(float percent) {
		this.percent = percent;
		if (percent >= 1) {
			this.percent = 1;
		}
		startAnim();
	}

	private void startAnim() {
		cancelAnim();
		// Given a single value, the animator runs from 0 to percent, and the listener copies each
		// frame's value into drawPercent.
		animator = ValueAnimator.ofFloat(percent);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				drawPercent = (Float) animator.getAnimatedValue();
				invalidate();
			}
		});
		// Duration scales with the target, e.g. percent 0.5 runs 300 ms and a full circle runs 600
		// ms.
		animator.setDuration((int) (percent * 600));
		animator.start();
	}
	
	/**
	 * Removing the listener means a cancelled animator can no longer overwrite drawPercent.
	 */
	public void cancelAnim() {
		if (animator != null) {
			animator.cancel();
			animator.removeAllUpdateListeners();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Without a radius attribute nothing is drawn.
		if (radius <= 0) {
			return;
		}
		int w = getWidth(), h = getHeight();
		mPaint.reset();
		mPaint.setTypeface(mTypeface);
		mPaint.setAntiAlias(true);
		if (outLineColor != null && outlineW != 0) {
			mPaint.setColor(outLineColor.getDefaultColor());
			mPaint.setStrokeWidth(outlineW);
			mPaint.setStyle(Paint.Style.STROKE);
			// Strokes are centered on the path, so subtracting half the stroke keeps the whole
			// ring inside the radius.
			canvas.drawCircle(w / 2f, h / 2f, radius - outlineW / 2f, mPaint);
		}
		// With outlineW 2 and innerLineW 10, spacing is 7, so the track's outer edge meets the
		// ring's inner edge.
		float spacing = outlineW + innerLineW / 2f;
		RectF oval = new RectF(spacing, spacing, w - spacing, h - spacing);
		if (innerBg != null) {
			mPaint.setColor(innerBg.getDefaultColor());
			mPaint.setStrokeWidth(innerLineW);
			mPaint.setStyle(Paint.Style.STROKE);
			mPaint.setStrokeJoin(Paint.Join.ROUND);
			mPaint.setStrokeCap(Paint.Cap.ROUND);
			// A full 360-degree arc draws the unfilled track beneath the progress arc.
			canvas.drawArc(oval, 0, 360, false, mPaint);
		}
		if (innerLineColor != null && innerLineW != 0) {
			mPaint.setColor(innerLineColor.getDefaultColor());
			mPaint.setStrokeWidth(innerLineW);
			mPaint.setStyle(Paint.Style.STROKE);
			mPaint.setStrokeJoin(Paint.Join.ROUND);
			mPaint.setStrokeCap(Paint.Cap.ROUND);
			// Example: drawPercent 0.25 with anticlockwise true gives a sweep of -90 degrees from
			// startAngle.
			float angle = (anticlockwise ? -drawPercent : drawPercent) * 360;
			canvas.drawArc(oval, startAngle, angle, false, mPaint);
		}
		// textColor has no fallback, so the label is drawn only when the text_color attribute is set.
		if (textColor == null) {
			return;
		}
		mPaint.setColor(textColor.getDefaultColor());
		mPaint.setTextSize(textSize);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setTextAlign(Paint.Align.CENTER);
		float p = drawPercent * 100;
		// A non-empty custom text replaces the percentage label.
		String text = this.text;
		if (TextUtils.isEmpty(text)) {
			text = format.format(p) + "%";
		}
		Rect bounds = new Rect();
		mPaint.getTextBounds(text, 0, text.length(), bounds);
		// Adding half the measured text height to the center moves the baseline down so the glyphs
		// sit roughly centered vertically.
		canvas.drawText(text, w / 2f, h / 2f + bounds.height() / 2f, mPaint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A set radius forces a square of 2 × radius, whatever the parent offers.
		if (radius > 0) {
			setMeasuredDimension(radius * 2, radius * 2);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * These setters do not invalidate, so a new color shows on the next draw.
	 */
	public void setInnerBg(ColorStateList mInnerBg) {
		this.innerBg = mInnerBg;
	}

	public void setInnerLineColor(ColorStateList mInnerLineColor) {
		this.innerLineColor = mInnerLineColor;
	}

	public void setOutLineColor(ColorStateList mOutLineColor) {
		this.outLineColor = mOutLineColor;
	}
}
