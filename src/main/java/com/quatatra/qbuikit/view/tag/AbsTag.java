/*
 * Stores a tag's look in fields and keeps one QBCompoundClickTextView in step with them. attach
 * creates the view on first use through makeTagView, applies every stored field to it, and adds it
 * to the given parent. Each setter stores its value and, once the view exists, pushes it to the
 * view as well, so setters called before attach still take effect at attach. Subclasses can reach
 * mTextView and can override makeTagView or getBackgroundDrawable.
 */
package com.quatatra.qbuikit.view.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.quatatra.qbuikit.view.other.QBCompoundClickTextView;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

/**
 * A small text tag: text, text colour and size, padding and a background coloured with bgColor.
 * attach builds the tag view and adds it to a parent; later setters update that view.
 */
public abstract class AbsTag {

    protected final Context mContext;
    protected QBCompoundClickTextView mTextView;
    /**
     * Never null, because setText maps null to empty text.
     */
    private CharSequence text = "";
    private int textColor = 0xff333333;
    /**
     * The size is in sp and is always applied with COMPLEX_UNIT_SP.
     */
    private float textSize = 12;
    private int bgColor = 0xffeeeeee;
    /**
     * Padding values are in pixels and are passed to View.setPadding unchanged.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public AbsTag(Context context) {
        mContext = context;
    }

    /** Builds the tag view and adds it to parent; returns the view. */
    public View attach(ViewGroup parent, ViewGroup.LayoutParams params) {
        // A second attach reuses the same view and adds it again. addView throws if that view
        // still has a parent, so detach it first.
        makeTagView();
        parent.addView(mTextView, params);
        return mTextView;
    }

    protected void makeTagView() {
        // The view is built only once; later calls only reapply the stored fields.
        if (mTextView == null) {
            mTextView = new QBCompoundClickTextView(mContext);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setSingleLine(true);
        }
        mTextView.setText(text);
        mTextView.setTextColor(textColor);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        mTextView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        mTextView.setBackground(getBackgroundDrawable());
    }

    /** Rounded background in bgColor. */
    protected Drawable getBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        drawable.setCornerRadius(ScreenUtils.toPx(mContext, 4));
        return drawable;
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        if (mTextView != null) {
            mTextView.setText(this.text);
        }
    }

    public void setTextColor(int color) {
        textColor = color;
        if (mTextView != null) {
            mTextView.setTextColor(color);
        }
    }

    public void setTextSize(float sp) {
        textSize = sp;
        if (mTextView != null) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int color) {
        bgColor = color;
        if (mTextView != null) {
            // A new drawable is built on each colour change, because the fill colour is held
            // inside the drawable.
            mTextView.setBackground(getBackgroundDrawable());
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        if (mTextView != null) {
            mTextView.setPadding(left, top, right, bottom);
        }
    }
}
