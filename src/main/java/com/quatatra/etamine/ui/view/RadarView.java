/*
 * Draws a radar chart from several layers: a filled polygon with a thick border, concentric grid
 * polygons, spokes, one outlined and filled shape per data series, and a label at each vertex. The
 * side count mN and the angle step mDegreeUnit drive every shape. setTitles sets both from the
 * title count, and setBorderNumber sets them directly. The radius comes from a layout attribute
 * and fixes the ring radii once, at construction. onMeasure grows the view beyond the polygon to
 * fit the labels, onSizeChanged places the center, and onDraw draws in a rotated frame where
 * vertex 0 points up and later vertices follow clockwise.
 */
package com.quatatra.etamine.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.quatatra.etamine.R;
import com.quatatra.etamine.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图
 */

public class RadarView extends View {

	// view的宽度、高度
	private int mWidth, mHeight;
	// 中心点的 x，y
	private int mCenterX, mCenterY;
	// 半径
	private int mRadius;
	// 间隔角度
	private float mDegreeUnit;
	// 边数默认是6，也支持3 4 5 7 8等边型
	private int mN = 6;

	/**
	 * Radii of the grid polygons, outermost first, filled once by initRadius.
	 */
	private List<Integer> mLineRadius;

	private Paint mPaint;


	private List<String> mTitles;
	private float textSize;

	// 网格线多边形的半径
	private int mGridLineRadius;
	private List<RadarClassify> mData;

	private Paint mDataPaint;

	private Paint mBorderPaint;
	private ColorStateList mBgColor;
	private ColorStateList mBorderColor;
	private int mBorderSize;
	/**
	 * Vertical label shifts in pixels for the upper half (mTransT) and lower half (mTransB), and
	 * onMeasure adds both magnitudes to the height.
	 */
	private int mTransT;
	private int mTransB;

	public RadarView(Context context) {
		this(context, null);
	}

	public RadarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaint();
		// The label size is 12dp converted to pixels for the current display.
		textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
		mBgColor = ColorStateList.valueOf(0xff4e5d9d);
		mBorderColor = ColorStateList.valueOf(0xff667fdb);
		mBorderSize = ScreenUtils.PxToDpi_xhdpi(context, 16);
		mN = 6;
		// With six sides each vertex sits 60 degrees after the previous one.
		mDegreeUnit = 360f / mN;
		mTransT = -10;
		mTransB = 30;
		initRadius(context, attrs);
	}
	
	private void initRadius(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.RadarView);

		if (ta != null) {
			// Index 0 of the styleable is read as a layout dimension, falling back to ScreenUtils'
			// conversion of 300, and without a TypedArray mRadius stays 0.
			mRadius = ta.getLayoutDimension(0, ScreenUtils.PxToDpi_xhdpi(context, 300));
		}
		mLineRadius = new ArrayList<Integer>();
		
		float maxR = mRadius * 0.7f; // 取外部的70%为内切圆
		float minR = mRadius * 0.3f; // 内部留出30%的空间
		int interval = 5; // 网格线个数
		// Spokes reach past the outermost grid ring by the border width.
		mGridLineRadius = (int) (mBorderSize + maxR);
		for (int i = 0; i < interval; i++) {
			// Example: radius 300 gives maxR 210, minR 90 and a step of 24, so the rings are 210,
			// 186, 162, 138 and 114, and the loop stops before minR.
			mLineRadius.add((int) (maxR - (maxR - minR) / interval * i));
		}
	}

	private void initPaint() {

		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(1);
		mPaint.setPathEffect(new CornerPathEffect(20));
		
		mBorderPaint = new Paint();
		mBorderPaint.setAntiAlias(true);
		mBorderPaint.setPathEffect(new CornerPathEffect(40));
		
		mDataPaint = new Paint();
	}

	private void initData() {

		mData = new ArrayList<>();
		RadarClassify classify = new RadarClassify();
		classify.setBorderColor(0xff95b668);
		List<Float> d = new ArrayList<>();
		d.add(0.5f);
		d.add(0.3f);
		d.add(0.7f);
		d.add(0.9f);
		d.add(0.3f);
		d.add(0.1f);
		classify.setmData(d);
		mData.add(classify);

		classify = new RadarClassify();
		d = new ArrayList<>();
		d.add(0.5f);
		d.add(0.3f);
		d.add(0.4f);
		d.add(0.6f);
		d.add(0.3f);
		d.add(0.1f);
		classify.setmData(d);
		classify.setBorderColor(0xffecc51c);
		mData.add(classify);

	}

	private void initTitles() {
		mTitles = new ArrayList<>();
		mTitles.add("强力值（CN）");
		mTitles.add("单强CV（%）");
		mTitles.add("毛羽（H）");
		mTitles.add("条干CV（%）");
		mTitles.add("棉结+140%");
		mTitles.add("捻系数");
		mTitles.add("捻系数111");
		mTitles.add("捻系数222");
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Fewer than three sides cannot form a polygon, which also covers zero sides set through
		// setBorderNumber.
		if (mN < 3) {
			return;
		}
		//平移画布
		canvas.save();
		canvas.translate(mCenterX, mCenterY);
		// After this rotation angle 0 points straight up and increasing angles run clockwise on
		// screen.
		canvas.rotate(-90);
		// Each later layer paints over the earlier ones, so the grid, data and labels sit above
		// the background.
		drawRadarBg(canvas);
		drawRadarBorder(canvas);
		drawLine(canvas);
		drawGridLine(canvas);
		drawDataLine(canvas);
		drawTitles(canvas);
		canvas.restore();
	}

	private void drawRadarBorder(Canvas canvas) {
		if (mBorderColor != null && mBorderSize > 0) {
			mBorderPaint.setStyle(Paint.Style.STROKE);
			mBorderPaint.setStrokeWidth(mBorderSize);
			mBorderPaint.setColor(mBorderColor.getDefaultColor());
			Path path = new Path();
			for (int i = 0; i < mN; i++) {
				// Insetting by half the stroke keeps the border's outer edge on mRadius, flush
				// with the background polygon.
				float x = (mRadius - mBorderSize / 2f) * cos(mDegreeUnit * i);
				float y = (mRadius - mBorderSize / 2f) * sin(mDegreeUnit * i);
				if (i == 0) {
					path.moveTo(x, y);
				} else {
					path.lineTo(x, y);
				}
			}
			path.close();
			canvas.drawPath(path, mBorderPaint);
		}
	}
	
	private void drawRadarBg(Canvas canvas) {
		if (mBgColor != null) {
			// mBorderPaint is shared with drawRadarBorder, which is why each method sets style and
			// color before drawing.
			mBorderPaint.setStyle(Paint.Style.FILL);
			mBorderPaint.setColor(mBgColor.getDefaultColor());
			Path path = new Path();
			for (int i = 0; i < mN; i++) {
				float x = mRadius * cos(mDegreeUnit * i);
				float y = mRadius * sin(mDegreeUnit * i);
				if (i == 0) {
					path.moveTo(x, y);
				} else {
					path.lineTo(x, y);
				}
			}
			path.close();
			canvas.drawPath(path, mBorderPaint);
		}
	}

	/**
	 * 绘制蜘蛛网的网
	 */
	private void drawLine(Canvas canvas) {
		// 每个路径不同
		mPaint.setColor(0xaaeeeef1);
		for (int j = 0; j < mLineRadius.size(); j++) {
			// 这是第几个网
			int radius = mLineRadius.get(j);
			Path path = new Path();
			for (int i = 0; i < mN; i++) {
				if (i == 0) {
					path.moveTo(radius * cos(mDegreeUnit * i),
							radius * sin(mDegreeUnit * i));
				} else {
					path.lineTo(radius * cos(mDegreeUnit * i),
							radius * sin(mDegreeUnit * i));
				}
			}

			path.close();
			canvas.drawPath(path, mPaint);
		}

	}

	private void drawGridLine(Canvas canvas) {
		for (int i = 0; i < mN; i++) {
			mPaint.setColor(0xFFFFFFFF);
			canvas.drawLine(0, 0, mGridLineRadius * cos(mDegreeUnit * i),
					mGridLineRadius * sin(mDegreeUnit * i), mPaint);
		}
	}

	/**
	 * draw dataLine
	 */
	private void drawDataLine(Canvas canvas) {
		if (mData == null || mData.size() <= 0) {
			return;
		}
		mDataPaint.reset();
		mDataPaint.setAntiAlias(true);
		// 分类集合,每条线
		for (RadarClassify classify : mData) {
			Path path = new Path();
			// Extra values beyond the side count are ignored, and a series with fewer values
			// closes its polygon early.
			int size = Math.min(mN, classify.mData.size());
			// 每个分类集合中的数据
			for (int j = 0; j < size; j++) {
				// Values are fractions of the spoke length, e.g. 0.5 with mGridLineRadius 226 puts
				// the point 113 px out, and 1.0 reaches the spoke's end.
				float valueWithoutRatio = classify.mData.get(j) * mGridLineRadius;
				float x = valueWithoutRatio * cos(mDegreeUnit * j);
				float y = valueWithoutRatio * sin(mDegreeUnit * j);
				if (j == 0) {
					path.moveTo(x, y);
				}else {
					path.lineTo(x, y);
				}
			}
			path.close();
			mDataPaint.setStyle(Paint.Style.STROKE);
			mDataPaint.setStrokeWidth(2);
			mDataPaint.setColor(classify.borderColor);
			mDataPaint.setPathEffect(new CornerPathEffect(20));
			canvas.drawPath(path, mDataPaint);
			mDataPaint.setStyle(Paint.Style.FILL);
			mDataPaint.setColor(classify.pathColor);
			// Calling setAlpha after setColor replaces pathColor's alpha with 32 of 255, so the
			// fill is always translucent.
			mDataPaint.setAlpha(32);
			canvas.drawPath(path, mDataPaint);
		}
	}

	private void drawTitles(Canvas canvas) {
		if (mTitles == null) {
			return;
		}
		mDataPaint.reset();
		mDataPaint.setAntiAlias(true);
		mDataPaint.setColor(0xFFFFFFFF);
		mDataPaint.setTextSize(textSize);
		int total = Math.min(mN, mTitles.size());
		for (int i = 0; i < total; i++) {
			canvas.save();
			String title = mTitles.get(i);
			float x = mRadius * cos(mDegreeUnit * i);
			float y = mRadius * sin(mDegreeUnit * i);
			// Snapping near-zero coordinates to 0 keeps floating-point error at axis vertices from
			// flipping the alignment chosen below.
			if (Math.abs(y) < 0.01) {
				y = 0;
			}
			if (Math.abs(x) < 0.01) {
				x = 0;
			}
			// In the rotated frame, y>0 is the screen's right half, so labels there are
			// left-aligned to grow outward. y<0 is the left half and right-aligned, and y==0 marks
			// the top and bottom vertices, which are centered.
			if (y > 0) {
				mDataPaint.setTextAlign(Paint.Align.LEFT);
			} else if (y == 0) {
				mDataPaint.setTextAlign(Paint.Align.CENTER);
			} else {
				mDataPaint.setTextAlign(Paint.Align.RIGHT);
			}
			// Rotating 90 degrees around the anchor cancels the canvas's -90, so the text is
			// upright but still anchored at the vertex.
			canvas.rotate(90, x, y);
			// 转一些位置，使得能显示完整
			if (x < 0) {
				canvas.translate(0, mTransB);
			} else if (x > 0) {
				canvas.translate(0, mTransT);
			}
			canvas.drawText(title, x, y, mDataPaint);
			canvas.restore();
		}
	}

	public void setTitles(List<String> titles) {
		this.mTitles = titles;
		if (titles != null && titles.size() > 0) {
			// A null or empty list keeps the current side count, and requestLayout follows because
			// onMeasure sizes the view from the titles.
			mN = mTitles.size();
			mDegreeUnit = 360f / mN;
		}
		requestLayout();
	}

	public void setData(List<RadarClassify> data) {
		this.mData = data;
		invalidate();
	}
	
	/**
	 * Only redraws, so the measured size and ring radii stay as they were.
	 */
	public void setBorderNumber(int n) {
		this.mN = n;
		mDegreeUnit = 360f / mN;
		invalidate();
	}

	/**
	 * One data series: fractional values along the spokes, an outline color and a fill color drawn
	 * at low alpha.
	 */
	public static class RadarClassify {
		private List<Float> mData;
		private int borderColor;
		private int pathColor;
		public List<Float> getmData() {
			return mData;
		}
		public void setmData(List<Float> mData) {
			this.mData = mData;
		}
		public int getBorderColor() {
			return borderColor;
		}
		public void setBorderColor(int borderColor) {
			this.borderColor = borderColor;
		}
		public int getPathColor() {
			return pathColor;
		}
		public void setPathColor(int pathColor) {
			this.pathColor = pathColor;
		}
	}

	/**
	 * Both helpers take degrees, not radians.
	 */
	float sin(float a) {
		return (float) Math.sin(a * Math.PI / 180);
	}

	float cos(float a) {
		return (float) Math.cos(a * Math.PI / 180);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Without titles the view is exactly a 2 × mRadius square.
		int width = mRadius * 2, height = mRadius * 2;

		if (mTitles != null) {
			float[] oldPoints = new float[2 * mN];
			int total = 2 * mN;
			float[] newPoints = new float[total];
			// Entries are interleaved x,y pairs, so i / 2 is the vertex index.
			for (int i = 0; i < 2 * mN; i += 2) {
				float x = mRadius * cos(mDegreeUnit * i / 2);
				float y = mRadius * sin(mDegreeUnit * i / 2);
				oldPoints[i] = x;
				oldPoints[i + 1] = y;
			}
			// 旋转角度与 onDraw 中画布的旋转角度一致
			Matrix matrix = new Matrix();
			// This is the same -90 rotation as onDraw, so the bounding box matches the screen.
			matrix.postRotate(-90);
			matrix.mapPoints(newPoints, oldPoints);

			float minX = Integer.MAX_VALUE, maxX = -Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxY = -Integer.MAX_VALUE;

			for (int i = 0; i < total; i += 2) {
				if (minX > newPoints[i]) {
					minX = newPoints[i];
				}
				if (maxX < newPoints[i]) {
					maxX = newPoints[i];
				}
				if (minY > newPoints[i + 1]) {
					minY = newPoints[i + 1];
				}
				if (maxY < newPoints[i + 1]) {
					maxY = newPoints[i + 1];
				}
			}
			// The vertices lie on a circle of mRadius, so their span never exceeds 2 × mRadius and
			// the max keeps the square base. A hexagon, for example, spans about 1.73 × mRadius
			// across.
			width = Math.max((int) (maxX - minX), width);
			height = Math.max((int) (maxY - minY), height);

			/**
			 * top 与 bottom 上有可能组件的一部分，需要额外增加一点长度，才能够显示完整块
			 */
			// top
			float maxHalfHeightWithoutPadding = -Integer.MAX_VALUE;
			float minHalfHeightWithoutPadding = Integer.MAX_VALUE;
			int topW=0;
			int bottomW=0;
			int n = Math.min(mN, mTitles.size());
			// Reserves room for the label shifts, 10 + 30 = 40 px with the defaults.
			height += Math.abs(mTransT) + Math.abs(mTransB);
			mDataPaint.setTextSize(textSize);
			// title 实际宽度
			int titleWidth = 0;
			for (int i = 0; i < n; i++) {
				String title = mTitles.get(i);
				float x = mRadius * cos(mDegreeUnit * i);
				float y = mRadius * sin(mDegreeUnit * i);
				if (Math.abs(y) < 0.01) {
					y = 0;
				}
				if (Math.abs(x) < 0.01) {
					x = 0.01f;
				}
				Rect rect = new Rect();
				mDataPaint.getTextBounds(title, 0, title.length(), rect);
				titleWidth = rect.width();
				int titleH = rect.height();
				// As in drawTitles, y>0 is the screen's right side. Only the label reaching
				// furthest there (vertex offset plus text width) sets bottomW, and topW works the
				// same way for the left side.
				if (y > 0) {
					mDataPaint.setTextAlign(Paint.Align.LEFT);
					// 仅考虑最大的一个
					if (maxHalfHeightWithoutPadding < y + titleWidth) {
						bottomW = titleWidth;
						maxHalfHeightWithoutPadding = y + titleWidth;
					}
				} else if (y == 0) {
					mDataPaint.setTextAlign(Paint.Align.CENTER);
					// Labels at the top and bottom vertices each add their text height.
					height += titleH;
				} else {
					mDataPaint.setTextAlign(Paint.Align.RIGHT);
					if (minHalfHeightWithoutPadding > y - titleWidth) {
						topW = titleWidth;
						minHalfHeightWithoutPadding = y - titleWidth;
					}
				}
			}
			// 若高度被顶部文字的高度撑开，需要在 onMeasure 中进行一点宽度的补充，使得文字不发生截断
			width = (int) (width + topW + bottomW + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
		}
		// EXACTLY specs make the computed size final, whatever the parent offered.
		super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mWidth = getMeasuredWidth();
		mHeight = getMeasuredHeight();

		// onDraw translates to this point, so the center is 0,0 until the first size change.
		mCenterX = mWidth / 2;
		mCenterY = mHeight / 2;
	}
}
