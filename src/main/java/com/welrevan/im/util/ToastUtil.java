/*
 * Shows short toasts centred on screen. Plain text goes through a shared ToastUtils instance that
 * the static block sets up once. The image variants inflate a custom layout and show it through a
 * single reused Toast, whose view is replaced on each call.
 */
package com.welrevan.im.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.welrevan.im.R;

public class ToastUtil {
    private static ToastUtils toast;
    static {
        // Built once when the class loads, so the centre gravity applies to every text toast.
        toast = ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * Created by the first image toast and reused afterwards; each call swaps in a freshly
     * inflated view.
     */
    private static Toast mToast;


    public static void show2Txt(@StringRes int msgResId) {
        // Negative ids are ignored without showing anything.
        if (msgResId < 0) {
            return;
        }
        show2Txt(Utils.getApp().getString(msgResId));
    }

    public static void show2Txt(String msg) {
        // Null or empty text shows nothing.
        if (StringUtils.isEmpty(msg)){
            return;
        }
        toast.setMode("dark");
        toast.show(msg);
    }


    public static void show2ImgSuccess(@StringRes int msgResId) {

        View view = LayoutInflater.from(Utils.getApp())
                .inflate(R.layout.lib_tosat_img_success, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);

        tvMsg.setText(msgResId);

        if (mToast == null) {
            mToast = new Toast(Utils.getApp());
        }

        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(view);
        mToast.show();
    }
    public static void show3ImgSuccess(int success ,String msg) {

        View view = LayoutInflater.from(Utils.getApp())
                .inflate(R.layout.lib_tosat_img_success1, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        ImageView iv_success = view.findViewById(R.id.iv_success);
        tvMsg.setText(msg);
        // success is the drawable resource id for the icon.
        iv_success.setImageResource(success);

        if (mToast == null) {
            mToast = new Toast(Utils.getApp());
        }

        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(view);
        mToast.show();
    }


}
