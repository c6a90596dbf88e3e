/*
 * Starts hidden with a password input type and puts an eye icon in the right compound slot, taken
 * from XML or, failing that, a system view icon. A tap release inside that slot flips
 * mShowPassword and applies the matching transformation. The event is consumed so the tap does not
 * also reach the text editing. The icon is drawn faded while the password is hidden and fully
 * opaque while it is shown.
 */
package com.quatatra.frame.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 密码输入框：右侧眼睛图标切换明文/密文显示（默认密文）
 */
public class PasswordEditText extends AppCompatEditText {

    private Drawable mEyeDrawable;
    private boolean mShowPassword;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEyeDrawable = getCompoundDrawables()[2];
        if (mEyeDrawable == null) {
            mEyeDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
            // Only the fallback icon gets bounds here; an XML right drawable keeps the bounds the
            // framework gave it.
            int size = (int) (getTextSize() * 1.2f);
            mEyeDrawable.setBounds(0, 0, size, size);
        }
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], mEyeDrawable, drawables[3]);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        updateTransformation();
    }

    private void updateTransformation() {
        // Changing the transformation method can reset the cursor, so the selection end is saved
        // and restored when it is still within the text.
        int selection = getSelectionEnd();
        setTransformationMethod(mShowPassword ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // 120 of 255 is about half opaque, marking the hidden state.
        mEyeDrawable.setAlpha(mShowPassword ? 255 : 120);
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                mShowPassword = !mShowPassword;
                updateTransformation();
                // Returning true keeps the toggle tap from reaching the normal text handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
