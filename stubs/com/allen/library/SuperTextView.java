// Stand-in for SuperTextView: a settings-style row with a left icon and text, a center text and a right text.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView leftText;
    private final TextView centerText;
    private final TextView rightText;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        leftText = new TextView(context);
        centerText = new TextView(context);
        rightText = new TextView(context);
        centerText.setSingleLine(true);
        rightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        int gap = (int) (8 * context.getResources().getDisplayMetrics().density);
        addView(leftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.setMarginStart(gap);
        addView(leftText, leftParams);
        LayoutParams centerParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        centerParams.setMarginStart(gap);
        addView(centerText, centerParams);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.setMarginStart(gap);
        addView(rightText, rightParams);

        // Only the three texts, the left icon and its size are read from XML in this stub; the
        // SuperTextView library also reads styling attributes such as text colors and sizes, which
        // are ignored here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        leftText.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
        centerText.setText(a.getString(R.styleable.SuperTextView_sCenterTextString));
        rightText.setText(a.getString(R.styleable.SuperTextView_sRightTextString));
        // the icon keeps its own size unless both sizes are given
        int iconWidth = a.getDimensionPixelSize(R.styleable.SuperTextView_sLeftIconWidth, 0);
        int iconHeight = a.getDimensionPixelSize(R.styleable.SuperTextView_sLeftIconHeight, 0);
        if (iconWidth != 0 && iconHeight != 0) {
            leftIcon.setLayoutParams(new LayoutParams(iconWidth, iconHeight));
        }
        Drawable icon = a.getDrawable(R.styleable.SuperTextView_sLeftIconRes);
        leftIcon.setImageDrawable(icon);
        leftIcon.setVisibility(icon == null ? GONE : VISIBLE);
        a.recycle();
    }

    public TextView getCenterTextView() {
        return centerText;
    }

    /** The left icon, shown once something is loaded into it. */
    public ImageView getLeftIconIV() {
        leftIcon.setVisibility(VISIBLE);
        return leftIcon;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerText.setText(text);
        return this;
    }

    public SuperTextView setCenterTextColor(int color) {
        centerText.setTextColor(color);
        return this;
    }

    public SuperTextView setCenterTvDrawableLeft(Drawable drawable) {
        centerText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightText.setText(text);
        return this;
    }

    public SuperTextView setRightTvDrawableLeft(Drawable drawable) {
        rightText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }
}
