/*
 * Shows a coloured one-line banner in an Activity's content frame and removes it again by itself.
 * The setters store text, size, colours and an optional left icon and return this, so calls can be
 * chained. setStyle overwrites the background colour, so it wins over an earlier
 * setBackgroundColor. show() builds or refreshes a single reused QBCenterTextView, adds it to the
 * frame and plays the enter animation. When that animation ends, a Handler waits 2000 ms and calls
 * hide(), whose exit animation ends by removing the view.
 */
package com.quatatra.qbuikit.view.notify;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.other.QBCenterTextView;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

/**
 * @Description: 顶部通知
 * @Usage: QBNotify notify=new QBNotify(context);
 *          notify.setText("Basic").setStyle(QBNotify.BASIC).show();
 */
public class QBNotify {

    private Context mContext;
    /**
     * Looked up once in the constructor; the banner is added to this view and removed from it.
     */
    private ViewGroup rootView;
    /**
     * Created on the first show() and reused afterwards, so every setting is applied to it again
     * on each show().
     */
    private QBCenterTextView textView;

    /**
     * BASIC and FAIL give the same red, and MAIN and MODULE the same blue; only MODULE also sets
     * an icon.
     */
    public static final int BASIC = 1;

    public static final int SUCCESS = 2;

    public static final int FAIL = 3;

    public static final int MAIN = 4;

    public static final int WARNING = 5;

    public static final int MODULE = 6;

    private int textSize = 16;
    private String textStr;
    private int textColor = 0xFFFFFFFF;
    private int backgroundColor = 0xFFEE0D24;
    /**
     * Drawable resource id of the left icon; 0 means none, and initView then clears any earlier
     * icon.
     */
    private int compoundRes = 0;

    public QBNotify(Context context) {
        mContext = context;
        rootView = (ViewGroup) ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public QBNotify setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public QBNotify setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public QBNotify setText(String text) {
        this.textStr = text;
        return this;
    }

    public QBNotify setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public QBNotify setCompoundRes(int compoundRes) {
        this.compoundRes = compoundRes;
        return this;
    }

    /**
     * Unknown values change nothing. No case clears compoundRes, so an icon set by MODULE stays
     * for later styles until setCompoundRes(0) is called.
     */
    public QBNotify setStyle(int style) {
        switch (style) {
            case BASIC:
            case FAIL: {
                backgroundColor = 0xFFEE0D24;
                break;
            }
            case SUCCESS: {
                backgroundColor = 0xFF0FC060;
                break;
            }
            case MAIN: {
                backgroundColor = 0xFF1989FA;
                break;
            }
            case WARNING: {
                backgroundColor = 0xFFFF976A;
                break;
            }
            case MODULE: {
                backgroundColor = 0xFF1989FA;
                compoundRes = R.drawable.qb_notify;
                break;
            }
            default:
                break;
        }

        return this;
    }

    public void show() {
        if (mContext instanceof Activity) {
            initView();
            doAnim(true);
        }
    }

    /**
     * If the frame was not found, textView stays null and doAnim then returns at once.
     */
    private void initView() {
        if (rootView == null) {
            return;
        }

        if (textView == null) {
            textView = new QBCenterTextView(mContext);
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setTextColor(textColor);
        textView.setText(textStr);
        textView.setBackgroundColor(backgroundColor);
        textView.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.toPx(mContext, 8.0F);
        textView.setPadding(0, padding, 0, padding);

        if (compoundRes != 0) {
            Drawable drawable = null;

            // 获取drawable
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The getDrawable overload that takes a theme exists from API 21; older versions
                // use the one-argument form.
                drawable = mContext.getResources().getDrawable(compoundRes, null);
            } else {
                drawable = mContext.getResources().getDrawable(compoundRes);
            }

            if (drawable != null) {
                textView.setCompoundDrawablePadding(ScreenUtils.toPx(mContext, 4.0F));
                // QBCenterTextView.setCompoundDrawables gives the icon its intrinsic bounds, and
                // its onMeasure then shifts it next to the centered text.
                textView.setCompoundDrawables(drawable, null, null, null);
            }

        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }

        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same view is reused on each call, so it is only added when it is not still attached
        // from an earlier show().
        if (textView.getParent() == null) {
            rootView.addView(textView, mParams);
        }
    }

    public void hide() {
        doAnim(false);
    }

    /**
     * true plays the enter animation and schedules hide() 2000 ms after it ends; false plays the
     * exit animation and removes the view when it ends. Nothing cancels a pending hide(), so each
     * show() schedules its own.
     */
    private void doAnim(final boolean show) {
        if (textView == null) {
            return;
        }
        Animation animation = getAnim(show);
        textView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    removeFromView();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hide();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private Animation getAnim(boolean enter) {
        Animation animation = null;
        if (enter) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.top_bottom_enter_anim);
        } else {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_top_exit_anim);
        }
        return animation;
    }

    /**
     * Posted so the removal runs after the animation-end callback that triggered it has returned.
     */
    private void removeFromView() {
        if (rootView != null) {
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    rootView.removeView(textView);
                }
            });
        }
    }

}
