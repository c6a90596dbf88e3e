/*
 * Static helpers that reach the app object, the dialer, the clipboard and Glide; the dialer and
 * clipboard helpers report to the user through ToastUtil.show2Txt.
 */
package com.welrevan.im.util;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 通用工具：应用对象、拨号、复制、加载图片
 */
public class Utils {

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }

    /** 拨打电话（打开拨号界面） */
    public static void CallTelPhone(Activity activity, Context context, String phone) {
        // A null or empty phone only shows a toast; no intent is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show2Txt("暂无联系电话");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed when only a non-Activity context is given, as starting an activity from outside
        // an Activity requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        (activity != null ? activity : context).startActivity(intent);
    }

    /** 复制文字到剪贴板 */
    public static void plainText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever primary clip was there before.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show2Txt("复制成功");
    }

    /** 按宽高加载图片，circle 为 true 时裁成圆形 */
    public static void LoadImg(ImageView imageView, Context context, String url, int width, int height, boolean circle) {
        RequestOptions options = new RequestOptions().override(width, height);
        // override fixes the target size in pixels; circle picks circleCrop instead of centerCrop,
        // never both.
        options = circle ? options.circleCrop() : options.centerCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
