/*
 * A modal loading dialog that inflates lib_view_loading with a dedicated dialog style and exposes
 * the cover and hint views as public fields, so callers can change the hint text after
 * construction.
 */
package com.welrevan.im.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevan.im.R;

/**
 * 加载的动画
 */

public class SHLoading extends Dialog {

    public LinearLayout llCover;
    public TextView tvHint;

    public SHLoading(Context context) {
        super(context, R.style.lib_style_view_loading_dialog);
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.lib_view_loading, null);
        // The views are looked up on the inflated view before setContentView, because the dialog
        // has no content yet.
        llCover = (LinearLayout) view.findViewById(R.id.ll_cover);
        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        // 拦截遮罩层点击
        llCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        this.setContentView(view);
    }
}
