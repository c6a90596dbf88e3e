/*
 * Builds, entirely in code, a white vertical popup with two text rows that carry the ids
 * tv_save_img and tv_share and report clicks to one shared listener, which tells them apart by
 * view id. The caller positions and shows the window; a touch outside or the back key closes it.
 */
package com.quatatra.etamine.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quatatra.etamine.R;

/**
 * Menu shown on a long press on a web picture: save it or share it (items tv_save_img and
 * tv_share, handled by the given click listener).
 */
public class ItemLongClickedPopWindow extends PopupWindow {

    public ItemLongClickedPopWindow(Context context, View.OnClickListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item(context, R.id.tv_save_img, "保存图片", listener));
        root.addView(item(context, R.id.tv_share, "分享图片", listener));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Being focusable and outside-touchable, with a background drawable set, is what lets
        // outside touches dismiss the window on older platform versions; the white colour comes
        // from the root layout, not from this drawable.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView item(Context context, int id, String text, View.OnClickListener listener) {
        // 12dp in pixels: at density 2.0 this gives 24px of padding above and below and 48px on
        // the left and right.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(text);
        tv.setTextSize(15);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setOnClickListener(listener);
        return tv;
    }
}
