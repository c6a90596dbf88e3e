/*
 * Shows short, centered toasts. Three methods inflate custom layouts into one shared Toast,
 * replacing its view on each call, and one uses the utilcode dark-mode ToastUtils. Layouts are
 * inflated with the application context from Utils.getApp.
 */
package com.quatatra.frame.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.quatatra.frame.R;

public class ToastUtil {

    /**
     * Shared by the three custom-layout methods and created lazily with the application context;
     * each call gives it a freshly inflated view.
     */
    private static Toast mToast;

    /**
     * Built on the first call to show with dark mode and center gravity, then reused.
     */
    private static ToastUtils toastThird;

    /**
     * 提示文字
     *
     * @param msgId
     */
    public static void show2Txt(int msgId) {
        // Negative ids are ignored; any other id is resolved through the application's resources.
        if (msgId < 0) {
            return;
        }
        show2Txt(Utils.getApp().getString(msgId));
    }

    public static void show2Txt(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        // Inflated with no parent; a missing view or text field skips the toast silently.
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.lib_tosat_txt, null);
        if (view != null) {
            TextView textView = view.findViewById(R.id.tv_msg);
            if (textView != null) {
                textView.setText(msg);
                if (mToast == null) {
                    mToast = new Toast(Utils.getApp());
                }
                mToast.setDuration(Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.setView(view);
                mToast.show();
            }
        }
    }


    /**
     * 提示成功
     */
    public static void show2ImgSuccess(int msgId) {
        // Unlike show2Txt, there is no empty check, and the id is resolved by setText.
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.lib_tosat_img_success, null);
        if (view != null) {
            TextView textView = view.findViewById(R.id.tv_msg);
            textView.setText(msgId);
            if (mToast == null) {
                mToast = new Toast(Utils.getApp());
            }
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setView(view);
            mToast.show();
        }
    }

    public static void show3ImgSuccess(int imgResId, String msg) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.lib_tosat_img_success1, null);
        if (view != null) {
            TextView textView = view.findViewById(R.id.tv_msg);
            ImageView imageView = view.findViewById(R.id.iv_success);
            textView.setText(msg);
            // The caller supplies the icon, set on the layout's success image view.
            imageView.setImageResource(imgResId);
            if (mToast == null) {
                mToast = new Toast(Utils.getApp());
            }
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setView(view);
            mToast.show();
        }
    }

    /**
     * 黑色圆角按钮样式显示
     *
     * @param msg
     */
    public static void show(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        if (toastThird == null) {
            // Configured once, so later calls keep this mode and gravity.
            toastThird = ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0);
        }
        toastThird.show(msg);
    }


}
