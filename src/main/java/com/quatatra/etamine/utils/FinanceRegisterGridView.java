package com.quatatra.etamine.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of the finance registration form that shows all its rows (it sits inside a scroll view and
 * does not scroll itself).
 */
public class FinanceRegisterGridView extends GridView {

    public FinanceRegisterGridView(Context context) {
        super(context);
    }

    public FinanceRegisterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FinanceRegisterGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a spec can hold (the top two bits carry the mode). The
        // grid then measures every row at full height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
