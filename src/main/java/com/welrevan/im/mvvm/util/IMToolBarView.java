/*
 * A custom title bar that inflates the im_toolbar layout into itself and reads the ToolBarView
 * attributes for style, title, back text and back icon visibility. Style 1 switches to a white
 * background with dark icon and text; any other style keeps the layout's own colors. Callers then
 * fill in the title, the number text and the optional right and scan buttons through the setters,
 * or reach the TextViews directly through the getters. Clicks on the back area go to the
 * registered OnBackClickListener. Every constructor runs init first, because each setter uses the
 * child views that init looks up.
 */
package com.welrevan.im.mvvm.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.welrevan.im.R;

/**
 * 标题栏
 */

public class IMToolBarView extends ConstraintLayout implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvBack;
    private View backView;
    private Context mContext;
    private TextView tvTitle;
    private TextView tvRight;
    private TextView tvScan;
    private TextView tvNumber;
    private ConstraintLayout cl;
    private int style;
    private String title;
    private String titleNumber;
    private String backText;
    /**
     * Defaults to VISIBLE and is used when the attribute is absent.
     */
    private int visibility = View.VISIBLE;
    private OnBackClickListener onBackClickListener;

    public IMToolBarView(Context context) {
        super(context);
        init(context, null);
    }

    public IMToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IMToolBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setTitleNumber(String titleNumber) {
        this.titleNumber = titleNumber;
        tvNumber.setText(titleNumber);
    }

    /**
     * Unlike the one-argument form, this also makes the title bold, keeping the current typeface
     * family.
     */
    public void setTitle(String title, String number) {
        this.title = title;
        tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
        tvTitle.setText(title);
        this.titleNumber = number;
        tvNumber.setText(number);
    }

    public TextView getTvRight(){
       return tvRight;
    }
    public TextView getTvScan(){
        return tvScan;
    }

    /**
     * Returns the TextView itself, not the stored title string.
     */
    public TextView getTitle() {
        return tvTitle;
    }

    public TextView getTitleNumber() {
        return tvNumber;
    }


    /**
     * 配置右侧
     *
     * @param text     文字
     * @param listener listener
     */
    public void setRightEvent(String text, OnClickListener listener) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(text);
        tvRight.setOnClickListener(listener);
    }


    /**
     * The color must be a color resource id, because ContextCompat.getColor looks it up as a
     * resource; a raw ARGB value is not valid here.
     */
    public void setRightEvent(String text, int color, OnClickListener listener) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(text);
        tvRight.setTextColor(ContextCompat.getColor(mContext, color));
        tvRight.setOnClickListener(listener);


    }

    /**
     * @param drawable drawable
     * @param listener listener
     */
    public void setRightEvent(int drawable, OnClickListener listener) {
        tvRight.setVisibility(VISIBLE);
        Drawable drawable1 = ContextCompat.getDrawable(mContext, drawable);
        // setCompoundDrawables draws nothing without bounds, so the minimum size is set first;
        // setCompoundDrawablesWithIntrinsicBounds would set them itself.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvRight.setCompoundDrawables(drawable1, null, null, null);
        tvRight.setOnClickListener(listener);
    }

    /**
     * Same icon setup as the drawable form of setRightEvent, applied to the scan view.
     */
    public void setScanEvent(int drawable, OnClickListener listener) {
        tvScan.setVisibility(VISIBLE);
        Drawable drawable1 = ContextCompat.getDrawable(mContext, drawable);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvScan.setCompoundDrawables(drawable1, null, null, null);
        tvScan.setOnClickListener(listener);
    }

    public void setScanEvent(String str, int color, OnClickListener listener) {
        tvScan.setVisibility(VISIBLE);
        tvScan.setText(str);
        tvScan.setTextColor(ContextCompat.getColor(mContext, color));
        tvScan.setOnClickListener(listener);
    }


    private void init(Context context, AttributeSet attributeSet) {
        mContext = context;
        // With attachToRoot set to true, the layout's children are added to this view, so the
        // lookups below search this view.
        View view = LayoutInflater.from(context).inflate(R.layout.im_toolbar, this, true);
        tvBack = view.findViewById(R.id.tvBack);
        ivBack = view.findViewById(R.id.ivBack);
        backView = view.findViewById(R.id.viewBack);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvRight = view.findViewById(R.id.tv_right);
        tvScan = view.findViewById(R.id.tv_scan);
        tvNumber = view.findViewById(R.id.tv_number);
        cl = view.findViewById(R.id.cb_toolbar);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ToolBarView);
        if (typedArray != null) {
            // A missing tbStyle reads as 0, so only an explicit value of 1 triggers the light
            // scheme below.
            style = typedArray.getInt(R.styleable.ToolBarView_tbStyle, 0);
            title = typedArray.getString(R.styleable.ToolBarView_tbTitle);
            backText = typedArray.getString(R.styleable.ToolBarView_tbBackText);
            visibility = typedArray.getInt(R.styleable.ToolBarView_tbBackViewVisibility, View.VISIBLE);
        }

        if (1 == style) {
            cl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_back_black));
            tvBack.setTextColor(ContextCompat.getColor(mContext, R.color.black87));
            tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.black87));
            tvScan.setTextColor(ContextCompat.getColor(mContext, R.color.black87));
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black87));
            tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.black87));

        }

        // The title is only applied when it is non-empty, so otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }


        //配置backText
        if (!TextUtils.isEmpty(backText)) {
            tvBack.setText(backText);
        }

        // The int attribute is passed straight to setVisibility, so its values must match
        // View.VISIBLE (0), INVISIBLE (4) or GONE (8). Only the icon is affected; tvBack and the
        // click area stay as they are.
        ivBack.setVisibility(visibility);

        // The listener goes on the whole back area, not just the icon, so it still works when the
        // icon is hidden.
        backView.setOnClickListener(this);

    }

    /**
     * TextView.setTextSize(float) reads the value in sp, so 18 means 18sp.
     */
    public void setTitleSize(int titleSize) {
        tvTitle.setTextSize(titleSize);
    }

    public void setBackImageResource(int id) {
        ivBack.setImageResource(id);
    }

    /**
     * Registered only on backView, so the clicked view is not checked; nothing happens until a
     * listener is set.
     */
    @Override
    public void onClick(View v) {
        if (onBackClickListener != null) {
            onBackClickListener.onBackClick();
        }
    }

    /**
     * Passing null removes the listener and makes back clicks do nothing.
     */
    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
