/*
 * Contract for a tab: its view, an indicator rectangle, and its selected and enabled state.
 */
package com.quatatra.qbuikit.view.tablayout.tab;

import android.graphics.Rect;
import android.view.View;

/**
 * Tab 接口
 */
public interface ITab {
    View getTabView();

    Rect getIndicatorRect();

    void setSelect(boolean isSelect);

    void setEnabled(boolean isEnabled);
}
