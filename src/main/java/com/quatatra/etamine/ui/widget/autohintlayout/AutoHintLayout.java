package com.quatatra.etamine.ui.widget.autohintlayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Hint shown over a search box that changes with an upward slide (the rolling hot words).
 */
public class AutoHintLayout extends FrameLayout {

    private final TextView hintView;

    public AutoHintLayout(Context context) {
        this(context, null);
    }

    public AutoHintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintView = new TextView(context);
        hintView.setSingleLine(true);
        hintView.setEllipsize(TextUtils.TruncateAt.END);
        hintView.setTextColor(0xFF999999);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hintView.setGravity(Gravity.CENTER_VERTICAL);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the hint; with animate the new hint slides in from below. */
    public void setHint(CharSequence hint, boolean animate) {
        // The text changes at once. Only the new hint moves; the old one does not slide out.
        hintView.setText(hint);
        // Before the first layout the height is 0, so the hint just changes without sliding.
        if (animate && getHeight() > 0) {
            // Starts one full height below and moves up into place over 300 ms.
            hintView.setTranslationY(getHeight());
            hintView.animate().translationY(0).setDuration(300).start();
        }
    }
}
