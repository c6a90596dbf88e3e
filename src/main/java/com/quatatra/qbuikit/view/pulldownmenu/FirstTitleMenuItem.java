/*
 * Title item for the menu bar, built in code as a centered 16dp text view with a drawable on its
 * right. createView keeps the view it returns, so select, unSelect and setTitleStr restyle that
 * same view, and select and unSelect need createView to have run first. setView does nothing here
 * because the view is never supplied from outside.
 */
package com.quatatra.qbuikit.view.pulldownmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.other.QBCenterTextView;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

/**
 * 一级标题
 */
public class FirstTitleMenuItem extends AbsMenuItem {

    private QBCenterTextView mView;


    public FirstTitleMenuItem(Context context) {
        super(context);
    }


    @Override
    public View createView(Context context) {

        mView = new QBCenterTextView(context);
        mView.setGravity(Gravity.CENTER);
        mView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        mView.setTextColor(0xFF333333);
        // The title may be set before the view exists, as setTitleList does, so it is copied in
        // here; later changes go through setTitleStr.
        mView.setText(getTitleStr());

        Drawable drawable = context.getResources().getDrawable(R.drawable.qbkit_menu_title1_unselect);
        mView.setCompoundDrawables(null, null, drawable, null);
        mView.setCompoundDrawablePadding(ScreenUtils.toPx(context, 5));

        return mView;
    }



    @Override
    protected void select() {
        mView.setTextColor(0xFFFF0036);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.qbkit_menu_title1_select);
        mView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void unSelect() {
        mView.setTextColor(0xFF333333);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.qbkit_menu_title1_unselect);
        mView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void setView(View view) {

    }

    @Override
    public int getWidth() {
        return super.getWidth();
    }

    @Override
    public int getHeight() {
        // Fixed height of 52.5dp converted to pixels, which QBPullDownMenu uses for the title's
        // layout params.
        return ScreenUtils.toPx(mContext, 52.5f);
    }

    @Override
    public void setTitleStr(String titleStr) {
        super.setTitleStr(titleStr);
        if ( mView != null) {
            mView.setText(titleStr);
        }
    }
}
