/*
 * Builds a tab item from home_tab_item with a title label, a content label and the LinearLayout
 * holding them. The texts and content visibility come from HomeTabItemView XML attributes at
 * construction. setCheckStyle and setUnCheckStyle switch both labels between a red look with a
 * rounded content background and a plain grey look. hideContentString and showContentString toggle
 * the content label and re-place the holder: it is fully centered when the title stands alone and
 * only horizontally centered when content shows. The getters and setters work on the TextViews
 * directly, not on the fields filled from attributes.
 */
package com.quatatra.etamine.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatatra.etamine.R;

public class HomeTabItemView extends RelativeLayout {

    private TextView mTitleTv;
    private TextView mContentTv;
    private CharSequence mTitleString = "";
    private CharSequence mContentString = "";
    private int mContentVisible = 0;// 0 可见, 1 invisible, 2 gone
    private RelativeLayout mRootView;
    private LinearLayout mItemLl;

    public HomeTabItemView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public HomeTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public HomeTabItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(final Context context, AttributeSet attrs, int defStyle) {
        // inflate with this view as root returns the view itself, so the cast holds and mRootView
        // is this tab item.
        mRootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.home_tab_item, this);
        mTitleTv = findViewById(R.id.tv_title);
        mContentTv = findViewById(R.id.tv_desc);
        mItemLl = findViewById(R.id.ll_item);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeTabItemView, defStyle, 0);
        // styleable indexes: 0 content, 1 content visibility, 2 title
        mTitleString = a.getText(2);
        mContentString = a.getText(0);
        // A missing attribute yields 0, so the content label is visible by default.
        mContentVisible = a.getInteger(1, 0);
        a.recycle();

        mTitleTv.setText(mTitleString);
        mContentTv.setText(mContentString);
        // Values other than 0, 1 or 2 match no branch and keep whatever visibility the layout gave
        // the label.
        if (mContentVisible == 0) {
            mContentTv.setVisibility(VISIBLE);
        } else if (mContentVisible == 2) {
            mContentTv.setVisibility(GONE);
        } else if (mContentVisible == 1) {
            mContentTv.setVisibility(INVISIBLE);
        }
    }

    public void setCheckStyle() {
        mTitleTv.setTextColor(Color.parseColor("#E83529"));
        mContentTv.setTextColor(Color.parseColor("#FFFFFF"));
        // The content text turns white over the rounded red drawable set as its background.
        mContentTv.setBackgroundResource(R.drawable.shape_round_e83429_20);
    }

    public void setUnCheckStyle() {
        mTitleTv.setTextColor(Color.parseColor("#181719"));
        mContentTv.setTextColor(Color.parseColor("#9495AB"));
        // Resource id 0 removes the background that setCheckStyle put on the content label.
        mContentTv.setBackgroundResource(0);
    }

    public void hideContentString() {
        mContentTv.setVisibility(GONE);
        // The new LayoutParams replace any rules and margins ll_item had from the layout XML,
        // leaving only the centering rule added here.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mItemLl.setLayoutParams(layoutParams);
    }

    public void showContentString() {
        mContentTv.setVisibility(VISIBLE);
        // CENTER_HORIZONTAL keeps the holder at the top of the tab, which leaves room below for
        // the content label.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mItemLl.setLayoutParams(layoutParams);
    }

    /**
     * Scales by display density and truncates toward zero, so 10 dp at density 2.75 gives 27.5 and
     * returns 27.
     */
    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public String getTitleString() {
        // Reads the TextView, so the result reflects setTitleString calls rather than the
        // mTitleString read from attributes.
        return mTitleTv.getText().toString();
    }

    public String getContentString() {
        return mContentTv.getText().toString();
    }

    public void setTitleString(String string) {
        mTitleTv.setText(string);
    }

    public void setContentString(String string) {
        mContentTv.setText(string);
    }
}
