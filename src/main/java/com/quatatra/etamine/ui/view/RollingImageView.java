/*
 * Bottom navigation icon that swaps images by rolling them vertically inside a fixed 40dp frame.
 * Two image children are stacked: the normal icon centred in the frame, and a second icon parked
 * just below the frame's bottom edge, hidden until the first roll. onLayout records both resting
 * positions in normalTop and normalBottom, and the animation methods read them. startAnimate
 * slides the first icon up out of the frame while the second rises into the centre; backAnimate
 * runs the same paths in reverse.
 */
package com.quatatra.etamine.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.utils.ConvertUtils;

/**
 * RollingImageView
 * <p>
 * 自定义用于底部导航栏的动画切换图片
 */

public class RollingImageView extends FrameLayout {

    private ImageView mTopIv;
    private ImageView mBottomIv;

    private float normalTop;
    private float normalBottom;

    private ValueAnimator mTopIvAnimator;
    private ValueAnimator mBottomIvAnimator;

    public RollingImageView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public RollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public RollingImageView(Context context, AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Builds the frame and both children; their real positions are set later in onLayout, because
     * width and height are not known yet while the constructor runs.
     */
    private void initView(Context context, AttributeSet attrs,
        int defStyleAttr) {
        setBackgroundResource(R.drawable.home_tab_select_icon_bg);
        setLayoutParams(
            new LayoutParams(ConvertUtils.toPx(context, 40), ConvertUtils.toPx(context, 40)));
        // Lets the children draw outside the frame's bounds while they slide past its edges.
        setClipChildren(false);

        mTopIv = new ImageView(context);
        mTopIv.setImageResource(R.drawable.home_selected_icon_normal);
        LayoutParams params = new LayoutParams(ConvertUtils.toPx(context, 19),
            ConvertUtils.toPx(context, 24));
        // These margins use getWidth and getHeight before any layout has run, so they are starting
        // values only; onLayout places both images again.
        params.leftMargin = getWidth() / 2 - mTopIv.getWidth() / 2;
        params.topMargin = getHeight() / 2 - mTopIv.getHeight() / 2;

        normalTop = params.topMargin;

        addView(mTopIv, params);

        mBottomIv = new ImageView(context);
        mBottomIv.setImageResource(R.drawable.home_selected_icon_to_top);
        LayoutParams params1 = new LayoutParams(ConvertUtils.toPx(context, 19),
            ConvertUtils.toPx(context, 24));
        params1.leftMargin = getWidth() / 2 - mBottomIv.getWidth() / 2;
        params1.topMargin = getHeight() / 2;

        normalBottom = getHeight();

        addView(mBottomIv, params1);
        // Kept invisible until startAnimate begins, so the parked icon is not drawn before the
        // first roll.
        mBottomIv.setVisibility(INVISIBLE);
    }

    /**
     * Lays the children out by hand after the frame's normal pass: the first icon is centred and
     * the second sits with its top on the frame's bottom edge. Example: a 120px frame with a
     * 72px-tall icon gives a top of 24 for the first icon and 120 for the second.
     */
    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int topLeft = getWidth() / 2 - mTopIv.getWidth() / 2;
        int topTop = getHeight() / 2 - mTopIv.getHeight() / 2;
        int topRight = topLeft + mTopIv.getWidth();
        int topBottom = topTop + mTopIv.getHeight();
        normalTop = topTop;
        mTopIv.layout(topLeft, topTop, topRight, topBottom);

        int bottomLeft = getWidth() / 2 - mBottomIv.getWidth() / 2;
        int bottomTop = getHeight();
        int bottomRight = bottomLeft + mBottomIv.getWidth();
        int bottomBottom = bottomTop + mBottomIv.getHeight();
        normalBottom = bottomTop;
        mBottomIv.layout(bottomLeft, bottomTop, bottomRight, bottomBottom);
    }

    /**
     * 启动动画
     */
    public void startAnimate() {
        // Moves the first icon from its centred top to minus its top plus its height, which puts
        // its lower edge at -normalTop, fully above the frame; with the numbers above it goes from
        // 24 to -96.
        mTopIvAnimator = ValueAnimator.ofFloat(normalTop, -(normalTop + mTopIv.getHeight()));
        mTopIvAnimator.setTarget(mTopIv);
        mTopIvAnimator.setInterpolator(new LinearInterpolator());
        mTopIvAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                mTopIv.setY((Float) animation.getAnimatedValue());
                // The x value is set again on every frame, so the icon stays horizontally centred
                // even if the frame's width has changed.
                mTopIv.setX(getWidth() / 2.0f - mTopIv.getWidth() / 2.0f);
            }
        });
        mTopIvAnimator.setDuration(200);

        // Targets the centred top, using integer halves: a 120px frame and a 72px icon give 60 -
        // 36 = 24, the same resting spot as the first icon.
        mBottomIvAnimator =
            ValueAnimator.ofFloat(normalBottom, getHeight() / 2 - mBottomIv.getHeight() / 2);
        mBottomIvAnimator.setTarget(mBottomIv);
        mBottomIvAnimator.setInterpolator(new LinearInterpolator());
        mBottomIvAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                mBottomIv.setY((Float) animation.getAnimatedValue());
                mBottomIv.setX(getWidth() / 2.0f - mBottomIv.getWidth() / 2.0f);
                Log.e("animate", "bottomY = " + (Float) animation.getAnimatedValue());
            }
        });
        mBottomIvAnimator.setDuration(200);

        // Each playTogether call adds one animator with no ordering between them, so both 200ms
        // slides start at the same moment when the set starts.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(mTopIvAnimator);
        set.playTogether(mBottomIvAnimator);
        mTopIvAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                // The second icon is made visible as soon as the first one starts leaving, so both
                // move in view together.
                mBottomIv.setVisibility(VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation) {

            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    /**
     * 返回动画
     */
    public void backAnimate() {
        // Starting values are the end values of startAnimate, so calling it after startAnimate
        // returns both icons along the same linear paths. Unlike startAnimate, the listeners here
        // only set y and leave x where it was.
        mTopIvAnimator = ValueAnimator.ofFloat(-(normalTop + mTopIv.getHeight()), normalTop);
        mTopIvAnimator.setTarget(mTopIv);
        mTopIvAnimator.setInterpolator(new LinearInterpolator());
        mTopIvAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                mTopIv.setY((Float) animation.getAnimatedValue());
            }
        });
        mTopIvAnimator.setDuration(200);

        mBottomIvAnimator =
            ValueAnimator.ofFloat(getHeight() / 2 - mBottomIv.getHeight() / 2, normalBottom);
        mBottomIvAnimator.setTarget(mBottomIv);
        mBottomIvAnimator.setInterpolator(new LinearInterpolator());
        mBottomIvAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                mBottomIv.setY((Float) animation.getAnimatedValue());
                Log.e("animate", "bottomY = " + (Float) animation.getAnimatedValue());
            }
        });
        mBottomIvAnimator.setDuration(200);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(mTopIvAnimator);
        set.playTogether(mBottomIvAnimator);
        set.start();
    }
}
