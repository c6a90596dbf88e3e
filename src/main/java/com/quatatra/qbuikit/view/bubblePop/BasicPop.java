/*
 * Base popup that builds its content view through the subclass's makeContentView and shows it as a
 * transparent, wrap-content drop-down that closes on an outside touch. The constructor runs
 * makeContentView and then initEvent, so both run before any subclass constructor body or field
 * initializer.
 */
package com.quatatra.qbuikit.view.bubblePop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BasicPop extends PopupWindow {

    protected Context mContext;
    protected View mPopView;

    public BasicPop(Context context) {
        super(context);
        mContext = context;
        setPopupWindow();
    }

    private void setPopupWindow() {
        if (mPopView == null)
            mPopView = makeContentView();
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(false);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置弹出窗体背景
        this.setOutsideTouchable(true);//外部可戳
        initEvent();
    }

    protected void initEvent() {

    }

    /**
     * 布局渲染
     */
    protected abstract View makeContentView();

    /**
     * 弹层默认显示在按钮下方
     */
    public void show(View v) {
        // Anchored under v with no offset, aligned by Gravity.RIGHT.
        this.showAsDropDown(v, 0, 0, Gravity.RIGHT);
    }

    public void show(View v, int gravity) {
        this.showAsDropDown(v, 0, 0, gravity);
    }
}
