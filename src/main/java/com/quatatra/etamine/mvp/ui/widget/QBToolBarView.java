/*
 * A shared title bar that inflates the toolbar layout and applies the ToolBarView XML attributes
 * for style, title, back text and back-icon visibility. Setters fill the right-hand and scan slots
 * with text, colour or an icon plus a click listener. Taps on the back area go to an
 * OnBackClickListener after an analytics event is logged; with no listener set they do nothing.
 * Style 1 switches the bar to a white background with dark text and a black back icon.
 */
package com.quatatra.etamine.mvp.ui.widget;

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

import com.quatatra.etamine.R;
import com.quatatra.etamine.utils.AnalyticsUtils;

/**
 * Describe: toolBar统一管理
 */
public class QBToolBarView extends ConstraintLayout implements View.OnClickListener {

    private Context mContext;
    private TextView tvTitle;
    private TextView tvRight;
    private TextView tvBack;
    private TextView tvScan;
    private ImageView ivBack;

    private View backView;

    private String title;
    private String backText;
    private int style;
    private ConstraintLayout cl;

    /**
     * Starts as visible and is overwritten by the XML attribute, whose default of 0 equals
     * View.VISIBLE.
     */
    private int visibility = View.VISIBLE;

    private OnBackClickListener onBackClickListener;

    public QBToolBarView(Context context) {
        super(context);
        init(context, null);
    }

    public QBToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public QBToolBarView(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        init(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    /**
     * Same as setTitle but also bolds the title, keeping the current typeface family.
     */
    public void setTitle(String title,String subTitle){

        this.title = title;
        tvTitle.setTypeface(tvTitle.getTypeface(),Typeface.BOLD);
        tvTitle.setText(title);

    }

    public TextView getTvRight() {
        return tvRight;
    }

    public TextView getTvScan() {
        return tvScan;
    }

    public TextView getTitle() {
        return tvTitle;
    }

    public void setRightEvent(String rightText, OnClickListener listener) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(rightText);
        tvRight.setOnClickListener(listener);
    }

    /**
     * colorId here is a colour resource id resolved through ContextCompat, unlike the raw colour
     * taken by setToolBarBackgroundColor.
     */
    public void setRightEvent(String rightText, int colorId, OnClickListener listener) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(rightText);
        tvRight.setTextColor(ContextCompat.getColor(mContext, colorId));
        tvRight.setOnClickListener(listener);
    }

    /**
     * setCompoundDrawables needs bounds, so each icon is sized to its minimum width and height and
     * placed to the left of any text.
     */
    public void setRightEvent(int iconId, OnClickListener listener) {
        tvRight.setVisibility(VISIBLE);
        Drawable icon = ContextCompat.getDrawable(mContext, iconId);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tvRight.setCompoundDrawables(icon, null, null, null);
        tvRight.setOnClickListener(listener);
    }

    public void setScanEvent(int iconId,OnClickListener listener){
        tvScan.setVisibility(VISIBLE);
        Drawable icon = ContextCompat.getDrawable(mContext, iconId);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tvScan.setCompoundDrawables(icon, null, null, null);
        tvScan.setOnClickListener(listener);
    }

    public void setScanEvent(String rightText, int colorId, OnClickListener listener) {
        tvScan.setVisibility(VISIBLE);
        tvScan.setText(rightText);
        tvScan.setTextColor(ContextCompat.getColor(mContext, colorId));
        tvScan.setOnClickListener(listener);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_toolbar, this, true);
        tvBack = view.findViewById(R.id.tvBack);
        ivBack = view.findViewById(R.id.ivBack);
        backView = view.findViewById(R.id.viewBack);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvRight = view.findViewById(R.id.tv_right);
        tvScan = view.findViewById(R.id.tv_scan);
        cl = view.findViewById(R.id.cb_toolbar);

        // Values are read by position in the R.styleable.ToolBarView array: 0 is the back text, 1
        // the back-icon visibility, 2 the style and 3 the title.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolBarView);
        if (typedArray != null) {
            style = typedArray.getInt(2, 0);
            title = typedArray.getString(3);
            backText = typedArray.getString(0);
            // The int goes straight to setVisibility, so the attribute must hold View values such
            // as 0, 4 or 8 (VISIBLE, INVISIBLE, GONE).
            visibility = typedArray.getInt(1, 0);
        }

        // 1：白色背景，黑色文字
        if (1 == style) {
            // Only style 1 changes colours; any other value leaves the layout's own colours.
            cl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_back_black));
            tvBack.setTextColor(ContextCompat.getColor(mContext, R.color.black87));
            tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.black87));
            tvScan.setTextColor(ContextCompat.getColor(mContext, R.color.black87));
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black87));
        }
        // A missing or empty XML title or back text leaves whatever the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(backText)) {
            tvBack.setText(backText);
        }
        ivBack.setVisibility(visibility);
        // Only the back area is wired to onClick, so this listener sees back taps only.
        backView.setOnClickListener(this);
    }

    /**
     * TextView.setTextSize(float) uses scaled-pixel units, so the number given is treated as sp.
     */
    public void setTitleSize(int dp) {
        tvTitle.setTextSize(dp);
    }

    public void setBackImageResource(int resId) {
        ivBack.setImageResource(resId);
    }

    /**
     * The value goes straight to setBackgroundColor, so it must be a resolved ARGB colour, not a
     * resource id.
     */
    public void setToolBarBackgroundColor(int colorId) {
        cl.setBackgroundColor(colorId);
    }

    @Override
    public void onClick(View s) {
        // The analytics event is logged only when a listener exists, just before the listener
        // runs; the clicked view argument is not used.
        if (onBackClickListener != null) {
            AnalyticsUtils.onEvent(mContext, "qbapp_back_click", "通用返回-点击", null);
            //统计返回点击
            onBackClickListener.onBackClick();
        }
    }

    public interface OnBackClickListener {
        void onBackClick();
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }
}
