/*
 * Shows transient feedback in two ways. Text toasts are a styled, centred TextView handed to
 * QBToastUtils. Loading indicators are a QBLoadingView placed full size in a Dialog, which is
 * shown at once and returned so the caller can dismiss it.
 */
package com.quatatra.qbuikit.view.toast;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.loading.QBLoadingView;

/**
 * Toast展示
 */
public class QBToastUtil {
    public static void show2Txt(int resId) {
        // Resolves the string from the application's resources, so an unknown id throws
        // Resources.NotFoundException before any view is built.
        String txt = Utils.getApp().getString(resId);
        show2Txt(txt);
    }

    public static void show2Txt(String txt) {
        // Built with the application context, so no activity is needed; long text is cut to two
        // lines ending in an ellipsis.
        TextView canvasTV = new TextView(Utils.getApp());
        canvasTV.setGravity(Gravity.CENTER);
        canvasTV.setEllipsize(TextUtils.TruncateAt.END);
        canvasTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        canvasTV.setMaxLines(2);
        canvasTV.setTextColor(Color.WHITE);
        canvasTV.setBackgroundResource(R.drawable.lib_bg_toast_text);
        canvasTV.setText(txt);
        // Gravity is set to centre with zero offsets before the show call.
        QBToastUtils.setGravity(Gravity.CENTER, 0, 0);
        QBToastUtils.showCustomShort(canvasTV);
    }

    public static void show2ImgSuccess(int resId) {

    }

    public static Dialog showLoadingToast(Context context, String loadingMsg) {
        // The two-argument form always makes the dialog cancelable.
        return showLoadingToast(context, loadingMsg, true);
    }

    public static Dialog showLoadingToast(Context context, String loadingMsg, boolean cancelable) {
        QBLoadingView loadingView = new QBLoadingView(context);
        loadingView.setLoadingMsg(loadingMsg);
        final Dialog dialog = new Dialog(context, R.style.loading1);
        dialog.setCancelable(cancelable);//true时返回键关闭，允许取消
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The MATCH_PARENT params make the loading view fill the dialog window instead of wrapping
        // its content.
        dialog.setContentView(loadingView, params);
        dialog.show();
        return dialog;
    }
}
