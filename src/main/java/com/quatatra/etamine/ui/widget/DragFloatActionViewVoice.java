/*
 * A LinearLayout that can be dragged inside its parent, treats a short press as a click, and on
 * release slides to the closer side. Each gesture must start with ACTION_DOWN, because that is
 * where the start point and the parent's width and height are cached for later MOVE and UP
 * handling. The final spot is saved through SPUtil under the sp_help_voice_x and sp_help_voice_y
 * keys.
 */
package com.quatatra.etamine.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.quatatra.frame.util.SPUtil;

public class DragFloatActionViewVoice extends LinearLayout {

    /**
     * Called only when the finger barely moved between down and up, not for every touch.
     */
    private DragFloatActionViewVoice.OnClickListener onClickListener;
    private ViewGroup parent;
    /**
     * Screen coordinates of the last handled event, used to turn each move into a small delta.
     */
    private int lastX, lastY;
    /**
     * Both remain 0 if no down event has yet occurred with a parent present.
     */
    private int parentWidth, parentHeight;
    private int downX = 0, downY = 0, upX = 0, upY = 0; // 按下与抬起时的x，y坐标
    private int mSlop = 10; //点击滑动距离小于10默认不算滑动
    private float mDownX;//手指按下时的位置
    private float mDownY;

    public DragFloatActionViewVoice(Context context) {
        super(context);

    }

    public DragFloatActionViewVoice(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public DragFloatActionViewVoice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates stay steady as the view moves, unlike coordinates local to it.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                lastX = rawX;
                downX = rawX;
                lastY = rawY;
                downY = rawY;
                if (parent != null) {
                    // Keeps parent containers from intercepting the drag once it has started.
                    parent.requestDisallowInterceptTouchEvent(true);
                    this.parent = (ViewGroup) parent;
                    parentHeight = this.parent.getHeight();
                    parentWidth = this.parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                // Positions are clamped so the view cannot leave the parent on the left or right.
                float l = getX() + dx;
                float t = getY() + dy;
                // 左边界
                if (l < 0) {
                    l = 0;
                }
                //右边界
                else if (l > parentWidth - getWidth()) {
                    l = parentWidth - getWidth();
                }
                // Converts 10dp to pixels, for example 20px at density 2, as a gap kept above the
                // parent's bottom.
                double padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                //上边界
                if (t < 0) {
                    t = 0;
                }
                //下边界
                else if (t > parentHeight - getHeight() - padding) {
                    t = (float) (parentHeight - getHeight() - padding);
                }
                setX(l);
                setY(t);

                // Tracking the latest point means each move adds only its own displacement.
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                // 整个View的抬起事件，就是ACTION_UP事件
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();

                int eventX = Math.abs(upX);
                int downEventX = Math.abs(downX);
                int eventY = Math.abs(upY);
                int downEventY = Math.abs(downY);
                // Example: a down at (50, 300) and an up at (62, 301) give differences of 12 and
                // 1, so max is 12, above 10, and no click fires.
                int rawLengthX = Math.abs(eventX - downEventX);
                int rawLengthY = Math.abs(eventY - downEventY);
                // 表示抬起事件ACTION_UP与按下事件ACTION_DOWN之间的最大差值
                int max = Math.max(rawLengthX, rawLengthY);

                // 表示如果两次坐标差值不超10默认是点击事件！！！
                if (max <= 10 && onClickListener != null) {
                    onClickListener.onClick();
                }

                // Snaps to an edge whether or not the release was a click.
                moveHide(rawX);
                // Y is saved now because no animation changes it.
                SPUtil.put("sp_help_voice_y", (int) getY());
                break;
            default:
                break;
        }

        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }

    //左右隐藏
    private void moveHide(int rawX) {
        // Example: with a parent 720 wide, a release at rawX 300 (< 360) takes the left branch and
        // slides to x = 0.
        if (rawX >= parentWidth / 2) {
            animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(parentWidth - getWidth() - getX())
                    .start();
            // Saves where the animation will end, since getX() is still changing.
            SPUtil.put("sp_help_voice_x", parentWidth - getWidth());

        } else {

            // Animates the x property from the current position to 0 over 500ms with deceleration.
            ObjectAnimator moveToLeft = ObjectAnimator.ofFloat(this, "x",
                    getX(),
                    0);
            moveToLeft.setInterpolator(new DecelerateInterpolator());
            moveToLeft.setDuration(500);
            moveToLeft.start();
            SPUtil.put("sp_help_voice_x", 0);
        }
    }

    public void setOnClickListener(DragFloatActionViewVoice.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
