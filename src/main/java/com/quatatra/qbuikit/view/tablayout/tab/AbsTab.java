/*
 * Base tab that builds its view once, then styles a text view supplied by the subclass according
 * to selection and enabled state. getTabView caches the result of createTabView. setSelect and
 * setEnabled both restyle through getTabTextView, so the subclass should return a text view from
 * that cached view. Selection is recorded even while the tab is disabled, and re-enabling replays
 * it.
 */
package com.quatatra.qbuikit.view.tablayout.tab;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

/**
 * 抽象Tab
 */
public abstract class AbsTab implements ITab {

    /**
     * Negative sentinel values for the indicator width, so they cannot collide with a real pixel
     * width; the width field starts as INDICATOR_WITH_TEXT.
     */
    public static final int INDICATOR_WITH_TEXT = -1;
    public static final int INDICATOR_WITH_VIEW = -2;

    protected View tabView;

    protected Context mContext;

    private int mIndicatorWidth = INDICATOR_WITH_TEXT;

    private int mIndicatorHeight;

    private int selectTextSize;

    private int selectTextColor;

    private int unSelectTextSize;

    private int unSelectTextColor;

    private int disableTextColor;

    private boolean selectBold = true;

    private boolean unSelectBold = false;

    private boolean isEnabled = true;

    private boolean isSelected = false;

    public AbsTab(Context context) {
        mContext = context;

        mIndicatorHeight = ScreenUtils.toPx(context, 0.5f);

        // setSelect and setEnabled apply these sizes in sp units, so 21 and 17 mean 21sp and 17sp.
        selectTextSize = 21;
        selectTextColor = mContext.getResources().getColor(R.color.tab_select);
        unSelectTextSize = 17;
        unSelectTextColor = mContext.getResources().getColor(R.color.tab_unSelect);
        disableTextColor = mContext.getResources().getColor(R.color.tab_disabled);
    }

    @Override
    public View getTabView() {
        // The view is created on the first call and reused, so every later call returns the same
        // view.
        if (tabView == null) {
            tabView = createTabView();
        }
        return tabView;
    }

    protected abstract View createTabView();

    public abstract TextView getTabTextView();

    /**
     * No rectangle is supplied here; subclasses may override this.
     */
    @Override
    public Rect getIndicatorRect() {
        return null;
    }

    public void setIndicatorWidth(int width) {
        mIndicatorWidth = width;
    }

    public void setIndicatorHeight(int mIndicatorHeight) {
        this.mIndicatorHeight = mIndicatorHeight;
    }

    @Override
    public void setSelect(boolean isSelect) {
        // The state is stored before the enabled check, so a later setEnabled(true) applies a
        // selection that was made while the tab was disabled.
        isSelected = isSelect;
        if (!isEnabled) {
            return;
        }
        TextView tv = getTabTextView();
        // If a subclass returns null, the state is still recorded but no styling changes.
        if (tv != null) {
            if (isSelect) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
                tv.setTextColor(selectTextColor);
                tv.getPaint().setFakeBoldText(selectBold);
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                tv.setTextColor(unSelectTextColor);
                tv.getPaint().setFakeBoldText(unSelectBold);
            }
        }
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Enabling restores the styling of the last selection state; disabled styling keeps
        // unselected size and boldness.
        this.isEnabled = isEnabled;
        if (isEnabled) {
            setSelect(isSelected);
            return;
        }
        TextView tv = getTabTextView();
        if (tv != null) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
            tv.setTextColor(disableTextColor);
            tv.getPaint().setFakeBoldText(unSelectBold);
        }
    }
}
