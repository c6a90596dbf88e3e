/*
 * Shows a content view over a full-size FrameLayout laid on top of a window's root view,
 * optionally with a colored mask behind it. Builder-style setters configure the frame, the content
 * and the QBDialogStyle, which sets both the content's gravity and its enter and exit animations.
 * show attaches the frame to the Activity's decor view or an anchor's root view, and
 * showAsDropDown shifts it down by the anchor's y position. hide detaches it at once or after the
 * exit animation, then calls OnHideListener. While shown, back presses in a ComponentActivity call
 * hide.
 */
package com.quatatra.qbuikit.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

/**
 * 一个可以从四面出现的dialog
 * 既可以出现在最顶层，例如一些引导页的操作
 * 也可以出现在某一层，例如对某一部分功能操作部分的dialog
 */
public class QBFullScreenPop {

    private Context mContext;
    /**
     * Set on each show call and used by every later removal; it stays null until the first show,
     * so hide before then removes nothing.
     */
    private ViewGroup parent;
    // 遮罩的背景
    private View mBg;
    // 内容显示的父布局
    private PopupDecorView mFr;
    // 内容外显布局
    private View contentView;
    /**
     * Caller-supplied params win over the style-derived ones in getParams, so once set, setStyle
     * no longer changes the content layout.
     */
    private FrameLayout.LayoutParams mParams;
    //     是否有动画显示
    private boolean hasAnim = true;
    // 是否可以在触摸外部取消显示
    private boolean cancelEnabled = true;
    // 是否处于动画播放状态
    private boolean isAnim = false;
    // 采用下面哪种方式展示的dialog
    private QBDialogStyle mStyle = QBDialogStyle.CENTER;

    private OnHideListener mHideListener;

    /**
     * The mask view is created and added on the first call only; later calls just recolor it.
     * Because FrameLayout draws later children on top, calling this after setContentView puts the
     * mask above the content.
     */
    public QBFullScreenPop setBackground(int color) {
        if(mBg == null) {
            mBg = new View(mContext);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            mFr.addView(mBg, params);
        }
        mBg.setBackgroundColor(color);
        return this;
    }

    /**
     * Inflating with no root drops the layout's root layout attributes, so getParams supplies
     * them; each call adds another child and leaves earlier content in place.
     */
    public QBFullScreenPop setContentView(int layoutId) {
        contentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        addContentView();
        return this;
    }

    public QBFullScreenPop setContentView(View view) {
        return setContentView(view, null);
    }

    public QBFullScreenPop setContentView(View view, FrameLayout.LayoutParams params) {
        this.mParams = params;
        contentView = view;
        addContentView();
        return this;
    }

    private void addContentView() {
        FrameLayout.LayoutParams params = getParams();
        if(contentView != null)
            mFr.addView(contentView, params);
    }

    /**
     * Example: BOTTOM gives full width, wrapped height and bottom gravity; CENTER and any
     * unmatched style wrap both sides and center.
     */
    private FrameLayout.LayoutParams getParams() {
        if (mParams != null) {
            return mParams;
        }
        FrameLayout.LayoutParams params = null;
        switch (mStyle) {
            case LEFT:
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.LEFT;
                break;
            case RIGHT:
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.RIGHT;
                break;
            case TOP:
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.TOP;
                break;
            case BOTTOM:
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                break;
            case CENTER:
            default:
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                break;
        }
        return params;
    }

    /**
     * Reapplies params to content already added, so the style may be changed before or after
     * setContentView.
     */
    public QBFullScreenPop setStyle(QBDialogStyle style) {
        this.mStyle = style;
        if(contentView != null) {
            FrameLayout.LayoutParams params = getParams();
            contentView.setLayoutParams(params);
        }
        return this;
    }

    public QBFullScreenPop showAsAnim(boolean isAnim) {
        this.hasAnim = isAnim;
        return this;
    }

    /**
     * The empty listener still makes the frame clickable, so taps outside the content are consumed
     * there instead of reaching views beneath, but nothing hides.
     */
    public QBFullScreenPop cancelEnable(boolean enable) {
        this.cancelEnabled = enable;
        if(enable) {
            mFr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });
        } else {
            mFr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        return this;
    }

    public void setHideListener(OnHideListener listener) {
        this.mHideListener = listener;
    }

    /**
     * Looks the view up inside the current content, so it must follow setContentView; before that
     * it does nothing.
     */
    public QBFullScreenPop setOnClickListener(int viewId, View.OnClickListener listener) {
        if (contentView != null) {
            View view = contentView.findViewById(viewId);
            view.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Creating the frame registers its back callback, disabled until show; taps outside are set to
     * hide by default.
     */
    public QBFullScreenPop(Context context) {
        this.mContext = context;
        mFr = new PopupDecorView(context);
        cancelEnable(true);
    }

    /**
     * Each style has its own enter and exit resource pair; CENTER reuses the fade pair that doAnim
     * also gives the mask.
     */
    private Animation getAnim(boolean isEnter) {
        Animation anim = null;
        switch (mStyle) {
            case LEFT:
                anim = isEnter ? AnimationUtils.loadAnimation(mContext, R.anim.left_right_enter_anim)
                        : AnimationUtils.loadAnimation(mContext, R.anim.right_left_exit_anim);
                break;
            case RIGHT:
                anim = isEnter ? AnimationUtils.loadAnimation(mContext, R.anim.right_left_enter_anim)
                        : AnimationUtils.loadAnimation(mContext, R.anim.left_right_exit_anim);
                break;
            case TOP:
                anim = isEnter ? AnimationUtils.loadAnimation(mContext, R.anim.top_bottom_enter_anim)
                        : AnimationUtils.loadAnimation(mContext, R.anim.bottom_top_exit_anim);
                break;
            case BOTTOM:
                anim = isEnter ? AnimationUtils.loadAnimation(mContext, R.anim.bottom_top_enter_anim)
                        : AnimationUtils.loadAnimation(mContext, R.anim.top_bottom_exit_anim);
                break;
            case CENTER:
                anim = isEnter ? AnimationUtils.loadAnimation(mContext, R.anim.alpha_enter_anim)
                        : AnimationUtils.loadAnimation(mContext, R.anim.alpha_exit_anim);
                break;
        }
        return anim;
    }

    /**
     * Only the content animation's listener finishes the work: at the end of an exit it detaches
     * the frame and calls the hide listener, so with animation on, removal waits until the content
     * animation, set to 300 ms, ends.
     */
    private void doAnim(boolean isEnter) {
        if (!hasAnim) return;
        isAnim = true;
        if (mBg != null) {
            Animation bgAnim = isEnter ? AnimationUtils.loadAnimation(mContext, R.anim.alpha_enter_anim)
                    : AnimationUtils.loadAnimation(mContext, R.anim.alpha_exit_anim);
            mBg.startAnimation(bgAnim);
        }
        Animation anim = getAnim(isEnter);
        contentView.startAnimation(anim);
        anim.setDuration(300);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnim = false;
                if (!isEnter) {
                    removeFromView();
                    if (mHideListener != null) {
                        mHideListener.onHide();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void addToDecorView() {
        if(parent != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mFr.setLayoutParams(params);
            parent.addView(mFr);
        }
    }

    private void removeFromView() {
        if (parent != null) {
            parent.removeView(mFr);
        }
    }

    public QBFullScreenPop show() {
        return show(null);
    }

    public QBFullScreenPop show(View firstParent) {
        // Detaching first keeps repeated shows from adding the same frame twice, which addView
        // would reject since the frame would already have a parent.
        removeFromView();
        // Without an anchor the context is used as an Activity to reach its decor view; with one,
        // the anchor's root view becomes the parent.
        if (firstParent == null && mContext instanceof Activity) {
            parent = (ViewGroup) ((Activity) mContext).getWindow().getDecorView();
        } else {
            parent = (ViewGroup) firstParent.getRootView();
        }
        if(parent == null) return this;
        addToDecorView();
        if (hasAnim) doAnim(true);
        // While enabled, the callback takes back presses and calls hide.
        mFr.enableBackPress(true);
        return this;
    }

    /**
     * 依赖于某个view显示
     */
    public QBFullScreenPop showAsDropDown(View firstParent) {
        // The frame still matches the parent, but its top margin is set to the y value ScreenUtils
        // reports for the anchor, so it starts at that offset. Params of the parent's own class
        // are built so the margin is honored; for any other parent type the frame keeps whatever
        // params it already has.
        removeFromView();
        parent = (ViewGroup) firstParent.getRootView();
        // 1、位置
        int[] location = ScreenUtils.getViewRawLocation(firstParent, true);
        if (parent != null) {
            if (parent instanceof LinearLayout) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                params.topMargin = location[1];
                mFr.setLayoutParams(params);
            } else if (parent instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                params.topMargin = location[1];
                mFr.setLayoutParams(params);
            } else if (parent instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                params.topMargin = location[1];
                mFr.setLayoutParams(params);
            } else if (parent instanceof ConstraintLayout) {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);
                params.topMargin = location[1];
                mFr.setLayoutParams(params);
            }
            parent.addView(mFr);
        }
        if (hasAnim) doAnim(true);
        mFr.enableBackPress(true);
        return this;
    }

    public void hide() {
        // Calls during any running enter or exit animation are ignored, so a double tap or back
        // press cannot start a second exit.
        if (isAnim) return;
        if (hasAnim) {
            doAnim(false);
        } else {
            removeFromView();
            if (mHideListener != null) {
                mHideListener.onHide();
            }
        }
        // The back callback is disabled at once, even while the exit animation is still running.
        mFr.enableBackPress(false);
    }

    public interface OnHideListener {
        void onHide();
    }

    /**
     * 可以直接监听到是否处理用户返回键点击
     */
    private class PopupDecorView extends FrameLayout {

        private OnBackPressedDispatcher mDispatcher;
        /**
         * Starts disabled; show enables it and hide disables it, so it only takes back presses
         * while the popup is up.
         */
        private OnBackPressedCallback mOnBackPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                hide();
            }
        };

        public PopupDecorView(Context context) {
            super(context);
            // Only a ComponentActivity context gets back handling; for any other context the
            // callback is never registered and enableBackPress has no visible effect.
            if (context instanceof ComponentActivity) {
                mDispatcher = ((ComponentActivity) context).getOnBackPressedDispatcher();
                mDispatcher.addCallback(mOnBackPressedCallback);
            }
        }

        public void enableBackPress(boolean enable) {
            mOnBackPressedCallback.setEnabled(enable);
        }
    }

}
