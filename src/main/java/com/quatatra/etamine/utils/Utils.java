/*
 * Stateless static helpers built on the base Utils. They format numbers, money, card and phone
 * strings for display and add image resize query parameters to URLs. They also query packages and
 * system state, and bind or unbind the push account for the logged-in user. The methods do not
 * depend on each other except that the three image resize methods share resize(), which appends
 * the processing parameter.
 */
package com.quatatra.etamine.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.frame.util.MemberUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 通用工具类：金额格式、图片缩放地址、字体、推送别名、系统设置等（拨号、复制等同 com.welrevan.im.util.Utils）
 */
public class Utils extends com.welrevan.im.util.Utils {

    /** 绑定阿里云推送账号（当前用户 id） */
    public static void BindAliYun(CloudPushService pushService) {
        // Binding needs a logged-in user, so with no token info nothing is bound.
        if (pushService == null || MemberUtils.getTokenInfo() == null) {
            return;
        }
        // The outcome arrives only in the callback and is only logged; a failure is not retried.
        pushService.bindAccount(MemberUtils.getTokenInfo().getUserId(), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("bind account success " + s);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                LogUtils.e("bind account failed " + errorCode + " " + errorMsg);
            }
        });
    }

    /** 解绑阿里云推送账号 */
    public static void unBindAliYun(CloudPushService pushService) {
        if (pushService == null) {
            return;
        }
        // unbindAccount takes no account id, and its outcome is only logged.
        pushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("unbind account success " + s);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                LogUtils.e("unbind account failed " + errorCode + " " + errorMsg);
            }
        });
    }

    /** 颜色加透明度，fraction 取 0..1 */
    public static int changeAlpha(int color, float fraction) {
        // The fraction is clamped to 0..1 and scales the color's existing alpha. For example,
        // alpha 255 with 0.5 gives 127 after truncation.
        float f = Math.max(0f, Math.min(1f, fraction));
        return Color.argb((int) (Color.alpha(color) * f), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** 是否 root：常见位置存在 su */
    public static boolean checkRootPrivilege() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su"};
        // Returns at the first path that exists.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** 银行卡尾号，如 (1234) */
    public static String getCardTailNum(String cardNum) {
        if (TextUtils.isEmpty(cardNum)) {
            return "";
        }
        // Keeps the last four characters, so 6222021234 gives (1234); four or fewer are wrapped
        // whole, so 12 gives (12).
        return "(" + (cardNum.length() > 4 ? cardNum.substring(cardNum.length() - 4) : cardNum) + ")";
    }

    /** 金额：小数部分按 size(dp) 显示（同 OrderUtils.getMoneyStr） */
    public static SpannableString getMoneyStr(String money, int size) {
        return OrderUtils.getMoneyStr(money, size);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** 手机号中间四位打码 */
    public static String getPhone(String phone) {
        // Null and strings shorter than 11 characters come back unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7, so 13812345678 gives
        // 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 打开本应用的通知设置 */
    public static void goToSetting(Activity activity) {
        Intent intent = new Intent();
        // From API 26 the app's notification settings page is opened with the package extra;
        // earlier versions open the app details page addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    public static boolean isAliPayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        // True when some installed activity can handle this view URI; nothing is launched.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 应用是否在前台 */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list is treated as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // True only for the process named after this package whose importance is foreground.
            if (info.processName.equals(context.getPackageName())
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /** 1 开头的 11 位手机号 */
    public static boolean isMobileSimple(String phone) {
        // matches must cover the whole string: a 1 followed by exactly ten digits. So 13812345678
        // is true and 1381234567 is false.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /** 去掉多余的 0：12.0 -> 12 */
    public static String nullDouble(double value) {
        // Going through String.valueOf avoids the double's binary expansion. 12.0 gives 12 and
        // 12.5 stays 12.5. toPlainString avoids exponent form, so 100.0 gives 100 rather than
        // 1E+2.
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /** 按宽度比例设置高度 */
    public static void ratioImageLinearLayout(final View view, final float ratio) {
        // Posting defers the change so the width is read after the view has been laid out rather
        // than as 0.
        view.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // Example: a width of 1080 with ratio 0.5 sets the height to 540.
                lp.height = (int) (view.getWidth() * ratio);
                view.setLayoutParams(lp);
            }
        });
    }

    /** 读取 assets 中的字体 */
    public static Typeface readFont(Context context, String fontName) {
        try {
            // createFromAsset throws a RuntimeException when the font cannot be loaded, and the
            // default typeface is returned instead.
            return Typeface.createFromAsset(context.getAssets(), fontName);
        } catch (RuntimeException e) {
            LogUtils.error(e);
            return Typeface.DEFAULT;
        }
    }

    /** 图片地址加缩放参数（高 dp） */
    public static String setImageResizeHeight(Context context, int heightDp, String url) {
        // The dp height is converted to pixels before it goes into the h_ parameter.
        return resize(url, "h_" + ConvertUtils.toPx(context, heightDp));
    }

    /** 图片地址加缩放参数（高、宽 dp） */
    public static String setImageResizeHeightAndWidth(Context context, int heightDp, int widthDp, String url) {
        return resize(url, "h_" + ConvertUtils.toPx(context, heightDp) + ",w_" + ConvertUtils.toPx(context, widthDp));
    }

    /** 图片地址加缩放参数（宽）；isPx 为 true 时宽已是像素 */
    public static String setImageResizeWidth(Context context, int width, String url, boolean isPx) {
        // When isPx is true the dp conversion is skipped.
        return resize(url, "w_" + (isPx ? width : ConvertUtils.toPx(context, width)));
    }

    private static String resize(String url, String size) {
        // Empty URLs and URLs that already carry the processing parameter come back unchanged, so
        // resizing twice adds nothing.
        if (TextUtils.isEmpty(url) || url.contains("x-oss-process")) {
            return url;
        }
        // Joins with & when a query already exists and with ? otherwise. For example, a.jpg with
        // w_300 gives a.jpg?x-oss-process=image/resize,w_300.
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize," + size;
    }

    /** 两段文字着色 */
    public static void setTextSpannableMore(String content, TextView textView, int start1, int end1, int start2, int end2, int color) {
        SpannableString span = new SpannableString(content);
        // Each range is colored only when it is non-empty and lies within the content; an invalid
        // range is skipped without error.
        if (start1 >= 0 && end1 <= content.length() && start1 < end1) {
            span.setSpan(new ForegroundColorSpan(color), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (start2 >= 0 && end2 <= content.length() && start2 < end2) {
            span.setSpan(new ForegroundColorSpan(color), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /** 金额千分位，保留原小数 */
    public static String strAddComma(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            // Existing commas are removed first, so input that is already formatted is reformatted
            // rather than rejected.
            BigDecimal value = new BigDecimal(str.replace(",", "").trim());
            // The pattern keeps exactly the input's decimal places: 1234567.50 has scale 2 and
            // gives 1,234,567.50, while 1234 gives 1,234.
            String pattern = value.scale() > 0 ? "#,##0." + repeat('0', value.scale()) : "#,##0";
            return new DecimalFormat(pattern).format(value);
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /**
     * Builds n copies of c; an n of 0 or less gives an empty string.
     */
    private static String repeat(char c, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(c);
        }
        return sb.toString();
    }
}
