/*
 * Shows a clear icon in the right compound slot only while the field has focus, holds text and
 * showClearIcon allows it; tapping in that slot empties the text. Focus changes and text changes
 * both go through setClearIconVisible, which rewrites only the right slot and keeps the left, top
 * and bottom drawables. The icon comes from the XML right drawable or, when there is none, a
 * system close icon.
 */
package com.quatatra.frame.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * The icon is kept even while hidden, because the right slot is set to null whenever it is not
     * shown.
     */
    private Drawable mClearDrawable;
    /**
     * Focus as last reported to onFocusChange; onTextChanged only updates the icon while this is
     * true.
     */
    private boolean mHasFocus;
    private boolean mShowClear = true;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon's edge is 1.2 times the text size, e.g. 48 px text gives a 57 px square (the
        // int cast drops 57.6 to 57); setCompoundDrawables needs these bounds.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /** 是否允许显示清除图标 */
    public void showClearIcon(boolean show) {
        mShowClear = show;
        // Rechecks now, so switching the option on or off takes effect at once.
        setClearIconVisible(mHasFocus && getText() != null && getText().length() > 0);
    }

    /** Clear icon from a drawable resource; 0 keeps the current icon. */
    public void setClearIcon(int resId) {
        if (resId == 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable != null) {
            int size = (int) (getTextSize() * 1.2f);
            drawable.setBounds(0, 0, size, size);
            mClearDrawable = drawable;
            setClearIconVisible(mHasFocus && getText() != null && getText().length() > 0);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // mShowClear gates every show, so a disabled option wins over focus and text.
        setCompoundDrawables(drawables[0], drawables[1], visible && mShowClear ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap release counts, and only while the icon is actually in the right slot.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from the inner edge of the right compound padding to the outer
            // padding, which is the icon's column.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // The event is still passed on, so normal editing, focus and cursor placement continue.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mHasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (mHasFocus) {
            // Without focus the icon is left as it is; onFocusChange sets it again when focus
            // returns.
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
