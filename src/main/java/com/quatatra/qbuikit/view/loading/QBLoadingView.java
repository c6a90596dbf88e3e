/*
 * Builds in code a vertical, centered panel with a status icon, an indeterminate progress bar and
 * a message line. It switches between a spinning state and a success or failure icon. Every
 * constructor chains to the three-argument one, so initView runs once for each instance and the
 * child views exist before setLoadingMsg or loading is called.
 */
package com.quatatra.qbuikit.view.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

public class QBLoadingView extends LinearLayout {

    /**
     * State codes for loading(int); any other value leaves visibility and icon unchanged.
     */
    public static final int LOADING = 0;
    public static final int FAILED = 1;
    public static final int SUCCESS = 2;

    public QBLoadingView(Context context) {
        this(context, null);
    }

    public QBLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private ImageView iv;
    private ProgressBar pb;
    private TextView tv;

    /**
     * Children are added in the order icon, bar, text. The icon starts GONE while the bar keeps
     * its default visibility, so a new view looks like the LOADING state.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.loading_bg);
        int padding = ScreenUtils.getDipSize(getResources(), 20f);
        setPadding(padding, padding, padding, padding);
        // Icon and bar get the same square size, so swapping one for the other leaves the text
        // below at the same height.
        int iv_pb_size = ScreenUtils.getDipSize(getResources(), 41f);
        // iv
        iv = new ImageView(getContext());
        iv.setVisibility(GONE);
        iv.setImageResource(R.drawable.load_success);
        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(iv_pb_size, iv_pb_size);
        ivLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        iv.setLayoutParams(ivLayoutParams);
        addView(iv);
        // pb
        pb = new ProgressBar(getContext());
        Drawable loading_pb = getResources().getDrawable(R.drawable.loading1);
        pb.setIndeterminateDrawable(loading_pb);
        LinearLayout.LayoutParams pbLayoutParams = new LinearLayout.LayoutParams(iv_pb_size, iv_pb_size);
        pbLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        pb.setLayoutParams(pbLayoutParams);
        addView(pb);
        // tv
        tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvLayoutParams.topMargin = ScreenUtils.getDipSize(getResources(), 8f);
        tv.setLayoutParams(tvLayoutParams);
        addView(tv);
    }

    public void setLoadingMsg(String msg) {
        tv.setText(msg);
    }

    /**
     * For example, loading(FAILED) hides the bar and shows load_fail in the icon, and a later
     * loading(LOADING) hides the icon again and shows the bar. The icon resource is set on each
     * SUCCESS or FAILED because both states share one ImageView.
     */
    public void loading(int state) {
        switch (state) {
            case LOADING:
                pb.setVisibility(VISIBLE);
                iv.setVisibility(GONE);
                break;
            case FAILED:
                pb.setVisibility(GONE);
                iv.setImageResource(R.drawable.load_fail);
                iv.setVisibility(VISIBLE);
                break;
            case SUCCESS:
                pb.setVisibility(GONE);
                iv.setImageResource(R.drawable.load_success);
                iv.setVisibility(VISIBLE);
                break;
        }
    }
}
