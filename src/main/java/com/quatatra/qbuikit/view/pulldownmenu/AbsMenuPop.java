/*
 * Base for the dropdown popup. setContentView inflates a layout and wraps it in a full-screen pop
 * that opens from the top over a semi-transparent black background, then calls the initData hook
 * so subclasses can look up their views. show, hide and setHideListener pass straight through to
 * that pop and do nothing until setContentView has run.
 */
package com.quatatra.qbuikit.view.pulldownmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatra.qbuikit.view.dialog.QBDialogStyle;
import com.quatatra.qbuikit.view.dialog.QBFullScreenPop;

import java.util.List;

public abstract class AbsMenuPop<T> implements IMenuPop {

    protected Context mContext;
    protected QBFullScreenPop mScreenPop;

    protected View mPopView;

    public AbsMenuPop(Context context) {
        mContext = context;
    }

    @Override
    public void setContentView(int layoutId) {
        mPopView = LayoutInflater.from(mContext).inflate(layoutId, null);
        mScreenPop = new QBFullScreenPop(mContext)
                .setBackground(0x99000000)
                .setContentView(mPopView)
                .setStyle(QBDialogStyle.TOP)
                .showAsAnim(true);
        // Runs last so that mPopView and mScreenPop already exist when a subclass looks up views.
        initData();
    }


    @Override
    public void show(View view) {
        if (mScreenPop != null) {
            mScreenPop.showAsDropDown(view);
        }
    }

    @Override
    public void hide() {
        if (mScreenPop != null) {
            mScreenPop.hide();
        }
    }

    public <T extends View> T findViewById(int id) {
        return mPopView.findViewById(id);
    }

    public void setHideListener(QBFullScreenPop.OnHideListener hideListener) {
        if (mScreenPop != null) {
            mScreenPop.setHideListener(hideListener);
        }
    }

    public void initData() {

    }

    public void setMenuData(List<AbsMenuItem<T>> data) {

    }
}
