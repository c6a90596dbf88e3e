/*
 * Base activity for MVP screens that adds shared behaviour on top of the framework BaseActivity.
 * It selects a language from a stored preference, slides on navigation, keeps one reusable loading
 * dialog, and cancels pending network requests on destroy. The presenter's view calls showLoading,
 * hideLoading and showMessage are routed to that dialog and to a toast. Subclasses attach their
 * listeners in setListeners, which runs right after the superclass onCreate.
 */
package com.quatatra.frame.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.BasePresenter;
import com.lzy.okgo.OkGo;
import com.quatatra.frame.R;
import com.quatatra.frame.dialog.SHLoading;
import com.quatatra.frame.util.LanguageUtil;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;

import java.util.Locale;

public abstract class LibBaseActivity<P extends BasePresenter> extends BaseActivity<P> {

    /**
     * Created by whichever showLodingDialog variant runs first, then reused by all of them and by
     * dissmissDialog.
     */
    private SHLoading scLoding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The stored "language" code, "zh-cn" when unset, is passed to
        // LanguageUtil.attachBaseContext, and the context it returns becomes this activity's base
        // context.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, SPUtil.getString("language", "zh-cn")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the superclass setup is done by the time subclasses attach
        // listeners.
        setListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity, so their callbacks do not arrive
        // after it is gone.
        OkGo.getInstance().cancelTag(this);
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(mContext, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    protected void openActivityThenKill(Class<?> pClass) {
        openActivityThenKill(pClass, null);
    }

    /**
     * Starts the next activity and then finishes this one, with no transition override.
     */
    protected void openActivityThenKill(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(mContext, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
        finish();
    }

    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        openActivityForResult(pClass, requestCode, null);
    }


    protected void openActivityForResult(Class<?> pClass, int requestCode, Bundle pBundle) {
        Intent intent = new Intent(mContext, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void start(Class clazz) {
        // Goes through ActivityUtils with an empty Bundle and, unlike the other start variants
        // here, sets no transition.
        ActivityUtils.startActivity(new Bundle(), clazz);
    }

    public void start(Bundle bundle, Class clazz) {
        ActivityUtils.startActivity(bundle, clazz);
    }

    public void start(Intent intent) {
        startActivity(intent);
        // The start variants pair forward navigation with a right-to-left slide; cloes uses the
        // left-to-right pair when finishing.
        overridePendingTransition(R.anim.anim_translate_right_to_left_enter, R.anim.anim_translate_right_to_left_exit);
    }

    public void startCustomService(Intent intent) {
        startService(intent);
    }

    protected void start(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.anim_translate_right_to_left_enter, R.anim.anim_translate_right_to_left_exit);
    }

    protected void start(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.anim_translate_right_to_left_enter, R.anim.anim_translate_right_to_left_exit);
    }

    protected void cloes() {
        finish();
        overridePendingTransition(R.anim.anim_translate_left_to_right_enter, R.anim.anim_translate_left_to_right_exit);
    }


    /**
     * Maps the stored language to a locale: exactly "en-us" gives Locale.US, and any other value,
     * including the default "zh-cn", gives Locale.CHINA. API 17 and up use setLocale, and older
     * releases assign the locale field. The change is written into this activity's Resources, and
     * nothing here recreates the activity, so views already on screen keep their text.
     */
    public void updataLanguage() {
        Resources resources = super.getResources();//获取资源对象
        DisplayMetrics dm = resources.getDisplayMetrics();//获取屏幕相关信息
        Configuration config = resources.getConfiguration();//获取配置相关信息
        String lang = SPUtil.getString("language", "zh-cn");
        LogUtils.i("updataLanguage===LibBaseActivity===" + lang);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //4.2以上版本
            if (lang.equals("en-us")) {
                config.setLocale(Locale.US);
            } else {
                config.setLocale(Locale.CHINA);
            }
        } else {
            //4.2以下版本
            if (lang.equals("en-us")) {
                config.locale = Locale.US;
            } else {
                config.locale = Locale.CHINA;
            }
        }

        resources.updateConfiguration(config, dm);//应用
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.i("onConfigurationChanged===" + newConfig.fontScale);
        // Any font scale other than 1 also leads to a getResources call before the superclass
        // handles the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // The returned object is super.getResources() whatever the font scale.
        Resources res = super.getResources();
        float fontScale = res.getConfiguration().fontScale;
        if (fontScale != 1) {
            Configuration config = new Configuration();
            config.setToDefaults();
        }
        return res;
    }

    @Override
    public void showLoading() {
        showLodingDialog();
    }


    @Override
    public void showLoading(String message) {
        // Passes isCover as false, but the cover is set only when the dialog is first created, so
        // an existing dialog keeps its earlier setting.
        showLodingDialog(false, message);
    }

    @Override
    public void hideLoading() {
        dissmissDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages go to a toast through ToastUtil.
        ToastUtil.show2Txt(message);
    }

    public void showLodingDialog() {
        // Nothing is shown while mContext is null. The dialog can be cancelled with back but not
        // by touching outside it.
        if (scLoding == null && mContext != null) {
            scLoding = new SHLoading(mContext);
            scLoding.setCancelable(true);
            scLoding.setCanceledOnTouchOutside(false);
        }
        if (scLoding != null && !scLoding.isShowing()) {
            scLoding.show();
        }
    }

    public void showLodingDialog(boolean isCover) {
        LogUtils.i("showLodingDialog");
        if (scLoding == null && mContext != null) {
            scLoding = new SHLoading(mContext);
            scLoding.setCancelable(true);
            scLoding.setCanceledOnTouchOutside(false);
            // isCover takes effect only on the call that creates the dialog; later calls with
            // another value leave the cover as it was.
            scLoding.llCover.setVisibility(isCover ? View.VISIBLE : View.GONE);
        }
        if (scLoding != null && !scLoding.isShowing()) {
            scLoding.show();
        }

    }

    protected void showLodingDialog(boolean isCover, String hint) {
        if (scLoding == null && mContext != null) {
            scLoding = new SHLoading(mContext);
            scLoding.setCancelable(true);
            scLoding.setCanceledOnTouchOutside(false);
            scLoding.llCover.setVisibility(isCover ? View.VISIBLE : View.GONE);
        }

        if (scLoding != null) {
            if (!scLoding.isShowing()) {
                scLoding.show();
            }
            // A null or empty hint leaves the previous hint text in place, since the dialog is
            // shared across calls.
            if (!StringUtils.isEmpty(hint)) {
                scLoding.tvHint.setText(hint);
            }

        }

    }

    public void dissmissDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (scLoding != null && scLoding.isShowing()) {
            scLoding.dismiss();
        }
    }

    /**
     * Empty hook that subclasses override to wire up view listeners.
     */
    protected void setListeners() {

    }

}
