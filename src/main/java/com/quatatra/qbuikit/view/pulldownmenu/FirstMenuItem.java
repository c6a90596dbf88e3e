/*
 * Row item for the popup list, built from the pop_item_menu1 layout. The adapter hands it a row
 * view through setView, which caches the text and image views and writes the title. select and
 * unSelect then recolor the text and swap the image, so setView must first have been given a
 * non-null view.
 */
package com.quatatra.qbuikit.view.pulldownmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatra.qbuikit.R;

/**
 * 一级 弹出的 PopView
 */
public class FirstMenuItem extends AbsMenuItem {


    private TextView mTextView;
    private ImageView mImageView;
    private View mView;


    public FirstMenuItem(Context context) {
        super(context);

    }


    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_item_menu1, null);
        return view;
    }

    @Override
    public void setView(View view) {
        mView = view;
        if (mView != null) {
            mTextView = mView.findViewById(R.id.pop_item_text);
            mImageView = mView.findViewById(R.id.pop_item_img);
            mTextView.setText(getTitleStr());
        }
    }

    @Override
    protected void select() {
        mTextView.setTextColor(0xFFFF0036);
        mImageView.setImageResource(R.drawable.qbkit_menu_item1_select);
    }

    @Override
    protected void unSelect() {
        mTextView.setTextColor(0xFF333333);
        // Resource id 0 clears the image, so unselected rows show no icon.
        mImageView.setImageResource(0);
    }

    @Override
    public void setTitleStr(String titleStr) {
        super.setTitleStr(titleStr);
        if ( mTextView != null) {
            mTextView.setText(titleStr);
        }
    }
}
