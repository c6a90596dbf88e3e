package com.quatatra.etamine.utils.verification;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Hidden input behind the code boxes: no selection handles or copy and paste menu, the cursor
 * always at the end.
 */
public class PwdEditText extends AppCompatEditText {

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // No long press, so no selection handles and no copy and paste menu appear.
        setLongClickable(false);
        setCursorVisible(false);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int length = getText() == null ? 0 : getText().length();
        // Any caret or range not at the end is moved there, e.g. a tap at 2 of 5 digits goes back
        // to 5. The nested call sees start and end equal to the length, so it stops.
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }
}
